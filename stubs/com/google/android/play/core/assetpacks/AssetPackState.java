// Stand-in for com.google.android.play.core.assetpacks.AssetPackState (Play asset delivery, not served): the
// state of one pack. Packs here ship inside the app, so a known pack is whole at once.
package com.google.android.play.core.assetpacks;

public class AssetPackState {
    private final String name;
    private final int status;
    private final long size;

    AssetPackState(String name, int status, long size) {
        this.name = name;
        this.status = status;
        this.size = size;
    }

    public String name() {
        return name;
    }

    public int status() {
        return status;
    }

    public long bytesDownloaded() {
        return size;
    }

    public long totalBytesToDownload() {
        return size;
    }

    @Override
    public String toString() {
        return "AssetPackState{name=" + name + ", status=" + status + ", bytes=" + size + "}";
    }
}
