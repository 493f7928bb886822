/*
 * Answers every query, whatever its uri, from a files table rebuilt from external storage on each
 * call, while insert, delete and update change nothing and return null or 0; Android's media
 * provider keeps several tables and really adds, removes and changes rows.
 */
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

/**
 * Stands in for Android's media provider (authority MediaStore.AUTHORITY), which Robolectric
 * lacks. A query on the files table walks the external storage folder into an in-memory table
 * (title, path, MIME type, size, date modified in seconds) and runs the caller's projection,
 * selection and order on it. Register it for MediaStore.AUTHORITY in tests and the launcher.
 */
class MediaProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, title TEXT, _data TEXT, mime_type TEXT, _size INTEGER, date_modified INTEGER)")
        Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }.forEach { file ->
            db.insert("files", null, ContentValues().apply {
                put(MediaStore.Files.FileColumns.TITLE, file.nameWithoutExtension)
                put(MediaStore.Files.FileColumns.DATA, file.absolutePath)
                put(MediaStore.Files.FileColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()))
                put(MediaStore.Files.FileColumns.SIZE, file.length())
                put(MediaStore.Files.FileColumns.DATE_MODIFIED, file.lastModified() / 1000)
            })
        }
        return db.use {
            it.query("files", projection, selection, selectionArgs, null, null, sortOrder).use { rows ->
                MatrixCursor(rows.columnNames).apply {
                    while (rows.moveToNext()) {
                        addRow(Array(rows.columnCount) { i ->
                            when (rows.getType(i)) {
                                Cursor.FIELD_TYPE_NULL -> null
                                Cursor.FIELD_TYPE_INTEGER -> rows.getLong(i)
                                else -> rows.getString(i)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
