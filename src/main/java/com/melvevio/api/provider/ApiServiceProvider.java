package com.melvevio.api.provider;

import com.melvevio.network.retrofit.RetrofitServiceFactory;

/**
 * Each call builds a new Retrofit and service proxy. All of them share the one HTTP client of
 * RetrofitServiceFactory. The system properties melvevio.configHost and melvevio.ssoHost point
 * the config and SSO hosts elsewhere (the stand-in backend).
 */
public final class ApiServiceProvider {

    public static final ApiServiceProvider instance = new ApiServiceProvider();

    private ApiServiceProvider() {

    }

    public final MobileConfigApi profileConfigApi() {
        MobileConfigApi api = RetrofitServiceFactory.instance.buildRetrofit(System.getProperty("melvevio.configHost", "https://api.backend.example/v1/")).create(MobileConfigApi.class);
        return api;
    }

    public final SingleSignOnApi googleSignOnApi() {
        SingleSignOnApi api = RetrofitServiceFactory.instance.buildRetrofit(System.getProperty("melvevio.ssoHost", "https://auth.backend.example/")).create(SingleSignOnApi.class);
        return api;
    }
}
