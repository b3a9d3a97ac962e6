/*
 * Runs three payment calls against one PaymentApi: loading payment config for a flow id,
 * submitting an ACH payment and submitting a card payment. Each public method converts its input
 * with a lazily built mapper, passes the caller's CompositeDisposable to the API, and hands over
 * an inner callback. That callback turns the API's ApiResult of a network model into an ApiResult
 * of the domain type before calling onResult. Because the callbacks are inner classes, they reach
 * the repository's lazy mappers, and each mapper is built on first use and then reused.
 */
package com.melvevio.e.g.payment;

import com.melvevio.api.payment.AchPaymentRequestParamData;
import com.melvevio.api.payment.CardPaymentRequestParamData;
import com.melvevio.api.payment.MakePaymentResponseData;
import com.melvevio.api.payment.PaymentConfigResponseData;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.PaymentApi;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.networklibrary.melvevio.model.payment.MakePaymentResponseModel;
import com.melvevio.networklibrary.melvevio.model.payment.PaymentConfigResponseModel;
import com.melvevio.repository.repo.BaseRepository;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentRepository extends BaseRepository {
    public final void fetchPaymentConfig(@NotNull String flowId, @NotNull io.reactivex.disposables.CompositeDisposable disposable, @NotNull Function1<? super ApiResult<PaymentConfigResponseData>, Unit> onResult) {
        // FetchConfigCallback maps the reply, so onResult gets mapped config data or an ApiError,
        // never the raw network model.
        getPaymentApi().getFlowStatus(flowId, disposable, new FetchConfigCallback(onResult));
    }

    public final void submitAchPayment(@NotNull io.reactivex.disposables.CompositeDisposable disposable,
                                       @NotNull AchPaymentRequestParamData param,
                                       @NotNull Function1<? super ApiResult<MakePaymentResponseData>, Unit> onResult) {
        // Java evaluates the arguments first, so if mapping the request throws, submitPayment is
        // never reached and onResult is never called.
        getPaymentApi().submitPayment(disposable, getAchPaymentParamDataMapper().map(param), new SubmitAchCallback(onResult));
    }

    public final void submitCardPayment(
            @NotNull io.reactivex.disposables.CompositeDisposable disposable,
            @NotNull CardPaymentRequestParamData param,
            @NotNull Function1<? super ApiResult<MakePaymentResponseData>, Unit> onResult) {

        // Card payments go to submitBillPayment rather than submitPayment. SubmitCardCallback
        // handles the reply.
        getPaymentApi().submitBillPayment(disposable, getCardPaymentRequestParamDataMapper().map(param), new SubmitCardCallback(onResult));
    }

    private final PaymentApi getPaymentApi() {
        return paymentApi.getValue();
    }

    private final PaymentDetailsMapper getAchPaymentParamDataMapper() {
        return achPaymentParamDataMapper.getValue();
    }

    private final CreditCardPaymentMapper getCardPaymentRequestParamDataMapper() {
        return cardPaymentRequestParamDataMapper.getValue();
    }

    private final PaymentConfigResponseMapper getPaymentConfigResponseDataMapper() {
        return paymentConfigResponseDataMapper.getValue();
    }

    private final PaymentResponseMapper getPaymentResponseMapper() {
        return paymentResponseMapper.getValue();
    }

    @NotNull
    private final Lazy<PaymentApi> paymentApi = LazyKt.lazy(LazyThreadSafetyMode.NONE, PaymentApiFactory.INSTANCE);

    @NotNull
    private final Lazy<PaymentResponseMapper> paymentResponseMapper = LazyKt.lazy(PaymentResponseMapperFactory.INSTANCE);

    @NotNull
    private final Lazy<PaymentDetailsMapper> achPaymentParamDataMapper =
            LazyKt.lazy(AchParamMapperFactory.INSTANCE);

    @NotNull
    private final Lazy<CreditCardPaymentMapper> cardPaymentRequestParamDataMapper =
            LazyKt.lazy(CardParamMapperFactory.INSTANCE);

    @NotNull
    private final Lazy<PaymentConfigResponseMapper> paymentConfigResponseDataMapper =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, PaymentConfigMapperFactory.INSTANCE);

    /**
     * Adapts the API's reply callback to the caller's. super(1) sets the function's arity, and
     * invoke returns Unit.INSTANCE because Function1 must return a value.
     */
    private final class SubmitAchCallback extends Lambda<Unit> implements Function1<ApiResult<MakePaymentResponseModel>, Unit> {
        private final Function1<? super ApiResult<MakePaymentResponseData>, Unit> onResult;

        SubmitAchCallback(Function1<? super ApiResult<MakePaymentResponseData>, Unit> onResult) {
            super(1);
            this.onResult = onResult;
        }

        @Override
        public Unit invoke(ApiResult<MakePaymentResponseModel> resultState) {
            handleResult(resultState);
            return Unit.INSTANCE;
        }

        public void handleResult(@NotNull ApiResult<MakePaymentResponseModel> resultState) {
            ApiResult<MakePaymentResponseData> result;

            // Only a Success whose mapped body reports isSuccess reaches onResult as Success. The
            // mapper turns a missing success flag into false, so a Success whose model has a null
            // flag falls to the next branch as an error.
            if (resultState instanceof ApiResult.Success
                    && getPaymentResponseMapper().mapMakePaymentResponse(((ApiResult.Success<MakePaymentResponseModel>)
                    resultState).getData()).isSuccess()) {
                timber.log.Timber.d("Make ACH Payment Response: Success data: " + ((ApiResult.Success<MakePaymentResponseModel>)
                        resultState).getData());
                result = new ApiResult.Success<>(getPaymentResponseMapper().mapMakePaymentResponse(((ApiResult.Success<MakePaymentResponseModel>)
                        resultState).getData()));
            } else if (resultState instanceof ApiResult.Success
                    && !getPaymentResponseMapper().mapMakePaymentResponse(((ApiResult.Success<MakePaymentResponseModel>)
                    resultState).getData()).isSuccess()) {
                // The body reports failure. Only the first errors entry, or "" when the list is
                // null or empty, goes to ErrorMapper to build the API error.
                timber.log.Timber.e("Make ACH Payment Response: Error: " + resultState);
                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(getPaymentResponseMapper().mapMakePaymentResponse(((ApiResult.Success<MakePaymentResponseModel>)
                        resultState).getData()).getErrors()), null);
            } else {
                // Every non-Success result lands here, including a network ApiResult.Error, and
                // its own error is replaced by the same generic "Unknown Error" mapping.
                timber.log.Timber.e("Make ACH Payment Response: Unknown Error: " + resultState);
                result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
            }
            onResult.invoke(result);
        }
    }

    /**
     * Classifies card replies with the same three branches and the same shared mapper as
     * SubmitAchCallback. Only the log text differs.
     */
    private final class SubmitCardCallback extends Lambda<Unit> implements Function1<ApiResult<MakePaymentResponseModel>, Unit> {
        private final Function1<? super ApiResult<MakePaymentResponseData>, Unit> onResult;

        SubmitCardCallback(Function1<? super ApiResult<MakePaymentResponseData>, Unit> onResult) {
            super(1);
            this.onResult = onResult;
        }

        @Override
        public Unit invoke(ApiResult<MakePaymentResponseModel> resultState) {
            handleResult(resultState);
            return Unit.INSTANCE;
        }

        public void handleResult(@NotNull ApiResult<MakePaymentResponseModel> resultState) {
            ApiResult<MakePaymentResponseData> result;

            // For example, a Success whose model has success=true and no confirmation number is
            // delivered as Success with confirmation 0.
            if (resultState instanceof ApiResult.Success
                    && getPaymentResponseMapper().mapMakePaymentResponse(((ApiResult.Success<MakePaymentResponseModel>)
                    resultState).getData()).isSuccess()) {
                timber.log.Timber.d("Make Card Payment Response: Success data: " + ((ApiResult.Success<MakePaymentResponseModel>)
                        resultState).getData());
                result = new ApiResult.Success<>(getPaymentResponseMapper().mapMakePaymentResponse(((ApiResult.Success<MakePaymentResponseModel>)
                        resultState).getData()));
            } else if (resultState instanceof ApiResult.Success
                    && !getPaymentResponseMapper().mapMakePaymentResponse(((ApiResult.Success<MakePaymentResponseModel>)
                    resultState).getData()).isSuccess()) {
                // As in the ACH path, only the first errors entry reaches ErrorMapper.
                timber.log.Timber.e("Make Card Payment Response: Error: " + resultState);
                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(getPaymentResponseMapper().mapMakePaymentResponse(((ApiResult.Success<MakePaymentResponseModel>)
                        resultState).getData()).getErrors()), null);
            } else {
                timber.log.Timber.e("Make Card Payment Response: Unknown Error: " + resultState);
                result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
            }
            onResult.invoke(result);
        }
    }

    /**
     * Unlike the payment callbacks, this one never checks a success flag in the body. Any Success
     * is mapped and delivered as Success, even when the mapped config says success is false.
     */
    private final class FetchConfigCallback extends Lambda<Unit> implements Function1<ApiResult<PaymentConfigResponseModel>, Unit> {
        private final Function1<? super ApiResult<PaymentConfigResponseData>, Unit> onResult;

        FetchConfigCallback(Function1<? super ApiResult<PaymentConfigResponseData>, Unit> onResult) {
            super(1);
            this.onResult = onResult;
        }

        @Override
        public Unit invoke(ApiResult<PaymentConfigResponseModel> resultState) {
            handleResult(resultState);
            return Unit.INSTANCE;
        }

        public void handleResult(@NotNull ApiResult<PaymentConfigResponseModel> resultState) {
            ApiResult<PaymentConfigResponseData> result;

            if (resultState instanceof ApiResult.Success) {
                ApiResult.Success<PaymentConfigResponseModel> pair =
                        (ApiResult.Success) resultState;
                timber.log.Timber.d("Payment config Response : Success data: " + pair.getData());
                // PaymentConfigResponseMapper replaces null success, errors and messages, so those
                // fields are never null in the delivered data.
                result = new ApiResult.Success<>(getPaymentConfigResponseDataMapper().mapConfigResponse(pair.getData()));
            } else if (resultState instanceof ApiResult.Error) {
                timber.log.Timber.d("Payment config Response : Error: " +
                        ((ApiResult.Error<PaymentConfigResponseModel>) resultState).getApiError());
                // A network error passes through with its original ApiError, whereas the payment
                // callbacks replace it with a generic one.
                result = new ApiResult.Error<>(((ApiResult.Error<PaymentConfigResponseModel>) resultState).getApiError(), null);
            } else {
                // Reached only when resultState is neither Success nor Error.
                result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
            }
            onResult.invoke(result);
        }
    }
}
