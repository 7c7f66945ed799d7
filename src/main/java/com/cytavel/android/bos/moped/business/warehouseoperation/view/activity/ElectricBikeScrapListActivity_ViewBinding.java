/*
 * Binds the scrap list activity's recycler view field, wires the apply button to applyBikeScrap,
 * and undoes both on unbind. Lookups are made under the given root and throw if an id is absent
 * or, for the list, if the view is of another class. The button view is kept on the binding rather
 * than the activity, because unbind needs it to remove the listener.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeScrapListActivity_ViewBinding implements Unbinder {
    private ElectricBikeScrapListActivity target;
    private View tvApplyView;

    /**
     * Uses the window's decor view as the root; the trace entry follows this(...) because Java
     * requires that call first.
     */
    @UiThread
    public ElectricBikeScrapListActivity_ViewBinding(ElectricBikeScrapListActivity electricBikeScrapListActivity) {
        this(electricBikeScrapListActivity, electricBikeScrapListActivity.getWindow().getDecorView());
        AppMethodBeat.i(50136);
        AppMethodBeat.o(50136);
    }

    @UiThread
    public ElectricBikeScrapListActivity_ViewBinding(final ElectricBikeScrapListActivity electricBikeScrapListActivity, View view) {
        AppMethodBeat.i(50137);
        this.target = electricBikeScrapListActivity;
        electricBikeScrapListActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", PullLoadRecyclerView.class);
        View applyButton = Utils.findRequiredView(view, R.id.tv_apply, "method 'applyBikeScrap'");
        this.tvApplyView = applyButton;
        // The listener captures the final activity parameter, so the button keeps the activity
        // reachable until unbind clears the listener.
        applyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50135);
                electricBikeScrapListActivity.applyBikeScrap();
                AppMethodBeat.o(50135);
            }
        });
        AppMethodBeat.o(50137);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50138);
        ElectricBikeScrapListActivity electricBikeScrapListActivity = this.target;
        if (electricBikeScrapListActivity != null) {
            // Target is nulled first so a second call takes the throw path; the list field and
            // button listener are then released.
            this.target = null;
            electricBikeScrapListActivity.mRecyclerView = null;
            this.tvApplyView.setOnClickListener(null);
            this.tvApplyView = null;
            AppMethodBeat.o(50138);
            return;
        }
        // The exit is recorded before throwing so the method's trace entry stays paired on the
        // failure path.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(50138);
        throw illegalStateException;
    }
}
