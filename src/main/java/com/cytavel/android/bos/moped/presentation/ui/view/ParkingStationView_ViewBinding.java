/*
 * Fills ParkingStationView's two fields with its icon and count children by resource id, and
 * clears them on unbind. Unbind works once and throws on any later call.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkingStationView_ViewBinding implements Unbinder {
    private ParkingStationView target;

    @UiThread
    public ParkingStationView_ViewBinding(ParkingStationView target) {
        this(target, target);
    }

    @UiThread
    public ParkingStationView_ViewBinding(ParkingStationView target, View source) {
        AppMethodBeat.i(54338);
        this.target = target;
        // A required lookup fails when the child is missing or of the wrong type; the quoted text
        // names the field.
        target.parkingIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_parking_icon, "field 'parkingIconImageView'", ImageView.class);
        target.bikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_bike_count, "field 'bikeCountTv'", TextView.class);
        AppMethodBeat.o(54338);
    }

    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54339);
        ParkingStationView target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(54339);
            throw illegalStateException;
        }
        // Clearing target first sends any later unbind to the throwing branch above.
        this.target = null;
        target.parkingIconImageView = null;
        target.bikeCountTv = null;
        AppMethodBeat.o(54339);
    }
}
