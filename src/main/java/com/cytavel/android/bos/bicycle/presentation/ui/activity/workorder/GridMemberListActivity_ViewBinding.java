/*
 * Looks up the member ListView for GridMemberListActivity when bound, and nulls it on unbind.
 * unbind may run only once per binding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridMemberListActivity_ViewBinding implements Unbinder {
    private GridMemberListActivity target;

    @UiThread
    public GridMemberListActivity_ViewBinding(GridMemberListActivity target, View source) {
        AppMethodBeat.i(94419);
        this.target = target;

        // Throws if grid_member_list is missing from source or is not a ListView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.grid_member_list, "field 'listView'", ListView.class);
        AppMethodBeat.o(94419);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94420);
        GridMemberListActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94420);
            throw illegalStateException;
        }
        this.target = null;

        target.listView = null;
        AppMethodBeat.o(94420);
    }
}
