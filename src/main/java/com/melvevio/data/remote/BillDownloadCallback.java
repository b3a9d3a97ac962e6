/*
 * Adapts a download's ApiResult<ResponseBody> into ApiResult<String> for the caller. invoke
 * forwards to handleDownloadResult, which saves a successful body with PdfCacheWriter and then
 * invokes onResult once with the mapped state.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.network.util.PdfCacheWriter;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

// Writes a downloaded statement to the file and reports the file name.
final class BillDownloadCallback extends Lambda implements Function1 {
    final File file;
    final Function1 onResult;

    @Override
    public Object invoke(Object obj) {
        handleDownloadResult((ApiResult) obj);
        return Unit.INSTANCE;
    }

    public final void handleDownloadResult(ApiResult<ResponseBody> resultState) {
        ApiResult loading;
        if (resultState instanceof ApiResult.Success) {
            // The save runs before onResult, so the Success carrying the file name is sent only
            // after savePdf returns.
            PdfCacheWriter.instance.savePdf(this.file, (ResponseBody) ((ApiResult.Success) resultState).getData());
            String name = this.file.getName();
            loading = new ApiResult.Success(name);
        } else if (resultState instanceof ApiResult.Error) {
            // Rebuilt rather than forwarded because the data type changes; the error is kept and
            // the data is null.
            loading = new ApiResult.Error(((ApiResult.Error) resultState).getApiError(), null);
        } else if (resultState instanceof ApiResult.Loading) {
            loading = new ApiResult.Loading("");
        } else {
            // Reached only for a null resultState, since ApiResult can have just these three
            // subclasses.
            throw new NoWhenBranchMatchedException();
        }
        this.onResult.invoke(loading);
    }

    BillDownloadCallback(File file, Function1 onResult) {
        super(1);
        this.file = file;
        this.onResult = onResult;
    }
}
