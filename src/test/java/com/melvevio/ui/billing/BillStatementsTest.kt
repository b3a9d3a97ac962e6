/*
 * Checks the bill statements modal of the Billing tab against TestBackend's statements. It reaches
 * the modal's views through BillingModals, because the modal sits on a child fragment manager. A
 * single test walks the path in order. It checks the default list and a wider period set by the
 * filter. It then opens a statement's PDF from the intent the app starts, reading it back through
 * the content resolver, and downloads it into the app's external Downloads directory. Last, it
 * emails the statement and confirms the backend recorded exactly one email, for the newest
 * statement.
 */
package com.melvevio.ui.billing

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.os.Environment
import java.io.File

/** The bill statements from the Billing tab: the period filter, a statement's PDF opened and downloaded, one emailed. */
@RunWith(RobolectricTestRunner::class)
class BillStatementsTest {
    private val home get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun filtersOpensDownloadsAndEmailsAStatement() {
        openStatements()
        // The newest statement by date; the first row is expected to be this one, and the download
        // and email actions act on that row.
        val latest = home.billing.statements.maxByOrNull { it.date }!!
        // The default period lists three statements.
        assertEquals(3, list().adapter!!.itemCount)
        val row = list().getChildAt(0)
        assertEquals(latest.date.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")), row.findViewById<TextView>(R.id.statementDate).text.toString())
        assertEquals("54.99", row.findViewById<TextView>(R.id.statementAmount).text.toString())

        // Index 3 of the filter spinner widens the period to six statements; the index depends on
        // the order of the spinner's entries.
        BillingModals.view<Spinner>(R.id.filter).setSelection(3)
        AppScreens.idle()
        assertEquals(6, list().adapter!!.itemCount)

        // the description opens the PDF in a viewer, through the app's FileProvider (earlier screens' launches set aside)
        while (shadowOf(AppScreens.activity).nextStartedActivityForResult != null) continue
        list().getChildAt(0).findViewById<View>(R.id.statementDesc).performClick()
        // Peeks without taking, so the wait does not consume the started activity that the next
        // line reads.
        AppScreens.idleUntil(what = "the PDF viewer") { shadowOf(AppScreens.activity).peekNextStartedActivityForResult() != null }
        val viewer = shadowOf(AppScreens.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // ISO-8859-1 maps each byte to one char, so the PDF header and its plain text can be
        // matched as a string.
        val pdf = String(AppScreens.activity.contentResolver.openInputStream(viewer.data!!)!!.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Amount due $54.99"))

        // download: into the app's Downloads folder
        action(R.id.downloadAction)
        // Success is judged by the toast text, and then the file is read back from a fixed name
        // under the bill subfolder.
        AppScreens.idleUntil(what = "the download") { ShadowToast.getTextOfLatestToast() == string(R.string.download_statement_success) }
        val downloads = File(AppScreens.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "bill/melvevio_bill_statement.pdf")
        assertTrue(String(downloads.readBytes(), Charsets.ISO_8859_1).startsWith("%PDF"))

        // email: the address asked in a dialog, the statement sent by its id
        action(R.id.emailAction)
        // The email address is asked in an AlertDialog, taken from the shadow's latest rather than
        // through BillingModals.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<TextView>(R.id.emailAddress).text = "jordan.home@example.com"
        dialog.findViewById<View>(R.id.sendButton).performClick()
        AppScreens.idleUntil(what = "the email") { ShadowToast.getTextOfLatestToast() == string(R.string.email_success_message, "jordan.home@example.com") }
        // Exactly one email must be recorded, for the newest statement's doc id and the typed
        // address; a second send or a different row would fail the list comparison.
        assertEquals(listOf(latest.docId to "jordan.home@example.com"), home.billing.statementEmails.map { it.docId to it.email })
    }

    /**
     * Waits twice: for the Billing tab before its entry is tapped, then for the first rows of the
     * modal's list.
     */
    private fun openStatements() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_billing)
        AppScreens.idleUntil(what = "the Billing tab") { AppScreens.find<View>(R.id.billingStatement)?.isShown == true }
        AppScreens.click(R.id.billingStatement)
        AppScreens.idleUntil(what = "the statements") { BillingModals.find<RecyclerView>(R.id.statementList)?.childCount ?: 0 > 0 }
    }

    /**
     * Fetched anew from the modal shown on each call, so it fails with BillingModals' message if
     * no modal is showing.
     */
    private fun list() = BillingModals.view<RecyclerView>(R.id.statementList)

    /** Opens the first row's actions and taps one. */
    private fun action(id: Int) {
        // Expands the first row before the download or email control inside it is tapped; both act
        // on that first, newest row.
        list().getChildAt(0).findViewById<View>(R.id.expand).performClick()
        list().getChildAt(0).findViewById<View>(id).performClick()
        AppScreens.idle()
    }

    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
}
