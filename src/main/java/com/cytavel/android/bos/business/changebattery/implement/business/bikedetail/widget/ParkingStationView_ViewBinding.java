/*
 * Assigns ParkingStationView's icon and count fields from the inflated tree and nulls them again
 * in unbind. A missing id, or a view of the wrong type at one of these ids, makes the constructor
 * throw IllegalStateException.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkingStationView_ViewBinding implements Unbinder {
    private ParkingStationView target;

    @UiThread
    public ParkingStationView_ViewBinding(ParkingStationView target, View source) {
        AppMethodBeat.i(105498);
        this.target = target;

        // Both fields are package-visible on the target, which lets this class write them
        // directly.
        target.parkingIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_parking_icon, "field 'parkingIconImageView'", ImageView.class);
        target.bikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_bike_count, "field 'bikeCountTv'", TextView.class);
        AppMethodBeat.o(105498);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105499);
        ParkingStationView target = this.target;
        // unbind works once per binding. A second call throws, after first closing the trace pair.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105499);
            throw illegalStateException;
        }
        this.target = null;

        // After this, both getters on ParkingStationView return null.
        target.parkingIconImageView = null;
        target.bikeCountTv = null;
        AppMethodBeat.o(105499);
    }
}
