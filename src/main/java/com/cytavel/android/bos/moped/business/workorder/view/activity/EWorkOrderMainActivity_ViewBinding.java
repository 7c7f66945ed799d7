/*
 * ButterKnife binding for EWorkOrderMainActivity: it looks up the ViewStub in the given root view,
 * assigns it to the activity's field, and clears the field on unbind.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EWorkOrderMainActivity_ViewBinding implements Unbinder {
    private EWorkOrderMainActivity target;

    @UiThread
    public EWorkOrderMainActivity_ViewBinding(EWorkOrderMainActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(50780);
        AppMethodBeat.o(50780);
    }

    @UiThread
    public EWorkOrderMainActivity_ViewBinding(EWorkOrderMainActivity target, View source) {
        AppMethodBeat.i(50781);
        this.target = target;

        // Fails at bind time if vs_drop_menu is absent or is not a ViewStub.
        target.dropMenuViewStub = Utils.findRequiredViewAsType(source, R.id.vs_drop_menu, "field 'dropMenuViewStub'", ViewStub.class);
        AppMethodBeat.o(50781);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50782);
        EWorkOrderMainActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(50782);
            throw illegalStateException;
        }
        this.target = null;

        target.dropMenuViewStub = null;
        AppMethodBeat.o(50782);
    }
}
