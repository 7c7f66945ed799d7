package com.talrelia.cknetworking.tcp.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.tcp.channel.ISocketChannel;
import com.talrelia.cknetworking.tcp.channel.SocketDataReceiveListener;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** A register run that is stopped while it waits for the answer reports nothing afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelRegisterTest {

    @Test
    public void stopWhileWaitingReportsNoFailureLater() throws Exception {
        TraceHost.attach();
        CountDownLatch sent = new CountDownLatch(1);
        AtomicInteger failures = new AtomicInteger();
        ChannelRegister register = new ChannelRegister(RuntimeEnvironment.getApplication(), new ISocketChannel() {
            public void addDataReceiveListener(String key, SocketDataReceiveListener listener) {
            }

            public void removeDataReceiveListener(SocketDataReceiveListener listener) {
            }

            public void removeDataReceiveListenersByKey(String key) {
            }

            public void addRequest(Protocol request) {
            }

            public boolean removeRequest(Protocol request) {
                return false;
            }

            public boolean sendRequestSync(Protocol request) {
                sent.countDown();
                return true;
            }
        }, new IRegisterAdapter() {
            public Protocol createRegisterProtocol() {
                return null;
            }

            public int getMaxTryCount() {
                return 1;
            }

            public long getRetryMilliseconds() {
                return 2000;
            }
        });
        register.setListener(new ChannelRegister.RegisterFinishListener() {
            public void onRegisterSuccess() {
            }

            public void onRegisterFailed() {
                failures.incrementAndGet();
            }
        });

        register.postRegister(-1);
        assertTrue(sent.await(5, TimeUnit.SECONDS));
        // the register is sent and its wait has begun when the socket closes
        Thread.sleep(200);
        register.stop();
        Thread.sleep(2500);
        assertEquals(0, failures.get());
    }
}
