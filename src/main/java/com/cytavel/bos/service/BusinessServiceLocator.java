package com.cytavel.bos.service;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Looks the app shell's service up again on every call, under the key it is registered with.
 */
public class BusinessServiceLocator {
    public static AppBusinessService getAppBusinessService() {
        AppMethodBeat.i(135479);
        AppBusinessService appBusinessService = (AppBusinessService) com.sankuai.waimai.router.Router.getService(AppBusinessService.class, "AppBusinessServiceImplKey");
        AppMethodBeat.o(135479);
        return appBusinessService;
    }
}
