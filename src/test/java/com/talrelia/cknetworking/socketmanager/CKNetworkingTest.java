package com.talrelia.cknetworking.socketmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.talrelia.cknetworking.api.BaseApiRequest;
import com.talrelia.cknetworking.api.BaseApiResponse;
import com.talrelia.cknetworking.standin.LongConnectionServer;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The long connection registers, keeps its heartbeat, answers requests, takes pushes and reconnects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CKNetworkingTest {

    private static final String TOKEN = "a1b2c3d4e5f6a7b8c9d0e1f2a3b4c5d6";
    private static final String USER_ID = "0000000000000000000000000000u042";
    private static final String KEY = "secret-key-42";

    private LongConnectionServer server;
    private static Thread watchdog;

    /** A run that hangs (once seen on a CI machine) prints every thread's stack after two minutes. */
    @BeforeClass
    public static void startWatchdog() {
        watchdog = new Thread(() -> {
            try {
                Thread.sleep(120000);
            } catch (InterruptedException finished) {
                return;
            }
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                System.out.println("\"" + thread.getKey().getName() + "\" " + thread.getKey().getState());
                for (StackTraceElement frame : thread.getValue()) {
                    System.out.println("    at " + frame);
                }
            }
        }, "test-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }

    @AfterClass
    public static void stopWatchdog() {
        watchdog.interrupt();
    }

    public static class TaskListResponse extends BaseApiResponse<Map<String, Object>> {
    }

    public static class TaskListRequest extends BaseApiRequest<TaskListResponse> {
        public String cityGuid = "C1";

        public TaskListRequest() {
            super("maint.task.list");
        }

        @Override
        public Class<TaskListResponse> getResponseClazz() {
            return TaskListResponse.class;
        }
    }

    @After
    public void tearDown() throws Exception {
        CKNetworking.getInstance().getSocketChannelManager().close();
        server.close();
    }

    @Test
    public void registersBeatsAnswersPushesAndReconnects() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        UBTNoCipherManager.getInstance().init(app);
        UBTEventRecorder.getInstance().init(app);
        server = new LongConnectionServer();
        server.setSecretKey(KEY);
        server.answer("maint.task.list", "{\"total\":3}");

        CKNetworking networking = CKNetworking.getInstance();
        networking.init(app, "62", "00000001", 1);
        networking.initClient("12345678901234567890");
        networking.setUserInfo(TOKEN, USER_ID, KEY);
        networking.setTcpHost(server.getHost(), server.getPort());
        networking.start(app);
        waitFor(() -> networking.getSocketChannelManager().isActive());
        assertEquals(USER_ID, server.registrations.get(0));
        // the system sends it, and holds the permission that the receiver asks for
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON), "com.cytavel.permission.INNER_RECEIVER");
        waitFor(() -> server.heartbeats.get() > 0);

        AtomicReference<TaskListResponse> answer = new AtomicReference<>();
        CKNetworking.client().submitTcpRequest(new TaskListRequest(), new NetCallback<TaskListResponse>() {
            public void onSuccess(TaskListResponse result) {
                answer.set(result);
            }

            public void onFail(int errCode, String msg) {
            }

            public void onCancel() {
            }
        });
        waitFor(() -> answer.get() != null);
        assertEquals(3, answer.get().getData().get("total"));
        assertEquals("C1", server.requests.get(0).getString("cityGuid"));

        server.push("0101", "{\"orderId\":\"W9\"}");
        // the client acknowledges before it hands the push on
        waitFor(() -> !server.acks.isEmpty() && CKNetworking.Notify.ACTION_TCP_NOTIFY.equals(lastBroadcast(app).getAction()));
        assertEquals("0101:1", server.acks.get(0));
        Intent notify = lastBroadcast(app);
        assertEquals("{\"orderId\":\"W9\"}", notify.getStringExtra(CKNetworking.Notify.EXTRA_NOTIFY_BODY));

        server.dropConnections();
        // a register that goes unanswered while the receive loop pauses is sent again, so two or more
        waitFor(() -> server.registrations.size() >= 2 && networking.getSocketChannelManager().isActive());
    }

    private static Intent lastBroadcast(Application app) {
        java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    private static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    interface Check {
        boolean ok() throws Exception;
    }
}
