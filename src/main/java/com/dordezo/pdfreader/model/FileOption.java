package com.dordezo.pdfreader.model;

import androidx.annotation.NonNull;

/**
 * One row of the folder browser: a folder, a file or the parent entry. data holds "folder", "..."
 * for the parent entry, or the file's size line; rows sort by name, ignoring case.
 */
public class FileOption implements Comparable<FileOption> {
    private final String name;
    private final String data;
    private final String path;
    private final boolean folder;
    private final boolean parent;

    public FileOption(String name, String data, String path, boolean folder, boolean parent) {
        this.name = name;
        this.data = data;
        this.path = path;
        this.folder = folder;
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getPath() {
        return path;
    }

    public boolean isFolder() {
        return folder;
    }

    public boolean isParent() {
        return parent;
    }

    @Override
    public int compareTo(@NonNull FileOption other) {
        return name.compareToIgnoreCase(other.name);
    }
}
