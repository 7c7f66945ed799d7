/*
 * Connects ZeroPowerBikeListActivity to its inflated layout. The constructor looks up twelve views
 * into the activity's @BindView fields and attaches debounced click listeners to five more views,
 * each forwarding to doClickFunction. Lookups use findRequiredView, which throws when an id is
 * missing, so every id here must exist in the layout. unbind reverses this once: it nulls the
 * fields and detaches the listeners, and a second call throws.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ZeroPowerBikeListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private ZeroPowerBikeListActivity target;

    /**
     * The click-source views are kept so that unbind can detach their listeners.
     */
    private View layoutAreaView;

    private View layoutChooseView;

    private View tvResetView;

    private View tvSubmitView;

    private View llZeroPowerProduceTimeView;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the content view is
     * set.
     */
    @UiThread
    public ZeroPowerBikeListActivity_ViewBinding(ZeroPowerBikeListActivity target) {
        this(target, target.getWindow().getDecorView());
        // The trace pair comes after this(...) because a delegating constructor call must be the
        // first statement.
        AppMethodBeat.i(51167);
        AppMethodBeat.o(51167);
    }

    @UiThread
    public ZeroPowerBikeListActivity_ViewBinding(final ZeroPowerBikeListActivity target, View source) {
        AppMethodBeat.i(51168);
        this.target = target;

        // The quoted description appears only in the exception message if the lookup fails.
        target.tvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'tvAreaTitle'", TextView.class);
        target.tvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'tvChooseTitle'", TextView.class);
        target.rvElecBike = Utils.findRequiredViewAsType(source, R.id.rv_elec_bike, "field 'rvElecBike'", PullLoadRecyclerView.class);
        target.elvList = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'elvList'", ExpandableListView.class);
        target.rvBikeStatus = Utils.findRequiredViewAsType(source, R.id.rv_bike_status, "field 'rvBikeStatus'", RecyclerView.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
        target.bikeListLayout = Utils.findRequiredViewAsType(source, R.id.bike_list_layout, "field 'bikeListLayout'", LinearLayout.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.ivIconRange = Utils.findRequiredViewAsType(source, R.id.iv_icon_range, "field 'ivIconRange'", ImageView.class);
        target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
        target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        layoutAreaView = Utils.findRequiredView(source, R.id.layout_area, "method 'doClickFunction'");
        // DebouncingOnClickListener drops rapid repeat taps, so one tap does not run doClickFunction
        // twice.
        layoutAreaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(51162);
                target.doClickFunction(clickedView);
                AppMethodBeat.o(51162);
            }
        });

        // Same forwarding as above; doClickFunction tells the five sources apart by view id.
        layoutChooseView = Utils.findRequiredView(source, R.id.layout_choose, "method 'doClickFunction'");
        layoutChooseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(51163);
                target.doClickFunction(clickedView);
                AppMethodBeat.o(51163);
            }
        });

        tvResetView = Utils.findRequiredView(source, R.id.tv_reset, "method 'doClickFunction'");
        tvResetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(51164);
                target.doClickFunction(clickedView);
                AppMethodBeat.o(51164);
            }
        });

        tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'doClickFunction'");
        tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(51165);
                target.doClickFunction(clickedView);
                AppMethodBeat.o(51165);
            }
        });

        llZeroPowerProduceTimeView = Utils.findRequiredView(source, R.id.ll_zero_power_produce_time, "method 'doClickFunction'");
        llZeroPowerProduceTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(51166);
                target.doClickFunction(clickedView);
                AppMethodBeat.o(51166);
            }
        });
        AppMethodBeat.o(51168);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(51169);
        // Copied to a local so the field can be cleared first, which makes a later call hit the
        // check above.
        ZeroPowerBikeListActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing so that the i/o pair stays balanced.
            AppMethodBeat.o(51169);
            throw exception;
        }
        this.target = null;

        target.tvAreaTitle = null;
        target.tvChooseTitle = null;
        target.rvElecBike = null;
        target.elvList = null;
        target.rvBikeStatus = null;
        target.layoutContainer = null;
        target.bikeListLayout = null;
        target.layoutBottom = null;
        target.ivIcon = null;
        target.ivIconRange = null;
        target.ivArea = null;
        target.ivChoose = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that capture the activity.
        layoutAreaView.setOnClickListener(null);
        layoutAreaView = null;
        layoutChooseView.setOnClickListener(null);
        layoutChooseView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llZeroPowerProduceTimeView.setOnClickListener(null);
        llZeroPowerProduceTimeView = null;
        AppMethodBeat.o(51169);
    }
}
