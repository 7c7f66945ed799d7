/*
 * Generated ButterKnife binder that fills the four view fields of a fault-row ViewHolder from its
 * inflated row view and clears them again. The constructor looks up each id in source and fails if
 * one is missing or has another view class. unbind may run only once, since it nulls target and a
 * second call finds nothing to clear.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailUserFaultAdapterNew$ViewHolder_ViewBinding implements Unbinder {
    private BikeDetailUserFaultAdapterNew.ViewHolder target;

    @UiThread
    public BikeDetailUserFaultAdapterNew$ViewHolder_ViewBinding(BikeDetailUserFaultAdapterNew.ViewHolder target, View source) {
        AppMethodBeat.i(42060);
        this.target = target;
        // Each lookup's description string names the target field, so a missing item_title_tv, for
        // example, is reported as field 'titleTxtView'.
        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'titleTxtView'", TextView.class);
        target.timeTxtView = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
        target.photoImgView = Utils.findRequiredViewAsType(source, R.id.item_photo_img, "field 'photoImgView'", ImageBatchView.class);
        target.phoneTxtView = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
        AppMethodBeat.o(42060);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42061);
        BikeDetailUserFaultAdapterNew.ViewHolder target = this.target;
        if (target == null) {
            // AppMethodBeat.o runs before the throw so the exit marker still pairs with the i call
            // at the top of the method.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(42061);
            throw illegalStateException;
        }
        this.target = null;
        target.titleTxtView = null;
        target.timeTxtView = null;
        target.photoImgView = null;
        target.phoneTxtView = null;
        AppMethodBeat.o(42061);
    }
}
