/*
 * Resolves the scenic service through the WMRouter registry under the key
 * ScenicBusinessServiceImplKey, so callers reach the implementation by interface alone.
 */
package com.cytavel.bos.scenic.business;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SenicBusinessLocator {
    public static SenicBusinessService getSenicBusinessService() {
        AppMethodBeat.i(61855);
        SenicBusinessService senicBusinessService = (SenicBusinessService) com.sankuai.waimai.router.Router.getService(SenicBusinessService.class, "ScenicBusinessServiceImplKey");
        AppMethodBeat.o(61855);
        return senicBusinessService;
    }
}
