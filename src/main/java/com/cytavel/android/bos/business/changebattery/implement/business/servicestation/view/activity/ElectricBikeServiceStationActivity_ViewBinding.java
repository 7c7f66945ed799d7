/*
 * Binds views of an electric-bike service-station screen to fields of
 * ElectricBikeServiceStationActivity, and wires five clickable views to its handler methods. It
 * uses ButterKnife Utils lookups, which throw if a required id is missing or has the wrong type.
 * The two-argument constructor does every lookup against a source view, and the one-argument
 * constructor passes the activity's window decor view as that source. unbind is called once after
 * construction: it clears the activity's fields, detaches the listeners and drops the retained
 * views, and a second call throws. AppMethodBeat i/o pairs mark method entry and exit for Matrix
 * tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.EBikeParkPointTagView;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.widget.BikeLineChartView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeServiceStationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it doubles as the flag that unbind checks to detect a second call.
     */
    private ElectricBikeServiceStationActivity target;
    /**
     * Kept only so unbind can remove the click listener; the activity field holds the same view
     * cast to LinearLayout.
     */
    private View viewAllBikeListTab;
    private View viewLackElectricityBikeListTab;
    private View viewIdleBikeListTab;
    private View viewFaultBikeListTab;
    /**
     * The history view has no activity field, so this reference is the only way unbind can reach
     * it to detach its listener.
     */
    private View historyView;

    /**
     * Searches the whole window from the decor view, so the activity's content view must already
     * be set or the required lookups throw.
     */
    @UiThread
    public ElectricBikeServiceStationActivity_ViewBinding(ElectricBikeServiceStationActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(107517);
        AppMethodBeat.o(107517);
    }

    @UiThread
    public ElectricBikeServiceStationActivity_ViewBinding(final ElectricBikeServiceStationActivity target, View source) {
        AppMethodBeat.i(107518);
        this.target = target;
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.principalTv = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'principalTv'", TextView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
        // The description names both the field and the method, so a failed lookup's exception
        // message says what depended on this id; the view is found once and then cast, so the
        // field and the listener host are the same object.
        View tabView = Utils.findRequiredView(source, R.id.ll_bike_list_tab_all, "field 'allBikeListTab' and method 'lookAllBikeList'");
        target.allBikeListTab = Utils.castView(tabView, R.id.ll_bike_list_tab_all, "field 'allBikeListTab'", LinearLayout.class);
        this.viewAllBikeListTab = tabView;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // reset on the main thread, so a quick double tap calls lookAllBikeList once.
        tabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(107512);
                target.lookAllBikeList();
                AppMethodBeat.o(107512);
            }
        });
        // tabView is reused for each tab; earlier listeners call methods on target and never read
        // tabView, so reassigning it leaves them unchanged.
        tabView = Utils.findRequiredView(source, R.id.ll_bike_list_tab_lack_electricity, "field 'lackElectricityBikeListTab' and method 'lookLackElectricityBikeList'");
        target.lackElectricityBikeListTab = Utils.castView(tabView, R.id.ll_bike_list_tab_lack_electricity, "field 'lackElectricityBikeListTab'", LinearLayout.class);
        this.viewLackElectricityBikeListTab = tabView;
        tabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(107513);
                target.lookLackElectricityBikeList();
                AppMethodBeat.o(107513);
            }
        });
        tabView = Utils.findRequiredView(source, R.id.ll_bike_list_tab_idle, "field 'idleBikeListTab' and method 'lookIdleBikeList'");
        target.idleBikeListTab = Utils.castView(tabView, R.id.ll_bike_list_tab_idle, "field 'idleBikeListTab'", LinearLayout.class);
        this.viewIdleBikeListTab = tabView;
        tabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(107514);
                target.lookIdleBikeList();
                AppMethodBeat.o(107514);
            }
        });
        tabView = Utils.findRequiredView(source, R.id.ll_bike_list_tab_fault, "field 'faultBikeListTab' and method 'lookFaultBikeList'");
        target.faultBikeListTab = Utils.castView(tabView, R.id.ll_bike_list_tab_fault, "field 'faultBikeListTab'", LinearLayout.class);
        this.viewFaultBikeListTab = tabView;
        tabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(107515);
                target.lookFaultBikeList();
                AppMethodBeat.o(107515);
            }
        });
        target.allBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_all_bike_count, "field 'allBikeCountTv'", TextView.class);
        target.eppTagView = Utils.findRequiredViewAsType(source, R.id.epp_tagView, "field 'eppTagView'", EBikeParkPointTagView.class);
        target.lackElectricityBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_lack_electricity_bike_count, "field 'lackElectricityBikeCountTv'", TextView.class);
        target.idleBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_idle_bike_count, "field 'idleBikeCountTv'", TextView.class);
        target.faultBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fault_bike_count, "field 'faultBikeCountTv'", TextView.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRecyclerView'", RecyclerView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_View, "field 'progressView'", ProgressBar.class);
        target.tabChart = Utils.findRequiredViewAsType(source, R.id.tab_chart, "field 'tabChart'", RadioGroup.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_bike, "field 'chartView'", BikeLineChartView.class);
        // source is reassigned to the history view, so any lookup that needs the root view must
        // come before this line.
        source = Utils.findRequiredView(source, R.id.tv_history, "method 'goParkPointHistorypage'");
        this.historyView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(107516);
                target.goParkPointHistorypage();
                AppMethodBeat.o(107516);
            }
        });
        AppMethodBeat.o(107518);
    }

    /**
     * Must run on a bound instance; afterwards the activity must not read the cleared view fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(107519);
        ElectricBikeServiceStationActivity target = this.target;
        // A second unbind throws instead of doing nothing; the exit mark is recorded before the
        // throw so the trace stays paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(107519);
            throw exception;
        }
        this.target = null;
        // Clearing the activity's fields means the activity no longer references the bound views
        // after unbinding.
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
        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners hold target and would otherwise stay attached to the views.
        this.viewAllBikeListTab.setOnClickListener(null);
        this.viewAllBikeListTab = null;
        this.viewLackElectricityBikeListTab.setOnClickListener(null);
        this.viewLackElectricityBikeListTab = null;
        this.viewIdleBikeListTab.setOnClickListener(null);
        this.viewIdleBikeListTab = null;
        this.viewFaultBikeListTab.setOnClickListener(null);
        this.viewFaultBikeListTab = null;
        this.historyView.setOnClickListener(null);
        this.historyView = null;
        AppMethodBeat.o(107519);
    }
}
