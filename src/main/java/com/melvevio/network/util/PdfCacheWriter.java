package com.melvevio.network.util;

import java.io.File;
import java.io.IOException;

import l.e0;

import m.d_2;
import m.l_2;

public final class PdfCacheWriter
{
    /**
     * Writes the response body to the given file.
     *
     * @return true if the body was written to the file
     */
    public final boolean savePdf(File file, e0 responseBody)
    {
        // Only IOException is caught and turned into false. Any other exception reaches the
        // caller.
        try {

            n.a.a.a("save pdf into data cache " + file);

            d_2 sink = l_2.a(l_2.d(file));
            sink.p(responseBody.l());
            sink.close();
            return true;
        } catch (IOException e) {
            n.a.a.a("Unable to save pdf into data cache " + e.getLocalizedMessage());
            return false;
        }
    }

    public static final PdfCacheWriter instance = new PdfCacheWriter();

    private PdfCacheWriter()
    {
    }
}
