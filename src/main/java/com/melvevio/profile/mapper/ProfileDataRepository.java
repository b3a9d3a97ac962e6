/*
 * Loads the user's profile through a cache entry keyed "profileData". fetchProfileData hands back
 * a cached result at once when one exists. Otherwise it asks the profile API, turns the reply into
 * a mapped success or a mapped error, stores that in the cache and reports it. The API client and
 * the mapper are both created lazily on first access. clearCache drops the stored entry so the
 * next fetch goes back to the API.
 */
package com.melvevio.profile.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.UserProfileApi;
import com.melvevio.network.util.ErrorMapper;
import com.melvevio.networklibrary.melvevio.model.ProfileInfoModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.ProfileInfoData;
import com.melvevio.repository.repo.BaseRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ProfileDataRepository extends BaseRepository {
    /**
     * Each Lazy runs its initializer at most once per repository, on the first call to the
     * matching getter.
     */
    private final Lazy profileDataApi$delegate;
    private final Lazy mapper$delegate;
    /**
     * Property metadata for the two delegates: index 0 belongs to the API and index 1 to the
     * mapper.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileDataRepository.class),
            "profileDataApi",
            "getProfileDataApi()Lcom/melvevio/networklibrary/melvevio/apis/ProfileInfoApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileDataRepository.class),
            "mapper",
            "getMapper()Lcom/melvevio/repository/repo/profileData/ProfileInfoDataMapper;"))};

    private final UserProfileApi getProfileDataApi() {
        Lazy profileDataApi$delegate = this.profileDataApi$delegate;
        KProperty property = $$delegatedProperties[0];
        return (UserProfileApi) profileDataApi$delegate.getValue();
    }

    private final ProfileInfoDataMapper getMapper() {
        Lazy mapper$delegate = this.mapper$delegate;
        KProperty property = $$delegatedProperties[1];
        return (ProfileInfoDataMapper) mapper$delegate.getValue();
    }

    // Delivers the cached profile if present; otherwise fetches it, caches the mapped result and delivers that.
    public final void fetchProfileData(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<ProfileInfoData>, Unit> onResult) {
        Function1 callback = onResult;
        // The cache is reached through the static CacheHolder.instance rather than through a field
        // of this repository.
        ApiResult cached = (ApiResult) CacheHolder.instance.getCache().get("profileData");
        if (cached != null) {
            // On a hit the callback runs synchronously and no request is made. Cached error
            // results are also delivered this way, because the handler stores errors too.
            callback.invoke(cached);
        } else {
            final class ProfileResultHandler extends Lambda implements Function1 {

                ProfileResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    // Bridges the untyped Function1 call to the typed overload and returns Unit.
                    this.invoke((ApiResult) object);
                    return Unit.INSTANCE;
                }

                public final void invoke(ApiResult<ProfileInfoModel> apiResult) {
                    ApiResult mappedResult;
                    if (apiResult instanceof ApiResult.Success) {
                        mappedResult = new ApiResult.Success<>(ProfileDataRepository.mapperFor(ProfileDataRepository.this).map((ProfileInfoModel) ((ApiResult.Success) apiResult).getData()));
                    } else if (apiResult instanceof ApiResult.Error) {
                        // API errors go through the errors-package mapper. Any other ApiResult
                        // variant becomes a generic "Unknown Error" through the network-util
                        // mapper.
                        mappedResult = new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) apiResult).getApiError()), null);
                    } else {
                        mappedResult = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                    }

                    CacheHolder.instance.getCache().put("profileData", mappedResult);
                    // The result is read back from the cache instead of being passed on directly,
                    // and the callback fires only if that read is non-null.
                    ApiResult output = (ApiResult) CacheHolder.instance.getCache().get("profileData");
                    if (output != null) ((Function1) onResult).invoke(output);

                }
            }
            this.getProfileDataApi().fetchUserProfile(disposable, new ProfileResultHandler());
        }

    }

    /**
     * Static accessor that lets the local handler class reach the private lazy mapper.
     */
    public static final ProfileInfoDataMapper mapperFor(ProfileDataRepository repository) {
        return repository.getMapper();
    }

    /**
     * After removal, the next fetchProfileData call goes to the API again.
     */
    public final void clearCache() {
        CacheHolder.instance.getCache().remove("profileData");
    }

    public ProfileDataRepository() {
        super();
        this.profileDataApi$delegate = LazyKt.lazy(ProfileInfoApiInitializer.instance);
        this.mapper$delegate = LazyKt.lazy(MapperInitializer.instance);
    }
}
