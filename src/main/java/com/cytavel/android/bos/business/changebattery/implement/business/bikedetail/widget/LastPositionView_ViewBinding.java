/*
 * Generated ButterKnife binder for LastPositionView. Its constructor finds six child views in the
 * source by id and writes them into the target's package-visible fields, and unbind sets all six
 * back to null. Each lookup throws if its view is missing or has the wrong type, so the inflated
 * layout must contain all six ids.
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

public class LastPositionView_ViewBinding implements Unbinder {
    private LastPositionView target;

    @UiThread
    public LastPositionView_ViewBinding(LastPositionView target, View source) {
        AppMethodBeat.i(105477);
        this.target = target;
        // The quoted field names are used only in the error message when a lookup fails.
        target.leftImageView = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImageView'", ImageView.class);
        target.rightImageView = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImageView'", ImageView.class);
        target.topImageView = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImageView'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        AppMethodBeat.o(105477);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105478);
        LastPositionView target = this.target;
        // Unbinding twice throws, because the first call clears target before it nulls the fields.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105478);
            throw localIllegalStateException;
        }
        this.target = null;
        target.leftImageView = null;
        target.rightImageView = null;
        target.topImageView = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        AppMethodBeat.o(105478);
    }
}
