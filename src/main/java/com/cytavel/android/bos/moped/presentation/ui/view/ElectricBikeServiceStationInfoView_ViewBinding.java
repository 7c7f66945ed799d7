/*
 * Connects the child views of an ElectricBikeServiceStationInfoView to its package-visible fields
 * and later clears them. The two-argument constructor looks up each view inside source by resource
 * id with Butter Knife's Utils.findRequiredViewAsType. That call throws when a view is missing or
 * has the wrong type, and the quoted field name goes into the error message. The one-argument form
 * searches the target view itself. unbind releases the target and nulls every field. Each method
 * body opens with AppMethodBeat.i and closes with AppMethodBeat.o, using the same number, and the
 * throwing path in unbind also calls o first so the pair stays matched.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeServiceStationInfoView_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; a null value means the bindings were already
     * cleared.
     */
    private ElectricBikeServiceStationInfoView target;

    @UiThread
    public ElectricBikeServiceStationInfoView_ViewBinding(ElectricBikeServiceStationInfoView view) {
        // The view is both the object whose fields are filled and the root searched for children,
        // which fits a view that inflates its own layout.
        this(view, view);
    }

    @UiThread
    public ElectricBikeServiceStationInfoView_ViewBinding(ElectricBikeServiceStationInfoView target, View source) {
        AppMethodBeat.i(54132);
        this.target = target;
        // Lookups run in this order, so if one throws, the fields before it are already assigned
        // and the ones after it are left untouched.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
        target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'stationNameTv'", TextView.class);
        target.ownerTv = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'ownerTv'", TextView.class);
        target.navigationBtn = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'navigationBtn'", TextView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
        target.stationAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'stationAddressTv'", TextView.class);
        target.faultBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fault_bike_count, "field 'faultBikeCountTv'", TextView.class);
        target.powerShortageBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_power_shortage_bike_count, "field 'powerShortageBikeCountTv'", TextView.class);
        target.availableSumTv = Utils.findRequiredViewAsType(source, R.id.tv_available_sum, "field 'availableSumTv'", TextView.class);
        target.dockedSumTv = Utils.findRequiredViewAsType(source, R.id.tv_docked_sum, "field 'dockedSumTv'", TextView.class);
        target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", RelativeLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark_desc, "field 'tvRemark'", TextView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.addRemarkLayout = Utils.findRequiredViewAsType(source, R.id.add_remark_layout, "field 'addRemarkLayout'", RelativeLayout.class);
        target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_remark, "field 'tvAddRemark'", TextView.class);
        target.tvRemarkTime = Utils.findRequiredViewAsType(source, R.id.tv_remark_time, "field 'tvRemarkTime'", TextView.class);
        // EBikeParkPointTagView is looked up and type-checked like the platform widgets; a view of
        // another class under this id fails here.
        target.eppTagView = Utils.findRequiredViewAsType(source, R.id.epp_tagView, "field 'eppTagView'", EBikeParkPointTagView.class);
        target.mScheduleLayout = Utils.findRequiredViewAsType(source, R.id.schedule_layout, "field 'mScheduleLayout'", RelativeLayout.class);
        AppMethodBeat.o(54132);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54133);
        ElectricBikeServiceStationInfoView target = this.target;
        // A second unbind finds target null and throws instead of nulling fields on an object it
        // no longer holds.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(54133);
            throw illegalStateException;
        }
        // Clearing the reference first is what makes any later unbind reach the exception above.
        this.target = null;
        // From here on, target holds no references to these views, and its code must not use them
        // after unbind.
        target.contentLayout = null;
        target.stationNameTv = null;
        target.ownerTv = null;
        target.navigationBtn = null;
        target.imageBatchView = null;
        target.stationAddressTv = null;
        target.faultBikeCountTv = null;
        target.powerShortageBikeCountTv = null;
        target.availableSumTv = null;
        target.dockedSumTv = null;
        target.remarkLayout = null;
        target.tvRemark = null;
        target.tvUpdate = null;
        target.addRemarkLayout = null;
        target.tvAddRemark = null;
        target.tvRemarkTime = null;
        target.eppTagView = null;
        target.mScheduleLayout = null;
        AppMethodBeat.o(54133);
    }
}
