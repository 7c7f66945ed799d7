/*
 * Resolves the change-battery service at runtime by asking the WMRouter registry for the
 * implementation bound to ChangeBatteryBusinessService under a fixed string key. Callers therefore
 * depend only on the interface, and this class keeps no state of its own.
 */
package com.cytavel.bos.changebattery.service;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeBatteryBusinessLocator {
    public static ChangeBatteryBusinessService getChangeBatteryBusinessService() {
        AppMethodBeat.i(61480);
        ChangeBatteryBusinessService changeBatteryBusinessService = (ChangeBatteryBusinessService) com.sankuai.waimai.router.Router.getService(ChangeBatteryBusinessService.class, "ChangeBatteryBusinessServiceImplKey");
        AppMethodBeat.o(61480);
        return changeBatteryBusinessService;
    }
}
