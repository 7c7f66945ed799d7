/*
 * Connects DataCenterMatrixDetailActivity to its layout. The constructor looks up rv_data in
 * source and stores it in the activity's dataRecyclerView field. unbind clears that field and the
 * binding's own reference to the activity, and it may run only once, because a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DataCenterMatrixDetailActivity_ViewBinding implements Unbinder {
    private DataCenterMatrixDetailActivity target;

    @UiThread
    public DataCenterMatrixDetailActivity_ViewBinding(DataCenterMatrixDetailActivity target, View source) {
        AppMethodBeat.i(92931);
        this.target = target;
        // The lookup fails if rv_data is absent from source or is not a RecyclerView. The field is
        // package-private, which lets this class assign it.
        target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'dataRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(92931);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92932);
        DataCenterMatrixDetailActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit marker is recorded before the throw so the entry and exit calls stay
            // paired.
            AppMethodBeat.o(92932);
            throw illegalStateException;
        }
        this.target = null;
        target.dataRecyclerView = null;
        AppMethodBeat.o(92932);
    }
}
