/*
 * View binding for `BomMonitorContainerActivity`. The constructor looks up the required
 * `vs_drop_menu` stub and assigns it to the activity's field. `unbind` clears that field and
 * throws on a second call. No listeners are installed, so the field is the only thing to clear.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BomMonitorContainerActivity_ViewBinding implements Unbinder
{
    private BomMonitorContainerActivity target;

    @UiThread
    public BomMonitorContainerActivity_ViewBinding(BomMonitorContainerActivity target, View source)
    {
        AppMethodBeat.i(92506);
        this.target = target;

        // Throws if the layout lacks `vs_drop_menu` or the view there is not a `ViewStub`.
        target.dropMenuViewStub = Utils.findRequiredViewAsType(source, R.id.vs_drop_menu, "field 'dropMenuViewStub'", ViewStub.class);
        AppMethodBeat.o(92506);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(92507);
        BomMonitorContainerActivity target = this.target;
        if (target == null)
        {
            // The tracer exit is recorded before throwing, keeping each `AppMethodBeat.i` paired
            // with its `o`.
            IllegalStateException illegalstateexception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92507);
            throw illegalstateexception;
        }
        // Nulling the target first makes any later `unbind` take the throwing branch.
        this.target = null;

        target.dropMenuViewStub = null;

        AppMethodBeat.o(92507);
    }
}
