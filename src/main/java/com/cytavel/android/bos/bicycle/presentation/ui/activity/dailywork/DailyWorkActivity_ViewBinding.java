/*
 * Binds DailyWorkActivity's single ViewStub for the drop-down menu under ButterKnife's Unbinder
 * contract. No click handlers are bound here, so unbind only clears the stub field, and a second
 * unbind throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkActivity_ViewBinding implements Unbinder {
    private DailyWorkActivity target;

    @UiThread
    public DailyWorkActivity_ViewBinding(DailyWorkActivity dailyWorkActivity, View view) {
        AppMethodBeat.i(92806);
        this.target = dailyWorkActivity;
        // Fails at bind time if vs_drop_menu is missing or is not a ViewStub; after inflation the
        // stub leaves the layout, but this field still holds the stub object.
        dailyWorkActivity.dropMenuViewStub = Utils.findRequiredViewAsType(view, R.id.vs_drop_menu, "field 'dropMenuViewStub'", ViewStub.class);
        AppMethodBeat.o(92806);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92807);
        DailyWorkActivity dailyWorkActivity = this.target;
        // A second unbind finds target null and throws rather than clearing the fields again.
        if (dailyWorkActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92807);
            throw illegalStateException;
        }
        this.target = null;
        dailyWorkActivity.dropMenuViewStub = null;
        AppMethodBeat.o(92807);
    }
}
