/*
 * Shows the device's images in a three-column grid, lets the user check some of them, and builds a
 * PDF from the checked images. onCreate sets up ads, attaches MediaAdapter to the shared list,
 * applies the theme color, and starts LoadFileAsync. LoadFileAsync queries MediaStore in the
 * background, adds rows on the UI thread, and refreshes the grid. The adapter reports the checked
 * items through onSelected, which restyles the create button. The create button leads to
 * createPdf, which asks for a file name and runs ImageToPdf. The theme color is cached in the
 * static MainV1Activity.colorTheme and is loaded from DatabaseHelper only while that cache is
 * null.
 */
package com.dordezo.pdfreader.view.activity

import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.databinding.ActivityMediaBinding
import com.dordezo.pdfreader.model.Media
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.task.ImageToPdf
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.utils.Tools
import com.dordezo.pdfreader.utils.helper.DatabaseHelper
import com.dordezo.pdfreader.view.OnActionCallback
import com.dordezo.pdfreader.view.adapter.MediaAdapter
import com.dordezo.pdfreader.view.dialog.CreateNewPdfDialog
import com.dordezo.pdfreader.view.dialog.CreatePdfDialog
import java.io.File

/**
 * The activity passes itself as the adapter's listener, so selection changes come back through
 * onSelected.
 */
class PhotoActivity : AppCompatActivity(), MediaAdapter.MediaListioner {
    private var binding: ActivityMediaBinding? = null
    /**
     * MediaAdapter holds this same list instance. The loader only appends to it inside
     * runOnUiThread, so every change to it happens on the main thread.
     */
    private val list: MutableList<Media> = ArrayList()
    private var adapter: MediaAdapter? = null
    /**
     * Set to false in onStart and true in onStop, so it is true only while the activity is
     * stopped.
     */
    private var isStop = false
    /**
     * The helper is lazy, so it is built only when initBanner first touches it, and that happens
     * only on the ad branch of onCreate. isEnable is read from remote config at that moment.
     */
    private val bannerAdHelper: BannerAdHelper by lazy {
        val isEnable = getRemoteAds().isShowBanner
        val bannerAppConfig = BannerAdConfig(
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            isEnable,
            true
        )

        return@lazy BannerAdHelper(
            this@PhotoActivity,
            this@PhotoActivity,
            bannerAppConfig
        )
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        LanguageUtils.loadLocale(this)

        // Ads are hidden if any one of these holds: the app is purchased, there is no consent,
        // remote config turns the banner off, or the device is offline. INVISIBLE keeps the
        // frame's space in the layout.
        if (AppPurchase.getInstance().isPurchased()
            || !AdsConsentManager.getConsentResult(this)
            || !getRemoteAds().isShowBanner || !NetworkUtil.isOnline()
        ) {
            binding!!.frAds.setVisibility(View.INVISIBLE)
        } else {
            // The cross banner is optional and goes into imgBannerCross. initBanner hides that
            // view when the network banner records an impression, so if both load, the network
            // banner takes its place.
            if (SharePreferenceUtils.isShowElrinoBannerCross(this)) {
                initBannerCross()
            }
            initBanner()
        }

        // The adapter is created and attached before the loader starts, so progress callbacks
        // always have an adapter to notify.
        adapter = MediaAdapter(this, list, this)
        binding!!.recycleView.setLayoutManager(GridLayoutManager(this, 3))
        binding!!.recycleView.setAdapter(adapter)

        // If the database also returns null, the status bar keeps its default color.
        if (MainV1Activity.colorTheme == null) {
            MainV1Activity.colorTheme = DatabaseHelper.getColorTheme(this)
        }
        val colorTheme = MainV1Activity.colorTheme
        if (colorTheme != null) {
            window.statusBarColor = colorTheme.color
        }
        binding!!.ivBack.setOnClickListener({ v: View? -> onBackPressed() })
        binding!!.ivCreate.setOnClickListener({ v: View? -> createPdf() })
        // AsyncTask.execute must be called on the main thread, and here it runs last, after the
        // adapter and click handlers exist.
        LoadFileAsync().execute()
    }

