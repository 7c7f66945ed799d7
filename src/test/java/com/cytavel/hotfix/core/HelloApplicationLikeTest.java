package com.cytavel.hotfix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import com.cytavel.hotfix.entity.PatchInfo;
import com.cytavel.hotfix.service.HelloFetchPatchService;
import com.cytavel.hotfix.support.TinkerManager;
import com.sun.net.httpserver.HttpServer;
import com.syvoro.ebikemaintain.TraceHost;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelloApplicationLikeTest {

    @Test
    public void tinkerLoaderStartsTheApplicationLike() throws Exception {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler system = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(system);
        // The program's start (BosApp, in an earlier test of this JVM) has installed Tinker and its handler, once a process.
        ReflectionHelpers.setStaticField(TinkerManager.class, "uncaughtHandler", null);
        ReflectionHelpers.setStaticField(TinkerManager.class, "installed", false);
        ReflectionHelpers.setStaticField(Tinker.class, "sInstance", null);
        ReflectionHelpers.setStaticField(Tinker.class, "sInstalled", false);
        // What TinkerLoader hands over when no patch has been applied yet.
        Intent loaderResult = new Intent();
        ShareIntentUtil.setIntentReturnCode(loaderResult, ShareConstants.ERROR_LOAD_PATCH_DIRECTORY_NOT_EXIST);
        // TinkerApplication builds its delegate by name with this constructor, then hands it the base context.
        ApplicationLike like = (ApplicationLike) Class.forName("com.cytavel.hotfix.core.HelloApplicationLike")
                .getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
                .newInstance(app, ShareConstants.TINKER_ENABLE_ALL, false, SystemClock.elapsedRealtime(),
                        System.currentTimeMillis(), loaderResult);
        like.onBaseContextAttached(app);

        assertSame(like, TinkerManager.INSTANCE.getApplicationLike());
        assertTrue(Tinker.with(app).isTinkerInstalled());
        assertEquals("com.cytavel.hotfix.handler.TinkerUncaughtExceptionHandler",
                Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void patchIsFetchedOnlyWhenItsMd5Matches() throws Exception {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        HotFixConfig config = new HotFixConfig();
        config.setServerUrl("http://127.0.0.1:1/");
        config.setProps(new HotFixProps("72", "D1", "dev", "1.0", "U1"));
        HotFixConfigHolder.INSTANCE.setConfig(config);
        byte[] patch = "patch-bytes".getBytes(StandardCharsets.UTF_8);
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, patch.length);
            exchange.getResponseBody().write(patch);
            exchange.close();
        });
        files.start();
        try {
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(patch)));
            fetch("r1", "0123456789abcdef0123456789abcdef", files);
            assertNull(app.getSharedPreferences("hello_hot_fix", 0).getString("hello_patch_tmp", null));
            fetch("r2", md5, files);
            String stored = app.getSharedPreferences("hello_hot_fix", 0).getString("hello_patch_tmp", null);
            assertTrue(stored, stored.contains("\"releaseId\":\"r2\""));
        } finally {
            files.stop(0);
        }
    }

    private static void fetch(String releaseId, String md5, HttpServer files) {
        PatchInfo info = new PatchInfo();
        info.setReleaseId(releaseId);
        info.setPatchMD5(md5);
        info.setDownloadUrl("http://127.0.0.1:" + files.getAddress().getPort() + "/patch.apk");
        Intent intent = new Intent(HelloFetchPatchService.ACTION_LOAD_PATCH).putExtra(HelloFetchPatchService.PATCH_INFO, info);
        HelloFetchPatchService service = Robolectric.buildService(HelloFetchPatchService.class, intent).create().get();
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
    }
}
