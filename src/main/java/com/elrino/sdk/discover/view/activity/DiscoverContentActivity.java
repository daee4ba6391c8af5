/*
 * Shows one discover lesson as a Word document inside an embedded office reader, with an optional
 * banner ad below it. onCreate first reads the lesson from the intent and builds the .docx path.
 * initView then creates the reader controller and frame, inflates the layout around the frame and
 * posts initData, which opens the file when the frame runs that task. The reader calls back
 * through the IMainFrame methods here: openFileFinish inserts the rendered view, doActionEvent
 * handles one action id, and most other callbacks return fixed settings or do nothing. onDestroy
 * releases controller and frame through dispose.
 */
package com.elrino.sdk.discover.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.BannerAdConfig;
import com.ads.control.helper.banner.BannerAdHelper;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.elrino.androidreader.macro.OnOpenFileListener;
import com.elrino.androidreader.officereader.AppFrame;
import com.elrino.androidreader.officereader.beans.AToolsbar;
import com.elrino.androidreader.res.ResKit;
import com.elrino.androidreader.system.IMainFrame;
import com.elrino.androidreader.system.MainControl;
import com.elrino.sdk.discover.R;
import com.elrino.sdk.discover.databinding.ActivityDiscoverContentBinding;
import com.elrino.sdk.discover.model.LessonDiscover;
import com.elrino.sdk.discover.utils.DiscoverUtils;
import com.dordezo.pdfreader.ads.AdsCrossListener;
import com.dordezo.pdfreader.ads.AdsCrossUtils;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.NetworkUtil;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;

import java.io.File;
import java.util.List;

public class DiscoverContentActivity extends AppCompatActivity implements IMainFrame {

    /**
     * Reader container placed inside flMainView; the opened document's view is added to it in
     * openFileFinish.
     */
    private @Nullable AppFrame appFrame;
    /**
     * Reader controller; it is created in initView, opens filePath in initData, and is released
     * and nulled in dispose.
     */
    private @Nullable MainControl control;
    private @Nullable ActivityDiscoverContentBinding binding;
    private @Nullable LessonDiscover lessonDiscover;
    private @Nullable BannerAdHelper bannerAdHelper;
    /**
     * Stays empty when the intent carries no lesson; otherwise it holds the absolute path of the
     * lesson's .docx file.
     */
    private String filePath = "";
    /**
     * Reported to the reader through isWriteLog; starts true and changes only via setWriteLog.
     */
    private boolean writeLog = true;
    private boolean isThumbnail;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, whether gained or lost, so the navigation bar is hidden
        // again each time.
        DiscoverUtils.INSTANCE.hideSystemNavigationBar(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView reads lessonDiscover and initData opens filePath, both of which
        // are set by getDataIntent.
        getDataIntent();
        initView();
    }

    private void getDataIntent() {
        lessonDiscover = getIntent().getParcelableExtra("lesson_discover");
        String language = DiscoverUtils.INSTANCE.getLanguage(this);
        if (lessonDiscover != null) {
            // Only "vi" selects the Vietnamese folder; any other language, including null, falls
            // back to "en".
            String dirLanguage = "en";
            if (TextUtils.equals(language, "vi")) {
                dirLanguage = "vi";
            }
            // Example: language "vi" and assets name "intro" give "vi/intro.docx". That name is
            // copied from assets, and the same relative name is then resolved under
            // getExternalFilesDir(null) to form filePath.
            String fileNameDocx = dirLanguage + File.separator + lessonDiscover.getAssetsName() + ".docx";
            DiscoverUtils.INSTANCE.copyFileFromAssets(this, fileNameDocx);
            filePath = new File(getExternalFilesDir(null), fileNameDocx).getAbsolutePath();
        }
    }

