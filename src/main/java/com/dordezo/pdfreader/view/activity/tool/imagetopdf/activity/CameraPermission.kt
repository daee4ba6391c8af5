package com.dordezo.pdfreader.view.activity.tool.imagetopdf.activity

import android.Manifest

/** What taking a photo asks for above Android 10. */
val permissionCamera = arrayOf(Manifest.permission.CAMERA)

/** What taking a photo asks for from Android 6 to 10, where the photo is written to storage. */
val permissionCameraInM = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
