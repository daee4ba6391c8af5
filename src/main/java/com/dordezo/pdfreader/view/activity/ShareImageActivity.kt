/*
 * Turns a PDF into one JPEG per page and shares them. initView reads the Uri extra and renders on
 * Dispatchers.IO inside runCatching, so any exception from reading, opening or rendering ends in
 * showFailure. Results are added to pictures on the main thread. pictures is the shared state: the
 * inner PictureAdapter, each row's tap handler and saveAndShareAll all read the same cache files,
 * and the save button appears only after a successful render. share turns files into FileProvider
 * uris and sends one or several in a single chooser.
 */
package com.dordezo.pdfreader.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AppOpenManager
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.params.BannerAdParam
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdUnitManager
import com.dordezo.pdfreader.ads.banner.BannerFactory
import com.dordezo.pdfreader.databinding.ActivityShareAsPictureBinding
import com.dordezo.pdfreader.remoteconfig.RemoteAdsConfiguration
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.viewmodel.MainViewModel
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Share as picture (from the PDF reader): renders every page of the PDF named by the extra
 * com.dordezo.pdfreader.PDF_PATH (a Uri string), opened with the reader's password from
 * com.dordezo.pdfreader.PDF_PASSWORD, to a picture with the app's PDF renderer and lists
 * them. Tapping a page shares that picture; the save button saves all of them to
 * Pictures/<app name> and shares them together.
 */
class ShareImageActivity : BaseActivity<ActivityShareAsPictureBinding, MainViewModel>() {

    /**
     * Filled once, after rendering succeeds; the files live in cacheDir/share_pictures.
     */
    private val pictures = mutableListOf<File>()
    private val adapter = PictureAdapter()
    /**
     * Kept only when the uri has no last path segment.
     */
    private var documentName = "document"

    override fun getBindingVariable(): Int = 0

    override fun getViewModel(): MainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_share_as_picture

    override fun initView() {
        setSupportActionBar(mViewDataBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.share_img_title)
        mViewDataBinding.imgTapClose.setOnClickListener {
            mViewDataBinding.rLayTapMoreOptions.visibility = View.GONE
        }
        mViewDataBinding.recycleSharePdfPicture.layoutManager = LinearLayoutManager(this)
        mViewDataBinding.recycleSharePdfPicture.adapter = adapter
        // Hidden until rendering succeeds, so saveAndShareAll never runs before the pictures
        // exist.
        mViewDataBinding.floatingBtnSave.visibility = View.GONE
        mViewDataBinding.floatingBtnSave.setOnClickListener { saveAndShareAll() }
        // Requested before the uri is checked, so the banner also loads on the failure path.
        initBanner()

        val uri = intent.getStringExtra(EXTRA_PDF_PATH)?.let { Uri.parse(it) }
        if (uri == null) {
            showFailure()
            return
        }
        // Example: a last segment "docs/report.v2.pdf" becomes "report.v2.pdf" after the slash and
        // then "report.v2" without its extension.
        documentName = (uri.lastPathSegment ?: documentName).substringAfterLast('/').substringBeforeLast('.')
        lifecycleScope.launch {
            // runCatching also catches the exception raised when the resolver returns no stream.
            val rendered = withContext(Dispatchers.IO) { runCatching { renderPages(uri) } }
            // lifecycleScope resumes on the main thread, so views can be touched here; the
            // progress view is hidden on both outcomes.
            mViewDataBinding.progressSharePdfPicture.visibility = View.GONE
            rendered.onSuccess {
                pictures.addAll(it)
                adapter.notifyDataSetChanged()
                mViewDataBinding.floatingBtnSave.visibility = View.VISIBLE
            }.onFailure {
                it.printStackTrace()
                showFailure()
            }
        }
    }

    private fun initBanner() {
        val config = BannerFactory.createBannerAdConfig(
            AdUnitManager.Banner.Normal.READ_FILE,
            RemoteAdsConfiguration.getInstance().allowReloadBannerReader
        )
        val helper = BannerFactory.createBannerHelper(this, this, config)
        helper.registerAdListener(object : AdCallback() {
            override fun onAdImpression() {
                super.onAdImpression()
                // Once an ad is seen, the placeholder cross is hidden.
                mViewDataBinding.imgBannerCross.visibility = View.GONE
            }
        })
        helper.setBannerContentView(mViewDataBinding.frAds)
        helper.requestAds(BannerAdParam.Request.create())
    }

