/*
 * Callback contract that reports a click on an option by its list position.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.listener;

public interface OnDataOptionClickListener {

    void onClickItem(int position);


}
