/*
 * Sends six order-related requests through one BatteryOrderApi: decal and yard-sign orders, the
 * battery list, battery pricing, order info and battery order placement. Each public method checks
 * its arguments and maps any parameter object to its remote model. It then starts the call with
 * the caller's CompositeDisposable and a new local callback. The callback turns the network
 * ApiResult into an app-level ApiResult, either mapped data or a mapped error, and passes it to
 * onResult. The API client and every mapper are Lazy fields, so each is built on first use and
 * then reused by later calls on the same handler.
 */
package com.melvevio.order;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.BatteryOrderApi;
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteriesListModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderConfirmationResponseModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryPricingReviewModel;
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderConfirmationResponseModel;
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderInfoModel;
import com.melvevio.order.info.OrderConfirmationResponseData;
import com.melvevio.order.info.OrderDecalsParamData;
import com.melvevio.order.info.OrderInfoData;
import com.melvevio.order.info.OrderYardSignsParamData;
import com.melvevio.order.shipping.BatteriesListData;
import com.melvevio.order.shipping.BatteryOrderConfirmationParamData;
import com.melvevio.order.shipping.BatteryOrderConfirmationResponseData;
import com.melvevio.order.shipping.BatteryPricingParamData;
import com.melvevio.order.shipping.BatteryPricingReviewData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.repository.repo.BaseRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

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

/**
 * Holds no request state between calls. Per-request state lives only in the callback objects, and
 * the only shared state is the cached lazy collaborators.
 */
public final class OrderRequestHandler extends BaseRepository {

    // Property metadata for the lazily created collaborators below.
    static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "apiOrderInfo", "getApiOrderInfo()Lcom/melvevio/networklibrary/melvevio/apis/OrderApi;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "mapperOrderInfo", "getMapperOrderInfo()Lcom/melvevio/repository/repo/order/OrderInfoDataMapper;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "mapperOrderConfirmationResponseData", "getMapperOrderConfirmationResponseData()Lcom/melvevio/repository/repo/order/OrderConfirmationResponseDataMapper;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "mapperParamOrderYardSigns", "getMapperParamOrderYardSigns()Lcom/melvevio/repository/repo/order/OrderYardSignsParamDataMapper;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "mapperParamOrderDecals", "getMapperParamOrderDecals()Lcom/melvevio/repository/repo/order/OrderDecalsParamDataMapper;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "batteriesListDataMapper", "getBatteriesListDataMapper()Lcom/melvevio/repository/repo/order/BatteriesListDataMapper;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "pricingParamMapper", "getPricingParamMapper()Lcom/melvevio/repository/repo/order/BatteryPricingParamDataMapper;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "responseMapper", "getResponseMapper()Lcom/melvevio/repository/repo/order/BatteryPricingReviewDataMapper;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "confirmationParamMapper", "getConfirmationParamMapper()Lcom/melvevio/repository/repo/order/BatteryOrderConfirmationParamDataMapper;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderRequestHandler.class), "confirmationResponseMapper", "getConfirmationResponseMapper()Lcom/melvevio/repository/repo/order/BatteryOrderConfirmationResponseDataMapper;"))};

    /**
     * These five use the default lazy mode, which synchronizes the first access, so concurrent
     * first calls still create a single instance per handler.
     */
    private final Lazy apiOrderInfo = LazyKt.lazy(ApiClientFactory.INSTANCE);
    private final Lazy mapperOrderInfo = LazyKt.lazy(OrderInfoMapperFactory.INSTANCE);
    private final Lazy mapperOrderConfirmationResponseData = LazyKt.lazy(OrderConfirmationResponseMapperFactory.INSTANCE);
    private final Lazy mapperParamOrderYardSigns = LazyKt.lazy(YardSignsParamMapperFactory.INSTANCE);
    private final Lazy mapperParamOrderDecals = LazyKt.lazy(DecalsParamMapperFactory.INSTANCE);
    /**
     * These five are assigned in the constructor because they take an explicit thread-safety mode.
     */
    private final Lazy batteriesListDataMapper;
    private final Lazy pricingParamMapper;
    private final Lazy responseMapper;
    private final Lazy confirmationParamMapper;
    private final Lazy confirmationResponseMapper;

