/*
 * Exposes the scenic QR-scan screen to other modules through the SenicBusinessService interface.
 * The @RouterService annotation registers it with WMRouter under the key
 * ScenicBusinessServiceImplKey, so callers look it up by that interface and key instead of naming
 * this class.
 */
package com.cytavel.android.bos.scenicspot.service;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.business.scan.scancode.SenicScanQRCodeActivity;
import com.cytavel.bos.scenic.business.SenicBusinessService;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterService(interfaces = SenicBusinessService.class,key = "ScenicBusinessServiceImplKey")
public class ScenicBusinessServiceImpl implements SenicBusinessService {
    @Override
    public boolean isSenicScanQRCodeActivity(Class cls) {
        AppMethodBeat.i(3825);
        // Exact class match: a subclass of SenicScanQRCodeActivity returns false, and so does a
        // null cls.
        boolean ret = SenicScanQRCodeActivity.class.equals(cls);
        AppMethodBeat.o(3825);
        return ret;
    }

    @Override
    public void openSenicScanQRCodeActivity(Context context, int requestCode, String... sources) {
        AppMethodBeat.i(3826);
        // Passes requestCode and the varargs sources straight to the activity's start helper as
        // extras.
        SenicScanQRCodeActivity.startForActionWithExtras(context, requestCode, sources);
        AppMethodBeat.o(3826);
    }

    @Override
    public void openSenicScanQRCodeActivity(Context context, int requestCode) {
        AppMethodBeat.i(3827);
        SenicScanQRCodeActivity.startForAction(context, 24);
        AppMethodBeat.o(3827);
    }
}
