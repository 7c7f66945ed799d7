/*
 * Binds prv_refresh into SpecialBikeListActivity.mPrvRefresh when constructed and nulls that field
 * in unbind. A second unbind throws IllegalStateException because target has already been cleared.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SpecialBikeListActivity_ViewBinding implements Unbinder {
    private SpecialBikeListActivity target;

    @UiThread
    public SpecialBikeListActivity_ViewBinding(SpecialBikeListActivity target, View source) {
        AppMethodBeat.i(93242);
        this.target = target;
        // If prv_refresh is absent from source, or is not a PullLoadRecyclerView, this call fails.
        target.mPrvRefresh = Utils.findRequiredViewAsType(source, R.id.prv_refresh, "field 'mPrvRefresh'", PullLoadRecyclerView.class);
        AppMethodBeat.o(93242);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93243);
        SpecialBikeListActivity target = this.target;
        IllegalStateException exception;
        // The AppMethodBeat.o call comes before the throw so the trace pair stays balanced.
        if (target == null) {
            exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93243);
            throw exception;
        }
        this.target = null;
        target.mPrvRefresh = null;
        AppMethodBeat.o(93243);
    }
}
