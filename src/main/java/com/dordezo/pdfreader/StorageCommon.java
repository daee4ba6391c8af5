/*
 * Holds shared ad state: slots for several interstitial ads, a custom cross content item, a native
 * ad exposed as LiveData and a count of file opens. Callers store loaded ads through setters and
 * check the matching ready method before using the getter.
 */
package com.dordezo.pdfreader;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.billing.AppPurchase;
import com.dordezo.pdfreader.model.ElrinoAdCustomContent;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.view.dialog.DialogSubscription;

public class StorageCommon {

    /**
     * Static and public, so every instance shares one value and any code can change it.
     */
    public static long timeLoadAd = 180000;

    /**
     * Raised by setClickOpenFile and set back to zero by resetClickOpenFile or isShowSubScreen.
     */
    private int clickOpenFile = 0;
    /**
     * Observers of this LiveData receive each native ad posted to it.
     */
    public MutableLiveData<ApNativeAd> nativeAdLanguage = new MutableLiveData<>();

    private ApInterstitialAd interstitialAdFile;

    private ApInterstitialAd interstitialAdTab;

    private ApInterstitialAd interstitialAdFolder;
    private ElrinoAdCustomContent interstitialAdFileCross;
    private ApInterstitialAd interstitialAdLesson;


    public void setClickOpenFile() {
        clickOpenFile++;
    }

    public void resetClickOpenFile() {
        clickOpenFile = 0;
    }

    /**
     * Only resets the counter, and only when there is no purchase, the stored preference allows it
     * and the count is exactly 2; a count of 3 or more stays as it is.
     */
    public void isShowSubScreen(Activity activity, DialogSubscription dialogSubscription) {
        if (!AppPurchase.getInstance().isPurchased() && clickOpenFile == 2 && SharePreferenceUtils.isShowPaywallCloseFile(activity)) {
            clickOpenFile = 0;
        }
    }

    /**
     * False while no ad is stored, so callers need no null test before the getter; the tab, folder
     * and lesson slots follow the same pattern.
     */
    public boolean isInterstitialAdFileReady() {
        return interstitialAdFile != null && interstitialAdFile.isReady();
    }

    public ApInterstitialAd getInterstitialAdFile() {
        return interstitialAdFile;
    }

    public void setInterstitialAdFile(ApInterstitialAd interstitialAdFile) {
        this.interstitialAdFile = interstitialAdFile;
    }

    public boolean isInterstitialAdTabReady() {
        return interstitialAdTab != null && interstitialAdTab.isReady();
    }

    public void setInterstitialAdTab(ApInterstitialAd interstitialAdTab) {
        this.interstitialAdTab = interstitialAdTab;
    }

    public ApInterstitialAd getInterstitialAdTab() {
        return interstitialAdTab;
    }

    public boolean isInterstitialAdFolderReady() {
        return interstitialAdFolder != null && interstitialAdFolder.isReady();
    }

    public void setInterstitialAdFolder(ApInterstitialAd interstitialAdTab) {
        this.interstitialAdFolder = interstitialAdTab;
    }

    public ApInterstitialAd getInterstitialAdFolder() {
        return interstitialAdFolder;
    }

    /**
     * Unlike the other slots, this one has no ready check.
     */
    public void setInterstitialAdFileCross(ElrinoAdCustomContent interstitialAdFileCross) {
        this.interstitialAdFileCross = interstitialAdFileCross;
    }

    public ElrinoAdCustomContent getInterstitialAdFileCross() {
        return interstitialAdFileCross;
    }

    public void setInterstitialAdLesson(ApInterstitialAd interstitialAdLesson) {
        this.interstitialAdLesson = interstitialAdLesson;
    }

    public ApInterstitialAd getInterstitialAdLesson() {
        return interstitialAdLesson;
    }

    public boolean isInterstitialAdLessonReady() {
        return interstitialAdLesson != null && interstitialAdLesson.isReady();
    }
}
