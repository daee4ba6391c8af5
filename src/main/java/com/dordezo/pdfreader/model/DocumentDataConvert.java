package com.dordezo.pdfreader.model;

import android.net.Uri;

/**
 * One input of a text/Word-to-PDF conversion. The uri is kept as its string, because the options
 * travel as Gson text and Gson can't rebuild an android.net.Uri.
 */
public class DocumentDataConvert {
    private String displayName;
    private String fileUri;
    private String path;

    public DocumentDataConvert(String displayName, Uri fileUri, String path) {
        this.displayName = displayName;
        this.fileUri = fileUri == null ? null : fileUri.toString();
        this.path = path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getFileUri() {
        return fileUri == null ? null : Uri.parse(fileUri);
    }

    public String getPath() {
        return path;
    }
}
