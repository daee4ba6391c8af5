/*
 * Reads an int column, looked up by name, from the cursor's current row.
 */
package com.dordezo.pdfreader.extensions

import android.database.Cursor

fun Cursor.getIntValue(key: String): Int {
    return getInt(getColumnIndex(key))
}
