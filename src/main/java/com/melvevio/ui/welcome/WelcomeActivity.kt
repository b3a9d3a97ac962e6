/*
 * Builds the welcome screen once onCreate has run the base setup. It shows a row of four page
 * indicator dots, a pager of welcome pages and a Sign-in label with a colored part, plus two
 * buttons that log an analytics event and hand off to the navigator. The indicators list is shared
 * state: addIndicators fills it, and the pager's page-change listener later toggles its entries.
 * Because of this, addIndicators must run before setupPager.
 */
package com.melvevio.ui.welcome

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.melvevio.android.R
import com.melvevio.analytics.AnalyticsSink
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.util.applySpan
import kotlinx.android.synthetic.main.activity_welcome.*

class WelcomeActivity : BaseNavigatorActivity() {

    // Holds the dots in display order, so index i is the dot for pager page i.
    private val indicators: MutableList<ImageView> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun getScreenName(): String {
        return "welcome_screen"
    }

    override fun initViews() {}

    // Runs from onCreate right after super.onCreate, and the call order below keeps indicators
    // filled before the pager listener can read them.
    fun initViews2() {
        addIndicators()
        setupPager()
        highlightSignIn()
        animateFab()

        signIn.setOnClickListener {
            AnalyticsSink.trackUserEvent("welcome",
                    "user_select",
                    "sign_in")
            // The second argument tags the source screen for the login flow.
            navigator.openLogin( this, "from_welcome_screen" )
        }

        register.setOnClickListener {
            AnalyticsSink.trackUserEvent("welcome",
                    "user_select",
                    "register")
            navigator.openRegistration(this)
        }

    }

    private fun addIndicators() {
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            // setMargins takes pixels, so the dots are spaced 16 px on each side whatever the
            // screen density.
            setMargins(16, 0, 16, 0)
        }
        for (i in 0 until 4) {
            val img = ImageView(this)
            // The selector drawable changes the dot's look when isSelected is toggled.
            img.setImageDrawable(ContextCompat.getDrawable(img.context, R.drawable.welcome_indicator_selector))
            indicators.add(img)
            indicatorsContainer.addView(img, params)
        }
        // Marks the first dot so it matches currentItem = 0 set in setupPager.
        indicators[0].isSelected = true
    }

    private fun setupPager() {
        viewPager.run {
            adapter = WelcomePagerAdapter(supportFragmentManager, context)
            currentItem = 0
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Only the indicator of the selected page stays highlighted
                    for (i in 0 until 4) {
                        indicators[i].isSelected = false
                    }
                    // For example, swiping to page 2 clears dots 0 to 3 and then marks only
                    // indicators[2].
                    indicators[position].isSelected = true
                }
            })
        }
    }

    private fun highlightSignIn() {
        val tv: TextView = signIn
        val spansBuilder = SpannableString(tv.text)
        val subStr = this.getString(R.string.sign_in)
        // Passes the sign_in string as the part of the label's text to style, so the rest of the
        // label keeps its normal color.
        spansBuilder.applySpan(subStr) {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.peacockBlue)))
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span is not colored.
            setFlags(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The styled copy must be assigned back, because the SpannableString was built from the
        // old text and does not change the view itself.
        signIn.text = spansBuilder
    }

    private fun animateFab() {
        // Hides the fab when the screen is set up.
        fab.hide ()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews2()
    }

}
