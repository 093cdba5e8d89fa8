/*
 * Nullable column getters for Cursor. Each one checks isNull first, because what the plain getters
 * return for an SQL NULL depends on the Cursor implementation. The index is the zero-based column
 * index used by the wrapped getter.
 */
package app.database

import android.database.Cursor

fun Cursor.getStringOrNull(index: Int) = if (isNull(index)) null else getString(index)
fun Cursor.getShortOrNull(index: Int) = if (isNull(index)) null else getShort(index)
fun Cursor.getIntOrNull(index: Int) = if (isNull(index)) null else getInt(index)
fun Cursor.getLongOrNull(index: Int) = if (isNull(index)) null else getLong(index)
fun Cursor.getFloatOrNull(index: Int) = if (isNull(index)) null else getFloat(index)
fun Cursor.getDoubleOrNull(index: Int) = if (isNull(index)) null else getDouble(index)
/**
 * A null result means SQL NULL, which is different from an empty blob.
 */
fun Cursor.getBlobOrNull(index: Int) = if (isNull(index)) null else getBlob(index)