    /** One JPEG a page, at most MAX_WIDTH pixels wide, in the cache (shared through the FileProvider). */
    private fun renderPages(uri: Uri): List<File> {
        // The whole PDF is read into memory, because the document is opened from a byte array.
        val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val core = PdfiumCore(this)
        // The password extra may be null for unprotected files.
        val document = core.newDocument(bytes, intent.getStringExtra(EXTRA_PDF_PASSWORD))
        try {
            // Emptied on every render, so pages from an earlier document never mix into this list.
            val dir = File(cacheDir, "share_pictures").apply { deleteRecursively(); mkdirs() }
            return (0 until core.getPageCount(document)).map { index ->
                core.openPage(document, index)
                val size = core.getPageSize(document, index)
                // Never upscales. Example: a page 2160 wide gets scale 0.5 and becomes 1080 wide;
                // a page 600 wide gets min(1, 1.8) = 1 and stays 600 wide.
                val scale = minOf(1f, MAX_WIDTH.toFloat() / size.width)
                // createBitmap rejects zero sizes, so a tiny page still gets at least 1×1 pixels.
                val width = (size.width * scale).toInt().coerceAtLeast(1)
                val height = (size.height * scale).toInt().coerceAtLeast(1)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                core.renderPageBitmap(document, bitmap, index, 0, 0, width, height, true)
                // Page numbers in file names are one-based, for example report_page_1.jpg.
                val file = File(dir, "${documentName}_page_${index + 1}.jpg")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                // Each bitmap is freed once its JPEG is written, so only one page bitmap is held
                // at a time.
                bitmap.recycle()
                file
            }
        } finally {
            // The document is closed even when a page fails; JPEGs already written stay in the
            // cache folder.
            core.closeDocument(document)
        }
    }

    private fun showFailure() {
        mViewDataBinding.progressSharePdfPicture.visibility = View.GONE
        Toast.makeText(this, R.string.share_img_failed, Toast.LENGTH_LONG).show()
    }

    private fun saveAndShareAll() {
        if (pictures.isEmpty()) return
        @Suppress("DEPRECATION")
        val publicDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name))
        // If Pictures/<app name> cannot be created, the app-specific Pictures folder is used, or
        // internal storage when that is unavailable.
        val dir = if (publicDir.exists() || publicDir.mkdirs()) publicDir
        else File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, getString(R.string.app_name)).apply { mkdirs() }
        val saved = try {
            // overwrite = true lets a second save replace the earlier copies; any failure stops
            // before scanning and sharing.
            pictures.map { it.copyTo(File(dir, it.name), overwrite = true) }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, R.string.cant_share_file, Toast.LENGTH_LONG).show()
            return
        }
        // Scanning lets gallery apps list the saved copies.
        MediaScannerConnection.scanFile(this, saved.map { it.absolutePath }.toTypedArray(), null, null)
        Toast.makeText(this, getString(R.string.share_img_saved, saved.size, dir.absolutePath), Toast.LENGTH_LONG).show()
        // The cache copies are the ones shared: the FileProvider serves the cache wherever Pictures is
        share(pictures)
    }

    private fun share(files: List<File>) {
        val uris = try {
            // getUriForFile throws for a file outside the provider's configured paths; in that
            // case nothing is shared.
            ArrayList(files.map { FileProvider.getUriForFile(this, Constants.AUTHORITY_APP, it) })
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, R.string.cant_share_file, Toast.LENGTH_LONG).show()
            return
        }
        // One file is sent with ACTION_SEND and a single uri; two or more are sent with
        // ACTION_SEND_MULTIPLE and a list.
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.type = "image/jpeg"
        // Without this grant the receiving app could not read the content uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The share sheet takes the user out of the app; no app-open ad on the way back
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        startActivity(Intent.createChooser(intent, getString(R.string.share_img_chooser)))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class PictureAdapter : RecyclerView.Adapter<PictureAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.imgSharePage)
            val label: TextView = view.findViewById(R.id.tvSharePage)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_share_picture, parent, false))

        override fun getItemCount(): Int = pictures.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val file = pictures[position]
            // The bitmap is decoded from its cache file each time a row is bound.
            holder.image.setImageBitmap(file.inputStream().use { BitmapFactory.decodeStream(it) })
            holder.label.text = getString(R.string.share_img_page, position + 1)
            // A row tap shares only that page, through the same path as the bulk share.
            holder.itemView.setOnClickListener { share(listOf(file)) }
        }
    }

    companion object {
        const val EXTRA_PDF_PATH = "com.dordezo.pdfreader.PDF_PATH"
        const val EXTRA_PDF_PASSWORD = "com.dordezo.pdfreader.PDF_PASSWORD"
        /**
         * Pages wider than this many pixels are scaled down to it in renderPages.
         */
        private const val MAX_WIDTH = 1080
    }
}
