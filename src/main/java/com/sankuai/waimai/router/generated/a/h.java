package com.sankuai.waimai.router.generated.a;

import com.cytavel.bos.joint.JointModule;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class h {

    /**
     * Register service references which extend {@link com.cytavel.bos.router.service.ZoneTypeSelector} and {@link com.cytavel.init.initializer.AppInitializer}.
     */
    public static void init() {
        // Entry and exit markers share 23662.
        AppMethodBeat.i(23662);
        // ZoneTypeSelector lookups find this implementation under "JointBusinessServiceImplKey",
        // not under its class name.
        ServiceLoader.put(com.cytavel.bos.router.service.ZoneTypeSelector.class, "JointBusinessServiceImplKey", com.cytavel.bos.joint.service.JointBusinessServiceImpl.class, false);
        // This key is the module's full class name.
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.bos.joint.JointModule", JointModule.class, false);
        AppMethodBeat.o(23662);
    }
}
