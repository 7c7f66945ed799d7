package com.cytavel.android.bos.publicbundle.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 *
 * Images are read from a file scaled down so that their longer edge is at most a given size, and
 * encoded as JPEG at a given quality; uploads carry the JPEG as a Base64 string.
 */
public final class ImageCompressor {

    private ImageCompressor() {
    }

    /**
     * Decodes the file with its longer edge at most maxEdge pixels, keeping the aspect ratio. A
     * smaller image is returned at its own size; an unreadable file gives null.
     */
    public static Bitmap loadScaledBitmap(String path, int maxEdge) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longEdge = Math.max(options.outWidth, options.outHeight);
        if (longEdge <= 0) {
            return null;
        }
        // Power-of-two subsampling first, then an exact scale down to maxEdge.
        int sampleSize = 1;
        while (maxEdge > 0 && longEdge / (sampleSize * 2) >= maxEdge) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || maxEdge <= 0) {
            return bitmap;
        }
        int edge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (edge <= maxEdge) {
            return bitmap;
        }
        float ratio = (float) maxEdge / edge;
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap decodeScaledBitmap(String path, int maxEdge) {
        return loadScaledBitmap(path, maxEdge);
    }

    public static Bitmap decodeBitmap(String path, int maxEdge) {
        return loadScaledBitmap(path, maxEdge);
    }

    public static Bitmap decodeSampledBitmap(String path, int maxEdge) {
        return loadScaledBitmap(path, maxEdge);
    }

    public static Bitmap loadBitmap(String path, int maxEdge) {
        return loadScaledBitmap(path, maxEdge);
    }

    public static Bitmap resize(String path, int maxEdge) {
        return loadScaledBitmap(path, maxEdge);
    }

    public static Bitmap resizeImage(String path, int maxEdge) {
        return loadScaledBitmap(path, maxEdge);
    }

    public static Bitmap scale(String path, int maxEdge) {
        return loadScaledBitmap(path, maxEdge);
    }

    public static Bitmap compressImage(String path, int maxEdge) {
        return loadScaledBitmap(path, maxEdge);
    }

    /**
     * Like loadScaledBitmap, but a file that cannot be decoded is an IOException.
     */
    public static Bitmap compressBitmap(String path, int maxEdge) throws IOException {
        Bitmap bitmap = loadScaledBitmap(path, maxEdge);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + path);
        }
        return bitmap;
    }

    /**
     * JPEG bytes of the bitmap at the quality (0-100) as Base64 without line breaks; null for no
     * bitmap.
     */
    public static String compressToString(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        return Base64.encodeToString(toJpeg(bitmap, quality), Base64.NO_WRAP);
    }

    public static String compress(Bitmap bitmap, int quality) {
        return compressToString(bitmap, quality);
    }

    public static String compressBitmap(Bitmap bitmap, int quality) {
        return compressToString(bitmap, quality);
    }

    public static String compressImage(Bitmap bitmap, int quality) {
        return compressToString(bitmap, quality);
    }

    public static String encodeBitmap(Bitmap bitmap, int quality) {
        return compressToString(bitmap, quality);
    }

    public static String compressToBase64(Bitmap bitmap, int quality) {
        return compressToString(bitmap, quality);
    }

    /** The file scaled to maxEdge, as JPEG bytes at full quality. */
    public static byte[] compressBySize(String path, int maxEdge) throws IOException {
        return toJpeg(compressBitmap(path, maxEdge), 100);
    }

    /** JPEG bytes re-encoded at the quality. */
    public static byte[] compressByQuality(byte[] jpeg, int quality) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            throw new IOException("cannot decode image bytes");
        }
        return toJpeg(bitmap, quality);
    }

    private static byte[] toJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /** The rotation the camera wrote into the file's EXIF data: 0, 90, 180 or 270. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
