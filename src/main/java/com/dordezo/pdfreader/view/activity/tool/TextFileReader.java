/*
 * Turns the content behind a Uri into justified iText paragraphs added to a caller-supplied PDF
 * Document. read opens the stream through the ContentResolver and passes it to
 * createDocumentFromStream. That method picks a parser by comparing the extension exactly and
 * case-sensitively: Apache POI extractors for ".doc" and ".docx", and line-by-line text reading
 * for anything else.
 */
package com.dordezo.pdfreader.view.activity.tool;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class TextFileReader {
    Context mContext;
    public TextFileReader(Context context) {
        mContext = context;
    }

    public void read(Uri uri, Document pdfDocument, String extension, Font pageContentFont)
            throws Exception {
        // Returns without touching the document when the resolver yields no stream; the stream is
        // closed whether or not conversion throws.
        ContentResolver resolver = mContext.getContentResolver();

        InputStream inputStream = resolver.openInputStream(uri);
        if (inputStream == null) return;
        try {
            createDocumentFromStream(uri, pdfDocument, extension, pageContentFont, inputStream);
        } finally {
            inputStream.close();
        }
    }

    /**
     * For either Word format, all extracted text becomes a single paragraph with a trailing
     * newline. Plain text gives one paragraph per line, so a three-line file adds three
     * paragraphs. The uri parameter is not read here, and a null extension throws
     * NullPointerException.
     */
    public void createDocumentFromStream(Uri uri, Document pdfDocument, String extension, Font pageContentFont, InputStream inputStream) throws Exception {
        if (extension.equals(".doc")) {
            HWPFDocument document = new HWPFDocument(inputStream);
            WordExtractor we = new WordExtractor(document);
            String str = we.getText();
            Paragraph paragraph = new Paragraph(str + "\n", pageContentFont);
            paragraph.setAlignment(Element.ALIGN_JUSTIFIED);
            pdfDocument.add(paragraph);
        } else if (extension.equals(".docx")) {
            XWPFDocument document = new XWPFDocument(inputStream);
            XWPFWordExtractor we = new XWPFWordExtractor(document);
            String str = we.getText();
            Paragraph paragraph = new Paragraph(str + "\n", pageContentFont);
            paragraph.setAlignment(Element.ALIGN_JUSTIFIED);
            pdfDocument.add(paragraph);
        } else {
            // With no charset given, InputStreamReader decodes bytes using the platform default
            // charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                Paragraph paragraph = new Paragraph(line + "\n", pageContentFont);
                paragraph.setAlignment(Element.ALIGN_JUSTIFIED);
                pdfDocument.add(paragraph);
            }
            reader.close();
        }
    }
}
