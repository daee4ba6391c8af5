/*
 * Holds a lazily created, mutable list of five uppercase document type labels.
 */
package com.dordezo.pdfreader.utils

val listTypeCanRead by lazy { arrayListOf("XLSX","PDF","DOC","PPT","TXT") }
