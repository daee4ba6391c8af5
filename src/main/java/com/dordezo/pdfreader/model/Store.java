/*
 * Mutable holder for a store entry: title, content text, an image URL, a store URL and an optional
 * local image path. The four-argument constructor leaves image_local null. getUrlStore and
 * getUrl_store both return the same field, and the image URL is read and written through
 * getUrlImage and setUrlImage.
 */
package com.dordezo.pdfreader.model;

public class Store {
    private String title;
    private String content;
    private String url_image;
    private String url_store;

    /**
     * Null unless passed to the five-argument constructor or to setImage_local.
     */
    private String image_local;

    public Store(String title, String content, String url_image, String url_store) {
        this.title = title;
        this.content = content;
        this.url_image = url_image;
        this.url_store = url_store;
    }

    public Store(String title, String content, String url_image, String url_store, String image_local) {
        this.title = title;
        this.content = content;
        this.url_image = url_image;
        this.url_store = url_store;
        this.image_local=image_local;
    }

    public String getImage_local() {
        return image_local;
    }

    public void setImage_local(String image_local) {
        this.image_local = image_local;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public Store() {
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrlStore() {
        return url_store;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrlImage(String url_image) {
        this.url_image = url_image;
    }

    public String getUrlImage() {
        return url_image;
    }

    public String getUrl_store() {
        return url_store;
    }

    public void setUrlStore(String url_store) {
        this.url_store = url_store;
    }
}
