package com.dordezo.pdfreader.view;

/**
 * Callback of the dialogs and legacy adapters: an optional key (a tag or action) and the data.
 */
public interface OnActionCallback {
    void callback(String key, Object data);
}
