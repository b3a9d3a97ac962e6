/*
 * Opens the FAQ from the More tab and checks its two tabs and the first answer of each. setUp
 * starts the backend, signs in and switches to More. The test reaches the pages through the
 * FaqFragment instances in the activity's fragment manager, taking them in the same order as the
 * tabs, and reads the first laid-out row of each page's RecyclerView.
 */
package com.melvevio.ui.faq

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Support on the More tab opens the FAQ, two tabs whose answers expand on a tap. */
@RunWith(RobolectricTestRunner::class)
class FaqTest {
    @Before
    fun setUp() {
        TestBackend.start()
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_more)
    }

    @Test
    fun supportShowsTheAccountAndBillingTabsAndExpandsAnAnswer() {
        AppScreens.click(R.id.supportTextView)
        val faq = AppScreens.next(FaqActivity::class.java)

        val tabs = AppScreens.view<TabLayout>(R.id.faqTabs)
        // Titles are read tab by tab; !! fails the test if an index has no tab.
        assertEquals(listOf("Account", "Billing"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)

        // the account tab: a question, its answer collapsed until the row is tapped
        val pages = faq.supportFragmentManager.fragments.filterIsInstance<FaqFragment>()
        // getChildAt(0) is the first row laid out, which is the first question.
        val row = pages[0].requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        val answer = row.findViewById<TextView>(R.id.answerLabel)
        assertEquals("How do I change my email address or password?", row.findViewById<TextView>(R.id.questionLabel).text.toString())
        assertEquals(View.GONE, answer.visibility)
        row.performClick()
        // Idling lets the click's handler change the answer's visibility before the check.
        AppScreens.idle()
        assertEquals(View.VISIBLE, answer.visibility)
        assertTrue(answer.text.toString().startsWith("Open the Account tab and choose Profile & login."))

        // the billing tab
        tabs.getTabAt(1)!!.select()
        // After selecting the billing tab and idling, the second page's view can be read through
        // pages[1].
        AppScreens.idle()
        val billingRow = pages[1].requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals("How do I make a payment?", billingRow.findViewById<TextView>(R.id.questionLabel).text.toString())
    }
}
