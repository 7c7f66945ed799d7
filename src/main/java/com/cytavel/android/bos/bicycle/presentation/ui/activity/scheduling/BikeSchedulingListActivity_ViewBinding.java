/*
 * Connects the scheduling list activity's fields and its item-click handler to views inside a
 * given root, and later disconnects them. The constructor looks up the list, the empty-message
 * text and the scheduling-type text by id, stores them into the activity's package-visible fields,
 * and forwards list taps to onSchedulingItemClick after recording them. unbind nulls those fields
 * and the listener and clears the target, so a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSchedulingListActivity_ViewBinding implements Unbinder {
    /**
     * A null target means unbind has already run.
     */
    private BikeSchedulingListActivity target;
    /**
     * Kept so unbind can remove the item-click listener from the same list view.
     */
    private View itemClickView;

    @UiThread
    public BikeSchedulingListActivity_ViewBinding(final BikeSchedulingListActivity bikeSchedulingListActivity, View view) {
        AppMethodBeat.i(93734);
        this.target = bikeSchedulingListActivity;
        // The description string names the field and method for the error ButterKnife raises when
        // the view is missing; the one lookup serves both the field and the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.scheduling_list, "field 'listView' and method 'onSchedulingItemClick'");
        bikeSchedulingListActivity.listView = Utils.castView(findRequiredView, R.id.scheduling_list, "field 'listView'", ListView.class);
        this.itemClickView = findRequiredView;
        ((AdapterView) findRequiredView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                AppMethodBeat.i(93733);
                // The tap is recorded with ClickTracker before the activity's handler runs.
                ClickTracker.trackItemClick(adapterView, view, i);
                bikeSchedulingListActivity.onSchedulingItemClick(i);
                AppMethodBeat.o(93733);
            }
        });
        // Both text views are required; the layout must contain these ids or binding fails here.
        bikeSchedulingListActivity.listEmptyMsgTV = Utils.findRequiredViewAsType(view, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        bikeSchedulingListActivity.schedulingTypeTV = Utils.findRequiredViewAsType(view, R.id.scheduling_type, "field 'schedulingTypeTV'", TextView.class);
        AppMethodBeat.o(93734);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93735);
        BikeSchedulingListActivity bikeSchedulingListActivity = this.target;
        // On a second unbind the target is already null and the method throws instead.
        if (bikeSchedulingListActivity != null) {
            this.target = null;
            bikeSchedulingListActivity.listView = null;
            bikeSchedulingListActivity.listEmptyMsgTV = null;
            bikeSchedulingListActivity.schedulingTypeTV = null;
            ((AdapterView) this.itemClickView).setOnItemClickListener(null);
            this.itemClickView = null;
            AppMethodBeat.o(93735);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // The trace exit is recorded before throwing so the entry and exit calls stay balanced.
        AppMethodBeat.o(93735);
        throw illegalStateException;
    }
}
