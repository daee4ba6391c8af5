/*
 * Holds a picture's path, name, size and id, with a setter only for the path. Equality and hash
 * code cover all four fields.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.model;

import java.util.Objects;

/**
 * One picture in the image picker. The no-argument form (id 0, no path) is the camera tile; the
 * lists and the selection compare entries by value.
 */
public class ImageData {
    private String imagePath;
    private String imageName;
    private long size;
    private long id;

    public ImageData() {
        // Chains to the full constructor with a null path, an empty name, and zero size and id.
        this(null, "", 0L, 0L);
    }

    public ImageData(String imagePath, String imageName, long size, long id) {
        this.imagePath = imagePath;
        this.imageName = imageName;
        this.size = size;
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageName() {
        return imageName;
    }

    public long getSize() {
        return size;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageData)) return false;
        ImageData that = (ImageData) o;
        // Strings are compared with Objects.equals, so two null paths count as equal. hashCode
        // uses the same four fields, keeping lookups in hash sets consistent with equals.
        return size == that.size && id == that.id && Objects.equals(imagePath, that.imagePath)
                && Objects.equals(imageName, that.imageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imagePath, imageName, size, id);
    }
}
