/*
 * Holds a document's path and title, which stay fixed, and a selection flag, which is the only
 * field that can change.
 */
package com.dordezo.pdfreader.model;

public class DocumentData {
    private String path;
    private String title;
    private boolean isSelected;

    /**
     * Selection starts false, the boolean default.
     */
    public DocumentData(String path, String title) {
        this.path = path;
        this.title = title;
    }

    /**
     * Sets the selection state at construction instead of through a later setSelected call.
     */
    public DocumentData(String path, String title, boolean isSelected) {
        this.path = path;
        this.title = title;
        this.isSelected = isSelected;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