    private void initView() {
        control = new MainControl(this);

        appFrame = new AppFrame(getApplicationContext());
        // View.post on a frame that is not yet attached queues initData until the frame is
        // attached, so the file opens only after the content view below is set.
        appFrame.post(this::initData);

        // createContentView adds appFrame to the layout, so appFrame must exist before this call.
        // It also assigns binding, which the following lines use.
        setContentView(createContentView());
        SharePreferenceUtils.IncreaseNumberOpenLesson(this);
        binding.txtTitleLesson.setText(lessonDiscover.getTitle());
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        // Ads appear only for users without a purchase, when the remote banner flag is on and the
        // device is online. Otherwise the banner slot and its divider line are removed from the
        // layout.
        if (!AppPurchase.getInstance().isPurchased() && SharePreferenceUtils.getRemoteAdBanner(this) && NetworkUtil.isOnline()) {
            // The cross-promotion banner is loaded first into imgBannerCross. The regular banner
            // is requested in either case and hides that image on impression.
            if (SharePreferenceUtils.isShowElrinoBannerCross(this)) {
                initBannerCross();
            }
            initBanner();
        } else {
            binding.flBanner.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
        }
    }

    private void initBanner() {
        bannerAdHelper = new BannerAdHelper(this, this,
                new BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", SharePreferenceUtils.getRemoteAdBanner(this), true));
        bannerAdHelper.setBannerContentView(binding.flBanner);
        bannerAdHelper.registerAdListener(new AdCallback() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                // Once the regular banner is actually shown, the cross-promotion image is hidden
                // so the two do not appear together.
                binding.imgBannerCross.setVisibility(View.GONE);
            }
        });
        bannerAdHelper.requestAds(BannerAdParam.Request.create());
    }

    private void initBannerCross() {
        // Load failures and closes are ignored; clicks and impressions are each logged as an
        // analytics event.
        AdsCrossUtils.INSTANCE.loadAndShowAds(this,
                "Elrino_ad_banner_home_content",
                "ads/banner_home.json",
                binding.shimmerBanner.getRoot(),
                binding.imgBannerCross,
                new AdsCrossListener() {
                    @Override
                    public void onAdLoadFail() {
                    }

                    @Override
                    public void onAdClick() {
                        FirebaseAnalyticsUtils.INSTANCE.eventTracking("elrino_banner_click");
                    }

                    @Override
                    public void onAdImpression() {
                        FirebaseAnalyticsUtils.INSTANCE.eventTracking("elrino_banner_view");
                    }

                    @Override
                    public void onAdClose() {
                    }
                });
    }

    public View createContentView() {
        binding = ActivityDiscoverContentBinding.inflate(getLayoutInflater());
        // The rendered document is later inserted into this frame, so it must already be created
        // when the layout is inflated.
        binding.flMainView.addView(appFrame);
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        dispose();
        super.onDestroy();
    }

    // Progress for loading document
    @Override
    public void showProgressBar(boolean visible) {
        setProgressBarIndeterminateVisibility(visible);
    }

    /*************************************** INITIALIZATION DATA **********************************************************************************
     * private method
     **********************************************************************************/
    private void initData() {
        control.openFile(filePath);
        // Both outcomes log the screen event with the lesson title, which is skipped when there is
        // no lesson or title. Failures also log the reader's error message separately.
        control.setOpenFileListener(new OnOpenFileListener() {
            @Override
            public void onOpenFileSuccess() {
                if (lessonDiscover != null && lessonDiscover.getTitle() != null) {
                    FirebaseAnalyticsUtils.INSTANCE.eventTracking("discover_content_scr",
                            "status", "success",
                            "content", lessonDiscover.getTitle());
                }
            }

            @Override
            public void onOpenFileFailure(String message) {
                if (lessonDiscover != null && lessonDiscover.getTitle() != null) {
                    FirebaseAnalyticsUtils.INSTANCE.eventTracking("discover_content_scr",
                            "status", "fail",
                            "content", lessonDiscover.getTitle());
                }
                FirebaseAnalyticsUtils.INSTANCE.eventTrackingOpenFileError("in_app", message);
            }
        });
    }

    @Override
    public boolean doActionEvent(int id, Object obj) {
        // Only this action id is handled here, and every other id returns false. It returns true
        // even when the inner calls throw, because the exception is only written to the reader's
        // error log.
        if (id == 536870937) {
            try {
                // Switch the callout manager to drawing mode, then post a follow-up view action
                control.getSysKit().getCalloutManager().setDrawingMode(1);
                // The follow-up action is posted, so it runs after the drawing-mode change rather
                // than within this call.
                appFrame.post(() -> control.actionEvent(536870942, null));
            } catch (Exception e) {
                control.getSysKit().getErrorKit().writerLog(e);
            }
            return true;
        }
        return false;
    }

    @Override
    public void openFileFinish() {
        View v = control.getView();
        // Context.getColor(int) needs API 23, so older devices keep the view's background
        // untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            v.getBackground().setTint(getColor(R.color.white));
        }
        // Index 0 places the document view beneath any children already in the frame, and the
        // layout params make it fill the frame in both directions.
        appFrame.addView(v, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public String getAppName() {
        return this.getString(R.string.app_name);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This and the neighbouring flag methods return constants: error, find, password and
     * text-encoding dialogs are enabled, and the zooming message is off.
     */
    @Override
    public boolean isPopUpErrorDlg() {
        return true;
    }

    @Override
    public boolean isShowFindDlg() {
        return true;
    }

    @Override
    public boolean isShowZoomingMsg() {
        return false;
    }

    @Override
    public boolean isShowPasswordDlg() {
        return true;
    }

    @Override
    public void setWriteLog(boolean writeLog) {
        this.writeLog = writeLog;
    }

    @Override
    public boolean isWriteLog() {
        return writeLog;
    }

    @Override
    public boolean isDrawPageNumber() {
        return true;
    }

    @Override
    public boolean isShowTXTEncodeDlg() {
        return true;
    }

    @Override
    public boolean isZoomAfterLayoutForWord() {
        return true;
    }

    /**
     * Layout, page, find, zoom, error and toolbar notifications from the reader are accepted and
     * ignored on this screen.
     */
    @Override
    public void updateViewImages(List<Integer> viewList) {
    }

    /**
     * This activity draws no top or bottom bars for the reader, so both reported heights are zero.
     */
    @Override
    public int getTopBarHeight() {
        return 0;
    }

    @Override
    public int getBottomBarHeight() {
        return 0;
    }

    @Override
    public void changeZoom() {
    }

    @Override
    public String getLocalString(String key) {
        return ResKit.instance().getLocalString(key);
    }

    @Override
    public void completeLayout() {
    }

    @Override
    public void setFindBackForwardState(boolean hasFind) {
    }

    @Override
    public void changePage() {
    }

    @Override
    public void error(int error) {
    }

    @Override
    public void fullScreen(boolean fullScreen) {
    }

    @Override
    public void updateToolsbarStatus() {
    }

    @Override
    public boolean isShowProgressBar() {
        return true;
    }

    @Override
    public Object getViewBackground() {
        // Light gray is returned as a color int, boxed to Object.
        return Color.LTGRAY;
    }

    @Override
    public byte getWordDefaultView() {
        return 0;
    }

    @Override
    public boolean isIgnoreOriginalSize() {
        return false;
    }

    @Override
    public boolean onEventMethod(View view, MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1, byte b) {
        // Returns false for every gesture event, handling none of them here.
        return false;
    }

    @Override
    public boolean isChangePage() {
        return true;
    }

    @Override
    public void setIgnoreOriginalSize(boolean b) {
    }

    @Override
    public void setThumbnail(boolean b) {
        // The value is only stored and read back through isThumbnail; nothing else in this class
        // uses it.
        isThumbnail = b;
    }

    @Override
    public boolean isThumbnail() {
        return isThumbnail;
    }

    @Override
    public boolean isTouchZoom() {
        return true;
    }

    @Override
    public byte getPageListViewMovingPosition() {
        return 0;
    }

    @Override
    public File getTemporaryDirectory() {
        File file = getExternalFilesDir(null);
        // getExternalFilesDir can return null when shared storage is unavailable, in which case
        // the internal files directory is used.
        return file != null ? file : getFilesDir();
    }

    @Override
    public String getTXTDefaultEncode() {
        // GBK is reported as the default encoding for plain text files.
        return "GBK";
    }

    @Override
    public void dispose() {
        // The null checks and nulling let dispose run more than once, for example directly and
        // again from onDestroy, without failing.
        if (control != null) {
            control.dispose();
            control = null;
        }

        if (appFrame != null) {
            // Only children that are AToolsbar instances are disposed; other child views stay in
            // place and the frame reference is simply dropped.
            int count = appFrame.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = appFrame.getChildAt(i);
                if (v instanceof AToolsbar) {
                    ((AToolsbar) v).dispose();
                }
            }
            appFrame = null;
        }
    }
}
