/*
 * Shrinks a decodable image file and writes it back over the same path as JPEG. scaleAndSaveImage
 * decodes the file and draws it into a smaller ARGB_8888 bitmap, then hands that to saveBitmap.
 * saveBitmap compresses into an in-memory buffer before writing the file.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Both dimensions are divided by scale with integer division, so 1001x800 at scale 2 gives
     * 500x400. A path that cannot be decoded returns without writing anything.
     */
    public static void scaleAndSaveImage(String sPath, int quality, int scale) {
        AppMethodBeat.i(752);
        Bitmap bitmap = BitmapFactory.decodeFile(sPath);
        if (bitmap == null) {
            AppMethodBeat.o(752);
            return;
        }

        int nW = bitmap.getWidth() / scale;
        int nH = bitmap.getHeight() / scale;
        Bitmap nBitmap = Bitmap.createBitmap(nW, nH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(nBitmap);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, nW, nH), null);
        saveBitmap(sPath, nBitmap, quality);
        AppMethodBeat.o(752);
    }

    public static void saveBitmap(String sPath, Bitmap bitmap, int quality) {
        AppMethodBeat.i(753);
        if (TextUtils.isEmpty(sPath) || bitmap == null) {
            AppMethodBeat.o(753);
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileOutputStream fos = null;
        try {
            // The file is opened only after encoding into memory has finished. quality is the
            // Bitmap.compress JPEG quality from 0 to 100, and any error is only printed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            fos = new FileOutputStream(new File(sPath));
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(753);
    }

}
