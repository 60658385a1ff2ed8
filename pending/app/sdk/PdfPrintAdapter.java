/*
 * Print adapter that serves one existing file as the printed document. Layout reports a single
 * document named after the file. Writing streams the whole file into the descriptor the print
 * framework supplies and reports all pages as written.
 */
package app.sdk;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final File file;

    public PdfPrintAdapter(File file) {
        super();
        this.file = file;
    }

    @Override
    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        if (layoutResultCallback != null) {
            // Passing true marks the layout as changed; with a null callback nothing is reported.
            layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder(this.file.getName()).setContentType(0).build(), true);
        }
    }

    @Override
    public final void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        try {
            // The input stream is opened before any null checks, so a missing file throws even
            // when the descriptor is null; that exception is rethrown unchecked below.
            FileInputStream fileInputStream = new FileInputStream(this.file);
            if (parcelFileDescriptor != null) {
                try {
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    if (fileDescriptor != null) {
                        // The file is copied in full regardless of the requested page ranges, and
                        // success is reported as ALL_PAGES. A null descriptor or file descriptor
                        // skips both the copy and the callback.
                        DispatcherFactory.copyStream(fileInputStream, new FileOutputStream(fileDescriptor));
                        if (writeResultCallback != null) {
                            writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                        }
                    }
                } catch (Throwable th) {
                    // On failure, the input stream is closed with the throwable passed along
                    // before the throwable propagates.
                    try {
                        throw th;
                    } finally {
                        StreamUtils.closeFinally(fileInputStream, th);
                    }
                }
            }
            StreamUtils.closeFinally(fileInputStream, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw, so the caller receives the
        // original exception type unchanged.
        throw (T) thrown;
    }
}
