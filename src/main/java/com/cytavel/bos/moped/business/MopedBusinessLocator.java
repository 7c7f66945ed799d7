/*
 * Resolves the moped module's two service interfaces through the WMRouter registry, each under its
 * own string key. The class holds no fields, so every call goes back to Router.getService.
 */
package com.cytavel.bos.moped.business;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedBusinessLocator {
    public static MopedBusinessService getMopedBusinessService() {
        AppMethodBeat.i(59544);
        MopedBusinessService mopedBusinessService = (MopedBusinessService) com.sankuai.waimai.router.Router.getService(MopedBusinessService.class, "MopedBusinessServiceImplKey");
        AppMethodBeat.o(59544);
        return mopedBusinessService;
    }

    public static MopedBusinessFlutterService getMopedBusinessFlutterService() {
        AppMethodBeat.i(59545);
        // Uses a key separate from MopedBusinessService, so the Flutter-facing interface can be
        // bound to a different implementation.
        MopedBusinessFlutterService mopedBusinessFlutterService = (MopedBusinessFlutterService) com.sankuai.waimai.router.Router.getService(MopedBusinessFlutterService.class, "MopedBusinessFlutterServiceImplKey");
        AppMethodBeat.o(59545);
        return mopedBusinessFlutterService;
    }
}
