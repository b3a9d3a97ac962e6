package com.melvevio.api.auth

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

/** Easy sign-in refreshes the stored token when less than two minutes of it are left. */
class TokenParamDataTest {
    private fun tokenExpiringIn(millis: Long): TokenParamData {
        val at = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(System.currentTimeMillis() + millis)
        return TokenParamData("token", at, "3600", "bearer", "refresh", "Basic x")
    }

    @Test
    fun expiresTwoMinutesEarly() {
        assertFalse(tokenExpiringIn(10 * 60_000L).isExpired)
        assertTrue(tokenExpiringIn(60_000L).isExpired)
        assertTrue(tokenExpiringIn(-60_000L).isExpired)
    }
}
