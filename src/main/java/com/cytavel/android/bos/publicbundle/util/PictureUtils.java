/*
 * Handles photos on external storage: it starts the camera or gallery picker for a result, creates
 * timestamped JPEG files, saves bitmaps, decodes downscaled thumbnails and draws watermark text.
 * An integer type picks both the folder and the file name: type 2 uses the BOS images folder with
 * a "watermark.jpg" suffix, and any other type uses the app's Android/data images folder with
 * "camera.jpg". capturePhoto and saveBitmap both go through createImageFile, which asks
 * getImageStorageDir for the folder, which builds the path with getBosImagesPath or
 * getAppImagesPath. Failures along that chain return null instead of throwing.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureUtils {
    /**
     * Returns null when the bitmap is null; otherwise it draws on a mutable copy and the caller
     * gets that copy, not the original.
     */
    private static Bitmap drawTextOnBitmap(Context context, Bitmap bitmap, String text, TextPaint textPaint, Rect rect, int offsetX, int offsetY) {
        AppMethodBeat.i(780);
        if (bitmap != null) {
            Bitmap.Config config = bitmap.getConfig();
            textPaint.setDither(true);
            textPaint.setFilterBitmap(true);
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            // Canvas needs a mutable bitmap, so the text is drawn on a copy made with the mutable
            // flag set; ARGB_8888 stands in when the source reports no config.
            bitmap = bitmap.copy(config, true);
            Canvas canvas = new Canvas(bitmap);
            // The layout is as wide as the bitmap and uses ALIGN_OPPOSITE, so each line is pushed
            // to the right edge for left-to-right text, wrapping when it is wider than the image.
            StaticLayout staticLayout = new StaticLayout(text, textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.0f, false);
            canvas.save();
            // Moves the layout's top down to offsetY; restore afterwards undoes the shift.
            canvas.translate(0.0f, (float) offsetY);
            staticLayout.draw(canvas);
            canvas.restore();
        }
        AppMethodBeat.o(780);
        return bitmap;
    }

    public static Bitmap createWatermarkBitmap(Context context, String imagePath, String watermarkText, float textSize, int textColor, int horizontalMargin, int bottomMarginDp) {
        AppMethodBeat.i(779);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        Rect rect = new Rect();
        textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), rect);
        Bitmap bitmap = null;
        try {
            // If reading the image throws IOException, bitmap stays null and the method returns
            // null.
            bitmap = ImageCompressor.compressBitmap(imagePath, 800);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The text block's top is placed at the image height minus the bottom margin converted to
        // pixels.
        Bitmap watermarked = drawTextOnBitmap(context, bitmap, watermarkText, textPaint, rect, 0,
                bitmap == null ? 0 : bitmap.getHeight() - ScreenUtils.dpToPx(context, bottomMarginDp));
        AppMethodBeat.o(779);
        return watermarked;
    }

    /**
     * width and height must be positive, because they are used as divisors; zero throws
     * ArithmeticException.
     */
    public static Bitmap decodeSampledBitmap(String path, int width, int height) {
        AppMethodBeat.i(778);
        if (TextUtils.isEmpty(path)) {
            AppMethodBeat.o(778);
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // First pass decodes only the size into options, so the full image is not loaded to learn
        // its dimensions.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int outHeight = options.outHeight;
        int widthRatio = options.outWidth / width;
        int heightRatio = outHeight / height;
        // Takes the smaller of the two whole ratios so neither side drops below the target, e.g.
        // 4000x3000 to 400x400 gives 10 and 7, so 7; a ratio of 0, from an image smaller than the
        // target, keeps a sample size of 1.
        if (widthRatio < heightRatio) {
            heightRatio = widthRatio;
        }
        if (heightRatio > 0) {
            sampleSize = heightRatio;
        }
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Option 2 is ThumbnailUtils.OPTIONS_RECYCLE_INPUT, so the sampled bitmap is
        // center-cropped and scaled to exactly width by height and then recycled.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, 2);
        int degree = ImageCompressor.readPictureDegree(path);
        // A nonzero angle from ImageCompressor.readPictureDegree makes the thumbnail pass through
        // rotateBitmap with that angle.
        if (degree != 0) {
            bitmap = ImageCompressor.rotateBitmap(bitmap, degree);
        }
        AppMethodBeat.o(778);
        return bitmap;
    }

    public static Uri fileToUri(File file) {
        AppMethodBeat.i(777);
        if (file == null) {
            AppMethodBeat.o(777);
            return null;
        }
        Uri uri = Uri.fromFile(file);
        AppMethodBeat.o(777);
        return uri;
    }

    /**
     * Returns the type 1 images directory itself, not a new file inside it.
     */
    public static File getPhotoFile(Context context) {
        AppMethodBeat.i(770);
        File dir = getImageStorageDir(context, 1);
        AppMethodBeat.o(770);
        return dir;
    }

    public static File createImageFile(Context context, int type) {
        AppMethodBeat.i(769);
        if (context == null) {
            AppMethodBeat.o(769);
            return null;
        }
        try {
            File dir = getImageStorageDir(context, type);
            if (dir == null || !dir.exists()) {
                AppMethodBeat.o(769);
                return null;
            }
            CharSequence concat;
            if (type == 2) {
                // The name is the current time in milliseconds followed by the suffix, e.g.
                // "<millis>camera.jpg".
                concat = TextUtils.concat(new CharSequence[]{String.valueOf(System.currentTimeMillis()), "watermark.jpg"});
            } else {
                concat = TextUtils.concat(new CharSequence[]{String.valueOf(System.currentTimeMillis()), "camera.jpg"});
            }
            String fileName = concat.toString();
            File file = new File(dir, fileName);
            // The File object alone does not create anything on disk; null is returned unless
            // FileUtils.createFile reports success.
            if (!FileUtils.createFile(file)) {
                AppMethodBeat.o(769);
                return null;
            }
            AppMethodBeat.o(769);
            return file;
        } catch (Throwable th) {
            Logger.logThrowableWithTag("PictureProcessor", "", th);
            AppMethodBeat.o(769);
            return null;
        }
    }

    /**
     * Mode 1 starts the camera and returns the path of the file it will write, since the camera's
     * result refers to that file; mode 2 starts the gallery picker and returns null, and any other
     * mode does nothing and returns null.
     */
    public static String capturePhoto(Activity activity, int requestCode, int mode) {
        AppMethodBeat.i(774);
        String path;
        if (mode == 1) {
            if (!FileUtils.isSdcardMounted()) {
                ToastMaster.showToastRes(R.string.invalid_sdcard_not_exists);
                path = null;
            } else {
                File createImageFile = createImageFile((Context) activity, 1);
                if (createImageFile == null || !createImageFile.exists()) {
                    Logger.logVerboseWithTag("PictureProcessor", "拍照输出文件创建失败...");
                    path = null;
                } else {
                    launchCameraForResult(activity, fileToUri(createImageFile), requestCode);
                    path = createImageFile.getAbsolutePath();
                }
            }
        } else {
            if (mode == 2) {
                pickImage(activity, requestCode);
            }
            path = null;
        }
        AppMethodBeat.o(774);
        return path;
    }

    /**
     * addToGallery picks type 2, so gallery images land in the BOS folder with the watermark
     * suffix, while others go to the app folder.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, boolean addToGallery) {
        AppMethodBeat.i(781);
        int type = 1;
        if (addToGallery) {
            type = 2;
        }
        FileOutputStream fileOutputStream;
        try {
            File createImageFile = createImageFile(context, type);
            if (createImageFile == null) {
                AppMethodBeat.o(781);
                return null;
            }
            fileOutputStream = new FileOutputStream(createImageFile);
            try {
                // JPEG at quality 100; the finally block closes the stream even when compress or
                // flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            if (addToGallery) {
                MediaScannerClient mediaScannerClient = new MediaScannerClient(createImageFile);
                MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(context, mediaScannerClient);
                // The client gets the connection before connect() is called.
                mediaScannerClient.setScanner(mediaScannerConnection);
                mediaScannerConnection.connect();
            }
            String path = createImageFile.getAbsolutePath();
            AppMethodBeat.o(781);
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            AppMethodBeat.o(781);
            return null;
        }
    }

    public static void pickImage(Activity activity, int requestCode) {
        AppMethodBeat.i(775);
        if (activity == null) {
            AppMethodBeat.o(775);
            return;
        }
        Intent intent = new Intent("android.intent.action.PICK", null);
        // ACTION_PICK over the external images collection, limited to image MIME types.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(775);
    }

    public static void launchCameraForResult(Activity activity, Uri uri, int requestCode) {
        AppMethodBeat.i(776);
        if (activity == null || uri == null) {
            AppMethodBeat.o(776);
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" is the MediaStore.EXTRA_OUTPUT key, asking the camera to write its full-size
        // image to this Uri.
        intent.putExtra("output", uri);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(776);
    }

    public static File getImageStorageDir(Context context, int type) {
        AppMethodBeat.i(771);
        if (context == null) {
            AppMethodBeat.o(771);
            return null;
        }
        try {
            if (FileUtils.isSdcardMounted()) {
                String imagesPath;
                if (type == 2) {
                    imagesPath = getBosImagesPath(context);
                } else {
                    imagesPath = getAppImagesPath(context);
                }
                if (TextUtils.isEmpty(imagesPath)) {
                    AppMethodBeat.o(771);
                    return null;
                }
                File dir = new File(imagesPath);
                // Returns the directory only when FileUtils.ensureDirectory reports success;
                // unmounted storage, an empty path or any Throwable also give null.
                if (FileUtils.ensureDirectory(dir)) {
                    AppMethodBeat.o(771);
                    return dir;
                }
                AppMethodBeat.o(771);
                return null;
            }
            AppMethodBeat.o(771);
            return null;
        } catch (Throwable th) {
            Logger.logThrowableWithTag("PictureProcessor", "", th);
            AppMethodBeat.o(771);
            return null;
        }
    }

    public static String getAppImagesPath(Context context) {
        String str = null;
        AppMethodBeat.i(772);
        if (FileUtils.isSdcardMounted() && context != null) {
            // Builds <external storage>/Android/data/<package name>/images; null when storage is
            // not mounted or context is null.
            str = TextUtils.concat(new CharSequence[]{Environment.getExternalStorageDirectory().getAbsolutePath(), File.separator, "Android", File.separator, "data", File.separator, context.getPackageName(), File.separator, "images"}).toString();
        }
        AppMethodBeat.o(772);
        return str;
    }

    public static String getBosImagesPath(Context context) {
        String str = null;
        AppMethodBeat.i(773);
        if (FileUtils.isSdcardMounted() && context != null) {
            // Builds <external storage>/BOS/images; context is only checked, not used in the path.
            str = TextUtils.concat(new CharSequence[]{Environment.getExternalStorageDirectory().getAbsolutePath(), File.separator, "BOS", File.separator, "images"}).toString();
        }
        AppMethodBeat.o(773);
        return str;
    }

    public static String takePhoto(Activity activity, int requestCode, int mode) {
        return capturePhoto(activity, requestCode, mode);
    }
}
