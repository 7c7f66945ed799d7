package com.cytavel.versionupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.cytavel.networking.http.core.AuthInfoProvider;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.networking.http.core.UrlProvider;
import com.cytavel.versionupdate.entity.DownloadStrategy;
import com.cytavel.versionupdate.entity.UpdateError;
import com.cytavel.versionupdate.init.config.AppUpdateConfig;
import com.cytavel.versionupdate.init.config.IAppInfo;
import com.cytavel.versionupdate.listener.OnDownloadUpdateListener;
import com.cytavel.versionupdate.module.downloader.plug.DownloadService;
import com.cytavel.versionupdate.view.activity.HelloVersionUpdateActivity;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelloAppUpdateTest {
    private static final String CHECK = "user.mobileconfig.checkAppUpdate";
    private final List<String> failures = new ArrayList<>();
    private final List<File> downloaded = new ArrayList<>();
    private BackendStandIn server;
    private HttpServer files;

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        server = BackendStandIn.start();
        NetworkConfig networkConfig = new NetworkConfig();
        networkConfig.setAppId(server.url() + "/gateway");
        networkConfig.setEncryptionEnabled(false);
        networkConfig.setAuthInfoProvider(new AuthInfoProvider() {
            public String getAccessToken() { return ""; }
            public String getUserId() { return "U1"; }
            public String getDeviceId() { return "D1"; }
        });
        NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), networkConfig, "dev");
        // As the portal's start does: the mobile-config gateway's Retrofit and the app's codes.
        AppUpdateConfig config = new AppUpdateConfig();
        config.setRetrofit(NetworkFacade.createRetrofit(new UrlProvider() {
            public String getUrl() { return server.url() + "/api"; }
            public void retry() { }
        }));
        config.setAppInfo(new IAppInfo() {
            public int getSystemCode() { return 72; }
            public String getSourceId() { return "a0009999"; }
            public String getAdCode() { return ""; }
            public String getCityCode() { return ""; }
        });
        HelloAppUpdate.INSTANCE.init(RuntimeEnvironment.getApplication(), config);
        HelloAppUpdate.INSTANCE.downLoadStrategy(DownloadStrategy.CACHE_DOWNLOAD)
                .setOnUpdateFailureListener(error -> failures.add(error.getCode() + " " + error.getMessage()))
                .setOnDownloadUpdateListener(new OnDownloadUpdateListener() {
                    public void onStartDownload() { }
                    public void onProgress(int progress) { }
                    public void onDownloadSuccess(File file) { downloaded.add(file); }
                    public void onDownloadFailed() { failures.add("download failed"); }
                });
    }

    @After
    public void tearDown() {
        server.stop();
        if (files != null) files.stop(0);
    }

    private Intent check(int updateType, String url) throws Exception {
        Map<String, Object> info = new HashMap<>();
        info.put("updateType", updateType);
        info.put("appVersion", "2.0.0");
        info.put("desc", "修复了一些问题");
        info.put("url", url);
        server.answer(CHECK, info);
        int before = failures.size();
        HelloAppUpdate.INSTANCE.param("BusinessType", "1").update();
        for (int i = 0; i < 750 && server.last(CHECK) == null; i++) Thread.sleep(20);
        Intent started = null;
        for (int i = 0; i < 750 && started == null && failures.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        JsonObject sent = server.last(CHECK).json();
        assertEquals(72, sent.get("systemCode").getAsInt());
        assertEquals("1", sent.getAsJsonObject("tag").get("BusinessType").getAsString());
        return started;
    }

    private static View updateDialog(HelloVersionUpdateActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("update_dialog");
        return dialog.getView();
    }

    @Test
    public void checkOffersForcesOrSkipsTheUpdate() throws Exception {
        assertNull(check(0, ""));
        assertEquals(UpdateError.ERROR.CHECK_NO_NEW_VERSION + " 已是最新版本(0)", failures.get(0));

        Intent offer = check(1, "http://127.0.0.1:1/app.apk");
        View offered = updateDialog(Robolectric.buildActivity(HelloVersionUpdateActivity.class, offer).setup().get());
        assertEquals("修复了一些问题", ((TextView) offered.findViewById(R.id.versionMsgTv)).getText().toString());
        assertEquals(View.VISIBLE, offered.findViewById(R.id.versionCloseIv).getVisibility());

        Intent force = check(2, "http://127.0.0.1:1/app.apk");
        View forced = updateDialog(Robolectric.buildActivity(HelloVersionUpdateActivity.class, force).setup().get());
        assertEquals(View.GONE, forced.findViewById(R.id.versionCloseIv).getVisibility());
        assertEquals(1, failures.size());
    }

    @Test
    public void updateButtonDownloadsThePackage() throws Exception {
        byte[] apk = new byte[50_000];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        files.start();
        Intent offer = check(1, "http://127.0.0.1:" + files.getAddress().getPort() + "/app-2.0.0.apk");
        HelloVersionUpdateActivity activity = Robolectric.buildActivity(HelloVersionUpdateActivity.class, offer).setup().get();
        TextView update = updateDialog(activity).findViewById(R.id.versionUpdateTv);
        assertEquals("立即更新", update.getText().toString());
        update.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 500 && downloaded.isEmpty() && failures.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new ArrayList<String>(), failures);
        assertNotNull(downloaded.get(0));
        assertEquals("app-2.0.0.apk", downloaded.get(0).getName());
        assertArrayEquals(apk, Files.readAllBytes(downloaded.get(0).toPath()));
        assertEquals("立即安装", update.getText().toString());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
