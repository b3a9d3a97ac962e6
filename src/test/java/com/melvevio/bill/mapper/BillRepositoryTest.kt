/*
 * Checks that BillRepository serves a repeated billing-widget read from its cache even after the
 * backend's ledger changes, and reads fresh data only after clearBillingWidgetCache. Before each
 * test, signIn starts TestBackend with fresh sample state and signs in through LoginRepository.
 * amountDue awaits one widget read on the main looper and unwraps it to the amount string, which
 * starts with "$".
 */
package com.melvevio.bill.mapper

import android.app.Application
import backend.LedgerEntry
import backend.SampleCustomer
import com.melvevio.api.auth.CombinedTokenResponseData
import com.melvevio.api.auth.UserCredentialParamData
import com.melvevio.auth.login.LoginRepository
import com.melvevio.commons.states.ApiResult
import com.melvevio.data.LoginResponseData
import com.melvevio.e.f.billing.BillingWidgetsResponseData
import com.melvevio.testing.TestBackend
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The bill summary is read once and kept until the app clears it, e.g. after a payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillRepositoryTest {
    private val disposables = CompositeDisposable()

    @Before
    fun signIn() {
        TestBackend.start()
        val login = LoginRepository()
        // The token call is awaited before the user-info call, so the two always run in that
        // order.
        TestBackend.await<ApiResult<CombinedTokenResponseData>> { done ->
            login.fetchAccessToken(UserCredentialParamData(SampleCustomer.EMAIL, SampleCustomer.PASSWORD, "")) { done(it) }
        }
        TestBackend.await<ApiResult<LoginResponseData>> { done -> login.fetchUserInfo(disposables) { done(it) } }
    }

    @Test
    fun billSummaryIsReusedUntilItsCacheIsCleared() {
        val repository = BillRepository()
        val before = amountDue(repository)

        val billing = TestBackend.state.customer(SampleCustomer.EMAIL)!!.currentSite.billing
        // The -10.0 payment changes only the server's ledger, so the repository's cached summary
        // must still report the old amount.
        billing.ledger.add(LedgerEntry(LocalDate.now(), -10.0, "Payment"))
        assertEquals(before, amountDue(repository))

        repository.clearBillingWidgetCache()
        // For example, if before is "$125.40", the prefix is stripped, 10 is subtracted and the
        // result is formatted back as "$115.40".
        assertEquals(String.format("$%.2f", before.removePrefix("$").toDouble() - 10), amountDue(repository))
    }

    private fun amountDue(repository: BillRepository): String {
        val result = TestBackend.await<ApiResult<BillingWidgetsResponseData>> { done -> repository.getBillingWidgetData(disposables) { done(it) } }
        // A non-Success result throws ClassCastException here, which fails the test.
        return (result as ApiResult.Success).data.billInfo.amountDue
    }
}
