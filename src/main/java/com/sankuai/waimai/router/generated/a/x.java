package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class x {

    /**
     * Register service references which extend {@link com.cytavel.bos.moped.business.MopedBusinessService} and {@link com.cytavel.bos.moped.business.MopedBusinessFlutterService}.
     */
    public static void init() {
        // Entry and exit markers share 54825.
        AppMethodBeat.i(54825);
        // Each Moped service is registered under its own key in the same call.
        ServiceLoader.put(com.cytavel.bos.moped.business.MopedBusinessService.class, "MopedBusinessServiceImplKey", com.cytavel.android.bos.moped.service2.MopedBusinessServiceImpl.class, false);
        // The key puts "Business" before "Flutter", unlike the interface name, so lookups must use
        // this exact string.
        ServiceLoader.put(com.cytavel.bos.moped.business.MopedBusinessFlutterService.class, "MopedBusinessFlutterServiceImplKey", com.cytavel.android.bos.moped.flutter.MopedFlutterServiceImpl.class, false);
        AppMethodBeat.o(54825);
    }
}
