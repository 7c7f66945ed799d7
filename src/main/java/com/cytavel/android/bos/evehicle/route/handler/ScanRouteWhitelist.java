/*
 * Reuses RequestCodeRoute unchanged and holds the set of scan hosts registered with it; the set is
 * filled once, when the class loads.
 */
package com.cytavel.android.bos.evehicle.route.handler;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashSet;
import java.util.Set;

public class ScanRouteWhitelist extends RequestCodeRoute {
    // Hosts registered together with this handler
    public static Set<String> scanHosts = new HashSet();

    static {
        AppMethodBeat.i(122700);
        scanHosts.add("/rent/rescue/dispose/scan");
        scanHosts.add("/rent/operation/charger/scan_bike");
        scanHosts.add("/rent/operation/charger/scan");
        AppMethodBeat.o(122700);
    }
}
