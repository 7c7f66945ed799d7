package com.cytavel.android.bos.publicbundle.util.imageload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** A photo taken on the phone shown full screen: the served Glide loads it from its file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideImageLoaderTest {

    @Before
    public void attachTrace() {
        TraceHost.attach();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aLocalFileIsDecodedAndFittedIntoTheImageView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView imageView = new ImageView(app);
        imageView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        imageView.layout(0, 0, 100, 100);

        ImageLoadUtil.getInstance().init(new GlideImageLoader());
        ImageLoadUtil.getInstance().loadImageWithFitCenter(app, file, imageView);

        Bitmap shown = null;
        for (int i = 0; i < 200 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 100) {
                shown = ((BitmapDrawable) drawable).getBitmap();
            } else {
                Thread.sleep(25);
            }
        }
        assertTrue("the file never reached the view", shown != null);
        assertEquals(50, shown.getHeight());
        assertEquals(Color.BLUE, shown.getPixel(50, 25));
    }
}
