/*
 * Callback pair reporting a request's outcome as a response code and body text.
 */
package com.dordezo.pdfreader.service;

public interface ServerCallback {
    void onSuccess(int resCode, String response);
    void onFailure(int resCode, String response);
}
