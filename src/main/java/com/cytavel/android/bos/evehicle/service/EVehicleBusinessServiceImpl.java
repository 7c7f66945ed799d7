/*
 * Offers this module's features to other modules through the router, registered under the
 * EvehicleBusinessService interface with a fixed key. Its methods hand the work to module classes:
 * auth codes, home-menu red points, a check on the current activity class, and activity launching.
 */
package com.cytavel.android.bos.evehicle.service;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.model.entity.homemenu.RentBikeHomeMenuCallbackCompat;
import com.cytavel.android.bos.evehicle.storage.homemenu.HomeMenuRedPointLoader;
import com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapActivity;
import com.cytavel.bos.evehicle.service.EvehicleBusinessService;
import com.sankuai.waimai.router.annotation.RouterService;

@RouterService(interfaces = EvehicleBusinessService.class, key = "EvehicleBusinessServiceImplKey")
public class EVehicleBusinessServiceImpl implements EvehicleBusinessService {

    @Override
    public void onEventBOS_EVIHICLE_PV_HOMEPAGE(Context context) {
        //空实现
    }

    @Override
    public Integer getMaintUserRoleElectricZeroPowerPushCode() {
        return ElectricBikeAuth.MaintUserRoleElectricZeroPowerPush.code;
    }

    @Override
    public void getRentBikeHomeMenuData(Context context, RentBikeHomeMenuCallbackCompat rentBikeHomeMenuCallback) {
        // A new loader is built on each call, and results arrive through the callback instead of a
        // return value.
        new HomeMenuRedPointLoader().loadRedPoints(context, rentBikeHomeMenuCallback);
    }

    @Override
    public Integer[] getRentEBikeAuthCodes() {
        return RentEBikeAuth.getAuthCodes();
    }

    @Override
    public boolean isEVehicleFindBikeOnMapActivity(Class currentClass) {
        // Uses exact class equality, so a subclass or null gives false.
        return EVehicleFindBikeOnMapActivity.class.equals(currentClass);
    }

    @Override
    public void openActivity(Context context, Class clazz) {
        // The explicit intent targets clazz and carries no extras.
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }
}
