package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDAction;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.shockwave.pdfium.PdfiumCore of pdfium-android, the renderer behind
 * AndroidPdfViewer: the real one needs native libraries (libjniPdfium, libmodpdfium) that don't
 * load on the JVM. This one hands the work on to PdfBox-Android: opening (with the password
 * check), page count, page sizes, rendering a page into the viewer's bitmap, links, outline and
 * document information. Only the members PDFView 3.2.0-beta.3 and the app call.
 */
public class PdfiumCore {
    /** Page sizes are given in pixels at the screen's density, as pdfium gives them. */
    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
        // PdfBox-Android reads its fonts and glyph lists from its assets once it is set up.
        if (!PDFBoxResourceLoader.isReady()) {
            PDFBoxResourceLoader.init(ctx.getApplicationContext());
        }
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /**
     * Reads the whole file behind the descriptor; as with pdfium, the document keeps the
     * descriptor and closeDocument closes it.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = newDocument(readAll(new FileInputStream(fd.getFileDescriptor())), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        return newDocument(data, null);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        try {
            return new PdfDocument(PDDocument.load(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (doc) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Checks that the page exists; PdfBox needs nothing opened, so the "pointer" is the index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (doc) {
            RectF box = pageBox(doc.document.getPage(index));
            return new Size(Math.round(box.width() * mCurrentDpi / 72f),
                    Math.round(box.height() * mCurrentDpi / 72f));
        }
    }

    /**
     * Draws the page scaled to drawSizeX x drawSizeY with its top left corner at (startX, startY)
     * of the bitmap, on white; what falls outside the bitmap is clipped.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        synchronized (doc) {
            try {
                RectF box = pageBox(doc.document.getPage(pageIndex));
                Canvas canvas = new Canvas(bitmap);
                canvas.translate(startX, startY);
                // PdfBox fills the page with this paint first, then draws the page with it
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
                doc.renderer.renderPageToGraphics(pageIndex, paint, canvas,
                        drawSizeX / box.width(), drawSizeY / box.height());
            } catch (IOException e) {
                throw new IllegalStateException("Page " + pageIndex + " can't be rendered", e);
            }
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
                if (doc.parcelFileDescriptor != null) {
                    doc.parcelFileDescriptor.close();
                    doc.parcelFileDescriptor = null;
                }
            } catch (Exception ignored) {
                // Closing is best effort, as the document is no longer read
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        synchronized (doc) {
            PDDocumentInformation info = doc.document.getDocumentInformation();
            PdfDocument.Meta meta = new PdfDocument.Meta();
            meta.title = info.getTitle();
            meta.author = info.getAuthor();
            meta.subject = info.getSubject();
            meta.keywords = info.getKeywords();
            meta.creator = info.getCreator();
            meta.producer = info.getProducer();
            meta.creationDate = info.getCustomMetadataValue("CreationDate");
            meta.modDate = info.getCustomMetadataValue("ModDate");
            return meta;
        }
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        synchronized (doc) {
            List<PdfDocument.Bookmark> top = new ArrayList<>();
            PDDocumentOutline outline = doc.document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) {
                addBookmarks(doc.document, outline, top);
            }
            return top;
        }
    }

    private void addBookmarks(PDDocument document, PDOutlineNode node, List<PdfDocument.Bookmark> into) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = item.getTitle();
            try {
                PDPage page = item.findDestinationPage(document);
                bookmark.pageIdx = page == null ? 0 : Math.max(0, document.getPages().indexOf(page));
            } catch (IOException e) {
                bookmark.pageIdx = 0;
            }
            addBookmarks(document, item, bookmark.children);
            into.add(bookmark);
        }
    }

    /** The page's link annotations; bounds in page coordinates (points, y upwards). */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            List<PdfDocument.Link> links = new ArrayList<>();
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) continue;
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle r = link.getRectangle();
                    if (r == null) continue;
                    PDAction action = link.getAction();
                    String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                    PDDestination dest = link.getDestination();
                    if (dest == null && action instanceof PDActionGoTo) {
                        dest = ((PDActionGoTo) action).getDestination();
                    }
                    if (dest instanceof PDNamedDestination) {
                        dest = doc.document.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) dest);
                    }
                    Integer page = null;
                    if (dest instanceof PDPageDestination) {
                        int number = ((PDPageDestination) dest).retrievePageNumber();
                        page = number < 0 ? null : number;
                    }
                    links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(),
                            r.getUpperRightX(), r.getLowerLeftY()), page, uri));
                }
            } catch (IOException ignored) {
                // A page whose annotations can't be read has no links
            }
            return links;
        }
    }

    /** Maps a rectangle in page coordinates to the device area the page is drawn into. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        synchronized (doc) {
            PDRectangle crop = doc.document.getPage(pageIndex).getCropBox();
            float sx = sizeX / crop.getWidth();
            float sy = sizeY / crop.getHeight();
            float left = startX + (coords.left - crop.getLowerLeftX()) * sx;
            float right = startX + (coords.right - crop.getLowerLeftX()) * sx;
            float top = startY + (crop.getUpperRightY() - coords.top) * sy;
            float bottom = startY + (crop.getUpperRightY() - coords.bottom) * sy;
            return new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
        }
    }

    /** The visible page area in points, width and height swapped for a page turned a quarter. */
    private static RectF pageBox(PDPage page) {
        PDRectangle crop = page.getCropBox();
        boolean quarter = page.getRotation() % 180 != 0;
        float w = quarter ? crop.getHeight() : crop.getWidth();
        float h = quarter ? crop.getWidth() : crop.getHeight();
        return new RectF(0, 0, w, h);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
