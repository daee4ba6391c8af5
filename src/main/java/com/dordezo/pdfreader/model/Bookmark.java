package com.dordezo.pdfreader.model;

/**
 * A row of the bookmark or history table: file name, path, page and time (milliseconds as text).
 * isSample marks the bundled sample files shown when there is no saved row.
 */
public class Bookmark {
    private String name;
    private String path;
    private int page;
    private String time = "0";
    private boolean isSample = false;

    public Bookmark() {
    }

    public Bookmark(String name, String path, int page) {
        this.name = name;
        this.path = path;
        this.page = page;
    }

    public Bookmark(String name, String path, int page, String time) {
        this(name, path, page);
        this.time = time;
    }

    public Bookmark(String name, String path, int page, String time, boolean isSample) {
        this(name, path, page, time);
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSample() {
        return isSample;
    }

    public void setSample(boolean sample) {
        isSample = sample;
    }
}
