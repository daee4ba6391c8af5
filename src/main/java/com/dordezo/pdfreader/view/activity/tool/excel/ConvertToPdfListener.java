/*
 * Callbacks that report a conversion's output path, or a failure with no detail.
 */
package com.dordezo.pdfreader.view.activity.tool.excel;

public interface ConvertToPdfListener {
    void onCreateSuccess(String outputPath);

    void onCreateError();
}
