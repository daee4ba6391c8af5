/*
 * During onLayout the print framework receives only a name and the document content type, with no
 * page count. onWrite then streams the file at fileUri, through the content resolver, into the
 * print job's file descriptor in chunks and reports every page as written.
 */
package com.dordezo.pdfreader.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a PDF to the print framework as it is: the document's bytes are copied to the print job.
 */
public class PrintDocumentAdapter extends android.print.PrintDocumentAdapter {
    private final Context context;
    private final Uri fileUri;

    public PrintDocumentAdapter(Context context, Uri fileUri) {
        this.context = context;
        this.fileUri = fileUri;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // Falls back to "document.pdf" when the Uri has no last path segment.
        String name = fileUri.getLastPathSegment() != null ? fileUri.getLastPathSegment() : "document.pdf";
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // Reports changed content whenever the new attributes differ from the old ones, so the
        // framework asks for a new write. On a first layout with no old attributes, equals returns
        // false and the flag is true.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // try-with-resources closes both streams on every exit, including the early return on
        // cancel.
        try (InputStream in = context.getContentResolver().openInputStream(fileUri);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int read;
            // Cancellation is checked before each chunk is written. For example, a 20000-byte file
            // takes three reads of 8192, 8192 and 3616 bytes.
            while ((read = in.read(buffer)) > 0) {
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buffer, 0, read);
            }
            // The whole file was copied, so ALL_PAGES is reported whatever range was asked for.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            // An exception from opening, reading or writing ends the job with its message.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
