package com.melvevio.ui.welcome

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvevio.android.R

/**
 * The four welcome pages: an image, a feature and a line about it each. WelcomeActivity has one
 * indicator per page, so the count stays four.
 */
class WelcomePagerAdapter(fm: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = listOf(
        Triple(R.drawable.welcome_page_billing, R.string.welcome_feature_billing, R.string.welcome_info_billing),
        Triple(R.drawable.welcome_page_easypay, R.string.welcome_feature_easypay, R.string.welcome_info_easypay),
        Triple(R.drawable.welcome_page_system, R.string.welcome_feature_system, R.string.welcome_info_system),
        Triple(R.drawable.welcome_page_account, R.string.welcome_feature_account, R.string.welcome_info_account)
    )

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment {
        val (image, feature, info) = pages[position]
        return WelcomeFragment.newInstance(image, context.getString(feature), context.getString(info))
    }
}
