/*
 * Declares a login-bound API command whose callback receives a list of
 * BluetoothParkingSiteAreaSize entries, besides the inherited failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.BluetoothParkingSiteAreaSize;

import java.util.List;

public interface BluetoothAreaSizeListCommand extends ApiCommand {
    interface BluetoothAreaSizeListCallback extends ApiCallback {
        void onAreaSizesLoaded(List<BluetoothParkingSiteAreaSize> areaSizeList);
    }
}
