/*
 * Looks up user-facing messages by error code in a map loaded once from a raw JSON resource.
 * initialize reads the resource and parses it with Gson into a CaseInsensitiveMap that replaces
 * the static map. Until that succeeds the map is empty, so getMessage falls back for every code
 * and reports each miss to analytics as a non-fatal exception.
 */
package com.melvevio.errors;

import android.content.Context;

import com.google.gson.Gson;
import com.melvevio.analytics.AnalyticsDispatcher;
import com.melvevio.cache.ResourceIds;
import com.melvevio.resources.RawResourceReader;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;

public final class ErrorMessages {

    public static final ErrorMessages INSTANCE = new ErrorMessages();

    private static CaseInsensitiveMap messageMap = new CaseInsensitiveMap();

    private ErrorMessages() {
    }

    private String findFallbackMessage(String errorCode) {
        AnalyticsDispatcher.Analytics.sendException("Could not find the \"" + errorCode + "\" in melvevio_localization.json file.", false);
        
        // Codes that StringsKt.contains matches against either host-resolution text get the unknown-host
        // message instead of the generic one.
        if (StringsKt.contains(errorCode, "Unable to resolve host", false) || StringsKt.contains(errorCode, "No address associated with hostname", false)) {
            String message = (String) messageMap.get("Generic.unknownHostException");
            if (message != null) {
                return message;
            }
            return "";
        }

        String message = (String) messageMap.get("Generic.errorCodeNotFound");
        if (message != null) {
            return message;
        }
        // Returns "" only when the map holds neither fallback key, for example when the JSON
        // failed to load.
        return "";
    }

    
    public String getMessage(String errorCode) {
        if (!(errorCode == null || StringsKt.isBlank(errorCode))) {
            String message = (String) messageMap.get(errorCode);
            if (message != null) {
                return message;
            } else {
                return findFallbackMessage(errorCode);
            }
        }
        return "";
    }

    
    public void initialize(Context context) {
        // A non-empty map means an earlier call succeeded, so repeated calls do not reread the
        // resource.
        if (messageMap.isEmpty()) {
            try {
                String json = RawResourceReader.readRawFile(context, ResourceIds.fallbackStringId);
                Type type = new ErrorMessageMapType().getType();
                Object fromJson = new Gson().fromJson(json, type);
                messageMap = (CaseInsensitiveMap) fromJson;
                timber.log.Timber.i("initialize: success");
            } catch (Exception e) {
                // Load failures are reported, not thrown, and leave the empty map in place.
                String message = e.getLocalizedMessage();
                if (message == null) {
                    message = e.getClass().getName() + " while getting error code from melvevio_localization.json file";
                }
                AnalyticsDispatcher.Analytics.sendException(message, false);
            }
        } else {
            timber.log.Timber.i("initialize: messageMap already set");
        }
    }
}