    public OrderRequestHandler() {
        // NONE does no locking: each delegate caches its value after the first read, but two
        // threads reading it for the first time at once could each run the factory.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        batteriesListDataMapper = LazyKt.lazy(mode, BatteriesListMapperFactory.INSTANCE);
        pricingParamMapper = LazyKt.lazy(mode, PricingParamMapperFactory.INSTANCE);
        responseMapper = LazyKt.lazy(mode, ResponseMapperFactory.INSTANCE);
        confirmationParamMapper = LazyKt.lazy(mode, ConfirmationParamMapperFactory.INSTANCE);
        confirmationResponseMapper = LazyKt.lazy(mode, ConfirmationResponseMapperFactory.INSTANCE);
    }

    /**
     * Static forwarders to the private lazy getters. The local callback classes call them with
     * OrderRequestHandler.this to reach the shared mappers.
     */
    public static final BatteryOrderMapper access$getBatteriesListDataMapper$p(OrderRequestHandler handler) {
        return handler.getBatteriesListDataMapper();
    }

    public static final BatteryImageMapper access$getConfirmationResponseMapper$p(OrderRequestHandler handler) {
        return handler.getConfirmationResponseMapper();
    }

    public static final BatteryPricingMapper access$getMapperOrderConfirmationResponseData$p(OrderRequestHandler handler) {
        return handler.getMapperOrderConfirmationResponseData();
    }

    public static final BatteryPricingDetailMapper access$getMapperOrderInfo$p(OrderRequestHandler handler) {
        return handler.getMapperOrderInfo();
    }

    public static final BatteryDetailMapper access$getResponseMapper$p(OrderRequestHandler handler) {
        return handler.getResponseMapper();
    }

