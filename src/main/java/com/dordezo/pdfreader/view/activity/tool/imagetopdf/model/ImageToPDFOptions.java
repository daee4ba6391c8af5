/*
 * A plain mutable bean: each setting is a private field with a getter and a setter, and no checks.
 * Fields start at Java's defaults, which are null strings and list, zero numbers and false flags.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.model;

import java.util.ArrayList;

/**
 * The settings of one images-to-PDF conversion. It travels to ConvertResultActivity as Gson text,
 * so it holds only strings, numbers and a list of image paths. pageSize is an iText page size name
 * (Constants.PAGE_SIZE_TYPE), pageNumStyle one of Constants.PAGE_NUMBER_TYPE_VALUE, and
 * imageScaleType the label of PagesConfigurationFactory.getScaleType.
 */
public class ImageToPDFOptions {
    /**
     * Set by the settings dialog from its name field, trimmed.
     */
    private String outFileName;
    /**
     * Read together with passwordProtected: the dialog sets that flag to true only when the
     * password text is not empty.
     */
    private String password;
    private boolean passwordProtected;
    /**
     * The dialog writes the same value to all four margins, 38 or 0, and later shows white margins
     * as on when marginLeft is above zero.
     */
    private int marginTop;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    /**
     * Null until a choice is made; the dialog then shows the first page-number entry.
     */
    private String pageNumStyle;
    private String imageScaleType;
    private String pageSize;
    /**
     * Null until set. The getter returns this list itself, so a caller's changes to it change
     * these options too.
     */
    private ArrayList<String> imagesUri;
    private int borderWidth;
    /**
     * The dialog stores the trimmed text here and sets watermarkAdded only when that text is not
     * empty.
     */
    private String watermark;
    private boolean watermarkAdded;

    public String getOutFileName() {
        return outFileName;
    }

    public void setOutFileName(String outFileName) {
        this.outFileName = outFileName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isPasswordProtected() {
        return passwordProtected;
    }

    public void setPasswordProtected(boolean passwordProtected) {
        this.passwordProtected = passwordProtected;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public String getPageNumStyle() {
        return pageNumStyle;
    }

    public void setPageNumStyle(String pageNumStyle) {
        this.pageNumStyle = pageNumStyle;
    }

    public String getImageScaleType() {
        return imageScaleType;
    }

    public void setImageScaleType(String imageScaleType) {
        this.imageScaleType = imageScaleType;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public ArrayList<String> getImagesUri() {
        return imagesUri;
    }

    public void setImagesUri(ArrayList<String> imagesUri) {
        this.imagesUri = imagesUri;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public boolean isWatermarkAdded() {
        return watermarkAdded;
    }

    public void setWatermarkAdded(boolean watermarkAdded) {
        this.watermarkAdded = watermarkAdded;
    }
}
