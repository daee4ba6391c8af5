/*
 * Shows a first-launch language picker with the device language placed first and applies the
 * chosen language when the confirm image is tapped. initView reads the extras for a file opened
 * from another app, then builds the list and either binds a native ad or hides the ad container. A
 * tap on a list item only records a code through onClickItemListener. changeLanguage saves and
 * applies that code, then either sends the file to a reader screen chosen by its extension or
 * returns to the main screen.
 */
package com.dordezo.pdfreader.view.activity

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.elrino.inappupdate.AppUpdateManager
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ActivityLanguageFirstOpenBinding
import com.dordezo.pdfreader.model.Language
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.docreader.DocReaderActivity
import com.dordezo.pdfreader.view.activity.docreader.ExcelReaderActivity
import com.dordezo.pdfreader.view.activity.docreader.PowerPointReaderActivity
import com.dordezo.pdfreader.view.activity.docreader.TxtReaderActivity
import com.dordezo.pdfreader.view.adapter.LanguageFirstOpenAdapter
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.viewmodel.LanguageViewModel
import java.util.Locale
import java.util.Objects

class LanguageFirstOpen : BaseActivity<ActivityLanguageFirstOpenBinding?, LanguageViewModel?>(),
    LanguageFirstOpenAdapter.OnLanguageClickListener {
    /**
     * Set only from the OPEN_FROM_ANOTHER_APP extra. It decides whether changeLanguage opens a
     * file or goes to the main screen.
     */
    private var openFileOtherApp: Boolean = false

    private var listLanguages: ArrayList<Language> = ArrayList<Language>()
    /**
     * Number of entries copied from the front of the reordered full list into the list the adapter
     * shows.
     */
    private var countLimit = 5
    private val listLanguageLimit: ArrayList<Language> = ArrayList<Language>()
    private lateinit var languageAdapter: LanguageFirstOpenAdapter

    /**
     * The code that changeLanguage saves. It stays "en" unless the device language is in the list
     * or the user taps an item.
     */
    private var languageCode = "en"

    /**
     * Filled in initView and read by openFile. If the filePath extra is missing, Kotlin's toString
     * turns the null into the text "null", which matches none of the extensions.
     */
    private var pathFile: String = ""
    private var fileName: String? = ""
    private var data: Uri? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_language_first_open
    }

    override fun getViewModel(): LanguageViewModel {
        mViewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        return mViewModel!!
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initView() {
        val intent = intent
        if (intent != null) {
            openFileOtherApp = intent.getBooleanExtra("OPEN_FROM_ANOTHER_APP", false)
            Log.e(TAG, "initView: $openFileOtherApp")
            if (openFileOtherApp) {
                pathFile = intent.getStringExtra("filePath").toString()
                // When the app is opened from another app, fileUri must be present. A missing
                // value throws with this message, and a value that is not a Uri fails the cast.
                data = Objects.requireNonNull(
                    intent.extras?.get("fileUri"),
                    "null cannot be cast to non-null type android.net.Uri"
                ) as Uri
                fileName = intent.getStringExtra("fileName")
            }
        }

        getDataLanguage()
        // Offline, the ad container is hidden so no empty space stays on screen.
        if (NetworkUtil.isOnline()) {
            initAds()
        } else {
            mViewDataBinding!!.rlAdView.visibility = View.GONE
        }
        mViewDataBinding!!.imgSelectLanguage.setOnClickListener(View.OnClickListener { v: View? -> this.changeLanguage() })
    }

    private fun initAds() {
        // A purchased user never sees the ad container.
        if (AppPurchase.getInstance().isPurchased(this)) {
            mViewDataBinding!!.rlAdView.visibility = View.GONE
        } else {
            // The observer follows this activity's lifecycle. Every new value either fills the
            // frame or hides the container, so a null posted later hides an ad that was shown
            // earlier.
            App.getInstance().storageCommon.nativeAdLanguage.observe(
                this,
                Observer { nativeAd: ApNativeAd? ->
                    if (nativeAd != null) {
                        mViewDataBinding!!.rlAdView.visibility = View.VISIBLE
                        AperoAd.getInstance().populateNativeAdView(
                            this@LanguageFirstOpen, nativeAd, mViewDataBinding!!.frAds,
                            mViewDataBinding!!.includeNative.shimmerContainerNative
                        )
                    } else {
                        mViewDataBinding!!.rlAdView.visibility = View.GONE
                    }
                })
        }
    }

    private fun getDataLanguage() {
        for (i in LIST_LANG_NAME.indices) {
            listLanguages.add(
                Language(
                    LIST_LANG_CODE[i],
                    LIST_LANG_NAME[i],
                    LIST_LANG_ICON[i],
                    false
                )
            )
        }

        // Reads the system configuration rather than the app's own, so the device setting is used
        // even after the app has overridden its locale. API 24 and later take the first entry of
        // the locale list.
        val locale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0)
        } else {
            locale = Resources.getSystem().getConfiguration().locale
        }
        // The system language, if supported, is moved to the top and preselected
        var chooseLanguage: Language? = null
        // Compares only the language part of the locale. For example, a device set to fr-CA
        // matches the entry with code "fr", which is then moved to index 0.
        for (language in listLanguages) {
            if (language.code == locale.language) {
                languageCode = locale.language
                chooseLanguage = language
            }
        }
        if (chooseLanguage != null) {
            listLanguages.remove(chooseLanguage)
            listLanguages.add(0, chooseLanguage)
        }

        // Index 0 is preselected whether or not a match was found. With no match, languageCode
        // keeps "en".
        listLanguages.get(0).isChoose = true
        // With a matched device language, the shown rows are that language plus the next four
        // entries in their original order.
        for (i in 0..<countLimit) {
            listLanguageLimit.add(listLanguages.get(i))
        }
        initAdapter()
    }

    private fun initAdapter() {
        val managerLanguage: RecyclerView.LayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewDataBinding!!.recycleViewLanguage.setLayoutManager(managerLanguage)
        languageAdapter =
            LanguageFirstOpenAdapter(this, listLanguageLimit, this)
        mViewDataBinding!!.recycleViewLanguage.setAdapter(languageAdapter)
    }

    /**
     * Nothing is applied here; the code waits until the confirm image calls changeLanguage.
     */
    override fun onClickItemListener(language: Language) {
        languageCode = language.code
    }

    private fun openFile() {
        val intent: Intent
        // Extension checks are case-sensitive and run in this order. A path ending in ".PDF" can
        // still reach the PDF branch through the intent's MIME type.
        if (pathFile.endsWith(".txt")) {
            intent = Intent(this, TxtReaderActivity::class.java)
        } else if (pathFile.endsWith(".doc") || pathFile.endsWith(".docx")) {
            intent = Intent(this, DocReaderActivity::class.java)
        } else if (pathFile.endsWith(".ppt") || pathFile.endsWith(".pptx")) {
            intent = Intent(this, PowerPointReaderActivity::class.java)
        } else if (pathFile.endsWith(".xls") || pathFile.endsWith(".xlsx")
            || pathFile.endsWith(".xlsm") || pathFile.endsWith(".csv") || pathFile.endsWith(".tsv")
        ) {
            intent = Intent(this, ExcelReaderActivity::class.java)
        } else if (pathFile.endsWith(".pdf")
            || (getIntent() != null && TYPE_PDF == getIntent().type)
        ) {
            SharePreferenceUtils.setJoinApp(this, true)
            // PDFs use PdfReaderActivity.start with only the path and source. The Uri and name
            // extras set below are skipped.
            PdfReaderActivity.start(this, pathFile, "other")
            finish()
            return
        } else {
            // Unsupported types show a toast, then fall back to the main screen instead of a
            // reader.
            Toast.makeText(this, getString(R.string.no_support_file), Toast.LENGTH_SHORT).show()
            goToMainActivity()
            finish()
            return
        }
        SharePreferenceUtils.setJoinApp(this, true)
        intent.putExtra("fileUri", data)
        intent.putExtra("filePath", pathFile)
        intent.putExtra("fileName", fileName)
        intent.putExtra("src", "other")
        // Clears the existing task so the reader becomes the root of a new one, and back does not
        // return to this picker.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun changeLanguage() {
        // The stored value is read back, so the language applied is whatever the preferences now
        // hold.
        SharePreferenceUtils.setLanguage(this, languageCode)
        LanguageUtils.changeLang(SharePreferenceUtils.getLanguage(this), this)
        if (openFileOtherApp) {
            // Records where the session started before this screen closes, in both branches.
            AppUpdateManager.getInstance().setStartSessionFromOtherApp(true)
            openFile()
        } else {
            AppUpdateManager.getInstance().setStartSessionFromOtherApp(false)
            finish()
            goToMainActivity()
        }
    }

    companion object {
        private const val TYPE_PDF: String = "application/pdf"
        private const val TAG: String = "LanguageFirstOpen"
    }
}
