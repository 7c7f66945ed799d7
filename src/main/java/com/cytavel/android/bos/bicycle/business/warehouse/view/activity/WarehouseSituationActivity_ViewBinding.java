/*
 * Wires the warehouse situation activity to its layout. The constructor looks up each required
 * view by id in a root view and stores typed views in the activity's fields. It also attaches
 * debouncing click listeners that forward taps to the activity's handler methods. Each clickable
 * view is also kept here, so that unbind can detach its listener, clear the activity's fields and
 * then mark this binding as spent. A second unbind throws IllegalStateException. Each method body
 * is bracketed by a pair of AppMethodBeat.i/o trace calls that share one number.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.NoScrollViewPager;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WarehouseSituationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by the first unbind, and a null value here is
     * how a repeated unbind is detected.
     */
    private WarehouseSituationActivity target;
    /**
     * Clickable views are held only so that unbind can remove their listeners. The left image,
     * input and scan views have no matching activity field, so this binding is their only
     * reference.
     */
    private View tvTabCurrentInventoryView;
    private View tvTabIsolatedAreaInventoryView;
    private View tvGotoStockTakeHisView;
    private View leftImgView;
    private View etInputView;
    private View ivScanView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * a required id will not be found. Java requires the this(...) call to come first, so the
     * trace pair below runs only after all binding is done.
     */
    @UiThread
    public WarehouseSituationActivity_ViewBinding(WarehouseSituationActivity warehouseSituationActivity) {
        this(warehouseSituationActivity, warehouseSituationActivity.getWindow().getDecorView());
        AppMethodBeat.i(86866);
        AppMethodBeat.o(86866);
    }

    /**
     * Every lookup throws if its id is absent from the given root view. A layout missing any of
     * these views therefore fails here rather than later with a null field.
     */
    @UiThread
    public WarehouseSituationActivity_ViewBinding(final WarehouseSituationActivity warehouseSituationActivity, View view) {
        AppMethodBeat.i(86867);
        this.target = warehouseSituationActivity;
        // The description string names the field and the handler method, and it is only used in
        // the error message when the view is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_tab_current_inventory, "field 'tvTabCurrentInventory' and method 'onTvTabCurrentInventoryClicked'");
        // castView checks that the view is a TextView and throws a descriptive error otherwise.
        warehouseSituationActivity.tvTabCurrentInventory = Utils.castView(findRequiredView, R.id.tv_tab_current_inventory, "field 'tvTabCurrentInventory'", TextView.class);
        this.tvTabCurrentInventoryView = findRequiredView;
        // A DebouncingOnClickListener drops a repeat click that arrives before the previous click
        // has been processed. A double tap therefore runs the handler only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86860);
                warehouseSituationActivity.onTvTabCurrentInventoryClicked();
                AppMethodBeat.o(86860);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_tab_isolated_area_inventory, "field 'tvTabIsolatedAreaInventory' and method 'onTvTabIsolatedAreaInventoryClicked'");
        warehouseSituationActivity.tvTabIsolatedAreaInventory = Utils.castView(findRequiredView2, R.id.tv_tab_isolated_area_inventory, "field 'tvTabIsolatedAreaInventory'", TextView.class);
        this.tvTabIsolatedAreaInventoryView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86861);
                warehouseSituationActivity.onTvTabIsolatedAreaInventoryClicked();
                AppMethodBeat.o(86861);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_goto_stock_take_his, "field 'tvGotoStockTakeHis' and method 'onTvGotoStockTakeHisClicked'");
        warehouseSituationActivity.tvGotoStockTakeHis = Utils.castView(findRequiredView3, R.id.tv_goto_stock_take_his, "field 'tvGotoStockTakeHis'", TextView.class);
        this.tvGotoStockTakeHisView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86862);
                warehouseSituationActivity.onTvGotoStockTakeHisClicked();
                AppMethodBeat.o(86862);
            }
        });
        // These three views have no click handler, so no View copy is kept for unbind.
        // findRequiredViewAsType does the lookup and the type check in one call.
        warehouseSituationActivity.tpiTabs = Utils.findRequiredViewAsType(view, R.id.tpi_tabs, "field 'tpiTabs'", TabPageIndicator.class);
        warehouseSituationActivity.vpBikeParts = Utils.findRequiredViewAsType(view, R.id.vp_bike_parts, "field 'vpBikeParts'", NoScrollViewPager.class);
        warehouseSituationActivity.vpIsolatedParts = Utils.findRequiredViewAsType(view, R.id.vp_isolated_parts, "field 'vpIsolatedParts'", NoScrollViewPager.class);
        // A method-only binding: no activity field is assigned, and the view is kept only here for
        // its listener.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.left_img, "method 'onLeftImgClicked'");
        this.leftImgView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86863);
                warehouseSituationActivity.onLeftImgClicked();
                AppMethodBeat.o(86863);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.et_input, "method 'onEtInputClicked'");
        this.etInputView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86864);
                warehouseSituationActivity.onEtInputClicked();
                AppMethodBeat.o(86864);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.iv_scan, "method 'onIvScanClicked'");
        this.ivScanView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86865);
                warehouseSituationActivity.onIvScanClicked();
                AppMethodBeat.o(86865);
            }
        });
        AppMethodBeat.o(86867);
    }

    /**
     * Releases all bindings made by the constructor. It must be called at most once per instance.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86868);
        WarehouseSituationActivity warehouseSituationActivity = this.target;
        if (warehouseSituationActivity != null) {
            // Clearing target first marks the binding as spent before the fields are released.
            this.target = null;
            warehouseSituationActivity.tvTabCurrentInventory = null;
            warehouseSituationActivity.tvTabIsolatedAreaInventory = null;
            warehouseSituationActivity.tvGotoStockTakeHis = null;
            warehouseSituationActivity.tpiTabs = null;
            warehouseSituationActivity.vpBikeParts = null;
            warehouseSituationActivity.vpIsolatedParts = null;
            // Each listener is an anonymous class that captures the activity. Detaching the
            // listeners stops the views from keeping the activity reachable after unbind.
            this.tvTabCurrentInventoryView.setOnClickListener(null);
            this.tvTabCurrentInventoryView = null;
            this.tvTabIsolatedAreaInventoryView.setOnClickListener(null);
            this.tvTabIsolatedAreaInventoryView = null;
            this.tvGotoStockTakeHisView.setOnClickListener(null);
            this.tvGotoStockTakeHisView = null;
            this.leftImgView.setOnClickListener(null);
            this.leftImgView = null;
            this.etInputView.setOnClickListener(null);
            this.etInputView = null;
            this.ivScanView.setOnClickListener(null);
            this.ivScanView = null;
            AppMethodBeat.o(86868);
            return;
        }
        // Reached only on a repeated unbind, after target was already cleared. The trace exit call
        // is made before the throw so the i/o pair stays balanced.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(86868);
        throw illegalStateException;
    }
}
