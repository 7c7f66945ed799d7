/*
 * Wires the inspection-record screen's views and click handlers into an InspectRecordActivity, and
 * later tears them down. The constructor looks up each view under the given root by resource id,
 * casts it, and stores it into the activity's fields. Five of those views also get a debouncing
 * click listener that forwards to an activity method. Those clickable views are kept here too, so
 * unbind can detach their listeners. unbind may run only once: it clears the held activity first,
 * then nulls every bound field and removes the listeners.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.inspectrecord.InspectSiteDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InspectRecordActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind. Null afterwards, which is what marks the binding as
     * already cleared.
     */
    private InspectRecordActivity activity;
    /**
     * This and the next four views are kept only so unbind can remove the click listeners attached
     * in the constructor.
     */
    private View goBackView;
    private View personalLocusView;
    private View topDateView;
    private View addRecordView;
    private View siteManageView;

    @UiThread
    public InspectRecordActivity_ViewBinding(final InspectRecordActivity target, View view) {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method for Matrix method tracing. Every
        // exit path, including a throw, must call o with the same id its i used.
        AppMethodBeat.i(94383);
        this.activity = target;
        // Each required lookup throws an exception naming the quoted field if the id is absent
        // under view or the view has a different type. A layout change that drops or retypes one
        // of these views therefore fails here, during construction, rather than later on use.
        target.supLay = Utils.findRequiredViewAsType(view, R.id.sup_lay, "field 'supLay'", SlidingUpPanelLayout.class);
        target.mAmapView = Utils.findRequiredViewAsType(view, R.id.amap_view, "field 'mAmapView'", TextureMapView.class);
        target.mMapLayout = Utils.findRequiredViewAsType(view, R.id.map_layout, "field 'mMapLayout'", RelativeLayout.class);
        target.mRvRecordList = Utils.findRequiredViewAsType(view, R.id.rv_record_list, "field 'mRvRecordList'", RecyclerView.class);
        target.mDragView = Utils.findRequiredViewAsType(view, R.id.dragView, "field 'mDragView'", LinearLayout.class);
        target.topBarLay = Utils.findRequiredViewAsType(view, R.id.top_bar_lay, "field 'topBarLay'", RelativeLayout.class);
        // A click target is found once, cast into the activity field, then reused for the
        // listener, so the field and the listener always refer to the same view.
        View view2 = Utils.findRequiredView(view, R.id.go_back, "field 'goBack' and method 'goBack'");
        target.goBack = Utils.castView(view2, R.id.go_back, "field 'goBack'", ImageView.class);
        this.goBackView = view2;
        // DebouncingOnClickListener uses ButterKnife's shared debounce state to drop a click that
        // arrives before the previous debounced click is reset. A quick double tap therefore calls
        // goBack once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94378);
                target.goBack();
                AppMethodBeat.o(94378);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_personal_locus, "field 'tvPersonalLocus' and method 'gotoPersonalLocus'");
        target.tvPersonalLocus = Utils.castView(view2, R.id.tv_personal_locus, "field 'tvPersonalLocus'", TextView.class);
        this.personalLocusView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94379);
                target.gotoPersonalLocus();
                AppMethodBeat.o(94379);
            }
        });
        target.topName = Utils.findRequiredViewAsType(view, R.id.top_name, "field 'topName'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.top_date, "field 'topDate' and method 'selectDate'");
        target.topDate = Utils.castView(view2, R.id.top_date, "field 'topDate'", TextView.class);
        this.topDateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94380);
                target.selectDate();
                AppMethodBeat.o(94380);
            }
        });
        target.topJob = Utils.findRequiredViewAsType(view, R.id.top_job, "field 'topJob'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.tv_add_record, "field 'addRecord' and method 'addRecordClick'");
        target.addRecord = Utils.castView(view2, R.id.tv_add_record, "field 'addRecord'", TextView.class);
        this.addRecordView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94381);
                target.addRecordClick();
                AppMethodBeat.o(94381);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.tv_site_manage, "field 'tvSiteManage' and method 'siteManageClick'");
        target.tvSiteManage = Utils.castView(view2, R.id.tv_site_manage, "field 'tvSiteManage'", TextView.class);
        this.siteManageView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94382);
                target.siteManageClick();
                AppMethodBeat.o(94382);
            }
        });
        target.tvPunchTime = Utils.findRequiredViewAsType(view, R.id.tv_punch_time, "field 'tvPunchTime'", TextView.class);
        target.inspectRecordTopLay = Utils.findRequiredViewAsType(view, R.id.rl_inspect_record_top_lay, "field 'inspectRecordTopLay'", RelativeLayout.class);
        target.inspectSiteDetail = Utils.findRequiredViewAsType(view, R.id.inspect_site_detail, "field 'inspectSiteDetail'", InspectSiteDetailView.class);
        AppMethodBeat.o(94383);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94384);
        InspectRecordActivity target = this.activity;
        // A second unbind fails here instead of null-dereferencing the fields below. o is recorded
        // before the throw so the trace entry and exit stay paired.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94384);
            throw illegalStateException;
        }
        // Cleared before anything else, so the guard above fires on every later call.
        this.activity = null;
        target.supLay = null;
        target.mAmapView = null;
        target.mMapLayout = null;
        target.mRvRecordList = null;
        target.mDragView = null;
        target.topBarLay = null;
        target.goBack = null;
        target.tvPersonalLocus = null;
        target.topName = null;
        target.topDate = null;
        target.topJob = null;
        target.addRecord = null;
        target.emptyView = null;
        target.tvSiteManage = null;
        target.tvPunchTime = null;
        target.inspectRecordTopLay = null;
        target.inspectSiteDetail = null;
        // Removing the listeners matters as well as dropping the references. Each anonymous
        // listener captures target, so a view that outlives the activity would otherwise keep the
        // activity reachable.
        this.goBackView.setOnClickListener(null);
        this.goBackView = null;
        this.personalLocusView.setOnClickListener(null);
        this.personalLocusView = null;
        this.topDateView.setOnClickListener(null);
        this.topDateView = null;
        this.addRecordView.setOnClickListener(null);
        this.addRecordView = null;
        this.siteManageView.setOnClickListener(null);
        this.siteManageView = null;
        AppMethodBeat.o(94384);
    }
}
