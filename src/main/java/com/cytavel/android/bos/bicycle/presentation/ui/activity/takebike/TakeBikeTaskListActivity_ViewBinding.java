/*
 * Connects the activity's view fields and click handlers to the inflated layout, and later
 * disconnects them. The constructor looks up each required view in source, assigns it to the
 * matching package-visible field of the activity, and routes list item clicks to onTaskClick and
 * debounced create-button clicks to createTaskClick. unbind clears those fields and listeners and
 * may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeTaskListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private TakeBikeTaskListActivity target;
    /**
     * Kept so unbind can remove the listeners set on these two views.
     */
    private View taskListView;
    private View createTaskView;

    @UiThread
    public TakeBikeTaskListActivity_ViewBinding(final TakeBikeTaskListActivity target, View source) {
        AppMethodBeat.i(94265);
        this.target = target;
        // findRequiredView throws an exception naming the field and method when the id is missing
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.task_list, "field 'listView' and method 'onTaskClick'");
        target.listView = Utils.castView(view, R.id.task_list, "field 'listView'", ListView.class);
        this.taskListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(94263);
                // Each item click is recorded by the click tracker before the activity handles it.
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onTaskClick(position);
                AppMethodBeat.o(94263);
            }
        });
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        View createTask = Utils.findRequiredView(source, R.id.create_task, "field 'createTaskTV' and method 'createTaskClick'");
        target.createTaskTV = Utils.castView(createTask, R.id.create_task, "field 'createTaskTV'", TextView.class);
        this.createTaskView = createTask;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // re-enabled, so one double tap does not run createTaskClick twice.
        createTask.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(94264);
                target.createTaskClick();
                AppMethodBeat.o(94264);
            }
        });
        target.topTabRv = Utils.findRequiredViewAsType(source, R.id.top_tab_rv, "field 'topTabRv'", RecyclerView.class);
        target.mBikePutCurrMonthCount = Utils.findRequiredViewAsType(source, R.id.bike_put_curr_month_count, "field 'mBikePutCurrMonthCount'", TextView.class);
        target.mBikePutTotle = Utils.findRequiredViewAsType(source, R.id.bike_put_totle, "field 'mBikePutTotle'", TextView.class);
        target.planLay = Utils.findRequiredViewAsType(source, R.id.bike_put_plan_lay, "field 'planLay'", LinearLayout.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        AppMethodBeat.o(94265);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94266);
        TakeBikeTaskListActivity target = this.target;
        // The trace exit marker is written before throwing, so enter and exit stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94266);
            throw exception;
        }
        // Fields are set to null so the activity no longer holds the views after unbinding.
        this.target = null;
        target.listView = null;
        target.listEmptyMsgTV = null;
        target.createTaskTV = null;
        target.topTabRv = null;
        target.mBikePutCurrMonthCount = null;
        target.mBikePutTotle = null;
        target.planLay = null;
        target.mTopBar = null;
        ((AdapterView) this.taskListView).setOnItemClickListener(null);
        this.taskListView = null;
        this.createTaskView.setOnClickListener(null);
        this.createTaskView = null;
        AppMethodBeat.o(94266);
    }
}
