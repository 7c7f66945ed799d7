/*
 * Links an ElectricBikePositionView's tvNo field to the label found in a source view, and clears
 * it again on unbind. The single-argument constructor searches the view itself.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePositionView_ViewBinding implements Unbinder {
    private ElectricBikePositionView target;

    @UiThread
    public ElectricBikePositionView_ViewBinding(ElectricBikePositionView view) {
        this(view, view);
    }

    @UiThread
    public ElectricBikePositionView_ViewBinding(ElectricBikePositionView target, View source) {
        AppMethodBeat.i(54119);
        this.target = target;
        // Fails at once if the view is missing or is not a TextView.
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        AppMethodBeat.o(54119);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54120);
        ElectricBikePositionView target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(54120);
            throw localIllegalStateException;
        }
        this.target = null;

        target.tvNo = null;

        AppMethodBeat.o(54120);
    }
}
