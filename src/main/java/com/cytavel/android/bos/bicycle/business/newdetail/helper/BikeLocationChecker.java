/*
 * Decides whether a bike counts as usable from its user position alone.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.helper;

import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeLocationChecker {

    public static boolean isUsableBike(BikeInfo bikeInfo) {
        AppMethodBeat.i(84393);
        // Missing info or a missing position counts as usable rather than blocking.
        if (bikeInfo == null || bikeInfo.getUserPosition() == null) {
            AppMethodBeat.o(84393);
            return true;
        }
        // Only position type 4 makes the bike unusable.
        boolean ret = bikeInfo.getUserPosition().getPosType() != 4;
        AppMethodBeat.o(84393);
        return ret;
    }

}
