/*
 * Connects DataCenterMatrixListActivity to its layout. The constructor finds srl_refresh,
 * rv_matrix_list and drop_text_menu_view in source and assigns them to refreshLayout,
 * matrixListRecyclerView and sortSelectView. unbind sets all three fields back to null along with
 * its own reference to the activity. It works once; a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DataCenterMatrixListActivity_ViewBinding implements Unbinder {
    private DataCenterMatrixListActivity target;

    @UiThread
    public DataCenterMatrixListActivity_ViewBinding(DataCenterMatrixListActivity target, View source) {
        AppMethodBeat.i(92947);
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.matrixListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_matrix_list, "field 'matrixListRecyclerView'", RecyclerView.class);
        // The menu is looked up by its raw class, so its MatrixMapTypeItem type argument is not
        // checked here. Each lookup fails if the id is missing or the view has another type.
        target.sortSelectView = Utils.findRequiredViewAsType(source, R.id.drop_text_menu_view, "field 'sortSelectView'", DropTextMenuPopupView.class);
        AppMethodBeat.o(92947);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92948);
        DataCenterMatrixListActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // Records the trace exit before throwing so the entry and exit markers stay paired on
            // this path too.
            AppMethodBeat.o(92948);
            throw illegalStateException;
        }
        this.target = null;
        // Clearing the fields drops the activity's references to its views after unbinding.
        target.refreshLayout = null;
        target.matrixListRecyclerView = null;
        target.sortSelectView = null;
        AppMethodBeat.o(92948);
    }
}
