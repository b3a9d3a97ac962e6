/*
 * Turns a raw error code into an ApiError that carries the localized text from ErrorMessages,
 * passing the raw code along with it when a mapping exists. A code with no entry still gets the
 * generic fallback text from ErrorMessages. The unmapped branches therefore run only when that
 * lookup yields an empty string, such as before the message map is loaded.
 */
package com.melvevio.errors;

import com.melvevio.commons.api.ApiError;

public final class ErrorMapper {

    public static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() {
    }

    
    public ApiError getMelveVioApiError(ApiError inApiError) {
        // A null or empty message is returned untouched. A blank one goes on to getMessage, which
        // returns "" for it, so it also comes back unchanged.
        if (inApiError.getErrorMsg() == null || inApiError.getErrorMsg().length() == 0)
            return inApiError;

        String resultMessage = ErrorMessages.INSTANCE.getMessage(inApiError.getErrorMsg());
        if (!(resultMessage.length() == 0)) {
            timber.log.Timber.i("getMelveVioApiError: " + inApiError.getErrorMsg() + " -> " + resultMessage);
            return ApiError.copy$default(inApiError, null, 0, resultMessage, inApiError.getErrorMsg(), false, false, 51, null);
        }
        timber.log.Timber.i("getMelveVioApiError: " + inApiError.getErrorMsg());

        return inApiError;
    }

    
    public ApiError getMelveVioApiError(String strError) {
        
        if (strError == null || strError.length() == 0) {
            return new ApiError(null, 0, "", "", false, false, 51, null);
        }

        String resultMessage = ErrorMessages.INSTANCE.getMessage(strError);
        if (resultMessage.length() == 0) {
            timber.log.Timber.i("getMelveVioApiError: " + strError);
            return new ApiError(null, 0, strError, "", false, false, 51, null);
        } else {
            timber.log.Timber.i("getMelveVioApiError: " + strError + " -> " + resultMessage);
            return new ApiError(null, 0, resultMessage, strError, false, false, 51, null);
        }
    }
}
