package com.cytavel.codelessubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.Button;

import com.cytavel.codelessubt.annoation.IgnoreAutoTrackOnClick;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;
import com.talrelia.ckubt.event.UBTBaseEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A click on an instrumented listener becomes a UBT event of the codeless tracker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickTrackerTest {

    private static final List<UBTBaseEvent> events = new CopyOnWriteArrayList<>();
    private static boolean listening;

    public static class OrderActivity extends Activity {
    }

    @IgnoreAutoTrackOnClick
    public static class SettingsActivity extends Activity {
    }

    @Before
    public void setUp() {
        com.talrelia.ckubt.TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        UBTNoCipherManager.getInstance().init(app);
        UBTEventRecorder.getInstance().init(app);
        if (!listening) {
            listening = true;
            UBTEventRecorder.getInstance().addRecordListener(event -> {
                if ("autoClickButton".equals(event.getEventID())) {
                    events.add(event);
                }
            });
        }
        events.clear();
        CodeLessTracker.init(app);
        CodeLessTrackConfiguration on = new CodeLessTrackConfiguration();
        on.setEventTrackSwitch(true);
        CodeLessTracker.setConfiguration(on);
    }

    private static Button button(Class<? extends Activity> activity) {
        Button submit = new Button(Robolectric.buildActivity(activity).setup().get());
        submit.setText("提交");
        submit.setOnClickListener(new android.view.View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(android.view.View v) {
                ClickTracker.trackClick(v);
            }
        });
        return submit;
    }

    @Test
    public void clickIsRecordedWithItsTextAndScreen() {
        button(OrderActivity.class).performClick();
        assertEquals(1, events.size());
        assertEquals("提交", events.get(0).getParams().get("element_content"));
        assertEquals(OrderActivity.class.getCanonicalName(), events.get(0).getParams().get("screen_name"));
    }

    @Test
    public void clicksAreNotRecordedWhenSwitchedOffIgnoredOrRepeated() {
        Button submit = button(OrderActivity.class);
        submit.performClick();
        submit.performClick();
        button(SettingsActivity.class).performClick();
        CodeLessTracker.setConfiguration(CodeLessTrackConfiguration.defaultConfig());
        button(OrderActivity.class).performClick();
        assertEquals(1, events.size());
        assertTrue(events.get(0).getParams().containsKey("element_id"));
    }
}
