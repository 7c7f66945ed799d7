/*
 * Holds one bike's rental details in an observable field for binding, and opens the bike detail
 * screen through the router with the bike number as an extra. setBikeInfo fills the field and
 * openBikeDetail reads it back.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailNavigator {
    ObservableField<BikeRentInfo> bikeInfo;

    public BikeDetailNavigator() {
        AppMethodBeat.i(128865);
        bikeInfo = new ObservableField<>();
        AppMethodBeat.o(128865);
    }

    public ObservableField<BikeRentInfo> getBikeInfo() {
        return bikeInfo;
    }

    /**
     * Reads the held info, so setBikeInfo must have supplied it first. An empty or null bike
     * number makes this do nothing instead of routing.
     */
    public void openBikeDetail(Context context) {
        AppMethodBeat.i(128867);
        if (!TextUtils.isEmpty(getBikeInfo().get().getBikeNum())) {
            HelloRouter.buildRequest(context, "/rent/find/detail")
                    .putExtra("extra_bike_no", getBikeInfo().get().getBikeNum())
                    .start();
        }
        AppMethodBeat.o(128867);
    }

    public void setBikeInfo(BikeRentInfo info) {
        AppMethodBeat.i(128866);
        getBikeInfo().set(info);
        AppMethodBeat.o(128866);
    }
}
