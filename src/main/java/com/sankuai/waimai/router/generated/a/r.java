package com.sankuai.waimai.router.generated.a;

import com.cytavel.android.bos.user.UserAutoInit;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Generated class which services references should be registered
 * in using {@link ServiceLoader}
 */
public class r {

    /**
     * Register service references which extend {@link com.cytavel.android.bos.user.session.UserService}, {@link com.cytavel.android.bos.user.session.LoginService} and {@link com.cytavel.init.initializer.AppInitializer}.
     */
    public static void init() {
        AppMethodBeat.i(101984);
        ServiceLoader.put(com.cytavel.android.bos.user.session.UserService.class, "com.cytavel.android.bos.user.session.UserServiceImpl", com.cytavel.android.bos.user.session.UserServiceImpl.class, false);
        ServiceLoader.put(com.cytavel.android.bos.user.session.LoginService.class, "com.cytavel.android.bos.user.session.LoginServiceImpl", com.cytavel.android.bos.user.session.LoginServiceImpl.class, false);
        ServiceLoader.put(com.cytavel.init.initializer.AppInitializer.class, "com.cytavel.android.bos.user.UserAutoInit", UserAutoInit.class, true);
        AppMethodBeat.o(101984);
    }
}
