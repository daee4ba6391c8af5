/*
 * Concatenates PDF files bundled in the app's assets into one PDF at the given path, on a
 * background thread. A progress dialog that the back key cannot dismiss is shown meanwhile, with
 * its own Cancel button. Every page of each asset is copied in list order. On success an
 * interstitial is shown and the result then opens in PdfReaderActivity; on failure the dialog just
 * closes.
 */
package com.dordezo.pdfreader.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentManager;

import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfImportedPage;
import com.itextpdf.text.pdf.PdfReader;
import com.dordezo.pdfreader.InterAdUtils;
import com.dordezo.pdfreader.utils.Tools;
import com.dordezo.pdfreader.view.activity.PdfReaderActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

public class MergePdf extends AsyncTask<String, Void, Void> {
    private final List<String> pdfAssetNames;
    private final ProgressDialog dialog;
    private final Context context;
    private String path;
    private Rectangle pageSize;
    private FragmentManager fragmentManager;
    private boolean failed;

    public MergePdf(List<String> pdfAssetNames, Context context, Rectangle pageSize, FragmentManager fragmentManager) {
        this.pdfAssetNames = pdfAssetNames;
        this.context = context;
        this.pageSize = pageSize;
        this.fragmentManager = fragmentManager;
        this.dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage("Creating...");

        // The lambda's dialog parameter is the clicked dialog and shadows the field. Cancel stops
        // the task and deletes the partial output.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
            cancel(true);
            if (path != null) {
                File file = new File(path);
                file.delete();
            }
            dialog.dismiss();
        });
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
    }

    @Override
    protected Void doInBackground(String... strings) {
        try {
            // mkdir creates only the last folder of Tools.BASE_PATH, so its parent must already
            // exist.
            File path = new File(Tools.BASE_PATH);
            if (!path.exists()) {
                path.mkdir();
            }
            this.path = strings[0];
            Document document = new Document(pageSize, 50f, 50f, 50f, 50f);
            PdfCopy pdfCopy = new PdfCopy(document, new FileOutputStream(this.path));

            document.open();
            for (String assetName : pdfAssetNames) {
                InputStream inputStream = context.getAssets().open(assetName);
                PdfReader pdfReader = new PdfReader(inputStream);
                int pages = pdfReader.getNumberOfPages();
                // iText numbers pages from 1, so the loop runs from 1 through pages inclusive; a
                // three-page asset adds pages 1, 2 and 3.
                for (int n = 1; n <= pages; n++) {
                    PdfImportedPage importedPage = pdfCopy.getImportedPage(pdfReader, n);
                    pdfCopy.addPage(importedPage);
                }
                // Releasing the reader from the writer after its pages are copied lets it be
                // closed before the next asset opens.
                pdfCopy.freeReader(pdfReader);
                pdfReader.close();
                inputStream.close();
            }
            document.close();
        } catch (Exception e) {
            // Any error, such as a missing asset, marks the task failed, so onPostExecute skips
            // opening the file.
            failed = true;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        dialog.dismiss();
        if (failed) {
            return;
        }
        InterAdUtils.Companion.showInterFile(context, () -> {
            PdfReaderActivity.start(context, path);
            return null;
        }, () -> {
            return null;
        }, fragmentManager);
    }
}
