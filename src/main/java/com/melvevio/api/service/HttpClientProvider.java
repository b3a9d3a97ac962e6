package com.melvevio.api.service;

import com.pelderix.backpack.logging.LoggingInterceptor;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import l.v;
import l.y;

public final class HttpClientProvider
{
    public static final HttpClientProvider instance = new HttpClientProvider();

    private static final LoggingInterceptor loggingInterceptor = new LoggingInterceptor();

    private static final StatusCodeInterceptor statusCodeInterceptor = new StatusCodeInterceptor();

    private static final y client;

    private HttpClientProvider()
    {
    }

    private final CookieManager createCookieManager()
    {
        CookieManager cookieManager = new CookieManager();
        // Accepts only cookies that come from the server that set them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        return cookieManager;
    }

    public final y getClient()
    {
        return HttpClientProvider.client;
    }

    /**
     * Built once, when the class loads. getClient always returns this same client.
     */
    static
    {
        // File logging is only enabled for the qa flavor.
        loggingInterceptor.setLevel("prod".equals("qa") ? LoggingInterceptor.Level.FILE : LoggingInterceptor.Level.NONE);

        y.b builder = new y.b();
        // Interceptors are added in this order: logging first, then status code.
        builder.a(loggingInterceptor);
        builder.a(statusCodeInterceptor);
        builder.e(new v(instance.createCookieManager()));

        TimeUnit timeUnit = TimeUnit.MINUTES;
        builder.d(2, timeUnit);
        builder.f(2, timeUnit);
        builder.g(2, timeUnit);

        y build = builder.b();

        client = build;
    }
}
