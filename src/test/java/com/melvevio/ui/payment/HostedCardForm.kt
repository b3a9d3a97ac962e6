package com.melvevio.ui.payment

import android.net.Uri
import android.webkit.WebView
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * The hosted card form's page (the backend's webform.html) in the app's WebView, as a user fills it in: Robolectric
 * runs no JavaScript, so this does what the page's script does. It posts a Visa ending 4242 to the form session named
 * in the page's `src`, then hands the answer to the app's `Android` bridge (the session's uID once the card is taken).
 */
internal object HostedCardForm {
    /** The uID of the form session the page was loaded for. */
    fun uID(webView: WebView): String = src(webView).substringAfter("uID=")

    /** Enters the card and presses Pay; returns the session's uID. */
    fun pay(webView: WebView): String {
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as PaymentJsBridge
        bridge.startPayment()
        val form = mapOf(
            "name" to "Jordan Sample", "cardNumber" to "4242 4242 4242 4242", "zip" to "62704", "uID" to uID(webView),
            "expiry" to YearMonth.now().plusYears(2).format(DateTimeFormatter.ofPattern("MM/yyyy"))
        )
        val post = URL(src(webView).substringBefore("?")).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { out -> out.write(form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray()) }
        val answer = JsonParser.parseString(post.inputStream.reader().use { it.readText() }).asJsonObject
        check(answer["code"].asString == "00") { "the form refused the card: ${answer["message"]}" }
        bridge.completePayment_v2(answer["code"].asString, answer["uID"].asString, answer["message"].asString, "")
        return answer["uID"].asString
    }

    private fun src(webView: WebView): String = Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("src")!!
}
