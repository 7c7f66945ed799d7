/*
 * Service registered with WMRouter under the ZoneTypeSelector interface and a fixed key, letting
 * other modules recognize and open the area manager screen through the router.
 */
package com.cytavel.bos.joint.service;

import android.content.Context;

import com.cytavel.bos.joint.business.zonecreate.activity.AreaManagerActivity;
import com.cytavel.bos.router.service.ZoneTypeSelector;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterService(interfaces = ZoneTypeSelector.class, key = "JointBusinessServiceImplKey")
public class JointBusinessServiceImpl implements ZoneTypeSelector {

    @Override
    public boolean isZoneTypeSelectActivity(Class clazz) {
        AppMethodBeat.i(23658);
        // Exact class equality, so subclasses of AreaManagerActivity and a null class both give
        // false.
        boolean is = AreaManagerActivity.class.equals(clazz);
        AppMethodBeat.o(23658);
        return is;
    }

    @Override
    public void openZoneTypeSelectActivity(Context context, int zoneType) {
        AppMethodBeat.i(23659);
        AreaManagerActivity.start(context, 2);
        AppMethodBeat.o(23659);
    }
}
