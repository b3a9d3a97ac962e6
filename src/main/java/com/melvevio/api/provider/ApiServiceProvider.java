package com.melvevio.api.provider;

import com.melvevio.network.retrofit.RetrofitServiceFactory;

/**
 * Each call builds a new Retrofit and service proxy. All of them share the one HTTP client of
 * RetrofitServiceFactory.
 */
public final class ApiServiceProvider {

    public static final ApiServiceProvider instance = new ApiServiceProvider();

    private ApiServiceProvider() {

    }

    public final MobileConfigApi profileConfigApi() {
        MobileConfigApi api = RetrofitServiceFactory.instance.buildRetrofit("https://api.backend.example/v1/").create(MobileConfigApi.class);
        return api;
    }

    public final SingleSignOnApi googleSignOnApi() {
        SingleSignOnApi api = RetrofitServiceFactory.instance.buildRetrofit("https://auth.backend.example/").create(SingleSignOnApi.class);
        return api;
    }
}
