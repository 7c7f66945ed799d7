/*
 * Connects the detail activity's view fields and click handlers to views inside a given root, and
 * later disconnects them. The constructor looks up each required view by id, stores it into the
 * activity's package-visible fields, and installs an item-click listener on the list and a
 * debounced click listener on the lock-locate button, each forwarding to the matching activity
 * method. unbind nulls those fields, removes both listeners and clears the target, so a binding
 * can be released only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSchedulingDetailActivity_ViewBinding implements Unbinder {
    /**
     * A null target means unbind has already run.
     */
    private BikeSchedulingDetailActivity target;
    /**
     * Kept so unbind can remove the item-click listener from the same list view.
     */
    private View itemClickView;
    /**
     * Kept so unbind can remove the click listener from the lock-locate button, which has no field
     * in the activity.
     */
    private View lockLocateView;

    @UiThread
    public BikeSchedulingDetailActivity_ViewBinding(final BikeSchedulingDetailActivity bikeSchedulingDetailActivity, View view) {
        AppMethodBeat.i(93721);
        this.target = bikeSchedulingDetailActivity;
        // The description string names the field and method for the error ButterKnife raises when
        // the view is missing; the one lookup serves both the field and the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.scheduling_detail_list, "field 'listView' and method 'onSchedulingDetailItemClick'");
        bikeSchedulingDetailActivity.listView = Utils.castView(findRequiredView, R.id.scheduling_detail_list, "field 'listView'", ListView.class);
        this.itemClickView = findRequiredView;
        ((AdapterView) findRequiredView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                AppMethodBeat.i(93719);
                // The tap is recorded with ClickTracker before the activity's handler runs, so the
                // record exists even if that handler throws.
                ClickTracker.trackItemClick(adapterView, view, i);
                bikeSchedulingDetailActivity.onSchedulingDetailItemClick(i);
                AppMethodBeat.o(93719);
            }
        });
        bikeSchedulingDetailActivity.listEmptyMsgTV = Utils.findRequiredViewAsType(view, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        bikeSchedulingDetailActivity.rlLockLocate = Utils.findRequiredViewAsType(view, R.id.rl_lock_locate, "field 'rlLockLocate'", RelativeLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_btn_lock_locate, "method 'onViewClicked'");
        this.lockLocateView = findRequiredView2;
        // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick
        // double tap gives one refresh.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93720);
                bikeSchedulingDetailActivity.onViewClicked();
                AppMethodBeat.o(93720);
            }
        });
        AppMethodBeat.o(93721);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93722);
        BikeSchedulingDetailActivity bikeSchedulingDetailActivity = this.target;
        // On a second unbind the target is already null and the method throws instead.
        if (bikeSchedulingDetailActivity != null) {
            this.target = null;
            bikeSchedulingDetailActivity.listView = null;
            bikeSchedulingDetailActivity.listEmptyMsgTV = null;
            bikeSchedulingDetailActivity.rlLockLocate = null;
            ((AdapterView) this.itemClickView).setOnItemClickListener(null);
            this.itemClickView = null;
            this.lockLocateView.setOnClickListener(null);
            this.lockLocateView = null;
            AppMethodBeat.o(93722);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // The trace exit is recorded before throwing so the entry and exit calls stay balanced.
        AppMethodBeat.o(93722);
        throw illegalStateException;
    }
}
