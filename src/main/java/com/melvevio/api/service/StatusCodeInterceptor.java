package com.melvevio.api.service;

import com.melvevio.networklibrary.melvevio.model.HttpStatusCodeException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class StatusCodeInterceptor implements Interceptor
{
    @Override
    public Response intercept(Interceptor.Chain chain)
    {
        try {
            Response response = chain.proceed(chain.request());

            // A response is replaced by an exception only when its code is 204 and isSuccessful() also holds.
            // Every other response goes back unchanged.
            if(response.isSuccessful() && response.code() == 204) {
                timber.log.Timber.d("Intercepted HTTP "+response.code());
                throw new HttpStatusCodeException(204);
            }
            return response;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
