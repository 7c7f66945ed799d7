/*
 * Runs runtime checks for mock locations, emulators, virtual environments and an attached
 * debugger, and reports each finding as a UBT event. start stores the Application in a static
 * field that runDetection and its reporters read, so start must come first. Mock locations are
 * watched in two ways. A map location listener checks each fix until the core flags one. The
 * core's own listener reports the first detection and then clears itself. The debugger check runs
 * on every start, while the other reports run only when the user is logged in or when runDetection
 * is called later.
 */
package com.syvoro.ebikemaintain.helper;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.amap.api.maps.LocationSource;
import com.dalbelio.hybrid.JsonUtil;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.cheatdetection.CheatDetectionCore;
import com.cytavel.cheatdetection.antidebug.AntiDebugDetector;
import com.cytavel.cheatdetection.antidebug.DebugInfo;
import com.cytavel.cheatdetection.emulator.EmulatorDetectInfo;
import com.cytavel.cheatdetection.listener.MockLocationListener;
import com.cytavel.cheatdetection.virtual.VirtualDetectInfo;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.syvoro.ebikemaintain.cache.AuthUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 反作弊检测器
 */

public class AntiCheatDetector {

    /**
     * Set by start and read by runDetection and its reporters; null until start runs.
     */
    private static Application application;

    public static void start(final Application application) {
        AppMethodBeat.i(134994);
        AntiCheatDetector.application = application;
        // Feeds each map fix to the core's mock-location check; once a check returns true, the
        // listener removes itself and later fixes go unchecked here.
        LocationManagerImpl.getInstance().addLocationListener(new LocationSource.OnLocationChangedListener() {
            @Override
            public void onLocationChanged(Location location) {
                AppMethodBeat.i(135010);
                if (CheatDetectionCore.getInstance().checkMockLocation(location)) {
                    LocationManagerImpl.getInstance().removeLocationListener(this);
                }
                AppMethodBeat.o(135010);
            }
        });

        // Signed-out users skip emulator, virtual and mock-location reporting at start;
        // runDetection must be called separately for those reports.
        if (AuthUtils.isLoggedIn()) {
            runDetection();
        }

        //上报应用是否处于调试状态
        DebugInfo info = AntiDebugDetector.detect(AntiCheatDetector.application);
        if (DebugInfo.isDebugging(info)) {
            reportDebugging(AntiCheatDetector.application, info);
        }
        AntiDebugDetector.setEnabled(true);
        AppMethodBeat.o(134994);
    }

    /**
     * Reports emulator and virtual findings at once. For mock locations, it reports immediately if
     * the core has already seen one; otherwise it registers a listener that reports the first
     * later detection and unregisters itself. Any exception is printed and swallowed, so the
     * caller never sees it.
     */
    public static void runDetection() {
        AppMethodBeat.i(134995);
        try {
            final CheatDetectionCore core = CheatDetectionCore.getInstance();

            reportEmulator(application, core.getEmulatorDetectInfo());
            reportVirtual(application, core.getVirtualDetectInfo());

            if (CheatDetectionCore.getInstance().isMockLocationDetected()) {
                reportMockLocation(application);
            } else {
                CheatDetectionCore.getInstance().setMockLocationListener(new MockLocationListener() {
                    @Override
                    public void onMockLocationDetected() {
                        AppMethodBeat.i(135009);
                        CheatDetectionCore.getInstance().clearMockLocationListener();
                        reportMockLocation(application);
                        AppMethodBeat.o(135009);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AppMethodBeat.o(134995);
    }

    /**
     * A null info sends an empty detectInfo instead of failing.
     */
    private static void reportDebugging(Context context, DebugInfo info) {
        AppMethodBeat.i(134999);
        UbtReporter.recordEvent(context, new UBTEvent("bosIsDebugging", "BOS反调试检测-应用处于调试状态"),
                "DetectType", "DetectBosIsDebugging",
                "detectInfo", info == null?"":info.toString());
        AppMethodBeat.o(134999);
    }

    private static void reportEmulator(Context context, EmulatorDetectInfo info) {
        AppMethodBeat.i(134996);
        // Reports only when at least two emulator signals are suspect: a count of 1 is ignored,
        // and 2 or more sends the event with the info as JSON.
        if (info.getSuspectCount() >= 2) {
            UbtReporter.recordEvent(context, new UBTEvent("bosCheatDetect", "BOS反作弊检测-使用模拟器"),
                    "DetectType", "DetectEmulator",
                    "detectInfo", JsonUtil.toJson(info));
        }
        AppMethodBeat.o(134996);
    }

    private static void reportVirtual(Context context, VirtualDetectInfo info) {
        AppMethodBeat.i(134997);
        // Either an abnormal private path or an abnormal stack trace is enough to send the event.
        if (info.isPrivatePathAbnormal() || info.isStackTraceAbnormal()) {
            UbtReporter.recordEvent(context, new UBTEvent("bosCheatDetect", "BOS反作弊检测-使用虚拟环境"),
                    "DetectType", "DetectRunInVirtual",
                    "detectInfo", JsonUtil.toJson(info));
        }
        AppMethodBeat.o(134997);
    }

    /**
     * Sends only the detect type, with no detail payload.
     */
    private static void reportMockLocation(Context context) {
        AppMethodBeat.i(134998);
        UbtReporter.recordEvent(context, new UBTEvent("bosCheatDetect", "BOS反作弊检测-使用模拟定位"),
                "DetectType", "DetectMockLocation");
        AppMethodBeat.o(134998);
    }
}
