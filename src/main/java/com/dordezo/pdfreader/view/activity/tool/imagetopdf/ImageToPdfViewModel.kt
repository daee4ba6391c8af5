/*
 * Builds the image picker's folder list from the device's MediaStore images on a background thread
 * and publishes it through LiveData. startGetListImage runs loadListImage off the main thread and
 * posts the result into listImageLiveData, which observers read through getListImageLiveDataNew.
 * loadListImage walks the image rows newest first and keeps existing, non-empty jpg, png and jpeg
 * files. It groups them into one ImageFolder per bucket id, then puts an all-images folder first,
 * holding the sample entry followed by every kept image.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageData
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageFolder
import com.dordezo.pdfreader.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class ImageToPdfViewModel : BaseViewModel<Any>() {
    private val listImageLiveData: MutableLiveData<List<ImageFolder>> = MutableLiveData()

    fun getListImageLiveDataNew() = listImageLiveData

    /**
     * The query runs on a new thread and the result is delivered on the main thread. Each call
     * starts a fresh query whose result replaces the previous list.
     */
    fun startGetListImage(context: Context) {
        compositeDisposable.add(
            Single.fromCallable {
                loadListImage(context)
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe {
                    listImageLiveData.postValue(it)
                }
        )
    }

    private fun loadListImage(context: Context): List<ImageFolder> {
        val imageFolders: MutableList<ImageFolder> = ArrayList()
        val imageFilePathList: MutableList<ImageData> = ArrayList()

        // Leading sample entry, listed before the device images
        val fileSample = File(context.filesDir, "image_sample.jpg").also {
            // The sample entry gets id 1 and is added whether or not the file exists, so the
            // all-images folder starts with it.
            imageFilePathList.add(ImageData(it.path, "", 0, 1))
        }

        // Id 0 is how OptionFolderAdapter recognises this folder; its firstImagePath stays empty
        // here and is filled in when the folder is bound.
        val allFolder = ImageFolder(
            id = 0,
            name = context.getString(R.string.all_image),
            firstImagePath = "",
            listImageData = mutableListOf<ImageData>()
        )

        var cursor: Cursor? = null
        try {
            val folderUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val folderProjection = arrayOf(
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
            )
            // Newest first, so each bucket's firstImagePath is its most recent image, and folders
            // appear in the order of their newest image.
            val orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC"
            cursor = context.contentResolver.query(
                folderUri,
                folderProjection,
                null,
                null,
                orderBy
            )
            // Bucket ids that already have a folder; it mirrors the ids in imageFolders, so the
            // first{} lookup in the else branch always finds a match.
            val idImageAdded = mutableListOf<Long>()

            while (cursor!!.moveToNext()) {
                val idImageFolder =
                    cursor.getLong(cursor.getColumnIndex(folderProjection[0]))
                val nameImageFolder =
                    cursor.getString(cursor.getColumnIndex(folderProjection[1]))
                val pathImage = cursor.getString(cursor.getColumnIndex(folderProjection[2]))
                val idImage = cursor.getLong(cursor.getColumnIndex(folderProjection[3]))

                val fileImage = File(pathImage)

                // Rows whose file is missing or empty on disk are skipped and appear in no folder.
                if (!fileImage.exists() || fileImage.length() <= 0) {
                    continue
                }
                if (isCheckImgFile(pathImage)) {
                    val imageFilePath = ImageData(pathImage, "", 0, idImage)
                    imageFilePathList.add(imageFilePath)

                    if (!idImageAdded.contains(idImageFolder)) {
                        idImageAdded.add(idImageFolder)
                        val imageFolder =
                            ImageFolder(
                                id = idImageFolder,
                                name = nameImageFolder,
                                firstImagePath = pathImage,
                                listImageData = mutableListOf(imageFilePath)
                            )
                        imageFolders.add(imageFolder)
                    } else {
                        imageFolders.first {
                            it.id == idImageFolder
                        }.listImageData.add(imageFilePath)
                    }
                }
            }
            // Only reached when the loop completes; if anything throws, including a null cursor at
            // the loop, the list returned holds only the bucket folders built so far and no
            // all-images folder.
            allFolder.listImageData.addAll(imageFilePathList)
            imageFolders.add(0, allFolder)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return imageFolders
    }

    /**
     * Compares the text after the last dot, case-sensitively: "/x/pic.jpeg" gives "jpeg" and true,
     * "/x/PIC.JPG" gives "JPG" and false, and a path with no dot compares the whole path and gives
     * false.
     */
    private fun isCheckImgFile(filePath: String): Boolean {
        val index = filePath.substring(filePath.lastIndexOf(".") + 1)
        when (index) {
            "jpg",
            "png",
            "jpeg" -> {
                return true
            }
            else -> {
                return false
            }
        }
    }
}
