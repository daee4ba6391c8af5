/*
 * Sorts plain files before directories, because false compares below true; null arguments are not
 * accepted.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import java.io.File

class FilesDirectoryFirstComparator : Comparator<File?> {
    override fun compare(file: File?, file1: File?) = file!!.isDirectory.compareTo(file1!!.isDirectory)
}
