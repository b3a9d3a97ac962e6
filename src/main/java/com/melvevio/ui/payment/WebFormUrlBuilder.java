/*
 * Builds the URL of the hosted payment web form from the base URL kept in SecureStorage and the
 * config response. buildPaymentUrl appends the fixed form path to the base URL, then adds a src
 * query parameter made of the hosted page URL followed by uID= and the id. If no base URL is
 * stored, it logs an error and returns an empty string.
 */
package com.melvevio.ui.payment;

import android.net.Uri;

import com.melvevio.security.storage.EncryptedPrefs;
import com.melvevio.security.SecureStorage;
import com.melvevio.model.makepayment.ConfigDataResponse;

public final class WebFormUrlBuilder {
    public static final com.melvevio.ui.payment.WebFormUrlBuilder INSTANCE = new com.melvevio.ui.payment.WebFormUrlBuilder();

    private WebFormUrlBuilder() {
    }

    private final String buildWebFormUrl(String baseUrl) {
        // appendEncodedPath adds the path as already encoded, without escaping its slashes.
        String url = Uri.parse(baseUrl).buildUpon().appendEncodedPath("/static/content/paymentech/android/webform.html").build().toString();
        return url;
    }

    public final String buildPaymentUrl(ConfigDataResponse dataResponse) {
        EncryptedPrefs prefs = SecureStorage.instance.getStorage();
        String baseUrl = prefs != null ? prefs.getBaseUrl() : null;
        // A missing storage, a missing base URL and an empty base URL all fall through to the same
        // logged error and empty-string return.
        if (baseUrl != null) {
            if (baseUrl.length() != 0) {
                String webFormUrl = this.buildWebFormUrl(baseUrl);
                // No separator is inserted between the hosted page URL and uID=, so that URL must
                // already end with one. appendQueryParameter then percent-encodes the whole
                // combined string as the value of src.
                String parsed = Uri.parse(webFormUrl).buildUpon().appendQueryParameter("src", dataResponse.getHpfHostUrl() + "uID=" + dataResponse.getUID()).build().toString();
                timber.log.Timber.d("Complete url: " + parsed);
                return parsed;
            }
        }

        timber.log.Timber.e("Empty base url");
        return "";
    }
}
