/*
 * Binds the detail activity's list, empty message and work type ViewStub from a root view, and
 * sends list row taps to onSchedulingDetailItemClick. Required lookups make a missing id fail
 * during binding with the quoted field description. unbind clears the three fields and then
 * removes the row listener. It can run only once, because a second call finds target null and
 * throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeSchedulingDetailActivity_ViewBinding implements Unbinder {
    private ElectricBikeSchedulingDetailActivity target;

    private View listViewRef;

    @UiThread
    public ElectricBikeSchedulingDetailActivity_ViewBinding(ElectricBikeSchedulingDetailActivity target, View source) {
        AppMethodBeat.i(53572);
        this.target = target;

        View view;
        // The description string names both the field and the click method, so an error message
        // says which binding lacks its view.
        view = Utils.findRequiredView(source, R.id.scheduling_detail_list, "field 'listView' and method 'onSchedulingDetailItemClick'");
        target.listView = Utils.castView(view, R.id.scheduling_detail_list, "field 'listView'", ListView.class);
        // A separate reference is kept because unbind nulls target.listView before it detaches the
        // listener.
        listViewRef = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(53571);
                // ClickTracker records the tap before only the position is passed on to the
                // activity.
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onSchedulingDetailItemClick(position);
                AppMethodBeat.o(53571);

            }
        });
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        // The field keeps pointing at the stub even after inflate removes it from the layout. The
        // activity therefore relies on its own workTypesView check, not on this field, to avoid a
        // second inflate.
        target.vsWorkTypes = Utils.findRequiredViewAsType(source, R.id.vs_work_types, "field 'vsWorkTypes'", ViewStub.class);
        AppMethodBeat.o(53572);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53573);
        ElectricBikeSchedulingDetailActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53573);
            throw exception;
        }
        this.target = null;

        target.listView = null;
        target.listEmptyMsgTV = null;
        target.vsWorkTypes = null;
        ((AdapterView<?>) listViewRef).setOnItemClickListener(null);
        listViewRef = null;
        AppMethodBeat.o(53573);

    }
}
