package com.melvevio.api.service;

import com.melvevio.networklibrary.melvevio.model.HttpStatusCodeException;

import l.d0;
import l.u;

public final class StatusCodeInterceptor implements u
{
    @Override
    public d0 a(u.a chain)
    {
        try {
            d0 response = chain.d(chain.i());

            // A response is replaced by an exception only when its code is 204 and n() also holds.
            // Every other response goes back unchanged.
            if(response.n() && response.g() == 204) {
                n.a.a.a("Intercepted HTTP "+response.g());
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
