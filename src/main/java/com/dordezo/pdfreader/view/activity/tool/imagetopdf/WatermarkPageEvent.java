/*
 * Page event that draws a text watermark on each page as iText ends it. setWatermark builds the
 * phrase that onEndPage draws, so it must be called before any page ends.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class WatermarkPageEvent extends PdfPageEventHelper {

    private String mWatermark;
    private Phrase mPhrase;

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // getDirectContent draws on the layer above the page's own content.
        PdfContentByte under = writer.getDirectContent();
        // Midpoint of the page box; for a 595 x 842 page this is (297.5, 421). The text is centred
        // on that point and rotated 45 degrees.
        float x = (document.getPageSize().getLeft() + document.getPageSize().getRight()) / 2;
        float y = (document.getPageSize().getTop() + document.getPageSize().getBottom()) / 2;

        ColumnText.showTextAligned(under, Element.ALIGN_CENTER, mPhrase, x, y, 45);
    }


    public String getWatermark() {
        return mWatermark;
    }

    /**
     * Each call rebuilds the phrase in bold Times Roman at size 45 with RGB colour (34, 178, 189).
     */
    public void setWatermark(String string) {
        this.mWatermark = string;
        mPhrase = new Phrase(mWatermark,
                new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 45,
                        com.itextpdf.text.Font.BOLD, new BaseColor(34, 178, 189)));
    }
}
