/*
 * Turns a file or content Uri into a filesystem path. File Uris give their path directly. Document
 * Uris from the external storage, downloads and media providers are mapped through their document
 * id, and the provider lookups read the _data column through the content resolver. Any other
 * content Uri resolves only when its path starts with /appfolder. The result is null whenever no
 * path can be found.
 */
package com.cytavel.bos.component.antitrick.uri

import android.annotation.TargetApi
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

@TargetApi(Build.VERSION_CODES.KITKAT)
object UriPathResolver {

    fun resolvePath(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            "file" -> getUriPath(uri)
            "content" -> resolveDocumentPath(context, uri)
            else -> null
        }
    }

    private fun getUriPath(uri: Uri): String? {
        return uri.path
    }

    private fun resolveDocumentPath(context: Context, uri: Uri): String? {
        // A document Uri from any other authority yields null here and never reaches
        // stripPathPrefix, so only non-document content Uris fall through to it.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            return when {
                isExternalStorageUri(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":")
                    // An id such as "primary:DCIM/x.jpg" becomes the external storage directory
                    // plus "/DCIM/x.jpg", and any other volume gives null.
                    if ("primary".equals(split[0], ignoreCase = true)) {
                        Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    } else null
                }
                isDownloadsUri(uri) -> {
                    val id = DocumentsContract.getDocumentId(uri)
                    // A non-numeric id makes the whole method return null without querying.
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null)
                    queryDataColumn(context, contentUri, null, null)
                }
                isMediaUri(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":")
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // An id such as "image:42" selects the images table and asks for the row with
                    // _id 42.
                    queryDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                }
                else -> null
            }
        }
        return stripPathPrefix(uri)
    }

    // 去掉路径开头的 "/appfolder" 前缀，不匹配时返回 null
    private fun stripPathPrefix(uri: Uri): String? {
        val path = uri.path
        if (path != null && path.startsWith("/appfolder")) {
            // 10 is the length of "/appfolder", so "/appfolder/a.jpg" becomes "/a.jpg".
            return path.substring(10)
        }
        return null
    }

    private fun queryDataColumn(context: Context, contentUri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        val column = "_data"
        val projection = arrayOf(column)

        var cursor: Cursor? = null
        try {
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null)
            // Only the first row is read, and an empty result falls through to null.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            // The cursor is closed even when the query or the read throws.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        return null
    }

    private fun isExternalStorageUri(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.getAuthority()
    }

    private fun isDownloadsUri(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.getAuthority()
    }

    private fun isMediaUri(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.getAuthority()
    }

}
