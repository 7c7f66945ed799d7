/*
 * Binds the four views of a fault row's holder when the holder is created, and releases them again
 * on unbind. The constructor looks up each view by resource ID in the inflated row and stores it
 * on the holder. unbind() nulls those same fields and the stored target, so a second call fails.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailUserFaultAdapterNew$ViewHolder_ViewBinding implements Unbinder {
    private BikeDetailUserFaultAdapterNew.ViewHolder target;

    @UiThread
    public BikeDetailUserFaultAdapterNew$ViewHolder_ViewBinding(BikeDetailUserFaultAdapterNew.ViewHolder target, View source) {
        AppMethodBeat.i(104800);
        this.target = target;
        // Each lookup throws if the ID is absent from the row or the view is not of the given
        // class, and the quoted field text appears in that error message.
        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'titleTxtView'", TextView.class);
        target.timeTxtView = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
        target.photoImgView = Utils.findRequiredViewAsType(source, R.id.item_photo_img, "field 'photoImgView'", ImageBatchView.class);
        target.phoneTxtView = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
        AppMethodBeat.o(104800);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(104801);
        BikeDetailUserFaultAdapterNew.ViewHolder target = this.target;
        if (target == null) {
            // The trace exit is recorded before throwing so the entry and exit marks of this
            // method stay paired.
            AppMethodBeat.o(104801);
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTxtView = null;
        target.timeTxtView = null;
        target.photoImgView = null;
        target.phoneTxtView = null;
        AppMethodBeat.o(104801);
    }
}
