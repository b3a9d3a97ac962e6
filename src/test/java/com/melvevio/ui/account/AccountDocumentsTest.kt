package com.melvevio.ui.account

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.account.accountdocs.AccountDocsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account documents from the Account tab: contracts listed and opened, the forms, the insurance discount text. */
@RunWith(RobolectricTestRunner::class)
class AccountDocumentsTest {
    @Before
    fun setUp() {
        TestBackend.start()
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_account)
        AppScreens.click(R.id.tv_documents)
        AppScreens.next(AccountDocsActivity::class.java)
    }

    @Test
    fun opensContractsCertificateAndForms() {
        // contracts: newest first, each opened as a PDF through the app's FileProvider
        AppScreens.idleUntil(what = "the contracts") { AppScreens.find<RecyclerView>(R.id.contractDocs)?.childCount == 2 }
        val contracts = AppScreens.view<RecyclerView>(R.id.contractDocs)
        assertEquals("Jun 14, 2019", contracts.getChildAt(1).findViewById<TextView>(R.id.docTimestamp).text.toString())
        assertEquals("Contract.pdf", openedPdf { contracts.getChildAt(1).performClick() }.lastPathSegment)

        // forms: the certificate of insurance of the location's monitoring account
        AppScreens.view<ViewPager>(R.id.accountDocsPager).currentItem = 1
        assertEquals("coi.pdf", openedPdf { AppScreens.click(R.id.getCertificateBtn) }.lastPathSegment)

        // the static certificates open from the chosen server
        AppScreens.click(R.id.theftProtectionBtn)
        assertEquals(TestBackend.server.baseUrl + "/static/TheftProtectionCert.pdf", shadowOf(AppScreens.activity).nextStartedActivity.data.toString())

        // insurance discount: the description, whose first link opens the certificate too
        AppScreens.view<ViewPager>(R.id.accountDocsPager).currentItem = 2
        AppScreens.idle()
        val description = AppScreens.view<TextView>(R.id.insuranceDiscountDescription)
        assertTrue(description.text.startsWith(string(R.string.insurance_discount_description)))
        val certificateLink = (description.text as Spanned).getSpans(0, description.length(), ClickableSpan::class.java).first()
        assertEquals("coi.pdf", openedPdf { certificateLink.onClick(description) }.lastPathSegment)
    }

    /** With no PDF viewer on the device, opening a contract tells the user it can't be shown. */
    @Test
    fun withoutAPdfViewerAContractGetsAnError() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        AppScreens.idleUntil(what = "the contracts") { AppScreens.find<RecyclerView>(R.id.contractDocs)?.childCount == 2 }
        AppScreens.view<RecyclerView>(R.id.contractDocs).getChildAt(1).performClick()
        AppScreens.idleUntil(what = "the error") { AppScreens.find<View>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(string(R.string.error_generic_message), AppScreens.text(com.google.android.material.R.id.snackbar_text))
    }

    /** Runs [open] and returns the PDF file the viewer was then given, through the app's FileProvider (earlier launches set aside). */
    private fun openedPdf(open: () -> Unit): Uri {
        val activity = AppScreens.activity
        while (shadowOf(activity).nextStartedActivityForResult != null) continue
        open()
        AppScreens.idleUntil(what = "the PDF viewer") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val viewer = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("com.melvevio.android.fileprovider", viewer.data!!.authority)
        return viewer.data!!
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
