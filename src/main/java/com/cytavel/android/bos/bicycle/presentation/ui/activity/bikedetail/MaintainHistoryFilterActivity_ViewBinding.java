/*
 * Connects MaintainHistoryFilterActivity's filter list and confirm button to the layout. Row taps
 * are recorded by ClickTracker and then passed to onClickFilterItem with the row position, and
 * confirm taps reach confirm through a debouncing listener. unbind clears the list field and both
 * listeners, and throws if called again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainHistoryFilterActivity_ViewBinding implements Unbinder {
    private MaintainHistoryFilterActivity target;
    /**
     * Untyped references kept only so unbind can detach the listeners. The confirm button has no
     * field on the activity, so this is its only reference here.
     */
    private View filterListViewRef;
    private View confirmButtonView;

    @UiThread
    public MaintainHistoryFilterActivity_ViewBinding(final MaintainHistoryFilterActivity target, View source) {
        AppMethodBeat.i(92314);
        this.target = target;
        View listView = Utils.findRequiredView(source, R.id.lv_filter, "field 'filterListView' and method 'onClickFilterItem'");
        target.filterListView = Utils.castView(listView, R.id.lv_filter, "field 'filterListView'", ListView.class);
        this.filterListViewRef = listView;
        ((AdapterView) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(92312);
                // The tap is tracked before the activity handles it, so it is recorded whatever
                // the handler then does.
                ClickTracker.trackItemClick(parent, view, position);
                target.onClickFilterItem(position);
                AppMethodBeat.o(92312);
            }
        });
        // Bound only for its click method, so no field on the activity is set.
        View confirmView = Utils.findRequiredView(source, R.id.tv_confirm_btn, "method 'confirm'");
        this.confirmButtonView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92313);
                target.confirm();
                AppMethodBeat.o(92313);
            }
        });
        AppMethodBeat.o(92314);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92315);
        MaintainHistoryFilterActivity target = this.target;
        // A second unbind throws. The trace exit is recorded first so entry and exit stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92315);
            throw exception;
        } else {
            this.target = null;
            target.filterListView = null;
            ((AdapterView) this.filterListViewRef).setOnItemClickListener(null);
            this.filterListViewRef = null;
            this.confirmButtonView.setOnClickListener(null);
            this.confirmButtonView = null;
            AppMethodBeat.o(92315);
        }
    }
}
