package com.melvevio.network.util;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

public final class PdfCacheWriter
{
    /**
     * Writes the response body to the given file.
     *
     * @return true if the body was written to the file
     */
    public final boolean savePdf(File file, ResponseBody responseBody)
    {
        // Only IOException is caught and turned into false. Any other exception reaches the
        // caller.
        try {

            timber.log.Timber.d("save pdf into data cache " + file);

            try (ResponseBody body = responseBody;
                 BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(body.source());
            }
            return true;
        } catch (IOException e) {
            timber.log.Timber.d("Unable to save pdf into data cache " + e.getLocalizedMessage());
            return false;
        }
    }

    public static final PdfCacheWriter instance = new PdfCacheWriter();

    private PdfCacheWriter()
    {
    }
}
