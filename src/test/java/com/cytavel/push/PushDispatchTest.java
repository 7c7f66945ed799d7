package com.cytavel.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cytavel.push.jpush.channel.HMSNotificationActivity;
import com.cytavel.push.jpush.channel.OPPONotificationActivity;
import com.cytavel.push.registration.PushDispatcher;
import com.cytavel.push.registration.PushEventListener;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A received push, from JPush's receiver or a vendor channel's screen, reaches every registered listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushDispatchTest {
    private static final List<String> events = new ArrayList<>();

    private static final PushEventListener LISTENER = new PushEventListener() {
        @Override
        public void onNotificationOpened(Context context, String extras) {
            events.add("opened " + extras);
        }

        @Override
        public void onNotificationArrived(Context context, String extras) {
            events.add("arrived " + extras);
        }

        @Override
        public void onMessageReceived(Context context, String title, String message) {
            events.add("message " + title + "/" + message);
        }
    };

    @Before
    public void listen() {
        TraceHost.attach();
        PushDispatcher.addListener(LISTENER);
        events.clear();
    }

    private static void receive(String type, String title, String message, String extras) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("type", type).putExtra("title", title).putExtra("message", message).putExtra("extras", extras));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void jpushMessagesReachListeners() {
        receive("notification_arrived", "换电任务", "有新任务", "{\"biz\":\"task\"}");
        receive("notification_opened", "换电任务", "有新任务", "{\"biz\":\"task\"}");
        receive("message", "公告", "明天停电", null);
        assertEquals("[arrived {\"biz\":\"task\"}, opened {\"biz\":\"task\"}, message 公告/明天停电]", events.toString());
    }

    @Test
    public void vendorChannelScreensDispatchTheirExtrasAndClose() {
        String payload = "{\"n_extras\":\"{\\\"biz\\\":\\\"rescue\\\"}\"}";
        ActivityController<HMSNotificationActivity> hms = Robolectric.buildActivity(HMSNotificationActivity.class,
                new Intent().setData(Uri.parse(payload))).create();
        assertTrue(hms.get().isFinishing());
        Robolectric.buildActivity(OPPONotificationActivity.class,
                new Intent().putExtra("JMessageExtra", payload)).create();
        // a payload without n_extras is dropped
        Robolectric.buildActivity(OPPONotificationActivity.class, new Intent().putExtra("JMessageExtra", "{}")).create();
        assertEquals("[opened {\"biz\":\"rescue\"}, opened {\"biz\":\"rescue\"}]", events.toString());
    }
}
