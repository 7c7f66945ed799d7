package com.cytavel.android.bos.evehicle.lib.rtui.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cytavel.android.bos.publicbundle.util.ImageCompressor;
import com.cytavel.android.bos.publicbundle.util.ImageUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;

/**
 * The phone's dialer and the picture file helpers the evehicle screens call; each hands on to the
 * shared helper that does the work.
 */
public class PhoneUtils {

    public static void dial(Context context, String phone) {
        SystemUtils.callPhone(context, phone);
    }

    public static void makeCall(Context context, String phone) {
        SystemUtils.callPhone(context, phone);
    }

    /** The rotation the camera wrote into the picture file: 0, 90, 180 or 270. */
    public static int readDegree(String path) {
        return ImageCompressor.readPictureDegree(path);
    }

    public static Bitmap rotateBitmap(String path, int degree) {
        return ImageCompressor.rotateBitmap(BitmapFactory.decodeFile(path), degree);
    }

    public static void saveBitmap(String path, Bitmap bitmap) {
        ImageUtils.saveBitmap(path, bitmap, 100);
    }
}
