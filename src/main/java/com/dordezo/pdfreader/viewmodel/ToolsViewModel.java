/*
 * Backs the tools screens by exposing the PDF file list from the shared PdfFileProvider singleton
 * and by building PDF files from images or from text documents with iText. Each conversion runs
 * its worker, imgToPdf or textToPdf, on the RxJava io scheduler and reports to a
 * ConvertToPdfListener. A returned path means success and an empty string means failure. Image
 * conversion depends on setupFile storing the options and target file in fields before imgToPdf
 * runs; addPageNumber and getPhrase read those same options. The latest subscription is kept so
 * onCleared can dispose it.
 */
package com.dordezo.pdfreader.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfWriter;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.model.DocumentDataConvert;
import com.dordezo.pdfreader.model.FilePdf;
import com.dordezo.pdfreader.model.TextToPDFOptions;
import com.dordezo.pdfreader.provider.PdfFileProvider;
import com.dordezo.pdfreader.utils.FileUtils;
import com.dordezo.pdfreader.utils.PagesConfigurationFactory;
import com.dordezo.pdfreader.view.activity.tool.TextFileReader;
import com.dordezo.pdfreader.view.activity.tool.excel.ConvertToPdfListener;
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.WatermarkPageEvent;
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageToPDFOptions;
import com.dordezo.pdfreader.view.base.BaseViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ToolsViewModel extends BaseViewModel {

    private final static String TAG = "ToolsViewModel";
    /**
     * These three fields are set by setupFile and read by imgToPdf, addPageNumber and getPhrase;
     * they stay null until convertImgToPdf has run.
     */
    private ImageToPDFOptions mImageToPDFOptions;
    private String mTempPath;
    private File mFilePdf;


    /**
     * Holds only the most recent conversion, so a new call replaces the reference to an earlier
     * one that may still be running.
     */
    private Disposable disposable;
    private PdfFileProvider pdfFileProvider;

    public ToolsViewModel() {
        pdfFileProvider = PdfFileProvider.getInstance();
    }

    public LiveData<java.util.List<FilePdf>> getPdfFileListLiveData() {
        return pdfFileProvider.getPdfFileListLiveData();
    }

    public void loadAllPdfFiles(ArrayList<Bookmark> bookmarks, ArrayList<Bookmark> recents, boolean isDocument) {
        pdfFileProvider.loadAllPdfFiles(bookmarks, recents, isDocument);
    }

    public void convertTextToPdf(Context ct, ConvertToPdfListener convertToPdfListener, TextToPDFOptions textToPDFOptions) {
        // With subscribeOn and no observeOn, both the conversion and the listener callbacks run on
        // an io thread, not the main thread; a blank path and a thrown error both end in
        // onCreateError.
        disposable = Observable.fromCallable(() -> textToPdf(ct, textToPDFOptions))
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    if (s.trim().isEmpty()) {
                        convertToPdfListener.onCreateError();
                    } else {
                        convertToPdfListener.onCreateSuccess(s);
                    }
                }, throwable -> convertToPdfListener.onCreateError());

    }

    public void convertImgToPdf(Context context, ConvertToPdfListener convertToPdfListener, ImageToPDFOptions imageToPDFOptions) {
        // Must run before the callable is built so that imgToPdf finds the options and target file
        // in the fields.
        setupFile(imageToPDFOptions);
        disposable = Observable.fromCallable(()-> imgToPdf(context))
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    if (s.trim().isEmpty()) {
                        convertToPdfListener.onCreateError();
                    } else {
                        convertToPdfListener.onCreateSuccess(s);
                    }
                }, throwable -> convertToPdfListener.onCreateError());
    }

    private String imgToPdf(Context context) {
        Document document = null;
        FileOutputStream outputStream = null;
        try {
            // A null page size falls back to A4, and this is written back into the caller's
            // options object.
            if (this.mImageToPDFOptions.getPageSize() == null) {
                this.mImageToPDFOptions.setPageSize("A4");
            }
            // For example, A4 gives a 595 x 842 point page in iText.
            Rectangle rectangle = new Rectangle(PageSize.getRectangle(this.mImageToPDFOptions.getPageSize()));
            rectangle.setBackgroundColor(getBaseColor(Color.WHITE));
            document = new Document(rectangle, this.mImageToPDFOptions.getMarginLeft(), this.mImageToPDFOptions.getMarginRight(), this.mImageToPDFOptions.getMarginTop(), this.mImageToPDFOptions.getMarginBottom());
            document.setMargins((float) this.mImageToPDFOptions.getMarginLeft(), (float) this.mImageToPDFOptions.getMarginRight(), (float) this.mImageToPDFOptions.getMarginTop(), (float) this.mImageToPDFOptions.getMarginBottom());
            Rectangle pageSize = document.getPageSize();
            outputStream = new FileOutputStream(this.mFilePdf.getAbsolutePath());
            PdfWriter pdfWriter = PdfWriter.getInstance(document, outputStream);
            if (this.mImageToPDFOptions.isPasswordProtected()) {
                // No owner password: iText makes a random one for each file.
                pdfWriter.setEncryption(this.mImageToPDFOptions.getPassword().getBytes(), null, 2068, 2);
            }
            if (this.mImageToPDFOptions.isWatermarkAdded()) {
                WatermarkPageEvent watermarkPageEvent = new WatermarkPageEvent();
                watermarkPageEvent.setWatermark(this.mImageToPDFOptions.getWatermark());
                pdfWriter.setPageEvent(watermarkPageEvent);
            }
            // Encryption and the page event are set before open so they apply from the first page.
            document.open();
            for (int i = 0; i < this.mImageToPDFOptions.getImagesUri().size(); i++) {
                // Each image has its own try, so an unreadable image is logged and skipped while
                // the loop continues with the next one.
                try {
                    Image instance = Image.getInstance((String) this.mImageToPDFOptions.getImagesUri().get(i));
                    // A missing orientation tag reads as 1, which leaves the image unrotated.
                    int attributeInt = new ExifInterface((String) this.mImageToPDFOptions.getImagesUri().get(i)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                    // 6 and 8 are the EXIF orientation values for images stored turned by 90 and
                    // 270 degrees; every other value keeps the image as stored.
                    if (attributeInt == 6) {
                        instance.setRotationDegrees(-90.0f);
                    } else if (attributeInt == 8) {
                        instance.setRotationDegrees(-270.0f);
                    }
                    // 67 * 0.09 is 6.03, which the cast truncates to compression level 6.
                    instance.setCompressionLevel((int) (67 * 0.09d));
                    instance.setBorder(Image.BOX);
                    instance.setBorderWidth(this.mImageToPDFOptions.getBorderWidth());
                    // This is the usable box inside the margins: an A4 page with 38-point margins
                    // gives 595 - 76 = 519 wide and 842 - 76 = 766 high.
                    float width = (document.getPageSize().getWidth() - ((float) (this.mImageToPDFOptions.getMarginLeft() + this.mImageToPDFOptions.getMarginRight()))) - 0.0f;
                    float height = ((document.getPageSize().getHeight() - ((float) (this.mImageToPDFOptions.getMarginBottom() + this.mImageToPDFOptions.getMarginTop()))) - 0.0f) - 0.0f;
                    // Aspect-ratio mode, which is also used when no scale type is set, keeps
                    // proportions with scaleToFit; any other type stretches the image to the whole
                    // box with scaleAbsolute. When a page-number style is set, 50 points come off
                    // the height to leave room for the number.
                    if (this.mImageToPDFOptions.getImageScaleType() == null || this.mImageToPDFOptions.getImageScaleType().equals(PagesConfigurationFactory.findScaleTypeByConstant(context, "Aspect ratio"))) {
                        if (this.mImageToPDFOptions.getPageNumStyle() == null || this.mImageToPDFOptions.getPageNumStyle().length() <= 0) {
                            instance.scaleToFit(width, height);
                        } else {
                            instance.scaleToFit(width, height - 50.0f);
                        }
                    } else if (this.mImageToPDFOptions.getPageNumStyle() == null || this.mImageToPDFOptions.getPageNumStyle().length() <= 0) {
                        instance.scaleAbsolute(width, height);
                    } else {
                        instance.scaleAbsolute(width, height - 50.0f);
                    }
                    // Centres the scaled image on the whole page rather than the margin box, so a
                    // 519-wide image on a 595-wide page sits at x = 38.
                    instance.setAbsolutePosition(0.0f + ((pageSize.getWidth() - instance.getScaledWidth()) / 2.0f), ((pageSize.getHeight() - instance.getScaledHeight()) / 2.0f) + 0.0f);
                    // Drawn before add and newPage so that getPageNumber still reports the page
                    // this image lands on.
                    addPageNumber(pageSize, pdfWriter, context);
                    document.add(instance);
                    document.newPage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(document, outputStream);
            return "";
        }
        return this.mFilePdf.getAbsolutePath();
    }

    /**
     * Uses two separate try blocks so that a failure while closing the document still lets the
     * stream be closed; either argument may be null.
     */
    private void closeQuietly(Document document, FileOutputStream outputStream) {
        try {
            if (document != null && document.isOpen()) {
                document.close();
            }
        } catch (Exception ignored) {
        }
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only the red, green and blue channels are carried over, so alpha is dropped.
     */
    private BaseColor getBaseColor(int i) {
        return new BaseColor(Color.red(i), Color.green(i), Color.blue(i));
    }

    private void addPageNumber(Rectangle rectangle, PdfWriter pdfWriter, Context context) {
        // Does nothing without a non-empty page-number style, which matches the 50-point reserve
        // made in imgToPdf.
        if (this.mImageToPDFOptions.getPageNumStyle() != null && this.mImageToPDFOptions.getPageNumStyle().length() > 0) {
            // The number is centred horizontally 5 points above the bottom edge, so on A4 it goes
            // at x = 297.5 and y = 5.
            ColumnText.showTextAligned(pdfWriter.getDirectContent(), Element.ALIGN_CENTER, getPhrase(pdfWriter, this.mImageToPDFOptions.getPageNumStyle(), this.mImageToPDFOptions.getImagesUri().size(), context), (rectangle.getRight() + rectangle.getLeft()) / 2.0f, rectangle.getBottom() + 5.0f, 0.0f);
        }
    }

    private Phrase getPhrase(PdfWriter pdfWriter, String str, int i, Context context) {
        // Helvetica bold at 13 points; style 1 is bold.
        Font font = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 13.0f, 1);
        Chunk chunk;
        char c = '\uffff';
        if (str.equals("pg_num_style_page_x_of_n")) {
            c = 0;
        } else if (str.equals("pg_num_style_x_of_n")) {
            c = 1;
        }
        switch (c) {
            case 0:
                // N in "page X of N" is i, the number of image entries in the options.
                chunk = new Chunk(String.format(context.getString(R.string.page_of_page), new Object[]{Integer.valueOf(pdfWriter.getPageNumber()), Integer.valueOf(i)}), font);
                break;
            case 1:
                chunk = new Chunk(String.format(context.getString(R.string.page_of), new Object[]{Integer.valueOf(pdfWriter.getPageNumber()), Integer.valueOf(i)}), font);
                break;
            default:
                chunk = new Chunk(String.format("%d", new Object[]{Integer.valueOf(pdfWriter.getPageNumber())}), font);
                break;
        }
        return new Phrase(chunk);
    }

    private void setupFile(ImageToPDFOptions imageToPDFOptions) {
        this.mImageToPDFOptions = imageToPDFOptions;
        // mkdir creates only the last folder level and a failure is only logged. Opening the
        // output stream in imgToPdf then throws, so the conversion reports an error.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/PDFfiles/");
        if (!file.exists() && !file.mkdir()) {
            Log.e(TAG, "Directory could not be created");
        }
        // A null or empty output name is replaced by a default name from FileUtils.
        String str = TextUtils.isEmpty(this.mImageToPDFOptions.getOutFileName()) ? FileUtils.getDefaultOutputName("pdf") : this.mImageToPDFOptions.getOutFileName();
        this.mFilePdf = new File(file, str + ".pdf");
    }

    private String textToPdf(final Context context, TextToPDFOptions options) {
        TextFileReader textFileReader = new TextFileReader(context);

        // As in setupFile, a null or empty name is replaced by a default, but here the folder
        // comes from FileUtils.getDefaultStorageLocation.
        String outFileName = options.getOutFileName() == null || options.getOutFileName().length() == 0 ? FileUtils.getDefaultOutputName("pdf") : options.getOutFileName();
        final String filePath = FileUtils.getDefaultStorageLocation() + outFileName + ".pdf";

        Document document = null;
        FileOutputStream outputStream = null;
        try {
            Rectangle pageSize = new Rectangle(PageSize.getRectangle(options.getPageSize()));
            document = new Document(pageSize);
            outputStream = new FileOutputStream(filePath);
            final PdfWriter writer = PdfWriter.getInstance(document, outputStream);
            // '7' asks iText for a PDF 1.7 header.
            writer.setPdfVersion('7');

            if (options.isPasswordProtected()) {
                // No owner password: iText makes a random one for each file.
                writer.setEncryption(options.getPassword().getBytes(), null, 2068, 2);

            }
            document.open();
            // IDENTITY_H with EMBEDDED embeds the font using Unicode glyph encoding, so text
            // outside Latin-1 can be shown. A font family that BaseFont cannot load throws and
            // takes the failure path.
            BaseFont baseFont = BaseFont.createFont(options.getFontFamily(), BaseFont.IDENTITY_H,
                    BaseFont.EMBEDDED);
            Font mFont = new Font(baseFont, options.getFontSize());
            // Adds an empty first line before the text of the first input.
            document.add(new Paragraph("\n"));

            List<DocumentDataConvert> uris = options.getInputFileUri();
            for (DocumentDataConvert uri : uris) {
                // A null display name is read as .txt, and names ending in .txt or .docx keep that
                // extension. .doc is the default; any other ending aborts the whole conversion and
                // deletes the partial file, so "Notes.PDF" lowercases to "notes.pdf" and aborts.
                String fileExtension = ".doc";
                if (uri.getDisplayName() != null) {
                    String filePathNoExt = uri.getDisplayName().toLowerCase();
                    if (!filePathNoExt.toLowerCase().endsWith(".txt")) {
                        if (filePathNoExt.toLowerCase().endsWith(".docx")) {
                            fileExtension = ".docx";
                        } else if (!filePathNoExt.toLowerCase().endsWith(".doc")) {
                            closeQuietly(document, outputStream);
                            FileUtils.deleteFileOnExist(filePath);
                            return "";
                        }
                    } else {
                        fileExtension = ".txt";
                    }
                } else {
                    fileExtension = ".txt";
                }
                textFileReader.read(uri.getFileUri(), document, fileExtension, mFont);
                // Starts a new page between inputs but not after the last one, which avoids a
                // blank trailing page.
                if (uris.indexOf(uri) < uris.size() - 1) {
                    document.newPage();
                }
            }
            document.close();
            return filePath;
        } catch (Exception e2) {
            e2.printStackTrace();
            closeQuietly(document, outputStream);
            FileUtils.deleteFileOnExist(filePath);
            return "";
        }
    }

    @Override
    protected void onCleared() {
        // Disposes only the last stored subscription when the ViewModel is discarded.
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
