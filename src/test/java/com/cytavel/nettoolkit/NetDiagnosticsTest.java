package com.cytavel.nettoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cytavel.nettoolkit.model.HostInfo;
import com.cytavel.nettoolkit.model.IpInfo;
import com.cytavel.nettoolkit.model.ProbeResult;
import com.cytavel.nettoolkit.parse.IpInfoParser;
import com.syvoro.ebikemaintain.TraceHost;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

/** Each network check, run against this machine, delivers its findings on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetDiagnosticsTest {

    @Before
    public void attach() {
        TraceHost.attach();
    }

    private static <T> TestObserver<T> await(Observable<T> observable) throws InterruptedException {
        TestObserver<T> observer = observable.test();
        for (int i = 0; i < 1000 && !observer.isTerminated(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    @Test
    public void checksAgainstThisMachine() throws Exception {
        List<HostInfo> hosts = await(NetDiagnostics.fetchNetInfos("localhost")).values().get(0);
        assertTrue(hosts.toString(), hosts.size() > 0 && InetAddress.getByName(hosts.get(0).getAddress()).isLoopbackAddress());

        List<String> ping = await(NetDiagnostics.pingHost("127.0.0.1")).values().get(0);
        assertEquals(4, ping.size());
        assertTrue(ping.get(0), ping.get(0).contains("127.0.0.1 seq=1"));

        List<String> trace = await(NetDiagnostics.traceRoute("127.0.0.1")).values().get(0);
        assertTrue(trace.toString(), trace.get(0).startsWith("1:127.0.0.1"));

        ServerSocket web = null;
        try {
            web = new ServerSocket(80);
        } catch (Exception portTaken) {
            // something already listens on port 80 here
        }
        List<ProbeResult> tcp = await(NetDiagnostics.testSocketConnect("127.0.0.1")).values().get(0);
        assertEquals("127.0.0.1", tcp.get(0).getHost());
        assertTrue(tcp.get(0).getInfo(), tcp.get(0).getInfo().startsWith("time="));
        if (web != null) {
            web.close();
        }

        assertTrue(await(NetDiagnostics.getLocalIp(RuntimeEnvironment.getApplication())).values().get(0).length() > 0);
    }

    @Test
    public void failedChecksEndInError() throws Exception {
        await(NetDiagnostics.testIperf3(RuntimeEnvironment.getApplication(), "127.0.0.1", 5201))
                .assertError(Throwable.class);
        await(NetDiagnostics.testSocketConnect("no-such-host.invalid")).assertError(Throwable.class);
    }

    @Test
    public void parsersKeepWhatCameBeforeABadEntry() {
        IpInfo info = IpInfoParser.parseIpInfo("{\"ip\":\"1.2.3.4\",\"Country\":\"中国\",\"City\":\"上海\"}");
        assertEquals("1.2.3.4", info.getIp());
        assertEquals("中国", info.getCountry());
        assertNull(info.getCity());
        List<ProbeResult> probes = IpInfoParser.parseEntries(Arrays.asList("a;b;c"));
        assertEquals("a", probes.get(0).getHost());
        assertEquals("b", probes.get(0).getInfo());
    }
}
