/*
 * Binds the list activity's three view fields from a root view and routes list row taps to
 * onSchedulingItemClick. The constructor uses required lookups, so a missing id fails at bind time
 * with the quoted field description. unbind clears the fields and detaches the row listener. It
 * can succeed only once, because it nulls target first and a second call throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSchedulingListActivity_ViewBinding implements Unbinder {
    private BikeSchedulingListActivity target;

    private View listViewRef;

    @UiThread
    public BikeSchedulingListActivity_ViewBinding(BikeSchedulingListActivity target, View source) {
        AppMethodBeat.i(53554);
        this.target = target;

        View view;
        // The description string is used in the error message if scheduling_list is not in source.
        view = Utils.findRequiredView(source, R.id.scheduling_list, "field 'listView' and method 'onSchedulingItemClick'");
        target.listView = Utils.castView(view, R.id.scheduling_list, "field 'listView'", ListView.class);
        // A separate reference is kept because unbind nulls target.listView before it detaches the
        // listener.
        listViewRef = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(53553);
                // The tap is recorded with ClickTracker first, and only the position is passed on
                // to the activity.
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onSchedulingItemClick(position);
                AppMethodBeat.o(53553);

            }
        });
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        target.schedulingTypeTV = Utils.findRequiredViewAsType(source, R.id.scheduling_type, "field 'schedulingTypeTV'", TextView.class);
        AppMethodBeat.o(53554);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53555);
        BikeSchedulingListActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws IllegalStateException.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53555);
            throw exception;
        }
        this.target = null;

        target.listView = null;
        target.listEmptyMsgTV = null;
        target.schedulingTypeTV = null;

        ((AdapterView<?>) listViewRef).setOnItemClickListener(null);
        listViewRef = null;
        AppMethodBeat.o(53555);

    }
}
