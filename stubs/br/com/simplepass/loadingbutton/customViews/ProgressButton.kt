// Stand-in for LoadingButtonAndroid 2.x (JitPack only, not available here): the progress button contract the app calls.
package br.com.simplepass.loadingbutton.customViews

interface ProgressButton {
    fun startAnimation(onAnimationEndListener: () -> Unit = {})

    fun revertAnimation(onAnimationEndListener: () -> Unit = {})
}
