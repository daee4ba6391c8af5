/*
 * Builds a list item from a filesystem path, reading its name, directory flag, size and
 * modification time once at construction.
 */
package com.dordezo.pdfreader.model

import java.io.File

class FileItem(override val path: String, childCount: Int = 0) : ListItem(
  path = path,
  name = File(path).name,
  isDirectory = File(path).isDirectory,
  childCount = childCount,
  size = File(path).length(),
  lastModified = File(path).lastModified(),
  isSelected = false,
  isRecent = false
)
