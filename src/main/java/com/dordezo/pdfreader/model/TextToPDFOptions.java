package com.dordezo.pdfreader.model;

import java.util.ArrayList;

/**
 * The settings of one text/Word-to-PDF conversion. It travels to ConvertResultActivity as Gson
 * text, so it holds only strings, numbers and the list of inputs. fontFamily is the font file
 * iText loads (e.g. "assets/fonts/Arial.ttf", found on the class path).
 */
public class TextToPDFOptions {
    private String outFileName;
    private String pageSize;
    private boolean passwordProtected;
    private String password;
    private ArrayList<DocumentDataConvert> inputFileUri;
    private int fontSize;
    private String fontFamily;

    public TextToPDFOptions(String outFileName, String pageSize, boolean passwordProtected,
                            String password, ArrayList<DocumentDataConvert> inputFileUri,
                            int fontSize, String fontFamily) {
        this.outFileName = outFileName;
        this.pageSize = pageSize;
        this.passwordProtected = passwordProtected;
        this.password = password;
        this.inputFileUri = inputFileUri;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
    }

    public String getOutFileName() {
        return outFileName;
    }

    public void setOutFileName(String outFileName) {
        this.outFileName = outFileName;
    }

    public String getPageSize() {
        return pageSize;
    }

    public boolean isPasswordProtected() {
        return passwordProtected;
    }

    public String getPassword() {
        return password;
    }

    public ArrayList<DocumentDataConvert> getInputFileUri() {
        return inputFileUri;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getFontFamily() {
        return fontFamily;
    }
}
