/*
 * Shows the selectable languages, with the device's system language moved to the top when it is in
 * the list, and applies the one the user taps. The code and name lists are filled from
 * LIST_LANG_CODE and LIST_LANG_NAME, reordered together, then handed to LanguageAdapter, which
 * calls back with a position into both. A pick is saved to SharePreferenceUtils, applied through
 * LanguageUtils, and followed by a restart of MainV1Activity in a fresh task. The color theme
 * lives in MainV1Activity's shared field and is read from the database only if it is still null.
 */
package com.dordezo.pdfreader.view.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ActivityLanguageBinding
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.utils.helper.DatabaseHelper
import com.dordezo.pdfreader.view.adapter.LanguageAdapter
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.viewmodel.LanguageViewModel
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding, LanguageViewModel>(),
    LanguageAdapter.OnChangeLanguageListener {

    lateinit var adapter: LanguageAdapter
    private var languageCode: String? = null
    /**
     * Kept index-aligned with listName, because the adapter position used in onChangeLanguage
     * indexes both lists.
     */
    private val listCode: MutableList<String> = mutableListOf()
    private val listName: MutableList<String> = mutableListOf()

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun getViewModel(): LanguageViewModel {
        mViewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
        return mViewModel
    }

    override fun initView() {

        FirebaseAnalyticsUtils.eventTracking("setting_language_view")

        // Loads the theme once into the shared field, so later screens reuse it without another
        // database read.
        if (MainV1Activity.colorTheme == null) {
            MainV1Activity.colorTheme = DatabaseHelper.getColorTheme(this)
        }

        MainV1Activity.colorTheme?.apply {
            window.statusBarColor = color
        }

        LanguageUtils.loadLocale(this)
        listCode.addAll(LIST_LANG_CODE)
        listName.addAll(LIST_LANG_NAME)
        // Must run after both lists are filled and before the adapter is built, since the adapter
        // takes these same lists.
        checkLanguageDevice()
        // The back arrow starts MainV1Activity without clearing the task and without finishing
        // this screen.
        mViewDataBinding?.toolbar?.setNavigationOnClickListener { goToMainActivity(false) }
        adapter = LanguageAdapter(
            listName,
            listCode,
            this,
            SharePreferenceUtils.getLanguage(this)
        )
        mViewDataBinding?.listLanguage?.adapter = adapter
    }

    // Moves the device's system language to the top of the list, if it is supported
    private fun checkLanguageDevice() {
        // Only the language part of the system locale is compared, for example "fr" for fr-CA, so
        // a list code such as "pt-BR" would never match.
        val config: Locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Resources.getSystem().configuration.locales[0] else Resources.getSystem().configuration.locale
        var pos = -1
        var languageThis: String? = null
        var nameLanguageThis: String? = null
        for (i in listCode.indices) {
            if (listCode[i] == config.language) {
                pos = i
                languageThis = listCode[i]
                nameLanguageThis = listName[i]
                break
            }
        }
        // A pos of 0 means the language is already first, and -1 means no match; both leave the
        // order unchanged. Example: codes [en, fr, vi] with a device language of vi give pos 2,
        // and both lists become ordered vi, en, fr.
        if (pos > 0 && languageThis != null && nameLanguageThis != null) {
            listCode.remove(languageThis)
            listCode.add(0, languageThis)
            listName.remove(nameLanguageThis)
            listName.add(0, nameLanguageThis)
        }
    }

    override fun onChangeLanguage(position: Int) {
        languageCode = listCode[position]
        SharePreferenceUtils.setLanguage(this, languageCode)
        // Reads the code back from preferences, so the language applied is the value just stored.
        LanguageUtils.changeLang(SharePreferenceUtils.getLanguage(this@LanguageActivity), this)
        goToMainActivity(true)
        finish()
    }

    override fun goToMainActivity(isClearTask: Boolean) {
        val intent = Intent(this, MainV1Activity::class.java)
        if (isClearTask) {
            // Clears the back stack so no screen built under the old locale remains, and sets the
            // flag_not_check_permission extra to true for MainV1Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("flag_not_check_permission", true)
        }
        startActivity(intent)
    }
}
