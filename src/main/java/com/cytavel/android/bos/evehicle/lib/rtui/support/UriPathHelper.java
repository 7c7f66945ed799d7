/*
 * Turns a Uri into a file-system path string, or null when it cannot. Storage Access Framework
 * document Uris (API 19+) from the external-storage, downloads and media providers are first
 * rewritten: external-storage documents map straight to a path, while downloads and media
 * documents become a content Uri plus an optional selection. Any content Uri is then queried for
 * its MediaStore DATA column, and file Uris return their own path.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.support;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriPathHelper {
  /**
   * 获取Uri绝对路径
   *
   * @param context
   * @param imageUri Uri
   */
  @SuppressLint("NewApi")
  public static String resolvePath(final Context context, Uri imageUri) {
    AppMethodBeat.i(102634);
    String selection = null;
    String[] selectionArgs = null;
    // The SDK check guards the DocumentsContract call, which the NewApi suppression relies on.
    if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context.getApplicationContext(), imageUri)) {
      if (isExternalStorageDocument(imageUri)) {
        // The document id is split on ':' and the second piece is appended to the external storage
        // directory; e.g. id "primary:Download/a.png" gives "<storage dir>/Download/a.png", and
        // the volume part is ignored.
        String[] split = DocumentsContract.getDocumentId(imageUri).split(":");
        String path = Environment.getExternalStorageDirectory() + "/" +split[1];
        AppMethodBeat.o(102634);
        return path;
      } else if (isDownloadsDocument(imageUri)) {
        String id = DocumentsContract.getDocumentId(imageUri);
        try {
          // A non-numeric document id makes Long.valueOf throw, and the method returns null.
          imageUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
        } catch (NumberFormatException e) {
          AppMethodBeat.o(102634);
          return null;
        }
      } else if (isMediaDocument(imageUri)) {
        String[] split = DocumentsContract.getDocumentId(imageUri).split(":");
        String type = split[0];

        // For a type other than image, video or audio the document Uri is kept, yet the _id
        // selection is still applied to it.
        if ("image".equals(type)) {
          imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video".equals(type)) {
          imageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equals(type)) {
          imageUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        selection =  "_id=?";
        selectionArgs = new String[] {
            split[1]
        };
      }
    }
    if ("content".equalsIgnoreCase(imageUri.getScheme())) {
      String[] projection = {
          MediaStore.Images.Media.DATA
      };
      Cursor cursor = null;
      try {
        cursor = context.getContentResolver().query(imageUri, projection, selection, selectionArgs, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst()) {
          String result = cursor.getString(column_index);
          AppMethodBeat.o(102634);
          return result;
        }
      } catch (Exception e) {
        // Eat it
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
      String path =  imageUri.getPath();
      AppMethodBeat.o(102634);
      return path;
    }
    AppMethodBeat.o(102634);
    return null;
  }

  public static boolean isExternalStorageDocument(Uri uri) {
    AppMethodBeat.i(102635);
    // Compares the authority only; a Uri with no authority gives false.
    boolean isExternalDocument = "com.android.externalstorage.documents".equals(uri.getAuthority());
    AppMethodBeat.o(102635);
    return isExternalDocument;
  }

  public static boolean isDownloadsDocument(Uri uri) {
    AppMethodBeat.i(102636);
    boolean isDownloadsDocument = "com.android.providers.downloads.documents".equals(uri.getAuthority());
    AppMethodBeat.o(102636);
    return isDownloadsDocument;
  }

  public static boolean isMediaDocument(Uri uri) {
    AppMethodBeat.i(102637);
    boolean isMediaDocument = "com.android.providers.media.documents".equals(uri.getAuthority());
    AppMethodBeat.o(102637);
    return isMediaDocument;
  }
}
