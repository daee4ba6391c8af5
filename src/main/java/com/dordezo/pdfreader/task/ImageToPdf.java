/*
 * Converts a list of image paths into a PDF on a background thread, showing a progress dialog
 * meanwhile. Each image is decoded, re-encoded as PNG, shrunk only if it exceeds the page, centred
 * on its own A4 page and framed with a border. On failure the partial file is deleted and a toast
 * is shown. On success an interstitial is shown, and then the hosting activity finishes with the
 * create-PDF result code. The context must be an Activity, because onPostExecute casts it.
 */
package com.dordezo.pdfreader.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.dordezo.pdfreader.InterAdUtils;
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageToPdf extends AsyncTask<String, String, String> {
    /**
     * Index 1 is A4, the size doInBackground uses for every page.
     */
    public static final ArrayList<Rectangle> PAGE_SIZE_VALUE = new ArrayList(
            Arrays.asList(PageSize.A3, PageSize.A4, PageSize.A5, PageSize.B4, PageSize.B5, PageSize.LETTER, PageSize.TABLOID, PageSize.LEGAL, PageSize.EXECUTIVE, PageSize.POSTCARD, PageSize.FLSA, PageSize.FLSE));

    private final ProgressDialog dialog;
    private final List<String> imagesUri;
    private final Context context;
    private String path;
    private Image image;
    private boolean isAsset;
    private FragmentManager fragmentManager;

    public ImageToPdf(List<String> imagesUri, Context context, FragmentManager fragmentManager) {
        this.imagesUri = imagesUri;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage("Creating...");

        // Cancelling interrupts the task, deletes whatever part of the output file was written and
        // closes the dialog.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
            cancel(true);
            if (path != null) {
                File file = new File(path);
                file.delete();
            }
            dismissProgressDialog();
        });
    }

    void downloadPdfWithMediaStore(File destinationFile, File cacheFile) {
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        // strings[0] is the output file path. It is kept in a field so the cancel button and
        // onPostExecute can delete the file.
        path = strings[0];
        // Margins are 38 left, 38 right, 50 top and 38 bottom, but images are placed at absolute
        // positions and do not follow them.
        Document document = new Document(PAGE_SIZE_VALUE.get(1), 38f, 38f, 50f, 38f);
        Rectangle pageSize = document.getPageSize();
        FileOutputStream outputStream = null;
        boolean failed = false;

        try {
            outputStream = new FileOutputStream(path);
            PdfWriter.getInstance(document, outputStream);
            document.open();

            for (int i = 0; i < imagesUri.size(); i++) {
                Bitmap bitmap;
                if (isAsset) {
                    InputStream inputStream = context.getAssets().open(imagesUri.get(i));
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } else {
                    bitmap = BitmapFactory.decodeFile(imagesUri.get(i));
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // If decoding fails the bitmap is null and this call throws, which fails the whole
                // document. PNG is lossless, so the quality value of 80 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);

                byte[] byteArray = stream.toByteArray();
                image = Image.getInstance(byteArray);

                // If either dimension is larger than the page, the image is scaled down keeping
                // its aspect ratio. Otherwise it keeps its pixel size, taken as points.
                if (bitmap.getWidth() > pageSize.getWidth() || bitmap.getHeight() > pageSize.getHeight()) {
                    image.scaleToFit(pageSize.getWidth(), pageSize.getHeight());
                } else {
                    image.scaleToFit(bitmap.getWidth(), bitmap.getHeight());
                }
                // Centres the image on the page; on A4 (595 by 842 points), a 400 by 300 image
                // lands at (97.5, 271).
                image.setAbsolutePosition(
                        (pageSize.getWidth() - image.getScaledWidth()) / 2,
                        (pageSize.getHeight() - image.getScaledHeight()) / 2
                );

                image.setBorder(Image.BOX);

                document.add(image);
                document.newPage();
            }

            document.close();
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Empties the caller's list, since this is the same list object that was passed in.
        imagesUri.clear();
        return failed ? null : path;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Returns early if the activity is gone, so no dialog or toast is touched on a destroyed
        // window.
        if (((Activity) context).isDestroyed())
            return;
        dismissProgressDialog();
        if (s == null) {
            if (path != null) {
                new File(path).delete();
            }
            Toast.makeText(context, "Could not create PDF", Toast.LENGTH_SHORT).show();
            return;
        }

        InterAdUtils.Companion.showInterFile(context, () -> {
            ((Activity) context).setResult(AllFileV2Fragment.Companion.getRESULT_CREATE_PDF());
            ((Activity) context).finish();
            return null;
        }, () -> {
            return null;
        }, fragmentManager);
    }

    void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
