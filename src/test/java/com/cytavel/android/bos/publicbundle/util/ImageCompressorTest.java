package com.cytavel.android.bos.publicbundle.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A photo taken for upload: scaled to the size limit, sent as Base64 JPEG, turned upright. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorTest {

    @Before
    public void attachTrace() {
        TraceHost.attach();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String photo(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void uploadScalesTheLongerEdgeAndEncodesJpegAsBase64() throws IOException {
        String path = photo(1600, 900);
        Bitmap scaled = ImageCompressor.decodeBitmap(path, 800);
        assertEquals(800, scaled.getWidth());
        assertEquals(450, scaled.getHeight());

        byte[] jpeg = Base64.decode(ImageCompressor.compressToString(scaled, 50), Base64.DEFAULT);
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(800, sent.getWidth());

        Bitmap small = ImageCompressor.loadScaledBitmap(path, 4000);
        assertEquals(1600, small.getWidth());
    }

    @Test
    public void exifRotationIsReadAndApplied() throws IOException {
        String path = photo(400, 200);
        assertEquals(0, ImageCompressor.readPictureDegree(path));
        ExifInterface exif = new ExifInterface(path);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        int degree = ImageCompressor.readPictureDegree(path);
        assertEquals(90, degree);
        Bitmap upright = ImageCompressor.rotateBitmap(ImageCompressor.decodeBitmap(path, 400), degree);
        assertEquals(200, upright.getWidth());
        assertEquals(400, upright.getHeight());
    }

    @Test(expected = IOException.class)
    public void unreadableFileIsAnErrorOrNull() throws IOException {
        File notAnImage = folder.newFile("note.txt");
        assertNull(ImageCompressor.decodeBitmap(notAnImage.getPath(), 800));
        ImageCompressor.compressBitmap(notAnImage.getPath(), 800);
    }
}
