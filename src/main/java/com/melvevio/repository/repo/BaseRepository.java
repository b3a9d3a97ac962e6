package com.melvevio.repository.repo;

import com.melvevio.api.service.MelveVioApiService;
import com.melvevio.security.SecureStorage;
import com.melvevio.security.storage.EncryptedPrefs;

import kotlin.text.StringsKt;

/**
 * Base class for repositories. On construction it points the API client at the stored base URL,
 * or at the default one when the stored URL is blank.
 */
public abstract class BaseRepository {

    /**
     * Every repository construction re-applies the stored URL to the API client.
     */
    public BaseRepository(){
        setBaseUrl();
    }

    protected final void setBaseUrl() {
        EncryptedPrefs instance = SecureStorage.instance.getStorage();
        // Without storage, the client's base URL stays as it was.
        if (instance != null) {
            timber.log.Timber.d("Base Url"+": "+instance.getBaseUrl());
            MelveVioApiService.ServiceFactory.setBaseUrl(StringsKt.isBlank(instance.getBaseUrl()) ?
                    "https://www.portal.example":
                    instance.getBaseUrl());
        }
    }
}
