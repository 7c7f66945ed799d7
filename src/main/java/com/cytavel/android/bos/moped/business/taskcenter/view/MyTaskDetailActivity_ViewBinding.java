/*
 * Binds the task-detail activity's layout views into the activity's fields and wires four click
 * handlers, using ButterKnife's `Utils` lookup helpers. The constructor searches the source view
 * for each id, casts the result to the field's type and assigns it to the target. Four views also
 * get a `DebouncingOnClickListener` that forwards to a method on the target. `unbind()` reverses
 * this by nulling the fields and removing the listeners, and it refuses a second call. Every
 * method body is bracketed by paired `AppMethodBeat.i`/`AppMethodBeat.o` calls with the same
 * number, which mark entry and exit for Matrix method tracing.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikedetail.widget.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MyTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by `unbind()`; a non-null value is what marks this
     * binding as still active.
     */
    private MyTaskDetailActivity target;
    /**
     * The four clickable views are kept here only so that `unbind()` can detach their listeners
     * later.
     */
    private View transpondView;
    private View findBikeView;
    private View feedBackView;
    private View detailView;

    @UiThread
    public MyTaskDetailActivity_ViewBinding(MyTaskDetailActivity activity) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's window. Because the call delegates first, the trace pair below runs
        // only after all binding has finished.
        this(activity, activity.getWindow().getDecorView());
        AppMethodBeat.i(48725);
        AppMethodBeat.o(48725);
    }

    @UiThread
    public MyTaskDetailActivity_ViewBinding(final MyTaskDetailActivity target, View source) {
        AppMethodBeat.i(48726);
        this.target = target;
        // `findRequiredViewAsType` throws if the id is absent or the view has the wrong type; the
        // quoted description names the field in that error message.
        target.mTvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_process, "field 'mTvTaskStatus'", TextView.class);
        target.mTvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'mTvTaskTime'", TextView.class);
        target.mTvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'mTvTaskType'", TextView.class);
        target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvScanTime = Utils.findRequiredViewAsType(source, R.id.tv_user_scan_time, "field 'mTvScanTime'", TextView.class);
        target.mTvScanLocation = Utils.findRequiredViewAsType(source, R.id.tv_user_scan_location, "field 'mTvScanLocation'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAbortTime = Utils.findRequiredViewAsType(source, R.id.tv_abort_time, "field 'mTvAbortTime'", TextView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
        target.mTvFindBikeResult = Utils.findRequiredViewAsType(source, R.id.tv_find_bike_result, "field 'mTvFindBikeResult'", TextView.class);
        target.mFindResultLayout = Utils.findRequiredViewAsType(source, R.id.find_result_layout, "field 'mFindResultLayout'", RelativeLayout.class);
        // The sliding panel is a custom layout class, so the id must point at that exact class or
        // the cast check fails.
        target.panelLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'panelLayout'", SlidingUpPanelLayout.class);
        target.mFindBikeLayout = Utils.findRequiredViewAsType(source, R.id.find_bike_layout, "field 'mFindBikeLayout'", RelativeLayout.class);
        target.mTvDispatchedPerson = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_person, "field 'mTvDispatchedPerson'", TextView.class);
        target.mTvDispatchedPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_person_phone, "field 'mTvDispatchedPersonPhone'", TextView.class);
        target.mTvExecutePerson = Utils.findRequiredViewAsType(source, R.id.tv_execute_person, "field 'mTvExecutePerson'", TextView.class);
        target.mTvExecutePersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_execute_person_phone, "field 'mTvExecutePersonPhone'", TextView.class);
        // The field and id names differ here; go by the id, which is `phone_layout`.
        target.mScanCodeLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mScanCodeLayout'", RelativeLayout.class);
        target.mLoseLayout = Utils.findRequiredViewAsType(source, R.id.lose_layout, "field 'mLoseLayout'", RelativeLayout.class);
        target.mTvLoseOrUnuse = Utils.findRequiredViewAsType(source, R.id.tv_lose, "field 'mTvLoseOrUnuse'", TextView.class);
        target.mTvLoseTime = Utils.findRequiredViewAsType(source, R.id.tv_lose_time, "field 'mTvLoseTime'", TextView.class);
        target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'mTagLayout'", BikeFaultTagView.class);
        target.mRvTimeLine = Utils.findRequiredViewAsType(source, R.id.rv_time_line, "field 'mRvTimeLine'", RecyclerView.class);
        // This view needs both a field and a listener, so it is looked up once and cast
        // separately. The description names both the field and the handler so a missing view is
        // reported for each.
        View view = Utils.findRequiredView(source, R.id.tv_transpond, "field 'mTvTranspond' and method 'onTranspondClick'");
        target.mTvTranspond = Utils.castView(view, R.id.tv_transpond, "field 'mTvTranspond'", TextView.class);
        transpondView = view;
        // The debouncing base class filters rapid repeat taps before `doClick` runs. The anonymous
        // class captures the final `target`, so the view holds a reference to the activity until
        // `unbind()` clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(48721);
                target.onTranspondClick();
                AppMethodBeat.o(48721);
            }
        });
        target.mTvFindBikeNotice = Utils.findRequiredViewAsType(source, R.id.tv_find_bike_notice, "field 'mTvFindBikeNotice'", TextView.class);
        // The local `view` variable is reused for each clickable view; its value is copied into a
        // dedicated field before being overwritten.
        view = Utils.findRequiredView(source, R.id.tv_find_bike, "field 'mTvFindBike' and method 'goFindBikePage'");
        target.mTvFindBike = Utils.castView(view, R.id.tv_find_bike, "field 'mTvFindBike'", TextView.class);
        findBikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(48722);
                target.goFindBikePage();
                AppMethodBeat.o(48722);
            }
        });
        target.mTvTaskId = Utils.findRequiredViewAsType(source, R.id.tv_task_id, "field 'mTvTaskId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_feed_back_exception, "field 'mTvFeedBack' and method 'onFeedBackClick'");
        target.mTvFeedBack = Utils.castView(view, R.id.tv_feed_back_exception, "field 'mTvFeedBack'", TextView.class);
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(48723);
                target.onFeedBackClick();
                AppMethodBeat.o(48723);
            }
        });
        target.mTaskSceneLayout = Utils.findRequiredViewAsType(source, R.id.task_scene_layout, "field 'mTaskSceneLayout'", LinearLayout.class);
        target.mTaskSceneName = Utils.findRequiredViewAsType(source, R.id.tv_schedule_scene_name, "field 'mTaskSceneName'", TextView.class);
        // `tv_detail` has a handler but no field, so `detailView` is the only reference to it. The
        // view is still required, and a missing id throws.
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'goBikeDetail'");
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(48724);
                target.goBikeDetail();
                AppMethodBeat.o(48724);
            }
        });
        AppMethodBeat.o(48726);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(48727);
        MyTaskDetailActivity target = this.target;
        // A second call finds `target` null and throws. The `o` call is made before the throw so
        // the trace pair stays balanced.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(48727);
            throw illegalStateException;
        }
        // Cleared before the fields are nulled, so any later call hits the guard above.
        this.target = null;
        target.mTvTaskStatus = null;
        target.mTvTaskTime = null;
        target.mTvTaskType = null;
        target.mTvBikeNo = null;
        target.mTvAddress = null;
        target.mTvScanTime = null;
        target.mTvScanLocation = null;
        target.mTvPhone = null;
        target.mTvAbortTime = null;
        target.mTvResult = null;
        target.mTvFindBikeResult = null;
        target.mFindResultLayout = null;
        target.panelLayout = null;
        target.mFindBikeLayout = null;
        target.mTvDispatchedPerson = null;
        target.mTvDispatchedPersonPhone = null;
        target.mTvExecutePerson = null;
        target.mTvExecutePersonPhone = null;
        target.mScanCodeLayout = null;
        target.mLoseLayout = null;
        target.mTvLoseOrUnuse = null;
        target.mTvLoseTime = null;
        target.mTagLayout = null;
        target.mRvTimeLine = null;
        target.mTvTranspond = null;
        target.mTvFindBikeNotice = null;
        target.mTvFindBike = null;
        target.mTvTaskId = null;
        target.mTvFeedBack = null;
        target.mTaskSceneLayout = null;
        target.mTaskSceneName = null;
        // Removing each listener drops the view's path to the captured activity; the stored view
        // reference is then nulled as well.
        this.transpondView.setOnClickListener(null);
        this.transpondView = null;
        this.findBikeView.setOnClickListener(null);
        this.findBikeView = null;
        this.feedBackView.setOnClickListener(null);
        this.feedBackView = null;
        this.detailView.setOnClickListener(null);
        this.detailView = null;
        AppMethodBeat.o(48727);
    }
}
