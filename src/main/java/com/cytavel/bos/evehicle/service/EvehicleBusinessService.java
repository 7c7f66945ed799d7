/*
 * Declares the e-vehicle module's operations. Menu data comes back through a callback rather than
 * a return value. Codes are returned as boxed Integer values, which allows null, so callers must
 * check before unboxing. The interface also opens screens by Class and provides a page-view event
 * hook.
 */
package com.cytavel.bos.evehicle.service;

import android.content.Context;

import com.cytavel.android.bos.evehicle.model.entity.homemenu.RentBikeHomeMenuCallbackCompat;

public interface EvehicleBusinessService {
    void getRentBikeHomeMenuData(Context context, RentBikeHomeMenuCallbackCompat callback);

    Integer getMaintUserRoleElectricZeroPowerPushCode();

    Integer[] getRentEBikeAuthCodes();

    void openActivity(Context context, Class cls);

    boolean isEVehicleFindBikeOnMapActivity(Class cls);

    void onEventBOS_EVIHICLE_PV_HOMEPAGE(Context context);
}
