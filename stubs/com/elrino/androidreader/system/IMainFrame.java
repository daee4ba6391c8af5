package com.elrino.androidreader.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

/**
 * Stand-in for IMainFrame of the office engine com.elrino.androidreader (the maker's document
 * viewer, not served): what the screen hosting the engine tells it and is told by it; the
 * methods the app's frames (DiscoverContentActivity, ReadAllDocActivity) implement.
 */
public interface IMainFrame {
    Activity getActivity();

    boolean doActionEvent(int id, Object obj);

    void openFileFinish();

    void updateToolsbarStatus();

    void showProgressBar(boolean visible);

    boolean isShowProgressBar();

    String getAppName();

    boolean isPopUpErrorDlg();

    boolean isShowFindDlg();

    boolean isShowZoomingMsg();

    boolean isShowPasswordDlg();

    boolean isShowTXTEncodeDlg();

    String getTXTDefaultEncode();

    void setWriteLog(boolean writeLog);

    boolean isWriteLog();

    boolean isDrawPageNumber();

    boolean isZoomAfterLayoutForWord();

    byte getWordDefaultView();

    void updateViewImages(List<Integer> viewList);

    int getTopBarHeight();

    int getBottomBarHeight();

    void changeZoom();

    void changePage();

    boolean isChangePage();

    String getLocalString(String key);

    void completeLayout();

    void setFindBackForwardState(boolean hasFind);

    void error(int error);

    void fullScreen(boolean fullScreen);

    Object getViewBackground();

    boolean isIgnoreOriginalSize();

    void setIgnoreOriginalSize(boolean ignoreOriginalSize);

    boolean onEventMethod(View view, MotionEvent e1, MotionEvent e2, float xValue, float yValue, byte eventMethodType);

    void setThumbnail(boolean isThumbnail);

    boolean isThumbnail();

    boolean isTouchZoom();

    byte getPageListViewMovingPosition();

    File getTemporaryDirectory();

    void dispose();
}
