/*
 * Exposes the EasyPay operations as callback-style methods: card and bank enrollment, switching to
 * card or bank, bank validation and the hard-decline check. Each public method checks its
 * arguments, converts the domain parameter with a lazily created mapper, and calls one EasyPayApi
 * method. That call gets the caller's CompositeDisposable and a private callback that wraps
 * onResult. When the API answers, the callback maps the response model and turns its success flag
 * into ApiResult.Success or ApiResult.Error; any non-Success result becomes a generic mapped
 * error. The API object and every mapper sit in Lazy fields without locking, so each is built on
 * first use and then shared by every later call on the same instance.
 */
package com.melvevio.data.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.EasyPayApi;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollResponseModel;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageResponseModel;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.easypay.EasyPayEnrollBankParamData;
import com.melvevio.easypay.EasyPayEnrollCardParamData;
import com.melvevio.easypay.EasyPayEnrollResponseData;
import com.melvevio.easypay.EasyPayManageBankParamData;
import com.melvevio.easypay.EasyPayManageResponseData;
import com.melvevio.easypay.EasyPaySwitchToCardParamData;
import com.melvevio.repository.repo.BaseRepository;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class EasyPayUseCases extends BaseRepository {
    /* Property references of the lazily created API and mappers. */
    static final KProperty[] $$delegatedProperties;
    /**
     * Each of the seven Lazy fields is set in the constructor and read only through its matching
     * private getter, which runs the factory on first access.
     */
    private final Lazy easyPayApi$delegate;
    private final Lazy enrollBankDataMapper$delegate;
    private final Lazy enrollCardParamMapper$delegate;
    private final Lazy enrollResponseMapper$delegate;
    private final Lazy manageBankParamMapper$delegate;
    private final Lazy manageResponseMapper$delegate;
    private final Lazy switchToCardMapper$delegate;

    static {
        KProperty func = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayUseCases.class), "easyPayApi", "getEasyPayApi()Lcom/melvevio/networklibrary/melvevio/apis/EasyPayApi;"));
        KProperty func2 = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayUseCases.class), "enrollResponseMapper", "getEnrollResponseMapper()Lcom/melvevio/repository/repo/easypay/EasyPayEnrollResponseDataMapper;"));
        KProperty func3 = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayUseCases.class), "enrollBankDataMapper", "getEnrollBankDataMapper()Lcom/melvevio/repository/repo/easypay/EasyPayEnrollBankParamDataMapper;"));
        KProperty func4 = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayUseCases.class), "manageBankParamMapper", "getManageBankParamMapper()Lcom/melvevio/repository/repo/easypay/EasyPayManageBankParamDataMapper;"));
        KProperty func5 = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayUseCases.class), "manageResponseMapper", "getManageResponseMapper()Lcom/melvevio/repository/repo/easypay/EasyPayManageResponseDataMapper;"));
        KProperty func6 = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayUseCases.class), "enrollCardParamMapper", "getEnrollCardParamMapper()Lcom/melvevio/repository/repo/easypay/EasyPayEnrollCardParamDataMapper;"));
        KProperty func7 = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayUseCases.class), "switchToCardMapper", "getSwitchToCardMapper()Lcom/melvevio/repository/repo/easypay/EasyPaySwitchToCardParamDataMapper;"));
        // The array positions are fixed, and each getter reads its own index: 0 API, 1 enroll
        // response, 2 enroll bank, 3 manage bank param, 4 manage response, 5 enroll card, 6 switch
        // to card. Reordering these entries means updating the getters to match.
        $$delegatedProperties = new KProperty[]{func, func2, func3, func4, func5, func6, func7};
    }

    /**
     * Nothing is built here. For example, an instance that only ever calls hasEnrollment creates
     * the EasyPayApi and no mapper at all, because only getEasyPayApi runs on that path.
     */
    public EasyPayUseCases() {
        // NONE uses no locking. If several threads reach a getter for the first time at once,
        // Kotlin leaves the Lazy's behaviour undefined, so first access needs to come from one
        // thread at a time.
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        this.easyPayApi$delegate = LazyKt.lazy(none, EasyPayApiFactory.INSTANCE);
        this.enrollResponseMapper$delegate = LazyKt.lazy(none, EnrollResponseMapperFactory.INSTANCE);
        this.enrollBankDataMapper$delegate = LazyKt.lazy(none, EnrollBankDataMapperFactory.INSTANCE);
        this.manageBankParamMapper$delegate = LazyKt.lazy(none, ManageBankParamMapperFactory.INSTANCE);
        this.manageResponseMapper$delegate = LazyKt.lazy(none, ManageResponseMapperFactory.INSTANCE);
        this.enrollCardParamMapper$delegate = LazyKt.lazy(none, EnrollCardParamMapperFactory.INSTANCE);
        this.switchToCardMapper$delegate = LazyKt.lazy(none, SwitchToCardMapperFactory.INSTANCE);
    }

    /**
     * Card enrollment: the card data is converted by toRemoteCreditCard and sent through
     * enrollCard, and the reply reaches onResult through EnrollCardCallback. A null argument fails
     * at the checks below, before any lazy value is created.
     */
    public final void enrollCard(CompositeDisposable compositeDisposable, EasyPayEnrollCardParamData easyPayEnrollCardParamData, Function1<? super ApiResult<EasyPayEnrollResponseData>, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(easyPayEnrollCardParamData, "param");
        Intrinsics.checkParameterIsNotNull(function1, "onResult");
        // The CompositeDisposable is only passed on to the API call; this class keeps no reference
        // to it.
        getEasyPayApi().enrollCard(compositeDisposable, getEnrollCardParamMapper().toRemoteCreditCard(easyPayEnrollCardParamData), new EnrollCardCallback(function1));
    }

    /**
     * Switches payment to card. The param goes through the switch-to-card mapper's map and then
     * EasyPayApi.switchCard, and SwitchToCardCallback judges the manage-style reply.
     */
    public final void switchToCard(CompositeDisposable compositeDisposable, EasyPaySwitchToCardParamData easyPaySwitchToCardParamData, Function1<? super ApiResult<EasyPayManageResponseData>, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(easyPaySwitchToCardParamData, "param");
        Intrinsics.checkParameterIsNotNull(function1, "onResult");
        getEasyPayApi().switchCard(compositeDisposable, getSwitchToCardMapper().map(easyPaySwitchToCardParamData), new SwitchToCardCallback(function1));
    }

    /**
     * Bank enrollment through EasyPayApi.enroll. It shares the bank-form mapper with
     * enrollBankAlt, so both convert their input with the same toRemoteBankForm call.
     */
    public final void enrollBank(CompositeDisposable compositeDisposable, EasyPayEnrollBankParamData easyPayEnrollBankParamData, Function1<? super ApiResult<EasyPayEnrollResponseData>, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(easyPayEnrollBankParamData, "param");
        Intrinsics.checkParameterIsNotNull(function1, "onResult");
        getEasyPayApi().enroll(compositeDisposable, getEnrollBankDataMapper().toRemoteBankForm(easyPayEnrollBankParamData), new EnrollBankCallback(function1));
    }

    /**
     * Takes no parameter object. It asks the API for hard declines, and a fresh
     * BooleanResultMapper per call reduces the reply to a Boolean for onResult.
     */
    public final void hasEnrollment(CompositeDisposable compositeDisposable, Function1<? super ApiResult<Boolean>, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(function1, "onResult");
        getEasyPayApi().getHardDeclines(compositeDisposable, new BooleanResultMapper(function1));
    }

    /**
     * Manage-bank switch through EasyPayApi.switchAch. validateManageBank converts its param with
     * the same toRemoteManagePayment mapper and differs only in the API method and the callback.
     */
    public final void manageBankSwitch(CompositeDisposable compositeDisposable, EasyPayManageBankParamData easyPayManageBankParamData, Function1<? super ApiResult<EasyPayManageResponseData>, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(easyPayManageBankParamData, "param");
        Intrinsics.checkParameterIsNotNull(function1, "onResult");
        getEasyPayApi().switchAch(compositeDisposable, getManageBankParamMapper().toRemoteManagePayment(easyPayManageBankParamData), new ManageBankSwitchCallback(function1));
    }

    /**
     * Same request shape as manageBankSwitch, but sent to validateAchDetails. On success the
     * caller gets the mapped manage response.
     */
    public final void validateManageBank(CompositeDisposable compositeDisposable, EasyPayManageBankParamData easyPayManageBankParamData, Function1<? super ApiResult<EasyPayManageResponseData>, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(easyPayManageBankParamData, "param");
        Intrinsics.checkParameterIsNotNull(function1, "onResult");
        getEasyPayApi().validateAchDetails(compositeDisposable, getManageBankParamMapper().toRemoteManagePayment(easyPayManageBankParamData), new ValidateManageBankCallback(function1));
    }

    /**
     * Same bank-form conversion as enrollBank, but sent to EasyPayApi.validate.
     * EnrollBankAltCallback judges the reply the same way the enrollment replies are judged.
     */
    public final void enrollBankAlt(CompositeDisposable compositeDisposable, EasyPayEnrollBankParamData easyPayEnrollBankParamData, Function1<? super ApiResult<EasyPayEnrollResponseData>, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(easyPayEnrollBankParamData, "param");
        Intrinsics.checkParameterIsNotNull(function1, "onResult");
        getEasyPayApi().validate(compositeDisposable, getEnrollBankDataMapper().toRemoteBankForm(easyPayEnrollBankParamData), new EnrollBankAltCallback(function1));
    }

    /**
     * An inner, non-static class, so it holds the enclosing EasyPayUseCases. That lets
     * handleResponse fetch the enroll response mapper when the reply arrives, which may also be
     * when that mapper is first built. One instance serves one request.
     */
    private final class EnrollCardCallback extends Lambda<Unit> implements Function1<ApiResult<? extends EasyPayEnrollResponseModel>, Unit> {
        /**
         * The caller's onResult. Each handleResponse call invokes it once, from exactly one of
         * three branches.
         */
        final Function1 $onResult;

        @Override
        public Unit invoke(ApiResult<? extends EasyPayEnrollResponseModel> apiResult) {
            handleResponse(apiResult);
            return Unit.INSTANCE;
        }

        /**
         * The response data is mapped again for each later test and again for the payload. The
         * branches therefore agree only if map gives the same success flag each time for the same
         * data.
         */
        public final void handleResponse(ApiResult<? extends EasyPayEnrollResponseModel> apiResult) {
            Intrinsics.checkParameterIsNotNull(apiResult, "responseResult");
            if ((apiResult instanceof ApiResult.Success) && getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                // The Success branch needs both an ApiResult.Success and a true mapped success
                // flag.
                this.$onResult.invoke(new ApiResult.Success(getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData())));
            } else if ((apiResult instanceof ApiResult.Success) && !getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                // The enroll errors pass through firstOrNull before getMelveVioApiError. The manage
                // callbacks hand their errors String over directly.
                ErrorMapper companion = ErrorMapper.INSTANCE;
                // Example: errors [A, B] sends only A to getMelveVioApiError, and an empty list
                // sends null.
                this.$onResult.invoke(new ApiResult.Error(companion.getMelveVioApiError(kotlin.collections.CollectionsKt.firstOrNull(getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors())), null));
            } else {
                // Every result that is not ApiResult.Success ends here, including ApiResult.Error.
                // The incoming error is not forwarded; the caller gets a generic mapped exception
                // instead.
                this.$onResult.invoke(new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Something went wrong.")), null));
            }
        }

        /**
         * super(1) gives the Kotlin Lambda base an arity of one argument, matching Function1.
         */
        EnrollCardCallback(Function1 function1) {
            super(1);
            this.$onResult = function1;
        }
    }

    /**
     * Built by EnrollResponseMapperFactory on the first call and shared by the three enroll-style
     * callbacks.
     */
    private final RemoteAccountMapper getEnrollResponseMapper() {
        Lazy lazy = this.enrollResponseMapper$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (RemoteAccountMapper) lazy.getValue();
    }

    private final EasyPayManageBankDataMapper getManageResponseMapper() {
        Lazy lazy = this.manageResponseMapper$delegate;
        KProperty kProperty = $$delegatedProperties[4];
        return (EasyPayManageBankDataMapper) lazy.getValue();
    }

    /**
     * Judges replies to switchToCard. Unlike the other manage callbacks, it logs both the raw
     * model and its mapped form when the flag is false.
     */
    private final class SwitchToCardCallback extends Lambda<Unit> implements Function1<ApiResult<? extends EasyPayManageResponseModel>, Unit> {
        final Function1 $onResult;

        @Override
        public Unit invoke(ApiResult<? extends EasyPayManageResponseModel> apiResult) {
            handleResponse(apiResult);
            return Unit.INSTANCE;
        }

        public final void handleResponse(ApiResult<? extends EasyPayManageResponseModel> apiResult) {
            Intrinsics.checkParameterIsNotNull(apiResult, "responseResult");
            if ((apiResult instanceof ApiResult.Success) && getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                // Logs the whole response model at debug level, through string concatenation,
                // before delivering the mapped data.
                timber.log.Timber.d("EasyPay Switch to Card: success: " + ((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()));
                this.$onResult.invoke(new ApiResult.Success(getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData())));
            } else if ((apiResult instanceof ApiResult.Success) && !getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                // Both error logs render their objects through toString: first the raw model, then
                // the mapped data.
                timber.log.Timber.e("EasyPay Switch to Card: error: " + ((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()));
                timber.log.Timber.e("EasyPay Switch to Card: error data: " + getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()));
                ErrorMapper companion = ErrorMapper.INSTANCE;
                // The errors String goes straight to getMelveVioApiError, with no conversion step.
                String errors = getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                this.$onResult.invoke(new ApiResult.Error(companion.getMelveVioApiError(errors), null));
            } else {
                // The same generic fallback as the other callbacks, but the message names the
                // switch-to-card flow.
                this.$onResult.invoke(new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("EasyPay Switch to Card: Something went wrong!")), null));
            }
        }

        SwitchToCardCallback(Function1 function1) {
            super(1);
            this.$onResult = function1;
        }
    }

    /**
     * Judges replies to enrollBank with the same three-way test as EnrollCardCallback, and logs
     * nothing.
     */
    private final class EnrollBankCallback extends Lambda<Unit> implements Function1<ApiResult<? extends EasyPayEnrollResponseModel>, Unit> {
        final Function1 $onResult;

        @Override
        public Unit invoke(ApiResult<? extends EasyPayEnrollResponseModel> apiResult) {
            handleResponse(apiResult);
            return Unit.INSTANCE;
        }

        public final void handleResponse(ApiResult<? extends EasyPayEnrollResponseModel> apiResult) {
            Intrinsics.checkParameterIsNotNull(apiResult, "responseResult");
            if ((apiResult instanceof ApiResult.Success) && getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                this.$onResult.invoke(new ApiResult.Success(getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData())));
            } else if ((apiResult instanceof ApiResult.Success) && !getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                ErrorMapper companion = ErrorMapper.INSTANCE;
                // Only the first error reaches getMelveVioApiError, or null when the list is
                // empty.
                this.$onResult.invoke(new ApiResult.Error(companion.getMelveVioApiError(kotlin.collections.CollectionsKt.firstOrNull(getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors())), null));
            } else {
                // Non-Success results, including API errors, become a generic mapped error.
                this.$onResult.invoke(new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Something went wrong.")), null));
            }
        }

        EnrollBankCallback(Function1 function1) {
            super(1);
            this.$onResult = function1;
        }
    }

    /**
     * Judges replies to manageBankSwitch. It logs the raw model at debug level on success and at
     * error level when the mapped flag is false.
     */
    private final class ManageBankSwitchCallback extends Lambda<Unit> implements Function1<ApiResult<? extends EasyPayManageResponseModel>, Unit> {
        final Function1 $onResult;

        @Override
        public Unit invoke(ApiResult<? extends EasyPayManageResponseModel> apiResult) {
            handleResponse(apiResult);
            return Unit.INSTANCE;
        }

        public final void handleResponse(ApiResult<? extends EasyPayManageResponseModel> apiResult) {
            Intrinsics.checkParameterIsNotNull(apiResult, "responseResult");
            if ((apiResult instanceof ApiResult.Success) && getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                timber.log.Timber.d("EasyPay Manage Bank Switch: success: " + ((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()));
                this.$onResult.invoke(new ApiResult.Success(getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData())));
            } else if ((apiResult instanceof ApiResult.Success) && !getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                timber.log.Timber.e("EasyPay Manage Bank Switch: error: " + ((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()));
                ErrorMapper companion = ErrorMapper.INSTANCE;
                String errors = getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                this.$onResult.invoke(new ApiResult.Error(companion.getMelveVioApiError(errors), null));
            } else {
                // Non-Success results, including ApiResult.Error, are replaced by a generic mapped
                // error.
                this.$onResult.invoke(new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Something went wrong.")), null));
            }
        }

        ManageBankSwitchCallback(Function1 function1) {
            super(1);
            this.$onResult = function1;
        }
    }

    /**
     * Judges replies to validateManageBank. Only the success path is logged; failures go to
     * onResult without a log line.
     */
    private final class ValidateManageBankCallback extends Lambda<Unit> implements Function1<ApiResult<? extends EasyPayManageResponseModel>, Unit> {
        final Function1 $onResult;

        @Override
        public Unit invoke(ApiResult<? extends EasyPayManageResponseModel> apiResult) {
            handleResponse(apiResult);
            return Unit.INSTANCE;
        }

        public final void handleResponse(ApiResult<? extends EasyPayManageResponseModel> apiResult) {
            Intrinsics.checkParameterIsNotNull(apiResult, "responseResult");
            if ((apiResult instanceof ApiResult.Success) && getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                timber.log.Timber.d("EasyPay Manage Bank Validation: success: " + ((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()));
                this.$onResult.invoke(new ApiResult.Success(getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData())));
            } else if ((apiResult instanceof ApiResult.Success) && !getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                ErrorMapper companion = ErrorMapper.INSTANCE;
                String errors = getManageResponseMapper().toDomainBankData((EasyPayManageResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                this.$onResult.invoke(new ApiResult.Error(companion.getMelveVioApiError(errors), null));
            } else {
                // Any non-Success result, API errors included, reaches onResult as a generic
                // mapped error.
                this.$onResult.invoke(new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Something went wrong.")), null));
            }
        }

        ValidateManageBankCallback(Function1 function1) {
            super(1);
            this.$onResult = function1;
        }
    }

    /**
     * Judges replies to enrollBankAlt, the validate request built from the bank form. Its branches
     * match EnrollBankCallback exactly.
     */
    private final class EnrollBankAltCallback extends Lambda<Unit> implements Function1<ApiResult<? extends EasyPayEnrollResponseModel>, Unit> {
        final Function1 $onResult;

        @Override
        public Unit invoke(ApiResult<? extends EasyPayEnrollResponseModel> apiResult) {
            handleResponse(apiResult);
            return Unit.INSTANCE;
        }

        public final void handleResponse(ApiResult<? extends EasyPayEnrollResponseModel> apiResult) {
            Intrinsics.checkParameterIsNotNull(apiResult, "responseResult");
            if ((apiResult instanceof ApiResult.Success) && getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                this.$onResult.invoke(new ApiResult.Success(getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData())));
            } else if ((apiResult instanceof ApiResult.Success) && !getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
                ErrorMapper companion = ErrorMapper.INSTANCE;
                // As in the other enroll callbacks, only the first error, or null for an empty
                // list, is mapped.
                this.$onResult.invoke(new ApiResult.Error(companion.getMelveVioApiError(kotlin.collections.CollectionsKt.firstOrNull(getEnrollResponseMapper().map((EasyPayEnrollResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors())), null));
            } else {
                this.$onResult.invoke(new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Something went wrong.")), null));
            }
        }

        EnrollBankAltCallback(Function1 function1) {
            super(1);
            this.$onResult = function1;
        }
    }

    /**
     * Creates the EasyPayApi through EasyPayApiFactory on the first call, and all seven operations
     * reuse that one instance afterwards.
     */
    private final EasyPayApi getEasyPayApi() {
        Lazy lazy = this.easyPayApi$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (EasyPayApi) lazy.getValue();
    }

    /**
     * Bank-form mapper, shared by enrollBank and enrollBankAlt and built on the first call of
     * either.
     */
    private final EasyPayBankFormParamMapper getEnrollBankDataMapper() {
        Lazy lazy = this.enrollBankDataMapper$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (EasyPayBankFormParamMapper) lazy.getValue();
    }

    /**
     * Card mapper, used only by enrollCard.
     */
    private final EasyPayCreditCardParamMapper getEnrollCardParamMapper() {
        Lazy lazy = this.enrollCardParamMapper$delegate;
        KProperty kProperty = $$delegatedProperties[5];
        return (EasyPayCreditCardParamMapper) lazy.getValue();
    }

    /**
     * Manage-payment mapper, shared by manageBankSwitch and validateManageBank.
     */
    private final EasyPayManagePaymentParamMapper getManageBankParamMapper() {
        Lazy lazy = this.manageBankParamMapper$delegate;
        KProperty kProperty = $$delegatedProperties[3];
        return (EasyPayManagePaymentParamMapper) lazy.getValue();
    }

    /**
     * Mapper used only by switchToCard; its map converts the switch-to-card param before the
     * request is sent.
     */
    private final PaymentMapper getSwitchToCardMapper() {
        Lazy lazy = this.switchToCardMapper$delegate;
        KProperty kProperty = $$delegatedProperties[6];
        return (PaymentMapper) lazy.getValue();
    }
}
