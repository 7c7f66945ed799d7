package com.sankuai.waimai.router.generated.a;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class b_2 {

    /**
     * Register service references which extend {@link com.cytavel.bos.changebattery.service.ChangeBatteryBusinessService}.
     */
    public static void init() {
        // Entry and exit markers share 107960 so the trace can pair them.
        AppMethodBeat.i(107960);
        // Lookups use this exact key, and the implementation's class name differs from it, so
        // renaming one leaves the other unchanged.
        ServiceLoader.put(com.cytavel.bos.changebattery.service.ChangeBatteryBusinessService.class, "ChangeBatteryBusinessServiceImplKey", com.cytavel.android.bos.business.changebattery.implement.service.ChangeBatteryRouterServiceImpl.class, false);
        AppMethodBeat.o(107960);
    }
}
