package com.cytavel.android.bos.component.push.core.tcp.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.comopnent.push.core.PushMessageListener;
import com.cytavel.android.bos.comopnent.push.dispatch.PushManager;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A notification from the long connection, broadcast as the connection library sends it, reaches the push listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HLTcpPushReceiverTest {

    @Test
    public void tcpNotificationReachesPushListeners() {
        TraceHost.attach();
        final List<String> arrived = new ArrayList<>();
        PushManager.addListener(new PushMessageListener() {
            public void onMessageArrived(Context context, int sdk, String code, String payload) {
                arrived.add(sdk + " " + code + " " + payload);
            }

            public void onNotificationMessageArrived(Context context, int sdk, String code, String payload) {
            }

            public void onNotificationMessageClicked(Context context, int sdk, String code, String payload) {
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        Intent notify = new Intent("com.talrelia.cksocketkit.socketmanager.action_tcp_notify");
        notify.putExtra("com.talrelia.cksocketkit.socketmanager.notifyCode", "4004");
        notify.putExtra("com.talrelia.cksocketkit.socketmanager.notifyBody", "{\"orderId\":\"W1\"}");
        notify.setPackage(app.getPackageName());
        app.sendBroadcast(notify);
        ShadowLooper.idleMainLooper();
        assertEquals(1, arrived.size());
        assertEquals("2 4004 {\"orderId\":\"W1\"}", arrived.get(0));
    }
}
