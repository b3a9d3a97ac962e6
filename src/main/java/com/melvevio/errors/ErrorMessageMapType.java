package com.melvevio.errors;

import com.google.gson.reflect.TypeToken;

/** Gson type token for the localization message map. */
public final class ErrorMessageMapType extends TypeToken<CaseInsensitiveMap> {

    /**
     * Instantiated so getType can report CaseInsensitiveMap as Gson's target type.
     */
    ErrorMessageMapType() {
    }
}
