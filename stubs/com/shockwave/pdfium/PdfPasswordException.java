package com.shockwave.pdfium;

import java.io.IOException;

/**
 * Stand-in for com.shockwave.pdfium.PdfPasswordException of pdfium-android: thrown by
 * PdfiumCore.newDocument when the document needs a password and the given one is missing or wrong.
 */
public class PdfPasswordException extends IOException {
    public PdfPasswordException() {
        super();
    }

    public PdfPasswordException(String detailMessage) {
        super(detailMessage);
    }
}
