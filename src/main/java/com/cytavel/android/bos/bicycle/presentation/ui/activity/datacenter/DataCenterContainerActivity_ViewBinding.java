/*
 * Binds DataCenterContainerActivity's dropMenuViewStub field to the vs_drop_menu ViewStub in its
 * layout and clears the field on unbind(). There are no click bindings here, because the activity
 * wires the menu view inside the stub itself after inflating it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DataCenterContainerActivity_ViewBinding implements Unbinder {
    private DataCenterContainerActivity target;

    @UiThread
    public DataCenterContainerActivity_ViewBinding(DataCenterContainerActivity dataCenterContainerActivity, View view) {
        AppMethodBeat.i(92902);
        this.target = dataCenterContainerActivity;
        dataCenterContainerActivity.dropMenuViewStub = Utils.findRequiredViewAsType(view, R.id.vs_drop_menu, "field 'dropMenuViewStub'", ViewStub.class);
        AppMethodBeat.o(92902);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92903);
        DataCenterContainerActivity dataCenterContainerActivity = this.target;
        // A null target means the bindings were already cleared, so a second unbind() throws
        // IllegalStateException after closing the AppMethodBeat bracket.
        if (dataCenterContainerActivity != null) {
            this.target = null;
            dataCenterContainerActivity.dropMenuViewStub = null;
            AppMethodBeat.o(92903);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(92903);
        throw illegalStateException;
    }
}
