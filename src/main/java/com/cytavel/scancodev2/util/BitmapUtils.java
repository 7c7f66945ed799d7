/*
 * Static bitmap helpers that measure memory size by platform level, crop by a screen-space
 * rectangle, stretch to a target size, rotate into a canvas with width and height swapped, and
 * save as JPEG in the external cache. The methods share no state and can be called in any order;
 * every return path makes an AppMethodBeat.o call matching its entry id.
 */
package com.cytavel.scancodev2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BitmapUtils {

    /**
     * Uses the allocation size on API 19 and up, the pixel byte count on API 12 and up, and
     * otherwise row bytes times height, e.g. 400 × 100 = 40000 for a 100×100 ARGB_8888 image.
     */
    public static int getByteCount(Bitmap bmp) {
        AppMethodBeat.i(76119);
        if (Build.VERSION.SDK_INT >= 19) { // API 19
            int allocationByteCount = bmp.getAllocationByteCount();
            AppMethodBeat.o(76119);
            return allocationByteCount;
        }

        //noinspection deprecation
        if (Build.VERSION.SDK_INT >= 12) {
            int byteCount = bmp.getByteCount(); // API 12
            AppMethodBeat.o(76119);
            return byteCount;
        }
        int byteCount = bmp.getRowBytes() * bmp.getHeight();
        AppMethodBeat.o(76119);
        return byteCount;
    }

    /**
     * 按屏幕坐标中的rect裁切bitmap，返回裁切后的bitmap
     */
    public static Bitmap cropToRect(Context context, Rect rect, Bitmap originBmp) {
        AppMethodBeat.i(76123);
        int top = rect.top;
        int left = rect.left;
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        // An empty rectangle means no crop, so the original bitmap object itself is returned.
        if (width == 0 || height == 0) {
            AppMethodBeat.o(76123);
            return originBmp;
        }
        int bmpWidth = originBmp.getWidth();
        int bmpHeight = originBmp.getHeight();
        final Point size = ScreenUtils.getScreenSize(context);
        // Screen coordinates scale proportionally into the bitmap, e.g. screen 1080×1920, bitmap
        // 540×960 and rect (100,200) sized 400×400 give start (50,100) and a 200×200 clip; integer
        // division truncates.
        int startX = (int) (left * bmpWidth / size.x);
        int startY = (int) (top * bmpHeight / size.y);
        int clipWidth = (int) (width * bmpWidth / size.x);
        int clipHeight = (int) (height * bmpHeight / size.y);
        // A clip larger than the bitmap falls back to the untouched original.
        if (clipWidth > bmpWidth || clipHeight > bmpHeight) {
            AppMethodBeat.o(76123);
            return originBmp;
        }
        Bitmap resultBmp =
                Bitmap.createBitmap(originBmp, startX, startY, clipWidth, clipHeight);
        AppMethodBeat.o(76123);
        return resultBmp;
    }

    /**
     * minSize becomes the target width and maxSize the target height, with independent factors, so
     * aspect ratio is not kept: 200×400 with 100 and 100 scales by 0.5 and 0.25 to 100×100.
     */
    public static Bitmap scaleBitmap(Bitmap src, double minSize, double maxSize) {
        AppMethodBeat.i(76118);
        float width = src.getWidth();
        float height = src.getHeight();
        Matrix matrix = new Matrix();
        float scaleX = (float) minSize / width;
        float scaleY = (float) maxSize / height;
        matrix.postScale(scaleX, scaleY);
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, (int) width, (int) height, matrix, true);
        AppMethodBeat.o(76118);
        return bitmap;
    }

    /**
     * @param bmp 原始图像
     * @param degrees 旋转角度，可正可负
     * @return 旋转后的图像
     */
    public static Bitmap rotateBitmap(Bitmap bmp, int degrees) {
        AppMethodBeat.i(76122);
        // 围绕原地进行旋转
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, (float) bmp.getWidth() / 2, (float) bmp.getHeight() / 2);
        float translateX = 0;
        float translateY = 0;
        // Only exactly 90 gets translation (source height, 0); every other angle uses (source
        // height, source width).
        if (degrees == 90) {
            translateX = bmp.getHeight();
        } else {
            translateX = bmp.getHeight();
            translateY = bmp.getWidth();
        }
        // 获取当前坐标系的偏移量
        float[] values = new float[9];
        matrix.getValues(values);
        // values[2]/values[5]就是x/y方向上的偏移量 然后用目标坐标系减去当前坐标系 就是差值
        matrix.postTranslate(translateX - values[2], translateY - values[5]);
        // 创建一个宽高是目标图像的bmp 用于角度转换后画入
        Bitmap target = Bitmap.createBitmap(bmp.getHeight(), bmp.getWidth(), Bitmap.Config.RGB_565);
        Paint imagePaint = new Paint();
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(bmp, matrix, imagePaint);
        AppMethodBeat.o(76122);
        return target;
    }

    private static String createImageFileName() {
        AppMethodBeat.i(76121);
        String timeStamp = new SimpleDateFormat("", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG" + timeStamp + ".jpg";
        AppMethodBeat.o(76121);
        return imageFileName;
    }

    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        AppMethodBeat.i(76120);
        String file = context.getExternalCacheDir() + File.separator + createImageFileName();
        File outFile = new File(file);
        try {
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            AppMethodBeat.o(76120);
            return "";
        }
        AppMethodBeat.o(76120);
        return file;
    }

}
