/*
 * Supplies a function that builds a new MobileConfigRepository on every call. The shared instance
 * is what AppConfigModalFragment passes to lazy.
 */
package com.melvevio.ui.appconfig

import com.melvevio.mobileconfig.data.MobileConfigRepository

internal class ConfigRepositoryFactory : (() -> MobileConfigRepository) {
    override fun invoke(): MobileConfigRepository = MobileConfigRepository()
    companion object {
        @JvmField val instance: () -> MobileConfigRepository = ConfigRepositoryFactory()
    }
}
