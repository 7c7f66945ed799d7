/*
 * Binds and unbinds the single top-bar view of a PersonLocusListActivity. The constructor looks up
 * top_bar under the root view and stores it into mTopBar. unbind, allowed once, clears the held
 * activity and then that field.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PersonLocusListActivity_ViewBinding implements Unbinder {
    private PersonLocusListActivity activity;

    @UiThread
    public PersonLocusListActivity_ViewBinding(PersonLocusListActivity target, View view) {
        AppMethodBeat.i(94387);
        this.activity = target;
        // Throws an exception naming mTopBar if top_bar is missing from the layout or is not a
        // TopBar.
        target.mTopBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        AppMethodBeat.o(94387);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94388);
        PersonLocusListActivity target = this.activity;
        // A repeated unbind throws here. The trace exit is recorded before the throw so entry and
        // exit stay paired.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94388);
            throw illegalStateException;
        }
        this.activity = null;
        target.mTopBar = null;
        AppMethodBeat.o(94388);
    }
}
