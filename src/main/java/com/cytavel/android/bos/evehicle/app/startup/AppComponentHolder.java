/*
 * Keeps two static references, an EvehicleApi and a RuntimeComponent, that startup code sets and
 * other code reads through the getters; each getter returns null until its setter has run, and a
 * later set replaces the value.
 */
package com.cytavel.android.bos.evehicle.app.startup;

import com.cytavel.android.bos.evehicle.network.api.EvehicleApi;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 持有App层组件与运行时组件
 */
public final class AppComponentHolder {
    private static EvehicleApi appComponent;

    private static RuntimeComponent runtimeComponent;

    public static RuntimeComponent getRuntimeComponent() {
        return runtimeComponent;
    }

    /**
     * Besides storing the component here, passes it on to AppDepsProvider.setDeps between the
     * paired trace markers.
     */
    public static void setComponent(EvehicleApi component) {
        AppMethodBeat.i(122423);
        appComponent = component;
        AppDepsProvider.setDeps(component);
        AppMethodBeat.o(122423);
    }

    public static void setRuntimeComponent(RuntimeComponent component) {
        runtimeComponent = component;
    }

    public static EvehicleApi getComponent() {
        return appComponent;
    }
}
