// Stand-in for LoadingButtonAndroid 2.x's CircularProgressButton (not available here): a plain button that hides its text and ignores taps while in progress, without the morphing animation.
package br.com.simplepass.loadingbutton.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr), ProgressButton {

    private var inProgress = false
    private var initialText: CharSequence? = null

    override fun startAnimation(onAnimationEndListener: () -> Unit) {
        if (!inProgress) {
            inProgress = true
            initialText = text
            text = null
            isClickable = false
        }
        onAnimationEndListener()
    }

    override fun revertAnimation(onAnimationEndListener: () -> Unit) {
        if (inProgress) {
            inProgress = false
            text = initialText
            isClickable = true
        }
        onAnimationEndListener()
    }
}
