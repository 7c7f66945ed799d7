/*
 * Static entry point for push setup that forwards each call to TcpPushManager or to the
 * HLMiPushRegister singleton. It also holds a logger shared across the push code. The static
 * initializer creates a NamedStorage with the "HLPush::" prefix as the starting logger, and
 * setLogger can replace it. HLMiPushRegister logs through getLogger, so replacing the logger
 * changes where its output goes.
 */
package com.cytavel.android.bos.component.push;

import android.content.Context;

import com.cytavel.android.bos.comopnent.push.core.mi.provider.RegisterDataProvider;
import com.cytavel.android.bos.component.push.core.mi.HLMiPushRegister;
import com.cytavel.android.bos.component.push.core.tcp.TcpPushManager;
import com.cytavel.android.component.logger.core.LogListener;
import com.cytavel.android.component.logger.core.NamedStorage;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PushManager
{
    private static LogListener logger;

    static
    {
        AppMethodBeat.i(14727);
        logger = new NamedStorage("HLPush::");
        AppMethodBeat.o(14727);
    }

    /**
     * Enables only the logger that is current at call time; a logger installed later with
     * setLogger is not enabled by this call.
     */
    public static void enableLogging()
    {
        AppMethodBeat.i(14722);
        getLogger().setEnabled(true);
        AppMethodBeat.o(14722);
    }

    /**
     * Calls TcpPushManager.stop2 and nothing else.
     */
    public static void initTcpPush(Context context)
    {
        AppMethodBeat.i(14726);
        TcpPushManager.stop2(context);
        AppMethodBeat.o(14726);
    }

    /**
     * The provider is set first because HLMiPushRegister.initMiPush returns without registering
     * when its provider, appId or appKey is null.
     */
    public static void initMiPush(Context context, RegisterDataProvider dataProvider, String appId, String appKey)
    {
        AppMethodBeat.i(14723);
        HLMiPushRegister.getInstance().setDataProvider(dataProvider);
        HLMiPushRegister.getInstance().initMiPush(context, appId, appKey);
        AppMethodBeat.o(14723);
    }

    public static void startTcp(Context context, String serverAddress, String serverHost, int serverPort, String appKey, boolean enable)
    {
        AppMethodBeat.i(14724);
        TcpPushManager.init2(context, serverAddress, serverHost, serverPort, appKey, enable);
        AppMethodBeat.o(14724);
    }

    public static void startTcpWithOptions(Context context, boolean isBackground, String tcpServerAddress, String appId, String appKey, String clientId, String accessToken, int serverHeartbeatInterval)
    {
        AppMethodBeat.i(14725);
        // All arguments are passed to TcpPushManager.connect unchanged.
        TcpPushManager.connect(context, isBackground, tcpServerAddress, appId, appKey, clientId, accessToken, serverHeartbeatInterval);
        AppMethodBeat.o(14725);
    }

    public static void setLogger(LogListener logger)
    {
        PushManager.logger = logger;
    }

    public static LogListener getLogger()
    {
        return logger;
    }
}
