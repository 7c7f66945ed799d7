/*
 * Fills the four view fields of a fault-row holder from its inflated row, and clears them again on
 * unbind. The constructor stores the holder as target, and unbind uses that same reference as its
 * guard, so each must run once, in that order.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailUserFaultAdapterNew$ViewHolder_ViewBinding implements Unbinder {
    private BikeDetailUserFaultAdapterNew.ViewHolder target;

    @UiThread
    public BikeDetailUserFaultAdapterNew$ViewHolder_ViewBinding(BikeDetailUserFaultAdapterNew.ViewHolder target, View source) {
        AppMethodBeat.i(84270);
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not of the given
        // class; the quoted field name goes into that error message.
        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'titleTxtView'", TextView.class);
        target.timeTxtView = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTxtView'", TextView.class);
        target.photoImgView = Utils.findRequiredViewAsType(source, R.id.item_photo_img, "field 'photoImgView'", ImageBatchView.class);
        target.phoneTxtView = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'phoneTxtView'", TextView.class);
        AppMethodBeat.o(84270);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(84271);
        BikeDetailUserFaultAdapterNew.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The tracer's exit mark is made before the throw so its entry and exit calls stay
            // paired.
            AppMethodBeat.o(84271);
            throw exception;
        } else {
            this.target = null;
            target.titleTxtView = null;
            target.timeTxtView = null;
            target.photoImgView = null;
            target.phoneTxtView = null;
            AppMethodBeat.o(84271);
        }
    }
}
