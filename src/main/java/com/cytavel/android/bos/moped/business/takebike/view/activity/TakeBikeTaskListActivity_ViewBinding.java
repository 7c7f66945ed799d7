/*
 * Wires TakeBikeTaskListActivity's view fields and click handlers to its inflated layout, and
 * undoes that wiring in unbind(). The constructor looks up each required view under the given root
 * and stores it in the activity's fields. It attaches an item-click listener that forwards the row
 * position to onTaskClick and a click listener that calls createTaskClick. The two views with
 * listeners are also kept in this object so unbind() can detach them. unbind() nulls the
 * activity's fields and may run only once; a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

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
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeTaskListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); unbind() treats null here as a sign that it
     * has already run.
     */
    private TakeBikeTaskListActivity target;
    /**
     * Kept only so unbind() can remove the item-click listener; it is the same view the activity
     * holds as listView.
     */
    private View taskListView;
    private View createTaskView;

    @UiThread
    public TakeBikeTaskListActivity_ViewBinding(TakeBikeTaskListActivity takeBikeTaskListActivity) {
        // Uses the window's decor view as the root, so the lookups search the whole window; the
        // content layout must already be set, or the required-view lookups throw.
        this(takeBikeTaskListActivity, takeBikeTaskListActivity.getWindow().getDecorView());
        // The Matrix trace entry/exit pair comes after this(...) because delegation must be the
        // constructor's first statement.
        AppMethodBeat.i(48036);
        AppMethodBeat.o(48036);
    }

    @UiThread
    public TakeBikeTaskListActivity_ViewBinding(final TakeBikeTaskListActivity takeBikeTaskListActivity, View view) {
        AppMethodBeat.i(48037);
        this.target = takeBikeTaskListActivity;
        // findRequiredView throws if the id is absent; the description string only names the field
        // and method in that error message.
        View taskList = Utils.findRequiredView(view, R.id.task_list, "field 'listView' and method 'onTaskClick'");
        // castView checks that the found view is a ListView before it is assigned.
        takeBikeTaskListActivity.listView = Utils.castView(taskList, R.id.task_list, "field 'listView'", ListView.class);
        this.taskListView = taskList;
        ((AdapterView) taskList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                AppMethodBeat.i(48034);
                // The click is reported to the tracker before the activity handles it, and the
                // position is passed through unchanged, so the first row arrives at onTaskClick as
                // 0.
                ClickTracker.trackItemClick(adapterView, view, i);
                takeBikeTaskListActivity.onTaskClick(i);
                AppMethodBeat.o(48034);
            }
        });
        takeBikeTaskListActivity.listEmptyMsgTV = Utils.findRequiredViewAsType(view, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        View createTask = Utils.findRequiredView(view, R.id.create_task, "field 'createTaskTV' and method 'createTaskClick'");
        takeBikeTaskListActivity.createTaskTV = Utils.castView(createTask, R.id.create_task, "field 'createTaskTV'", TextView.class);
        this.createTaskView = createTask;
        // The debouncing listener filters rapid repeat clicks before doClick runs, so a double tap
        // does not start task creation twice.
        createTask.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48035);
                takeBikeTaskListActivity.createTaskClick();
                AppMethodBeat.o(48035);
            }
        });
        // The remaining views have no listeners, so they are only stored on the activity and need
        // no field here.
        takeBikeTaskListActivity.topTabRv = Utils.findRequiredViewAsType(view, R.id.top_tab_rv, "field 'topTabRv'", RecyclerView.class);
        takeBikeTaskListActivity.mBikePutCurrMonthCount = Utils.findRequiredViewAsType(view, R.id.bike_put_curr_month_count, "field 'mBikePutCurrMonthCount'", TextView.class);
        takeBikeTaskListActivity.mBikePutTotle = Utils.findRequiredViewAsType(view, R.id.bike_put_totle, "field 'mBikePutTotle'", TextView.class);
        takeBikeTaskListActivity.planLay = Utils.findRequiredViewAsType(view, R.id.bike_put_plan_lay, "field 'planLay'", LinearLayout.class);
        takeBikeTaskListActivity.mTopBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        AppMethodBeat.o(48037);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(48038);
        TakeBikeTaskListActivity takeBikeTaskListActivity = this.target;
        if (takeBikeTaskListActivity != null) {
            this.target = null;
            takeBikeTaskListActivity.listView = null;
            takeBikeTaskListActivity.listEmptyMsgTV = null;
            takeBikeTaskListActivity.createTaskTV = null;
            takeBikeTaskListActivity.topTabRv = null;
            takeBikeTaskListActivity.mBikePutCurrMonthCount = null;
            takeBikeTaskListActivity.mBikePutTotle = null;
            takeBikeTaskListActivity.planLay = null;
            takeBikeTaskListActivity.mTopBar = null;
            ((AdapterView) this.taskListView).setOnItemClickListener(null);
            this.taskListView = null;
            this.createTaskView.setOnClickListener(null);
            this.createTaskView = null;
            AppMethodBeat.o(48038);
            return;
        }
        // The exception is built before the trace exit call so the exit is recorded before the
        // throw.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(48038);
        throw illegalStateException;
    }
}
