/*
 * Classifies a path by checking its lowercased extension against fixed sets of extensions. The
 * checks are independent, so a path like report.PDF matches both isDocumentFile and isPDFFile.
 */
package com.dordezo.pdfreader.model

import com.dordezo.pdfreader.extensions.extension

object FileTypes {

  /**
   * Currently equals the union of the specific sets below, so a new type added to one of them
   * belongs here too.
   */
  private val DOCUMENT_FILE_TYPE =
    setOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt")
  private val DOC_FILE_TYPE = setOf("doc", "docx")
  private val SHEET_FILE_TYPE = setOf("xls", "xlsx")
  private val PRESENTATION_FILE_TYPE = setOf("ppt", "pptx")
  private val PDF_FILE_TYPE = setOf("pdf")
  private val TXT_FILE_TYPE = setOf("txt")

  fun isDocumentFile(path: String): Boolean {
    // Lowercasing first makes the match case-insensitive, since every set holds only lowercase
    // extensions.
    return DOCUMENT_FILE_TYPE.contains(path.lowercase().extension())
  }

  fun isDocFile(path: String): Boolean {
    return DOC_FILE_TYPE.contains(path.lowercase().extension())
  }

  fun isSheetFile(path: String): Boolean {
    return SHEET_FILE_TYPE.contains(path.lowercase().extension())
  }

  fun isPresentationFile(path: String): Boolean {
    return PRESENTATION_FILE_TYPE.contains(path.lowercase().extension())
  }

  fun isPDFFile(path: String): Boolean {
    return PDF_FILE_TYPE.contains(path.lowercase().extension())
  }

  fun isTxtFile(path: String): Boolean {
    return TXT_FILE_TYPE.contains(path.lowercase().extension())
  }
}
