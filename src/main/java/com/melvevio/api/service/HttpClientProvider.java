/*
 * Builds one shared OkHttpClient when the class loads and hands that same client out through
 * getClient. Each request passes the logging interceptor first, with the status-code interceptor
 * inside it. Cookies are kept in an in-memory CookieManager, and connect, read and write timeouts
 * are each two minutes.
 */
package com.melvevio.api.service;

import com.pelderix.backpack.logging.LoggingInterceptor;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import com.melvevio.android.BuildConfig;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

public final class HttpClientProvider
{
    public static final HttpClientProvider instance = new HttpClientProvider();

    private static final LoggingInterceptor loggingInterceptor = new LoggingInterceptor();

    private static final StatusCodeInterceptor statusCodeInterceptor = new StatusCodeInterceptor();

    private static final OkHttpClient client;

    private HttpClientProvider()
    {
    }

    /**
     * ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that set them.
     */
    private final CookieManager createCookieManager()
    {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        return cookieManager;
    }

    public final OkHttpClient getClient()
    {
        return HttpClientProvider.client;
    }

    /**
     * Static initialisers run in textual order, so instance is already assigned when its
     * createCookieManager is called here. Placing this block above the instance field would leave
     * that call on a null reference.
     */
    static
    {
        // File logging is only enabled for the qa flavor.
        loggingInterceptor.setLevel(BuildConfig.FLAVOR.equals("qa") ? LoggingInterceptor.Level.FILE : LoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(statusCodeInterceptor);
        builder.cookieJar(new JavaNetCookieJar(instance.createCookieManager()));

        TimeUnit timeUnit = TimeUnit.MINUTES;
        builder.connectTimeout(2, timeUnit);
        builder.readTimeout(2, timeUnit);
        builder.writeTimeout(2, timeUnit);

        OkHttpClient build = builder.build();

        client = build;
    }
}
