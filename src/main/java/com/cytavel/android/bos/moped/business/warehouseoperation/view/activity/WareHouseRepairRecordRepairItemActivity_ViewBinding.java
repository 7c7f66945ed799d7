/*
 * Binds the repair-item screen's views into fields of WareHouseRepairRecordRepairItemActivity and
 * routes taps on five views to the activity's handler methods. The two-argument constructor finds
 * each view by id under a root view and stores it on the activity. For clickable views it also
 * keeps a private reference and attaches a DebouncingOnClickListener that calls the matching
 * activity method. unbind reverses all of this and may run only once per binding.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WareHouseRepairRecordRepairItemActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind sets it to null and uses that null to detect
     * a second call.
     */
    private WareHouseRepairRecordRepairItemActivity target;
    /**
     * Kept only so unbind can remove the click listener installed on this view; the next four
     * fields serve the same purpose.
     */
    private View repairItemReloadView;
    private View commitView;
    private View materialView;
    private View changeAntennaView;
    private View noProcessTypeView;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
     * content; the layout must already be set, or the required lookups throw.
     */
    @UiThread
    public WareHouseRepairRecordRepairItemActivity_ViewBinding(WareHouseRepairRecordRepairItemActivity activity) {
        this(activity, activity.getWindow().getDecorView());
        AppMethodBeat.i(50241);
        AppMethodBeat.o(50241);
    }

    @UiThread
    public WareHouseRepairRecordRepairItemActivity_ViewBinding(final WareHouseRepairRecordRepairItemActivity target, View view) {
        super();

        AppMethodBeat.i(50242);
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is missing or the view is not of the given class, so a layout mismatch fails at bind
        // time rather than as a later null.
        target.dealResultTv = Utils.findRequiredViewAsType(view, R.id.tv_deal_result, "field \'dealResultTv\'", TextView.class);
        target.repairItemTfl = Utils.findRequiredViewAsType(view, R.id.tfl_repair_item, "field \'repairItemTfl\'", TagFlowLayout.class);
        // One view backs both a field and a click handler, so it is looked up once, cast for the
        // field, and kept in repairItemReloadView for unbind; commit, material and change-antenna
        // follow the same pattern.
        View viewReload = Utils.findRequiredView(view, R.id.tv_repair_item_reload, "field \'repairItemReloadTv\' and method \'reloadRepairItems\'");
        target.repairItemReloadTv = Utils.castView(viewReload, R.id.tv_repair_item_reload, "field \'repairItemReloadTv\'", TextView.class);
        this.repairItemReloadView = viewReload;
        // The debouncing listener ignores taps that arrive before the previous click's re-enable
        // has run, so a quick double tap calls reloadRepairItems once.
        viewReload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(50236);
                target.reloadRepairItems();
                AppMethodBeat.o(50236);
            }
        });
        View viewCommit = Utils.findRequiredView(view, R.id.tv_commit, "field \'commitBtn\' and method \'commit\'");
        target.commitBtn = Utils.castView(viewCommit, R.id.tv_commit, "field \'commitBtn\'", TextView.class);
        this.commitView = viewCommit;
        viewCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(50237);
                target.commit();
                AppMethodBeat.o(50237);
            }
        });
        View viewMaterial = Utils.findRequiredView(view, R.id.tv_material, "field \'tvMaterial\' and method \'loadMaterialsPage\'");
        target.tvMaterial = Utils.castView(viewMaterial, R.id.tv_material, "field \'tvMaterial\'", TextView.class);
        this.materialView = viewMaterial;
        viewMaterial.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(50238);
                target.loadMaterialsPage();
                AppMethodBeat.o(50238);
            }
        });
        View viewChangeAntenna = Utils.findRequiredView(view, R.id.tv_change_antenna, "field \'mTvChangeAntenna\' and method \'changeAntenna\'");
        target.mTvChangeAntenna = Utils.castView(viewChangeAntenna, R.id.tv_change_antenna, "field \'mTvChangeAntenna\'", TextView.class);
        this.changeAntennaView = viewChangeAntenna;
        viewChangeAntenna.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(50239);
                target.changeAntenna();
                AppMethodBeat.o(50239);
            }
        });
        target.rvMaterials = Utils.findRequiredViewAsType(view, R.id.rv_materials, "field \'rvMaterials\'", RecyclerView.class);
        target.mAlertTypesLayout = Utils.findRequiredViewAsType(view, R.id.fault_tag_layout, "field \'mAlertTypesLayout\'", FlexboxLayout.class);
        target.mEtCustomMaint = Utils.findRequiredViewAsType(view, R.id.et_cumtom_maint, "field \'mEtCustomMaint\'", EditText.class);
        target.cbNeedMaterials = Utils.findRequiredViewAsType(view, R.id.cb_need_materials, "field \'cbNeedMaterials\'", CheckBox.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.repairFittingTitle = Utils.findRequiredView(view, R.id.repair_fitting_title, "field \'repairFittingTitle\'");
        // Bound only for its click; the activity gets no field for it, which is why unbind nulls
        // none.
        View viewNoProcessType = Utils.findRequiredView(view, R.id.tv_no_process_type, "method \'clickProcessFault\'");
        this.noProcessTypeView = viewNoProcessType;
        viewNoProcessType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(50240);
                target.clickProcessFault();
                AppMethodBeat.o(50240);
            }
        });
        AppMethodBeat.o(50242);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50243);
        WareHouseRepairRecordRepairItemActivity target = this.target;
        // A second unbind finds target already null and throws; AppMethodBeat.o is called before
        // the throw so the trace entry and exit stay paired.
        if(target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(50243);
            throw exception;
        }

        // Clearing target first makes any later unbind fail fast, even if a step below throws.
        this.target = null;
        target.dealResultTv = null;
        target.repairItemTfl = null;
        target.repairItemReloadTv = null;
        target.commitBtn = null;
        target.tvMaterial = null;
        target.mTvChangeAntenna = null;
        target.rvMaterials = null;
        target.mAlertTypesLayout = null;
        target.mEtCustomMaint = null;
        target.cbNeedMaterials = null;
        target.repairFittingTitle = null;
        // Each listener is an anonymous class holding the activity, so removing it stops the views
        // from keeping the activity reachable after release.
        this.repairItemReloadView.setOnClickListener(null);
        this.repairItemReloadView = null;
        this.commitView.setOnClickListener(null);
        this.commitView = null;
        this.materialView.setOnClickListener(null);
        this.materialView = null;
        this.changeAntennaView.setOnClickListener(null);
        this.changeAntennaView = null;
        this.noProcessTypeView.setOnClickListener(null);
        this.noProcessTypeView = null;
        AppMethodBeat.o(50243);
    }
}
