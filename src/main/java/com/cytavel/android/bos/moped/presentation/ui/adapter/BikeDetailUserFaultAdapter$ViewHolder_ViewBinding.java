/*
 * Looks up the four views of a BikeDetailUserFaultAdapter.ViewHolder by id and stores them in the
 * holder: the title, time and phone text views plus an ImageBatchView for photos. unbind sets all
 * four and the target back to null. Each lookup throws if its view is missing or has another type,
 * and a second call to unbind throws IllegalStateException.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailUserFaultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BikeDetailUserFaultAdapter.ViewHolder target;

    @UiThread
    public BikeDetailUserFaultAdapter$ViewHolder_ViewBinding(BikeDetailUserFaultAdapter.ViewHolder target, View view) {
        AppMethodBeat.i(53660);
        this.target = target;
        target.titleTxtView = Utils.findRequiredViewAsType(view, R.id.item_title_tv, "field 'titleTxtView'", TextView.class);
        target.timeTxtView = Utils.findRequiredViewAsType(view, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
        target.photoImgView = Utils.findRequiredViewAsType(view, R.id.item_photo_img, "field 'photoImgView'", ImageBatchView.class);
        target.phoneTxtView = Utils.findRequiredViewAsType(view, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
        AppMethodBeat.o(53660);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53661);
        BikeDetailUserFaultAdapter.ViewHolder target = this.target;
        // The exit trace call is made before throwing so the method's i/o trace pair stays
        // balanced.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53661);
            throw illegalStateException;
        }
        // Clearing target first makes any later unbind fail the null check.
        this.target = null;
        target.titleTxtView = null;
        target.timeTxtView = null;
        target.photoImgView = null;
        target.phoneTxtView = null;
        AppMethodBeat.o(53661);
    }
}
