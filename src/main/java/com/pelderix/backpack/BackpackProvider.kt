/*
 * Subclasses FileProvider to turn files into content URIs under the authority formed by the
 * package name plus ".backpack.fileprovider".
 */
package com.pelderix.backpack

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class BackpackProvider : FileProvider() {
    companion object {
        private fun getAuthority(context: Context) = context.packageName + ".backpack.fileprovider"

        /**
         * getUriForFile throws IllegalArgumentException when the file lies outside the provider's
         * configured paths.
         */
        fun getFileUri(context: Context, file: File): Uri {
            return getUriForFile(context, getAuthority(context), file)
        }
    }
}
