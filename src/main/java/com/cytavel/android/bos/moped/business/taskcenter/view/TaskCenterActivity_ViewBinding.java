/*
 * Binds the task-center screen's views into fields of a TaskCenterActivity, wires their click
 * handlers, and undoes both in unbind(). The two-argument constructor looks up each required id
 * under a root view and assigns the result to an activity field, checking its class when castView
 * or findRequiredViewAsType is used. For clickable ids it also installs a debounced listener that
 * forwards to an activity method. Views that carry a listener are kept in this object's own
 * fields, so unbind() can detach them after clearing the activity's fields. Bind on the UI thread
 * once the layout exists, and call unbind() only once.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

public class TaskCenterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set in the constructor and reset to null by unbind(), which treats null
     * as the sign of a second call.
     */
    private TaskCenterActivity target;
    /**
     * This field and the ones below hold only views that were given a click listener, so unbind()
     * can remove each listener; views bound to a field without a listener, such as the ViewStubs,
     * are not stored here.
     */
    private View mapTaskView;
    private View taskListView;
    private View checkToManagerMapView;
    private View checkToManagerDataView;
    private View controlPointsView;
    private View nearParksView;
    private View againPosView;
    private View ringBellView;
    private View codeTagView;
    private View refreshPosView;
    private View currentPosView;
    private View positionDetailView;
    private View myTaskTabView;
    private View taskManageTabView;
    private View backView;
    private View itemDetailView;
    private View plusView;
    private View minusView;

    @UiThread
    public TaskCenterActivity_ViewBinding(TaskCenterActivity taskCenterActivity) {
        // Uses the activity window's decor view as the lookup root, so every id is searched across
        // the whole window hierarchy.
        this(taskCenterActivity, taskCenterActivity.getWindow().getDecorView());
        // The trace begin marker comes after this(...) because Java requires the delegating call
        // first, so the span recorded for this constructor does not include the binding work,
        // which the two-argument constructor traces under its own id.
        AppMethodBeat.i(48902);
        AppMethodBeat.o(48902);
    }

    @UiThread
    public TaskCenterActivity_ViewBinding(final TaskCenterActivity taskCenterActivity, View view) {
        AppMethodBeat.i(48903);
        this.target = taskCenterActivity;
        // findRequiredView throws IllegalStateException, naming the description string, when the
        // id is absent under the root; castView throws in the same way when the found view is not
        // of the given class. Bindings made before such a failure stay on the activity, because
        // nothing is rolled back.
        View myTaskTabView = Utils.findRequiredView(view, R.id.tab_my_task, "field 'mMyTaskTab' and method 'onMyTaskClick'");
        taskCenterActivity.mMyTaskTab = Utils.castView(myTaskTabView, R.id.tab_my_task, "field 'mMyTaskTab'", RelativeLayout.class);
        // Kept only so unbind() can clear this view's listener later.
        this.myTaskTabView = myTaskTabView;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After a click
        // on any debounced view, further clicks on every debounced view are dropped until the
        // re-enable runnable posted on the clicked view runs. Each anonymous listener also
        // captures taskCenterActivity, so the view keeps the activity reachable until unbind()
        // detaches it.
        myTaskTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48884);
                taskCenterActivity.onMyTaskClick();
                AppMethodBeat.o(48884);
            }
        });
        View taskManageTabView = Utils.findRequiredView(view, R.id.tab_task_manage, "field 'mTaskManageTab' and method 'onMyTaskManageClick'");
        taskCenterActivity.mTaskManageTab = Utils.castView(taskManageTabView, R.id.tab_task_manage, "field 'mTaskManageTab'", RelativeLayout.class);
        this.taskManageTabView = taskManageTabView;
        taskManageTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48894);
                taskCenterActivity.onMyTaskManageClick();
                AppMethodBeat.o(48894);
            }
        });
        View mapTaskView = Utils.findRequiredView(view, R.id.iv_map_task, "field 'ivMapTask' and method 'onMapTaskClick'");
        // Assigned without castView, so no class check runs and the activity field receives the
        // plain View.
        taskCenterActivity.ivMapTask = mapTaskView;
        this.mapTaskView = mapTaskView;
        mapTaskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48895);
                taskCenterActivity.onMapTaskClick();
                AppMethodBeat.o(48895);
            }
        });
        View taskListView = Utils.findRequiredView(view, R.id.iv_task_list, "field 'ivTaskList' and method 'onRightListBtClick'");
        taskCenterActivity.ivTaskList = Utils.castView(taskListView, R.id.iv_task_list, "field 'ivTaskList'", ImageView.class);
        this.taskListView = taskListView;
        taskListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48896);
                taskCenterActivity.onRightListBtClick();
                AppMethodBeat.o(48896);
            }
        });
        // The four ViewStubs get fields but no listeners, so unbind() clears their fields but
        // removes no listener for them.
        taskCenterActivity.vsGuide = Utils.findRequiredViewAsType(view, R.id.vs_guide, "field 'vsGuide'", ViewStub.class);
        taskCenterActivity.taskApplyGuide = Utils.findRequiredViewAsType(view, R.id.task_apply_guide, "field 'taskApplyGuide'", ViewStub.class);
        taskCenterActivity.scheduleModeGuide = Utils.findRequiredViewAsType(view, R.id.schedu_mode_guide, "field 'scheduleModeGuide'", ViewStub.class);
        taskCenterActivity.vsManagerBoardGuide = Utils.findRequiredViewAsType(view, R.id.vs_manager_board_guide, "field 'vsManagerBoardGuide'", ViewStub.class);
        View checkToManagerMapView = Utils.findRequiredView(view, R.id.iv_check_to_manager_map, "field 'ivCheckToManagerMap' and method 'checkToManagerMap'");
        taskCenterActivity.ivCheckToManagerMap = Utils.castView(checkToManagerMapView, R.id.iv_check_to_manager_map, "field 'ivCheckToManagerMap'", ImageView.class);
        this.checkToManagerMapView = checkToManagerMapView;
        checkToManagerMapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48897);
                taskCenterActivity.checkToManagerMap();
                AppMethodBeat.o(48897);
            }
        });
        View checkToManagerDataView = Utils.findRequiredView(view, R.id.iv_check_to_manager_data, "field 'ivCheckToManagerData' and method 'checkToManagerData'");
        taskCenterActivity.ivCheckToManagerData = Utils.castView(checkToManagerDataView, R.id.iv_check_to_manager_data, "field 'ivCheckToManagerData'", ImageView.class);
        this.checkToManagerDataView = checkToManagerDataView;
        checkToManagerDataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48898);
                taskCenterActivity.checkToManagerData();
                AppMethodBeat.o(48898);
            }
        });
        // Display-only views such as the counter, seek bar and map view are bound by
        // findRequiredViewAsType, which combines lookup and class check and fails in the same way.
        taskCenterActivity.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
        taskCenterActivity.layoutItemPosition = Utils.findRequiredViewAsType(view, R.id.layout_item_position, "field 'layoutItemPosition'", FrameLayout.class);
        taskCenterActivity.ivItemDelete = Utils.findRequiredViewAsType(view, R.id.iv_item_delete, "field 'ivItemDelete'", ImageView.class);
        taskCenterActivity.lastRideView = Utils.findRequiredViewAsType(view, R.id.last_ride_view, "field 'lastRideView'", TopSmllMapView.class);
        taskCenterActivity.seekPosition = Utils.findRequiredViewAsType(view, R.id.seek_position, "field 'seekPosition'", BubbleSeekBar.class);
        // From here through tv_position_detail, and again for tv_item_detail, iv_plus and
        // iv_minus, each listener calls the same controlPoints handler with the clicked view; that
        // one method serves eleven controls and receives whichever view was clicked.
        View controlPointsView = Utils.findRequiredView(view, R.id.tv_control_points, "field 'tvControlPoints' and method 'controlPoints'");
        taskCenterActivity.tvControlPoints = Utils.castView(controlPointsView, R.id.tv_control_points, "field 'tvControlPoints'", TextView.class);
        this.controlPointsView = controlPointsView;
        controlPointsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48899);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48899);
            }
        });
        View nearParksView = Utils.findRequiredView(view, R.id.tv_near_parks, "field 'tvNearParks' and method 'controlPoints'");
        taskCenterActivity.tvNearParks = Utils.castView(nearParksView, R.id.tv_near_parks, "field 'tvNearParks'", TextView.class);
        this.nearParksView = nearParksView;
        nearParksView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48900);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48900);
            }
        });
        View againPosView = Utils.findRequiredView(view, R.id.tv_again_pos, "field 'tvAgainLocation' and method 'controlPoints'");
        taskCenterActivity.tvAgainLocation = Utils.castView(againPosView, R.id.tv_again_pos, "field 'tvAgainLocation'", TextView.class);
        this.againPosView = againPosView;
        againPosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48901);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48901);
            }
        });
        // Bound to ivRing but checked as TextView, so the layout element must be a TextView or a
        // subclass for the cast to pass.
        View ringBellView = Utils.findRequiredView(view, R.id.tv_ring_bell, "field 'ivRing' and method 'controlPoints'");
        taskCenterActivity.ivRing = Utils.castView(ringBellView, R.id.tv_ring_bell, "field 'ivRing'", TextView.class);
        this.ringBellView = ringBellView;
        ringBellView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48885);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48885);
            }
        });
        View codeTagView = Utils.findRequiredView(view, R.id.tv_code_tag, "field 'tvCodeTag' and method 'controlPoints'");
        taskCenterActivity.tvCodeTag = Utils.castView(codeTagView, R.id.tv_code_tag, "field 'tvCodeTag'", TextView.class);
        this.codeTagView = codeTagView;
        codeTagView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48886);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48886);
            }
        });
        View refreshPosView = Utils.findRequiredView(view, R.id.iv_refresh_pos, "field 'ivRefresh' and method 'controlPoints'");
        taskCenterActivity.ivRefresh = Utils.castView(refreshPosView, R.id.iv_refresh_pos, "field 'ivRefresh'", ImageView.class);
        this.refreshPosView = refreshPosView;
        refreshPosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48887);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48887);
            }
        });
        View currentPosView = Utils.findRequiredView(view, R.id.iv_current_pos, "field 'ivCurrentPos' and method 'controlPoints'");
        taskCenterActivity.ivCurrentPos = Utils.castView(currentPosView, R.id.iv_current_pos, "field 'ivCurrentPos'", ImageView.class);
        this.currentPosView = currentPosView;
        currentPosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48888);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48888);
            }
        });
        View positionDetailView = Utils.findRequiredView(view, R.id.tv_position_detail, "field 'tvFindBike' and method 'controlPoints'");
        taskCenterActivity.tvFindBike = Utils.castView(positionDetailView, R.id.tv_position_detail, "field 'tvFindBike'", TextView.class);
        this.positionDetailView = positionDetailView;
        positionDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48889);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48889);
            }
        });
        taskCenterActivity.mStationViewStub = Utils.findRequiredViewAsType(view, R.id.viewstub_station, "field 'mStationViewStub'", ViewStub.class);
        taskCenterActivity.layoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'layoutBottom'", FrameLayout.class);
        // The back, item-detail, plus and minus views get no activity field; this binding holds
        // them only so unbind() can detach their listeners.
        View backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onBackClick'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48890);
                taskCenterActivity.onBackClick();
                AppMethodBeat.o(48890);
            }
        });
        View itemDetailView = Utils.findRequiredView(view, R.id.tv_item_detail, "method 'controlPoints'");
        this.itemDetailView = itemDetailView;
        itemDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48891);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48891);
            }
        });
        View plusView = Utils.findRequiredView(view, R.id.iv_plus, "method 'controlPoints'");
        this.plusView = plusView;
        plusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48892);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48892);
            }
        });
        View minusView = Utils.findRequiredView(view, R.id.iv_minus, "method 'controlPoints'");
        this.minusView = minusView;
        minusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48893);
                taskCenterActivity.controlPoints(view2);
                AppMethodBeat.o(48893);
            }
        });
        // Closes the trace span opened at the start of this constructor; if a lookup throws
        // earlier, this marker is not reached.
        AppMethodBeat.o(48903);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(48904);
        TaskCenterActivity taskCenterActivity = this.target;
        // A second call finds target null and throws; the exit marker is recorded before the throw
        // so the trace span stays paired.
        if (taskCenterActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(48904);
            throw illegalStateException;
        }
        // Cleared first, so any later call fails fast while the remaining steps still run this
        // time.
        this.target = null;
        // Nulling the activity's fields drops its references to the views, so a released view
        // hierarchy is not kept reachable through them.
        taskCenterActivity.mMyTaskTab = null;
        taskCenterActivity.mTaskManageTab = null;
        taskCenterActivity.ivMapTask = null;
        taskCenterActivity.ivTaskList = null;
        taskCenterActivity.vsGuide = null;
        taskCenterActivity.taskApplyGuide = null;
        taskCenterActivity.scheduleModeGuide = null;
        taskCenterActivity.vsManagerBoardGuide = null;
        taskCenterActivity.ivCheckToManagerMap = null;
        taskCenterActivity.ivCheckToManagerData = null;
        taskCenterActivity.tvNumber = null;
        taskCenterActivity.layoutItemPosition = null;
        taskCenterActivity.ivItemDelete = null;
        taskCenterActivity.lastRideView = null;
        taskCenterActivity.seekPosition = null;
        taskCenterActivity.tvControlPoints = null;
        taskCenterActivity.tvNearParks = null;
        taskCenterActivity.tvAgainLocation = null;
        taskCenterActivity.ivRing = null;
        taskCenterActivity.tvCodeTag = null;
        taskCenterActivity.ivRefresh = null;
        taskCenterActivity.ivCurrentPos = null;
        taskCenterActivity.tvFindBike = null;
        taskCenterActivity.mStationViewStub = null;
        taskCenterActivity.layoutBottom = null;
        // Removing each listener releases the anonymous listener that captured the activity; the
        // stored view is nulled only afterwards because it is needed for this call.
        this.myTaskTabView.setOnClickListener(null);
        this.myTaskTabView = null;
        this.taskManageTabView.setOnClickListener(null);
        this.taskManageTabView = null;
        this.mapTaskView.setOnClickListener(null);
        this.mapTaskView = null;
        this.taskListView.setOnClickListener(null);
        this.taskListView = null;
        this.checkToManagerMapView.setOnClickListener(null);
        this.checkToManagerMapView = null;
        this.checkToManagerDataView.setOnClickListener(null);
        this.checkToManagerDataView = null;
        this.controlPointsView.setOnClickListener(null);
        this.controlPointsView = null;
        this.nearParksView.setOnClickListener(null);
        this.nearParksView = null;
        this.againPosView.setOnClickListener(null);
        this.againPosView = null;
        this.ringBellView.setOnClickListener(null);
        this.ringBellView = null;
        this.codeTagView.setOnClickListener(null);
        this.codeTagView = null;
        this.refreshPosView.setOnClickListener(null);
        this.refreshPosView = null;
        this.currentPosView.setOnClickListener(null);
        this.currentPosView = null;
        this.positionDetailView.setOnClickListener(null);
        this.positionDetailView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.itemDetailView.setOnClickListener(null);
        this.itemDetailView = null;
        this.plusView.setOnClickListener(null);
        this.plusView = null;
        this.minusView.setOnClickListener(null);
        this.minusView = null;
        AppMethodBeat.o(48904);
    }
}