    /**
     * Places a decal order. The result reaches onResult asynchronously, through
     * SubmitDecalsOrderCallback, once the API reports back.
     */
    public final void submitDecalsOrder(CompositeDisposable compositeDisposable, OrderDecalsParamData orderDecalsParamData, Function1<? super ApiResult<OrderConfirmationResponseData>, Unit> onResult) {
        // These checks throw before any mapping or request, so a null argument never reaches the
        // API.
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(orderDecalsParamData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // Kotlin Lambda of arity 1. It captures onResult and the enclosing handler, and a fresh
        // instance is created for each request.
        final class SubmitDecalsOrderCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                // Untyped entry point that the API calls. It casts to ApiResult and delegates,
                // then returns Unit to satisfy Function1.
                handleResult((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<OrderConfirmationResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                // Evaluated once and reused by both success branches, which also inspect the
                // response's own success flag.
                boolean isSuccess = apiResult instanceof ApiResult.Success;
                ApiResult apiResult2;
                // areEqual compares without throwing when getSuccess() is null. A null flag
                // therefore matches neither success branch and ends in the unknown-error branch.
                if (isSuccess && Intrinsics.areEqual(((OrderConfirmationResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult2 = new ApiResult.Success<>(OrderRequestHandler.access$getMapperOrderConfirmationResponseData$p(OrderRequestHandler.this).mapPricing((OrderConfirmationResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if (isSuccess && Intrinsics.areEqual(((OrderConfirmationResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    // Stays null when the error list is missing or empty.
                    String str = null;
                    List errors = ((OrderConfirmationResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    if (errors != null) {
                        // Only the first message is used. For errors ["A", "B"], str is "A"; for
                        // an empty list, firstOrNull yields null.
                        str = (String) kotlin.collections.CollectionsKt.firstOrNull(errors);
                    }
                    // The server answered but reported failure, so the first server message is
                    // converted into an app error.
                    apiResult2 = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(str), null);
                } else if (apiResult instanceof ApiResult.Error) {
                    // Transport-level failure: the ApiResult.Error's apiError is re-mapped through
                    // the app's ErrorMapper.
                    apiResult2 = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) apiResult).getApiError()), null);
                } else {
                    // Reached for a Success whose flag is null, or for any other ApiResult
                    // subtype. Both are reported as a generic exception mapped by the network
                    // ErrorMapper.
                    apiResult2 = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                // Every branch assigns apiResult2, so onResult runs exactly once per response.
                onResult.invoke((ApiResult<OrderConfirmationResponseData>) apiResult2);
            }

            SubmitDecalsOrderCallback() {
                super(1);
            }
        }
        // The parameter is converted with mapCount synchronously, before the request starts. The
        // request is registered with the caller's disposable, so disposing it can cancel the
        // pending call.
        getApiOrderInfo().fetchDecals(compositeDisposable, getMapperParamOrderDecals().mapCount(orderDecalsParamData), new SubmitDecalsOrderCallback());
    }

    /**
     * Same flow as submitDecalsOrder, but it maps the quantity with OrderYardSignsParamDataMapper
     * and calls fetchYardSigns. The response type and mapping are shared with decals.
     */
    public final void submitYardSignsOrder(CompositeDisposable compositeDisposable, OrderYardSignsParamData orderYardSignsParamData, Function1<? super ApiResult<OrderConfirmationResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(orderYardSignsParamData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        final class SubmitYardSignsOrderCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handleResult((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<OrderConfirmationResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                boolean isSuccess = apiResult instanceof ApiResult.Success;
                ApiResult apiResult2;
                // Success with flag TRUE is converted by the same mapper the decal order uses.
                if (isSuccess && Intrinsics.areEqual(((OrderConfirmationResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult2 = new ApiResult.Success<>(OrderRequestHandler.access$getMapperOrderConfirmationResponseData$p(OrderRequestHandler.this).mapPricing((OrderConfirmationResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if (isSuccess && Intrinsics.areEqual(((OrderConfirmationResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    String str = null;
                    List errors = ((OrderConfirmationResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    if (errors != null) {
                        // The first of the response's errors becomes the message; an empty list
                        // leaves str null.
                        str = (String) kotlin.collections.CollectionsKt.firstOrNull(errors);
                    }
                    apiResult2 = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(str), null);
                } else if (apiResult instanceof ApiResult.Error) {
                    apiResult2 = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) apiResult).getApiError()), null);
                } else {
                    // Covers a Success with a null flag as well as unexpected result types.
                    apiResult2 = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                onResult.invoke((ApiResult<OrderConfirmationResponseData>) apiResult2);
            }

            SubmitYardSignsOrderCallback() {
                super(1);
            }
        }
        // map wraps only the order quantity into the remote model.
        getApiOrderInfo().fetchYardSigns(compositeDisposable, getMapperParamOrderYardSigns().map(orderYardSignsParamData), new SubmitYardSignsOrderCallback());
    }

    /**
     * Loads the battery list. It takes no parameters, so only the disposable and the callback are
     * passed on.
     */
    public final void fetchBatteriesList(CompositeDisposable compositeDisposable, Function1<? super ApiResult<BatteriesListData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        final class FetchBatteriesListCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handleResult((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<BatteriesListModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                ApiResult apiResult2;
                // Unlike the order calls, there is no success flag to check: any Success is mapped
                // as data.
                if (apiResult instanceof ApiResult.Success) {
                    // mapOrder turns the BatteriesListModel into the app's BatteriesListData.
                    apiResult2 = new ApiResult.Success<>(OrderRequestHandler.access$getBatteriesListDataMapper$p(OrderRequestHandler.this).mapOrder((BatteriesListModel) ((ApiResult.Success) apiResult).getData()));
                } else if (apiResult instanceof ApiResult.Error) {
                    apiResult2 = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) apiResult).getApiError()), null);
                } else {
                    // Only reached if the ApiResult is neither Success nor Error.
                    apiResult2 = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                onResult.invoke((ApiResult<BatteriesListData>) apiResult2);
            }

            FetchBatteriesListCallback() {
                super(1);
            }
        }
        // A new callback per call, so overlapping requests each report to their own onResult.
        getApiOrderInfo().fetchBatteries(compositeDisposable, new FetchBatteriesListCallback());
    }

    /**
     * Requests a pricing review for the given battery parameters. Any Success is mapped to
     * BatteryPricingReviewData.
     */
    public final void fetchBatteryPricingReview(CompositeDisposable compositeDisposable, BatteryPricingParamData batteryPricingParamData, Function1<? super ApiResult<BatteryPricingReviewData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        Intrinsics.checkParameterIsNotNull(batteryPricingParamData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        final class FetchBatteryPricingReviewCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handleResult((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<BatteryPricingReviewModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                ApiResult apiResult2;
                if (apiResult instanceof ApiResult.Success) {
                    // responseMapper here is the BatteryDetailMapper built by
                    // ResponseMapperFactory, reached through its access bridge.
                    apiResult2 = new ApiResult.Success<>(OrderRequestHandler.access$getResponseMapper$p(OrderRequestHandler.this).mapDetail((BatteryPricingReviewModel) ((ApiResult.Success) apiResult).getData()));
                } else if (apiResult instanceof ApiResult.Error) {
                    apiResult2 = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) apiResult).getApiError()), null);
                } else {
                    apiResult2 = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                onResult.invoke((ApiResult<BatteryPricingReviewData>) apiResult2);
            }

            FetchBatteryPricingReviewCallback() {
                super(1);
            }
        }
        // mapRequest converts the parameter before the request starts. The pricing mapper and the
        // response mapper are separate lazy instances.
        getApiOrderInfo().fetchBatteryPricing(compositeDisposable, getPricingParamMapper().mapRequest(batteryPricingParamData), new FetchBatteryPricingReviewCallback());
    }

    /**
     * Loads order info. It uses the same three-way result check as the order submissions, but
     * reads getMessages rather than getErrors for the failure text.
     */
    public final void fetchOrderInfo(CompositeDisposable compositeDisposable, Function1<? super ApiResult<OrderInfoData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "disposable");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        final class FetchOrderInfoCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handleResult((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<OrderInfoModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                boolean isSuccess = apiResult instanceof ApiResult.Success;
                ApiResult apiResult2;
                // A null success flag fails both this test and the FALSE test, so it falls through
                // to the unknown-error branch.
                if (isSuccess && Intrinsics.areEqual(((OrderInfoModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult2 = new ApiResult.Success<>(OrderRequestHandler.access$getMapperOrderInfo$p(OrderRequestHandler.this).mapPricingDetail((OrderInfoModel) ((ApiResult.Success) apiResult).getData()));
                } else if (isSuccess && Intrinsics.areEqual(((OrderInfoModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    String str = null;
                    // The failure text comes from messages. A missing list or an empty one leaves
                    // str null.
                    List messages = ((OrderInfoModel) ((ApiResult.Success) apiResult).getData()).getMessages();
                    if (messages != null) {
                        str = (String) kotlin.collections.CollectionsKt.firstOrNull(messages);
                    }
                    // The server-reported failure becomes an ApiResult.Error, and its second
                    // argument is null.
                    apiResult2 = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(str), null);
                } else if (apiResult instanceof ApiResult.Error) {
                    apiResult2 = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) apiResult).getApiError()), null);
                } else {
                    apiResult2 = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                onResult.invoke((ApiResult<OrderInfoData>) apiResult2);
            }

            FetchOrderInfoCallback() {
                super(1);
            }
        }
        // No request model: the endpoint is called with only the disposable and the callback.
        getApiOrderInfo().fetchOrderInfo(compositeDisposable, new FetchOrderInfoCallback());
    }

    /**
     * Places a battery order. A response counts as successful only when it carries a non-empty
     * confirmation number.
     */
    public final void submitBatteryOrderConfirmation(CompositeDisposable compositeDisposable, BatteryOrderConfirmationParamData batteryOrderConfirmationParamData, Function1<? super ApiResult<BatteryOrderConfirmationResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        Intrinsics.checkParameterIsNotNull(batteryOrderConfirmationParamData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        final class SubmitBatteryOrderConfirmationCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handleResult((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<BatteryOrderConfirmationResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                ApiResult apiResult2;
                if (apiResult instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) apiResult;
                    // Read as a CharSequence so the null and empty checks below can use length().
                    CharSequence confirmationNo = ((BatteryOrderConfirmationResponseModel) success.getData()).getConfirmationNo();
                    // Examples: a confirmation number of null or "" fails this test, while a
                    // number such as "7" passes and is mapped with mapImage.
                    if (confirmationNo != null && confirmationNo.length() != 0) {
                        apiResult2 = new ApiResult.Success<>(OrderRequestHandler.access$getConfirmationResponseMapper$p(OrderRequestHandler.this).mapImage((BatteryOrderConfirmationResponseModel) success.getData()));
                        onResult.invoke((ApiResult<BatteryOrderConfirmationResponseData>) apiResult2);
                        // Returning here keeps the error branches below from running, so onResult
                        // is called only once.
                        return;
                    }
                }
                // A success without a confirmation number ends up as an unknown error.
                if (apiResult instanceof ApiResult.Error) {
                    // A network error is converted through the app ErrorMapper, in the same way as
                    // the other calls.
                    apiResult2 = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) apiResult).getApiError()), null);
                } else {
                    // Besides unknown result types, this branch also handles a Success whose
                    // confirmation number is null or empty.
                    apiResult2 = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                onResult.invoke((ApiResult<BatteryOrderConfirmationResponseData>) apiResult2);
            }

            SubmitBatteryOrderConfirmationCallback() {
                super(1);
            }
        }
        // mapToRemote converts the confirmation parameters before placeBatteryOrder starts. The
        // callback then handles whatever result comes back.
        getApiOrderInfo().placeBatteryOrder(compositeDisposable, getConfirmationParamMapper().mapToRemote(batteryOrderConfirmationParamData), new SubmitBatteryOrderConfirmationCallback());
    }

    /**
     * The first call runs ApiClientFactory and caches the client. Every request method goes
     * through this getter, so all six share one client.
     */
    private final BatteryOrderApi getApiOrderInfo() {
        Lazy lazy = this.apiOrderInfo;
        KProperty property = $$delegatedProperties[0];
        return (BatteryOrderApi) lazy.getValue();
    }

    /**
     * Lazy value from BatteriesListMapperFactory, created on the first fetchBatteriesList result.
     */
    private final BatteryOrderMapper getBatteriesListDataMapper() {
        Lazy lazy = this.batteriesListDataMapper;
        KProperty property = $$delegatedProperties[5];
        return (BatteryOrderMapper) lazy.getValue();
    }

    /**
     * Created on the first submitBatteryOrderConfirmation, before its request is sent.
     */
    private final BatteryRequestDataMapper getConfirmationParamMapper() {
        Lazy lazy = this.confirmationParamMapper;
        KProperty property = $$delegatedProperties[8];
        return (BatteryRequestDataMapper) lazy.getValue();
    }

    /**
     * Created only when a placed order returns a non-empty confirmation number.
     */
    private final BatteryImageMapper getConfirmationResponseMapper() {
        Lazy lazy = this.confirmationResponseMapper;
        KProperty property = $$delegatedProperties[9];
        return (BatteryImageMapper) lazy.getValue();
    }

    /**
     * Shared by the decal and yard-sign callbacks, so both order types convert their responses
     * with one instance.
     */
    private final BatteryPricingMapper getMapperOrderConfirmationResponseData() {
        Lazy lazy = this.mapperOrderConfirmationResponseData;
        KProperty property = $$delegatedProperties[2];
        return (BatteryPricingMapper) lazy.getValue();
    }

    /**
     * Created on the first order-info response whose success flag is TRUE.
     */
    private final BatteryPricingDetailMapper getMapperOrderInfo() {
        Lazy lazy = this.mapperOrderInfo;
        KProperty property = $$delegatedProperties[1];
        return (BatteryPricingDetailMapper) lazy.getValue();
    }

    /**
     * Created when submitDecalsOrder first maps its parameter.
     */
    private final BatteryCountMapper getMapperParamOrderDecals() {
        Lazy lazy = this.mapperParamOrderDecals;
        KProperty property = $$delegatedProperties[4];
        return (BatteryCountMapper) lazy.getValue();
    }

    /**
     * Created when submitYardSignsOrder first maps its quantity.
     */
    private final OrderYardSignsParamDataMapper getMapperParamOrderYardSigns() {
        Lazy lazy = this.mapperParamOrderYardSigns;
        KProperty property = $$delegatedProperties[3];
        return (OrderYardSignsParamDataMapper) lazy.getValue();
    }

    /**
     * Created when fetchBatteryPricingReview first maps its parameter.
     */
    private final BatteryTokenMapper getPricingParamMapper() {
        Lazy lazy = this.pricingParamMapper;
        KProperty property = $$delegatedProperties[6];
        return (BatteryTokenMapper) lazy.getValue();
    }

    /**
     * Created on the first successful pricing-review response and reused for later ones.
     */
    private final BatteryDetailMapper getResponseMapper() {
        Lazy lazy = this.responseMapper;
        KProperty property = $$delegatedProperties[7];
        return (BatteryDetailMapper) lazy.getValue();
    }
}
