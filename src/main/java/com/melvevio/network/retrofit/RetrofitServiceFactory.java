/*
 * Builds Retrofit instances around one OkHttpClient created during class initialization. Every
 * Retrofit returned by buildRetrofit therefore shares that client's connection pool and logging
 * interceptor. The interceptor's level is fixed once, from the build flavor. Each buildRetrofit
 * call returns a new Retrofit that adapts calls for coroutines and converts bodies with Moshi.
 */
package com.melvevio.network.retrofit;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.melvevio.android.BuildConfig;
import com.pelderix.backpack.logging.LoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitServiceFactory {

    private static final OkHttpClient httpClient;
    private static final LoggingInterceptor loggingInterceptor;
    public static final RetrofitServiceFactory instance;

    private RetrofitServiceFactory() {
    }

    static {
        instance = new RetrofitServiceFactory();
        // The level is set before the interceptor is added and the client is built, so no request
        // passes through it unconfigured.
        loggingInterceptor = new LoggingInterceptor();
        // File logging only when the build flavor is "qa"
        loggingInterceptor.setLevel(Intrinsics.areEqual(BuildConfig.FLAVOR, "qa")
                ? LoggingInterceptor.Level.FILE
                : LoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        httpClientBuilder.addInterceptor(loggingInterceptor);
        // The client is built only once, and every later buildRetrofit call reuses it.
        httpClient = httpClientBuilder.build();
    }

    public final Retrofit buildRetrofit(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in "/", so callers must pass one
        // that does. The client, call adapter and converter are the same for every base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build();
        return retrofit;
    }
}
