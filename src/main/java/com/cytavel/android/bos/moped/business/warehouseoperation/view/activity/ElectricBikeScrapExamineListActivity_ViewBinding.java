/*
 * Binds the examine list activity's single recycler view field and clears it on unbind. The view
 * is found under the given root, checked for presence and type, and written straight onto the
 * activity. Unbind nulls target first, so a second call throws.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeScrapExamineListActivity_ViewBinding implements Unbinder {
    private ElectricBikeScrapExamineListActivity target;

    /**
     * Uses the window's decor view as the lookup root; the trace entry runs after this(...)
     * because Java requires that call first.
     */
    @UiThread
    public ElectricBikeScrapExamineListActivity_ViewBinding(ElectricBikeScrapExamineListActivity electricBikeScrapExamineListActivity) {
        this(electricBikeScrapExamineListActivity, electricBikeScrapExamineListActivity.getWindow().getDecorView());
        AppMethodBeat.i(50120);
        AppMethodBeat.o(50120);
    }

    @UiThread
    public ElectricBikeScrapExamineListActivity_ViewBinding(ElectricBikeScrapExamineListActivity electricBikeScrapExamineListActivity, View view) {
        AppMethodBeat.i(50121);
        this.target = electricBikeScrapExamineListActivity;
        electricBikeScrapExamineListActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", PullLoadRecyclerView.class);
        AppMethodBeat.o(50121);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50122);
        ElectricBikeScrapExamineListActivity electricBikeScrapExamineListActivity = this.target;
        // Target is cleared before the field so the binding is marked spent even though the field
        // reset cannot fail.
        if (electricBikeScrapExamineListActivity != null) {
            this.target = null;
            electricBikeScrapExamineListActivity.mRecyclerView = null;
            AppMethodBeat.o(50122);
            return;
        }
        // The trace exit is recorded before the throw so the method's entry stays paired.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(50122);
        throw illegalStateException;
    }
}
