/*
 * Declares the listener contract for the scan-list command; ScanListCommand implements the outer
 * interface, which lets it name ScanListResultListener unqualified.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.a.a;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertScanListResponse;
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi;

public interface ScanListCommandCallback extends MustLoginApi {

    interface ScanListResultListener extends MustLoginApiListener {
        /**
         * Called with the response on success and with a possibly null one on failure.
         */
        void onScanListLoaded(MopedBatteryAssertScanListResponse response);
    }
}
