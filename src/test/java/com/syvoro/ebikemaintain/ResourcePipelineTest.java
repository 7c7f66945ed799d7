package com.syvoro.ebikemaintain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** src/main/res reaches the app through aapt's R classes and the resource apk that Robolectric reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void layoutAndStringResolveThroughR() {
        Application app = RuntimeEnvironment.getApplication();
        View splash = LayoutInflater.from(app).inflate(com.cytavel.bos.portal.R.layout.portal_activity_splash, null);
        assertTrue(splash instanceof FrameLayout);
        assertEquals("提示", app.getString(com.cytavel.bos.portal.R.string.prompt));
        assertEquals(com.cytavel.bos.portal.R.string.prompt, R.string.prompt);
    }
}
