package com.melvevio.auth.login

import android.app.Application
import backend.SampleCustomer
import com.melvevio.account.data.AccountRepository
import com.melvevio.api.auth.CombinedTokenResponseData
import com.melvevio.api.auth.UserCredentialParamData
import com.melvevio.commons.states.ApiResult
import com.melvevio.data.AccountInfoData
import com.melvevio.data.LogOutData
import com.melvevio.data.LoginResponseData
import com.melvevio.security.SecureStorage
import com.melvevio.testing.TestBackend
import com.google.gson.JsonParser
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J5: sign-in through the app's LoginRepository (token, JWT, session) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val disposables = CompositeDisposable()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun signsInThenReadsAccountInfoWithTheSession() {
        assertEquals(401, readAccountInfo().errorStatus())

        val repository = LoginRepository()
        val refused = TestBackend.await<ApiResult<CombinedTokenResponseData>> { done ->
            repository.fetchAccessToken(UserCredentialParamData(SampleCustomer.EMAIL, "Wrong-password1", "")) { done(it) }
        }
        assertEquals(400, refused.errorStatus())

        val tokens = TestBackend.await<ApiResult<CombinedTokenResponseData>> { done ->
            repository.fetchAccessToken(UserCredentialParamData(SampleCustomer.EMAIL, SampleCustomer.PASSWORD, "")) { done(it) }
        }
        assertTrue((tokens as ApiResult.Success).data.jsonWebToken.token.isNotEmpty())

        val session = TestBackend.await<ApiResult<LoginResponseData>> { done -> repository.fetchUserInfo(disposables) { done(it) } }
        assertEquals(SampleCustomer.EMAIL, (session as ApiResult.Success).data.email)
        assertTrue(repository.isLoggedIn)

        val info = readAccountInfo()
        assertEquals("400012345", (info as ApiResult.Success).data.accountId)
        assertEquals(SampleCustomer.EMAIL, info.data.email)

        TestBackend.await<ApiResult<LogOutData>> { done -> repository.logoutRemote(disposables) { done(it) } }
        assertTrue(TestBackend.state.sessions.isEmpty())
        assertEquals(401, readAccountInfo().errorStatus())
    }

    /** J6: easy sign-in exchanges a stored token that is still good for a JWT, and refreshes one that is not. */
    @Test
    fun easySignInRefreshesOnlyAnExpiredStoredToken() {
        val repository = LoginRepository()
        TestBackend.await<ApiResult<CombinedTokenResponseData>> { done ->
            repository.fetchAccessToken(UserCredentialParamData(SampleCustomer.EMAIL, SampleCustomer.PASSWORD, "")) { done(it) }
        }
        val prefs = SecureStorage.instance.storage
        val stored = prefs.decryptedValue

        assertTrue(TestBackend.await<ApiResult<CombinedTokenResponseData>> { done -> repository.checkToken { done(it) } } is ApiResult.Success)
        assertEquals(stored, prefs.decryptedValue)

        val expired = JsonParser.parseString(stored).asJsonObject.apply { addProperty("expires-at", "2000-01-01T00:00:00") }
        prefs.decryptedValue = expired.toString()
        assertTrue(TestBackend.await<ApiResult<CombinedTokenResponseData>> { done -> repository.checkToken { done(it) } } is ApiResult.Success)
        val refreshed = JsonParser.parseString(prefs.decryptedValue).asJsonObject
        assertNotEquals(expired.get("token").asString, refreshed.get("token").asString)
        assertNotEquals("2000-01-01T00:00:00", refreshed.get("expires-at").asString)
    }

    private fun readAccountInfo() =
        TestBackend.await<ApiResult<AccountInfoData>> { done -> AccountRepository().getAccountInfo(disposables) { done(it) } }

    private fun ApiResult<*>.errorStatus() = (this as ApiResult.Error).apiError.statusCode
}
