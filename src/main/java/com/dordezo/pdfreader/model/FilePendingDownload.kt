/*
 * Pairs a folder path with a file name awaiting download.
 */
package com.dordezo.pdfreader.model

class FilePendingDownload(val folder: String, val fileName: String)
