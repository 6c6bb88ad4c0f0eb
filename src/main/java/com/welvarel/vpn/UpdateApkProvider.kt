/*
 * Serves one downloaded file read-only to other apps through a content URI. uriFor builds that URI
 * from the package name and the file's name. openFile always opens cache/update.apk, whatever path
 * the URI holds, and getType reports an Android package archive. query, insert, delete and update
 * change nothing.
 */
package com.welvarel.vpn

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

// Отдаёт установщику скачанный APK (cache/update.apk) как content://<пакет>.update/update.apk, только на чтение.
class UpdateApkProvider : ContentProvider() {
    companion object {
        @JvmStatic
        fun uriFor(context: Context, file: File): Uri = Uri.parse("content://${context.packageName}.update/${file.name}")
    }

    override fun onCreate() = true

    /**
     * context!! throws before the provider is attached, and ParcelFileDescriptor.open throws
     * FileNotFoundException when the APK is missing.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "update.apk"), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "application/vnd.android.package-archive"

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
