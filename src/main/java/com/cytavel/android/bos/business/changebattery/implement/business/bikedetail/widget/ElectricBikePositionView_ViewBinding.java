/*
 * Generated ButterKnife binder for ElectricBikePositionView. Its constructor finds tv_no in the
 * source view and stores it in the target's tvNo field; unbind clears that field and drops the
 * target reference.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePositionView_ViewBinding implements Unbinder {
    private ElectricBikePositionView target;

    @UiThread
    public ElectricBikePositionView_ViewBinding(ElectricBikePositionView target, View source) {
        AppMethodBeat.i(105471);
        this.target = target;
        // Throws if the view is missing or has the wrong type, naming the field in the message.
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        AppMethodBeat.o(105471);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105472);
        ElectricBikePositionView target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105472);
            throw localIllegalStateException;
        }
        this.target = null;
        target.tvNo = null;
        AppMethodBeat.o(105472);
    }
}