    private fun initBanner() {
        bannerAdHelper.setBannerContentView(binding!!.frAds)
        bannerAdHelper.registerAdListener(object : AdCallback() {

            // Load failures are tracked only when an error object is present. The ad unit and the
            // "banner" label identify the event.
            override fun onAdFailedToLoad(error: LoadAdError?) {
                super.onAdFailedToLoad(error)
                if (error != null) {
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        "banner",
                        error.message
                    )
                }
            }

            override fun onAdFailedToShow(adError: AdError?) {
                super.onAdFailedToShow(adError)
                if (adError != null) {
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        "banner",
                        adError.message
                    )
                }
            }

            // A real impression hides the cross banner that may be occupying the slot.
            override fun onAdImpression() {
                super.onAdImpression()
                binding!!.imgBannerCross.visibility = View.GONE
            }
        })
        // The request is sent only after the content view and the listener are set, so its
        // callbacks reach this listener.
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
    }

    private fun initBannerCross() {
        AdsCrossUtils.loadAndShowAds(
            this,
            "Elrino_ad_banner_home_content",
            "ads/banner_home.json",
            binding!!.shimmerBanner.root,
            binding!!.imgBannerCross,
            object : AdsCrossListener {
                override fun onAdClose() {
                    super.onAdClose()
                }

                override fun onAdLoadFail() {
                    super.onAdLoadFail()
                }

                // Cross-banner impressions and clicks are logged as separate analytics events.
                // Close and load-fail only defer to the default behavior.
                override fun onAdImpression() {
                    super.onAdImpression()
                    FirebaseAnalyticsUtils.eventTracking("elrino_banner_view")
                }

                override fun onAdClick() {
                    super.onAdClick()
                    FirebaseAnalyticsUtils.eventTracking("elrino_banner_click")
                }

            })
    }

    /**
     * Builds a local path list from the checked items, in the order the adapter returns them. For
     * example, three checked images give three paths. This local list shadows the activity's
     * field.
     */
    private fun createPdf() {
        val list = ArrayList<String?>()
        for (m in adapter!!.getItemChecked()) {
            list.add(m.image)
        }
        if (list.isEmpty()) {
            Toast.makeText(this, "no image picked", Toast.LENGTH_LONG).show()
        } else {
            val dialog = CreatePdfDialog(this)
            dialog.setCallback { key: String?, data: Any ->
                var path: String? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    Tools.BASE_PATH_2
                } else {
                    Tools.BASE_PATH
                }
                val file = File(path!!)
                if (!file.exists()) {
                    file.mkdir()
                }
                // The dialog's data is cast to String as the file name. "report" becomes
                // "report.pdf", "scan.PDF" is kept as is, and "a.Pdf" becomes "a.Pdf.pdf".
                var filaName = data as String
                if (!filaName.endsWith(".pdf") && !filaName.endsWith(".PDF")) {
                    filaName += ".pdf"
                }
                // The event is logged before the clash check, so attempts rejected for a duplicate
                // name are counted too.
                FirebaseAnalyticsUtils.eventCreatePhotoPDF(1)
                // The output lands in the folder chosen for this SDK above.
                path = path + "/" + filaName
                // The existence check uses that same folder, and on a clash the dialog stays open
                // so the user can pick another name.
                if (File(path).exists()) {
                    CreateNewPdfDialog.createPdfError(this)
                    return@setCallback
                }
                // The conversion receives every checked path and the target file path. The dialog
                // is dismissed as soon as the task starts, without waiting for it to finish.
                ImageToPdf(
                    list,
                    this,
                    supportFragmentManager
                ).execute(path)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    protected override fun onResume() {
        super.onResume()
        updateUI()
    }

    /**
     * This runs on every resume, so the toolbar takes whatever color MainV1Activity.colorTheme
     * holds at that moment. The database is read only if the cache is still null.
     */
    private fun updateUI() {
        if (MainV1Activity.colorTheme == null) {
            MainV1Activity.colorTheme = DatabaseHelper.getColorTheme(this)
        }
        binding!!.toolbar.setBackgroundColor(
            MainV1Activity.colorTheme!!.color
        )
    }

    /**
     * With zero items checked, the button gets the disabled selector and a fixed label. Otherwise
     * the selector is tinted with the theme color and the count is passed to create_pdf as text;
     * for example, 4 checked items pass "4".
     */
    override fun onSelected(itemChecked: ArrayList<Media>) {
        if (itemChecked.size == 0) {
            binding!!.ivCreate.background = resources.getDrawable(R.drawable.selector_disable)
            binding!!.ivCreate.setText("Create")
        } else {
            val drawable = resources.getDrawable(R.drawable.selector_import_image)
            val colorTheme = MainV1Activity.colorTheme
            if (colorTheme != null) {
                drawable.setTint(colorTheme.color)
            }
            binding!!.ivCreate.background = drawable
            binding!!.ivCreate.text =
                getString(R.string.create_pdf, itemChecked.size.toString() + "")
        }
    }

    /**
     * The task takes no parameters, publishes progress without values, and always returns an empty
     * result.
     */
    inner class LoadFileAsync :
        AsyncTask<String?, String?, String>() {
        override fun doInBackground(vararg strings: String?): String {
            executeLoadImages()
            return ""
        }

        /**
         * The projection order matters: filelist[0..4] are read below as id, path, size, name, and
         * date added.
         */
        private fun executeLoadImages() {
            val filelist = arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_ADDED
            )
            // Sorting by DATE_ADDED descending puts the newest images first. A null cursor ends
            // the scan with nothing added, and onPostExecute still refreshes the grid.
            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                filelist, null, null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )
                ?: return
            if (cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        val path: String? = cursor.getString(cursor.getColumnIndex(filelist[1]))
                        val id = cursor.getLong(cursor.getColumnIndex(filelist[0]))
                        val name = cursor.getString(cursor.getColumnIndex(filelist[3]))
                        val date = cursor.getString(cursor.getColumnIndex(filelist[4]))
                        val size = cursor.getLong(cursor.getColumnIndex(filelist[2]))
                        // Rows missing a path, name, or date are skipped. The path fills both path
                        // arguments of Media, and every item is tagged TYPE_IMAGE.
                        if (path != null && name != null && date != null) {
                            val item = Media(
                                id,
                                path,
                                path,
                                name,
                                date,
                                size,
                                TYPE_IMAGE,
                                null
                            )

                            // The list shared with the adapter is appended on the UI thread, and
                            // each append is then reported through onProgressUpdate.
                            runOnUiThread { list.add(item) }
                            publishProgress()
                        }
                    } while (cursor.moveToNext())
                }
            }
            // The cursor is closed only after the last row has been read.
            cursor.close()
        }

        protected override fun onProgressUpdate(vararg values: String?) {
            super.onProgressUpdate(*values)
            // Each progress tick reports the last appended row as inserted; rows skipped for null
            // fields do not publish.
            adapter!!.notifyItemInserted(list.size - 1)
        }

        /**
         * One full refresh after the scan redraws the whole grid, including the case where no rows
         * were added.
         */
        protected override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            adapter!!.notifyDataSetChanged()
        }
    }

    protected override fun onStart() {
        super.onStart()
        isStop = false
    }

    protected override fun onStop() {
        super.onStop()
        isStop = true
    }

    /**
     * Of these media type tags, only TYPE_IMAGE is used in this class, as the tag on each loaded
     * Media.
     */
    companion object {
        val TYPE_IMAGE: String = "TYPE_IMAGE"
        val TYPE_AUDIO: String = "TYPE_AUDIO"
        val TYPE_VIDEO: String = "TYPE_VIDEO"
    }
}
