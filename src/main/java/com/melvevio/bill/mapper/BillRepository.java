/*
 * Repository for billing calls: emailing a statement, downloading one, and fetching statements,
 * payment history and billing-widget data through a lazily created BillApi. Each remote answer is
 * a model-typed ApiResult. It is turned into a data-typed Success when valid, or into an Error
 * built by one of two error mappers, and then handed to the caller's onResult callback. The three
 * fetch methods share a process-wide cache under the string keys "billStatementsList",
 * "billPaymentHistory" and "billing.widget.data". Only a cached Success skips the network; an
 * Error is cached too, but it is replaced on the next call.
 */
package com.melvevio.bill.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.BillApi;
import com.melvevio.network.util.ErrorMapper;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.billing.BillStatementsV2Model;
import com.melvevio.networklibrary.melvevio.model.billing.BillViewHistoryModel;
import com.melvevio.networklibrary.melvevio.model.billing.BillingWidgetsResponseModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.GenericResponseData;
import com.melvevio.e.f.billing.BillStatementV2Data;
import com.melvevio.repository.data.billing.BillViewHistoryData;
import com.melvevio.e.f.billing.BillingWidgetsResponseData;
import com.melvevio.e.f.billing.EmailStatementV2ParamData;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillRepository extends BaseRepository {

    /**
     * NONE mode skips locking, so if two threads touch the getter for the first time at once, each
     * may build its own BillApi.
     */
    private final Lazy billApi$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BillApiFactory.INSTANCE);
    private final Lazy billViewHistoryDataMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BillViewHistoryMapperFactory.INSTANCE);
    private final Lazy billStatementsV2ListMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BillStatementsMapperFactory.INSTANCE);
    /**
     * This is the only delegate that uses lazy's default synchronized mode, so its mapper is built
     * at most once even when threads race.
     */
    private final Lazy genericResponseDataMapper$delegate = LazyKt.lazy(GenericResponseMapperFactory.INSTANCE);
    private final Lazy billingWidgetMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BillingWidgetMapperFactory.INSTANCE);

    /**
     * Sends the statement named by param's doc id to the email details converted by
     * BillRemoteMapper, and reports the outcome through onResult asynchronously; the request is
     * tracked in the disposable.
     */
    public final void emailBill(io.reactivex.disposables.CompositeDisposable disposable, EmailStatementV2ParamData param, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {

        class BillEmailResultHandler extends Lambda<Unit> implements Function1<ApiResult<GenericResponseModel>, Unit> {
            BillEmailResultHandler() {
                super(1);
            }

            /**
             * Classifies the response into four outcomes: success flag TRUE, success flag FALSE,
             * an Error that is not status 204, and everything else. For example, a Success whose
             * flag is null fails the first two tests and ends in "Unknown Error", and so does an
             * Error with status code 204.
             */
            public final void handleEmailResult(ApiResult<GenericResponseModel> resultState) {
                ApiResult<GenericResponseData> next;
                if (resultState instanceof ApiResult.Success && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success<GenericResponseModel>) resultState).getData()).getSuccess(), Boolean.TRUE)) {
                    ApiResult.Success successState = (ApiResult.Success) resultState;
                    // Logs the full response model at info level.
                    timber.log.Timber.i("email success: " + (GenericResponseModel) successState.getData());
                    GenericResponseDataMapper genericResponseMapper = getGenericResponseDataMapper();
                    next = new ApiResult.Success<>(genericResponseMapper.map((GenericResponseModel) successState.getData()));
                } else if ((resultState instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success<GenericResponseModel>) resultState).getData()).getSuccess(), Boolean.FALSE)) {
                    ApiResult.Success successState2 = (ApiResult.Success) resultState;
                    List errors = ((GenericResponseModel) successState2.getData()).getErrors();
                    // Only the first server error message is mapped; a null or empty error list
                    // passes null to getMelveVioApiError.
                    next = new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
                } else if (!(resultState instanceof ApiResult.Error) || ((ApiResult.Error) resultState).getApiError().getStatusCode() == 204) {
                    next = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                } else {
                    next = new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null);
                }
                // Called exactly once per response, on whatever thread the BillApi delivers it.
                onResult.invoke(next);
            }

            @Override
            public Unit invoke(ApiResult<GenericResponseModel> p1) {
                handleEmailResult(p1);
                return Unit.INSTANCE;
            }
        }

        getBillApi().emailStatement(disposable, param.getDocId(), new BillRemoteMapper().toRemote(param), new BillEmailResultHandler());
    }

    public final void downloadStatement(io.reactivex.disposables.CompositeDisposable disposable, String id, File file, Function1<? super ApiResult<String>, Unit> onResult) {
        // Downloads statement id into file; BillResultAdapter forwards the String payload
        // unchanged or normalises the failure.
        getBillApi().downloadStatement(disposable, id, file, new BillResultAdapter(onResult));
    }

    public final void getBillStatements(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<BillStatementV2Data>, Unit> onResult) {

        // Only a cached Success answers at once; a cached Error falls through to a fresh request.
        ApiResult cachedValue = (ApiResult) CacheHolder.instance.getMelveVioCache().get("billStatementsList");
        if (cachedValue != null && (cachedValue instanceof ApiResult.Success)) {
            ((Function1) onResult).invoke(cachedValue);
            return;
        }

        class BillStatementsResultHandler extends Lambda<Unit> implements Function1<ApiResult<BillStatementsV2Model>, Unit> {
            BillStatementsResultHandler() {
                super(1);
            }

            /**
             * A Success counts only when the model's success flag is true; otherwise its non-empty
             * error list gives the first message, and an empty or null list gives "Unknown Error".
             */
            public final void handleStatementsResult(ApiResult<BillStatementsV2Model> result) {
                ApiResult<BillStatementV2Data> next;
                if (result instanceof ApiResult.Success && ((BillStatementsV2Model) ((ApiResult.Success<BillStatementsV2Model>) result).getData()).getSuccess()) {
                    next = new ApiResult.Success<>(getBillStatementsV2ListMapper().map((BillStatementsV2Model) ((ApiResult.Success<BillStatementsV2Model>) result).getData()));
                } else if (result instanceof ApiResult.Success) {
                    Collection errors = ((BillStatementsV2Model) ((ApiResult.Success<BillStatementsV2Model>) result).getData()).getErrors();
                    next = !(errors == null || errors.isEmpty()) ? new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(((BillStatementsV2Model) ((ApiResult.Success<BillStatementsV2Model>) result).getData()).getErrors() != null ? (String) CollectionsKt.firstOrNull(((BillStatementsV2Model) ((ApiResult.Success<BillStatementsV2Model>) result).getData()).getErrors()) : null), null) : new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                } else {
                    next = (result instanceof ApiResult.Error) ? new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) result).getApiError()), null) : new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                // The result is stored whether it is a success or an error, then read back, so
                // onResult receives the instance the cache actually holds.
                CacheHolder.instance.getMelveVioCache().put("billStatementsList", next);
                ApiResult<BillStatementV2Data> storedValue = (ApiResult<BillStatementV2Data>) CacheHolder.instance.getMelveVioCache().get("billStatementsList");
                // If the cache returns null here, onResult is never called for this request.
                if (storedValue != null) {
                    onResult.invoke(storedValue);
                }
            }

            @Override
            public Unit invoke(ApiResult<BillStatementsV2Model> p1) {
                handleStatementsResult(p1);
                return Unit.INSTANCE;
            }
        }
        getBillApi().getStatements(disposable, new BillStatementsResultHandler());
    }

    public final void getBillPaymentHistory(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<BillViewHistoryData>, Unit> onResult) {

        ApiResult cachedValue = (ApiResult) CacheHolder.instance.getMelveVioCache().get("billPaymentHistory");
        if (cachedValue != null && (cachedValue instanceof ApiResult.Success)) {
            ((Function1) onResult).invoke(cachedValue);
            return;
        }

        class BillPaymentHistoryResultHandler extends Lambda<Unit> implements Function1<ApiResult<BillViewHistoryModel>, Unit> {
            BillPaymentHistoryResultHandler() {
                super(1);
            }

            /**
             * Same pattern as the statements handler, but the success flag is a Boolean compared
             * with TRUE, so a null flag is treated as failure.
             */
            public final void handlePaymentHistoryResult(ApiResult<BillViewHistoryModel> resultState) {
                ApiResult<BillViewHistoryData> next;
                if (resultState instanceof ApiResult.Success && Intrinsics.areEqual(((BillViewHistoryModel) ((ApiResult.Success<BillViewHistoryModel>) resultState).getData()).getSuccess(), Boolean.TRUE)) {
                    next = new ApiResult.Success<>(getBillViewHistoryDataMapper().map((BillViewHistoryModel) ((ApiResult.Success<BillViewHistoryModel>) resultState).getData()));
                } else if (resultState instanceof ApiResult.Success) {
                    Collection errors = ((BillViewHistoryModel) ((ApiResult.Success<BillViewHistoryModel>) resultState).getData()).getErrors();
                    // resultState is already known to be a Success here, so the inner Error test
                    // is false; a null or empty error list therefore yields "Unknown Error".
                    next = !(errors == null || errors.isEmpty()) ? new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(((BillViewHistoryModel) ((ApiResult.Success<BillViewHistoryModel>) resultState).getData()).getErrors() != null ? (String) CollectionsKt.firstOrNull(((BillViewHistoryModel) ((ApiResult.Success<BillViewHistoryModel>) resultState).getData()).getErrors()) : null), null) : (resultState instanceof ApiResult.Error) ? new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null) : new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                } else {
                    next = (resultState instanceof ApiResult.Error) ? new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null) : new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                // Stores even an error result, so a failed fetch replaces nothing useful, and the
                // next call (which only reuses a Success) goes back to the network.
                CacheHolder.instance.getMelveVioCache().put("billPaymentHistory", next);
                ApiResult<BillViewHistoryData> storedValue = (ApiResult<BillViewHistoryData>) CacheHolder.instance.getMelveVioCache().get("billPaymentHistory");
                if (storedValue != null) {
                    onResult.invoke(storedValue);
                }
            }

            @Override
            public Unit invoke(ApiResult<BillViewHistoryModel> p1) {
                handlePaymentHistoryResult(p1);
                return Unit.INSTANCE;
            }
        }
        getBillApi().getBillingHistory(disposable, new BillPaymentHistoryResultHandler());
    }

    public final void getBillingWidgetData(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<BillingWidgetsResponseData>, Unit> onResult) {

        ApiResult cachedValue = (ApiResult) CacheHolder.instance.getMelveVioCache().get("billing.widget.data");
        if (cachedValue != null && (cachedValue instanceof ApiResult.Success)) {
            timber.log.Timber.d("Accessing Billing widget data: cached: " + cachedValue);
            ((Function1) onResult).invoke(cachedValue);
            return;
        }

        class BillingWidgetResultHandler extends Lambda<Unit> implements Function1<ApiResult<BillingWidgetsResponseModel>, Unit> {
            BillingWidgetResultHandler() {
                super(1);
            }

            public final void handleWidgetResult(ApiResult<BillingWidgetsResponseModel> resultState) {
                ApiResult<BillingWidgetsResponseData> next;
                // Unlike the other handlers, any Success is mapped by BillInfoConverter with no
                // success-flag check.
                if (resultState instanceof ApiResult.Success) {
                    ApiResult.Success<BillingWidgetsResponseModel> successState = (ApiResult.Success<BillingWidgetsResponseModel>) resultState;
                    timber.log.Timber.d("Billing widget data: success: " + (BillingWidgetsResponseModel) successState.getData());
                    next = new ApiResult.Success<>(getBillingWidgetMapper().mapBillInfo((BillingWidgetsResponseModel) successState.getData()));
                } else if (resultState instanceof ApiResult.Error) {
                    ApiResult.Error errorState = (ApiResult.Error) resultState;
                    timber.log.Timber.e("Billing widget data: failed: " + errorState.getApiError());
                    next = new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(errorState.getApiError()), null);
                } else {
                    timber.log.Timber.e("Billing widget data: failed: " + resultState);
                    next = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                // Cached under the dotted key that clearBillingWidgetCache removes.
                CacheHolder.instance.getMelveVioCache().put("billing.widget.data", next);
                ApiResult<BillingWidgetsResponseData> storedValue = (ApiResult<BillingWidgetsResponseData>) CacheHolder.instance.getMelveVioCache().get("billing.widget.data");
                if (storedValue != null) {
                    timber.log.Timber.d("Accessing Billing widget data: remote: " + storedValue);
                    onResult.invoke(storedValue);
                }
            }

            @Override
            public Unit invoke(ApiResult<BillingWidgetsResponseModel> p1) {
                handleWidgetResult(p1);
                return Unit.INSTANCE;
            }
        }
        getBillApi().getBillingWidget(disposable, new BillingWidgetResultHandler());
    }

    /**
     * Clears only the widget entry, so the next getBillingWidgetData call refetches; cached
     * statements and payment history are kept.
     */
    public final void clearBillingWidgetCache() {
        CacheHolder.instance.getMelveVioCache().remove("billing.widget.data");
    }

    /**
     * The first call builds the instance through its factory; later calls return that same
     * instance.
     */
    private final BillApi getBillApi() {
        Lazy delegate = this.billApi$delegate;
        return (BillApi) delegate.getValue();
    }

    private final BillStatementsV2ListMapper getBillStatementsV2ListMapper() {
        Lazy delegate = this.billStatementsV2ListMapper$delegate;

        return (BillStatementsV2ListMapper) delegate.getValue();
    }

    private final BillViewHistoryDataMapper getBillViewHistoryDataMapper() {
        Lazy delegate = this.billViewHistoryDataMapper$delegate;

        return (BillViewHistoryDataMapper) delegate.getValue();
    }

    private final BillInfoConverter getBillingWidgetMapper() {
        Lazy delegate = this.billingWidgetMapper$delegate;

        return (BillInfoConverter) delegate.getValue();
    }

    private final GenericResponseDataMapper getGenericResponseDataMapper() {
        Lazy delegate = this.genericResponseDataMapper$delegate;

        return (GenericResponseDataMapper) delegate.getValue();
    }
}
