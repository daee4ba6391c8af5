/*
 * Mutable record for one PDF entry: name and path, a bookmark flag, a history timestamp, an icon
 * value, a sample flag and a selection flag. The constructors take more arguments in turn, each
 * filling the leading fields and leaving the rest at their defaults, and every field also has a
 * setter. hashCode uses only name and path, so changing a flag or the timestamp leaves it
 * unchanged.
 */
package com.dordezo.pdfreader.model;

import java.util.Objects;

public class FilePdf {
    private String name;
    private String path;
    /**
     * Set to false explicitly, which matches the default; constructors that take isBookmark
     * overwrite it.
     */
    private boolean isBookmark = false;
    /**
     * Stays 0 unless a constructor or setTimeHistory assigns it.
     */
    private long timeHistory;
    private int iconFile;
    private boolean isSample;
    private boolean isSeleted = false;

    /**
     * Leaves name and path null until setName or setPath assigns them.
     */
    public FilePdf() {

    }

    public FilePdf(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public FilePdf(String name, String path, boolean isBookmark, long timeHistory) {
        this.name = name;
        this.path = path;
        this.isBookmark = isBookmark;
        this.timeHistory = timeHistory;
    }

    public FilePdf(String name, String path, boolean isBookmark, long timeHistory, int iconFile) {
        this.name = name;
        this.path = path;
        this.isBookmark = isBookmark;
        this.timeHistory = timeHistory;
        this.iconFile = iconFile;
    }

    public FilePdf(String name, String path, boolean isBookmark, long timeHistory, int iconFile, boolean isSample) {
        this.name = name;
        this.path = path;
        this.isBookmark = isBookmark;
        this.timeHistory = timeHistory;
        this.iconFile = iconFile;
        this.isSample = isSample;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTimeHistory() {
        return timeHistory;
    }

    public void setTimeHistory(long timeHistory) {
        this.timeHistory = timeHistory;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    public int getIconFile() {
        return iconFile;
    }

    public void setIconFile(int iconFile) {
        this.iconFile = iconFile;
    }

    public boolean isSample() {
        return isSample;
    }

    public void setSample(boolean sample) {
        isSample = sample;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null values, so an entry built with the no-argument constructor
        // still hashes without an exception.
        return Objects.hash(this.name, this.path);
    }
}
