/*
 * Connects an ElectricBikeServiceStationActivity to the views of its layout. The constructor looks
 * up each view by id under a root view and stores it in the activity's fields. It also attaches
 * click listeners that call the activity's four bike-list tab handlers and its history handler.
 * unbind undoes this by nulling the activity's fields and removing each listener. The five
 * clickable views are also kept in this object's own fields, because unbind needs them to remove
 * the listeners. Bind once and unbind once; a second unbind throws.
 */
package com.cytavel.android.bos.moped.business.servicestation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.datacenter.view.BikeLineChartView;
import com.cytavel.android.bos.moped.presentation.ui.view.EBikeParkPointTagView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeServiceStationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that the bindings
     * were already cleared.
     */
    private ElectricBikeServiceStationActivity target;
    /**
     * This field and the next four hold the clickable views only so that unbind can remove their
     * listeners; the constructor sets them and unbind nulls them.
     */
    private View allBikeListTabView;
    private View lackElectricityBikeListTabView;
    private View idleBikeListTabView;
    private View faultBikeListTabView;
    private View historyTvView;

    @UiThread
    public ElectricBikeServiceStationActivity_ViewBinding(ElectricBikeServiceStationActivity target) {
        // Uses the window's decor view as the lookup root, so the whole window is searched; the
        // content view must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(46479);
        AppMethodBeat.o(46479);
    }

    @UiThread
    public ElectricBikeServiceStationActivity_ViewBinding(final ElectricBikeServiceStationActivity target, View source) {
        super();
        AppMethodBeat.i(46480);
        this.target = target;
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.principalTv = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'principalTv'", TextView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
        // One lookup serves both the field and the click handler: the raw view is cast for the
        // field, kept in allBikeListTabView for unbind, and given the listener. The three tabs
        // that follow repeat this pattern.
        View view = Utils.findRequiredView(source, R.id.ll_bike_list_tab_all, "field 'allBikeListTab' and method 'lookAllBikeList'");
        target.allBikeListTab = Utils.castView(view, R.id.ll_bike_list_tab_all, "field 'allBikeListTab'", LinearLayout.class);
        this.allBikeListTabView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(46474);
                // The listener calls through the captured target parameter, not this.target, so it
                // still reaches the activity after unbind clears that field; this is why unbind
                // must also remove the listeners.
                target.lookAllBikeList();
                AppMethodBeat.o(46474);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bike_list_tab_lack_electricity, "field \'lackElectricityBikeListTab\' and method \'lookLackElectricityBikeList\'");
        target.lackElectricityBikeListTab = Utils.castView(view, R.id.ll_bike_list_tab_lack_electricity, "field \'lackElectricityBikeListTab\'", LinearLayout.class);
        this.lackElectricityBikeListTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(46475);
                target.lookLackElectricityBikeList();
                AppMethodBeat.o(46475);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bike_list_tab_idle, "field \'idleBikeListTab\' and method \'lookIdleBikeList\'");
        target.idleBikeListTab = Utils.castView(view, R.id.ll_bike_list_tab_idle, "field \'idleBikeListTab\'", LinearLayout.class);
        this.idleBikeListTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(46476);
                target.lookIdleBikeList();
                AppMethodBeat.o(46476);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bike_list_tab_fault, "field \'faultBikeListTab\' and method \'lookFaultBikeList\'");
        target.faultBikeListTab = Utils.castView(view, R.id.ll_bike_list_tab_fault, "field \'faultBikeListTab\'", LinearLayout.class);
        this.faultBikeListTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(46477);
                target.lookFaultBikeList();
                AppMethodBeat.o(46477);
            }
        });
        target.allBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_all_bike_count, "field \'allBikeCountTv\'", TextView.class);
        target.eppTagView = Utils.findRequiredViewAsType(source, R.id.epp_tagView, "field \'eppTagView\'", EBikeParkPointTagView.class);
        target.lackElectricityBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_lack_electricity_bike_count, "field \'lackElectricityBikeCountTv\'", TextView.class);
        target.idleBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_idle_bike_count, "field \'idleBikeCountTv\'", TextView.class);
        target.faultBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fault_bike_count, "field \'faultBikeCountTv\'", TextView.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field \'listRecyclerView\'", RecyclerView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_View, "field \'progressView\'", ProgressBar.class);
        target.tabChart = Utils.findRequiredViewAsType(source, R.id.tab_chart, "field \'tabChart\'", RadioGroup.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_bike, "field \'chartView\'", BikeLineChartView.class);
        // The history view has no activity field, only a handler, so it is kept only in
        // historyTvView and never cast.
        view = Utils.findRequiredView(source, R.id.tv_history, "method \'goParkPointHistorypage\'");
        this.historyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(46478);
                target.goParkPointHistorypage();
                AppMethodBeat.o(46478);
            }
        });
        AppMethodBeat.o(46480);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(46481);
        ElectricBikeServiceStationActivity target = this.target;
        if(target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit call runs before the throw, so the entry call at the top of the
            // method is paired on this path too.
            AppMethodBeat.o(46481);
            throw exception;
        }

        this.target = null;
        // Nulling the activity's view fields releases its references to the bound views.
        target.addressTv = null;
        target.principalTv = null;
        target.imageBatchView = null;
        target.allBikeListTab = null;
        target.lackElectricityBikeListTab = null;
        target.idleBikeListTab = null;
        target.faultBikeListTab = null;
        target.allBikeCountTv = null;
        target.eppTagView = null;
        target.lackElectricityBikeCountTv = null;
        target.idleBikeCountTv = null;
        target.faultBikeCountTv = null;
        target.listRecyclerView = null;
        target.progressView = null;
        target.tabChart = null;
        target.chartView = null;
        // Each listener holds the activity through its captured target, so removing it drops the
        // reference from the view to the activity.
        this.allBikeListTabView.setOnClickListener(null);
        this.allBikeListTabView = null;
        this.lackElectricityBikeListTabView.setOnClickListener(null);
        this.lackElectricityBikeListTabView = null;
        this.idleBikeListTabView.setOnClickListener(null);
        this.idleBikeListTabView = null;
        this.faultBikeListTabView.setOnClickListener(null);
        this.faultBikeListTabView = null;
        this.historyTvView.setOnClickListener(null);
        this.historyTvView = null;
        AppMethodBeat.o(46481);
    }
}
