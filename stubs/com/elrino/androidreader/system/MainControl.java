package com.elrino.androidreader.system;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrino.androidreader.macro.OnOpenFileListener;
import com.elrino.androidreader.res.ResKit;

/**
 * Stand-in for MainControl of the office engine com.elrino.androidreader (the maker's document
 * viewer, not served; a renderer, not rebuilt): openFile reads the document on a worker thread,
 * taking the text of doc, docx, xls, xlsx, ppt and pptx through Apache POI and reading txt and
 * csv as text, then on the main thread shows that text in its view (getView), tells the frame
 * (openFileFinish) and the listener. A file it can't open goes to onOpenFileFailure, after an
 * error dialog when the frame asks for one. Only the members the app calls.
 */
public class MainControl {
    private final IMainFrame frame;
    private final SysKit sysKit;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnOpenFileListener openFileListener;
    private View view;
    private Thread worker;
    private volatile boolean disposed;

    public MainControl(IMainFrame frame) {
        this.frame = frame;
        this.sysKit = new SysKit(frame);
    }

    public void setOpenFileListener(OnOpenFileListener listener) {
        openFileListener = listener;
    }

    public SysKit getSysKit() {
        return sysKit;
    }

    /** The document's view, once the file is open; null before. */
    public View getView() {
        return view;
    }

    /** Opens the file; the result comes later, on the main thread. */
    public boolean openFile(String filePath) {
        if (frame.isShowProgressBar()) {
            frame.showProgressBar(true);
        }
        String encoding = frame.getTXTDefaultEncode();
        worker = new Thread(() -> {
            String text = null;
            Throwable failure = null;
            try {
                text = DocumentText.read(filePath, encoding);
            } catch (Throwable t) {
                failure = t;
            }
            String result = text;
            Throwable error = failure;
            mainHandler.post(() -> finishOpen(result, error));
        }, "office-open-file");
        worker.start();
        return true;
    }

    private void finishOpen(String text, Throwable error) {
        if (disposed) return;
        if (frame.isShowProgressBar()) {
            frame.showProgressBar(false);
        }
        if (error != null) {
            sysKit.getErrorKit().writerLog(error);
            String message = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
            if (frame.isPopUpErrorDlg() && !frame.getActivity().isFinishing()) {
                new AlertDialog.Builder(frame.getActivity())
                        .setMessage(ResKit.instance().getLocalString("DIALOG_FORMAT_ERROR"))
                        .setPositiveButton(ResKit.instance().getLocalString("DIALOG_OK"), null)
                        .show();
            }
            if (openFileListener != null) openFileListener.onOpenFileFailure(message);
            return;
        }
        view = createTextView(text);
        frame.openFileFinish();
        if (openFileListener != null) openFileListener.onOpenFileSuccess();
    }

    private View createTextView(String text) {
        float density = frame.getActivity().getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        TextView textView = new TextView(frame.getActivity());
        textView.setText(text);
        textView.setTextColor(Color.rgb(0x21, 0x21, 0x21));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextIsSelectable(true);

        ScrollView scrollView = new ScrollView(frame.getActivity());
        Object background = frame.getViewBackground();
        Drawable drawable = background instanceof Drawable ? (Drawable) background
                : new ColorDrawable(background instanceof Integer ? (Integer) background : Color.WHITE);
        scrollView.setBackground(drawable);
        scrollView.addView(textView);
        return scrollView;
    }

    /**
     * The engine's app-level commands (drawing and view actions on a laid-out document); the text
     * view of the stand-in has none of them, so they change nothing.
     */
    public void actionEvent(int actionID, Object obj) {
    }

    public void dispose() {
        disposed = true;
        view = null;
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }
}
