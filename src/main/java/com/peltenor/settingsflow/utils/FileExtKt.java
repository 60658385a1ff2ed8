/*
 * Writes a bitmap to a file in a chosen format and quality, closing the stream whether compression
 * succeeds or throws.
 */
package com.peltenor.settingsflow.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class FileExtKt {

    public static final void writeBitmap(File file, Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(compressFormat, "format");
        // Opening the stream creates the file or truncates an existing one.
        OutputStream fOut = new FileOutputStream(file);
        try {
            bitmap.compress(compressFormat, quality, fOut);
            fOut.flush();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(fOut, e);
            }
        }
        CloseableKt.closeFinally(fOut, null);
    }
}
