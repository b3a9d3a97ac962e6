/*
 * Wraps the document endpoints. getDocuments sends param with two header strings and returns the
 * document model. downloadDocument fetches a file and passes the result through
 * DocumentDownloadCallback, which stores it in file and reports the file name.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.ContractDocParamModel;
import com.melvevio.networklibrary.melvevio.model.ContractDocsModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocumentApi extends BaseApiService {

    public final void getDocuments(CompositeDisposable disposable, ContractDocParamModel param, Function1<? super ApiResult<ContractDocsModel>, Unit> onResult) {
        execute(disposable, getApiService().fetchDocuments("/api/v2/auth/cms/documents/getDocuments", "application/json", "application/json", param), onResult);
    }

    public final void downloadDocument(CompositeDisposable disposable, String url, File file, Function1<? super ApiResult<String>, Unit> onResult) {
        // url is passed to the service as given, without an API path prefix, along with an
        // "application/pdf" header string.
        execute(disposable, getApiService().downloadDocument(url, "application/pdf"), new DocumentDownloadCallback(file, onResult));
    }
}
