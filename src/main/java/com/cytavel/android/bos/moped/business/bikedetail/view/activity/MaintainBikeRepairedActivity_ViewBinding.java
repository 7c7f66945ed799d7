/*
 * Binds the views of MaintainBikeRepairedActivity's layout into the activity's fields and sends
 * clicks on three views to activity methods. The two-argument constructor looks each view up under
 * the given root and assigns it. The one-argument constructor uses the activity window's decor
 * view as that root. The three click targets are also kept in this object's fields so that unbind
 * can detach their listeners. unbind nulls everything the constructor set and may run only once
 * per binding; a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MaintainBikeRepairedActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null once unbind has run, and that is how a repeated unbind is
     * detected.
     */
    private MaintainBikeRepairedActivity target;
    /**
     * Held only so unbind can remove the click listener the constructor installs; the other two
     * view fields follow the same rule.
     */
    private View viewMaintainItemReload;
    private View viewMaterial;
    private View viewStore;

    @UiThread
    public MaintainBikeRepairedActivity_ViewBinding(MaintainBikeRepairedActivity maintainBikeRepairedActivity) {
        // Java requires this() to be the first statement, so the trace entry below is recorded
        // only after all binding in the delegated constructor has finished.
        this(maintainBikeRepairedActivity, maintainBikeRepairedActivity.getWindow().getDecorView());
        AppMethodBeat.i(42541);
        AppMethodBeat.o(42541);
    }

    @UiThread
    public MaintainBikeRepairedActivity_ViewBinding(final MaintainBikeRepairedActivity maintainBikeRepairedActivity, View view) {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call carrying the same
        // number, marking entry and exit for Matrix method tracing; every exit path, including a
        // throw, emits the o call first.
        AppMethodBeat.i(42542);
        this.target = maintainBikeRepairedActivity;
        // findRequiredViewAsType throws IllegalStateException if the id is not under the root or
        // the view is not of the given class, and uses the quoted text to name the failing field
        // in that message.
        maintainBikeRepairedActivity.dealResultTv = Utils.findRequiredViewAsType(view, R.id.tv_maintain_deal_result, "field 'dealResultTv'", TextView.class);
        maintainBikeRepairedActivity.bikeTagTfl = Utils.findRequiredViewAsType(view, R.id.tfl_maintain_bike_tag, "field 'bikeTagTfl'", BikeFaultTagView.class);
        maintainBikeRepairedActivity.tvDescImage = Utils.findRequiredViewAsType(view, R.id.tv_desc_image, "field 'tvDescImage'", TextView.class);
        maintainBikeRepairedActivity.qrCodeImageBatchVIew = Utils.findRequiredViewAsType(view, R.id.ibiv_image, "field 'qrCodeImageBatchVIew'", ImageBatchView.class);
        maintainBikeRepairedActivity.imageBatchViewTop = Utils.findRequiredViewAsType(view, R.id.ibiv_image_top, "field 'imageBatchViewTop'", ImageBatchView.class);
        maintainBikeRepairedActivity.imageBatchViewBottom = Utils.findRequiredViewAsType(view, R.id.ibiv_image_bottom, "field 'imageBatchViewBottom'", ImageBatchView.class);
        maintainBikeRepairedActivity.maintainItemTfl = Utils.findRequiredViewAsType(view, R.id.tfl_maintain_item, "field 'maintainItemTfl'", TagFlowLayout.class);
        // This view is both a field and a click target, so it is fetched untyped once, checked as
        // a TextView by castView, and the same instance gets the listener.
        View reloadView = Utils.findRequiredView(view, R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv' and method 'reloadMaintainItem'");
        maintainBikeRepairedActivity.maintainItemReloadTv = Utils.castView(reloadView, R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv'", TextView.class);
        this.viewMaintainItemReload = reloadView;
        // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
        // it after the current one, so a quick burst of taps causes one reloadMaintainItem call.
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(42538);
                maintainBikeRepairedActivity.reloadMaintainItem();
                AppMethodBeat.o(42538);
            }
        });
        maintainBikeRepairedActivity.tvStoreTag = Utils.findRequiredViewAsType(view, R.id.tv_store_tag, "field 'tvStoreTag'", TextView.class);
        maintainBikeRepairedActivity.tvChoose = Utils.findRequiredViewAsType(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        maintainBikeRepairedActivity.tvMaterialTag = Utils.findRequiredViewAsType(view, R.id.tv_material_tag, "field 'tvMaterialTag'", TextView.class);
        maintainBikeRepairedActivity.cbNeedMaterials = Utils.findRequiredViewAsType(view, R.id.cb_need_materials, "field 'cbNeedMaterials'", CheckBox.class);
        maintainBikeRepairedActivity.rvMaterials = Utils.findRequiredViewAsType(view, R.id.rv_materials, "field 'rvMaterials'", RecyclerView.class);
        // Same pattern as the reload view: a single lookup supplies both the tvMaterial field and
        // the view that triggers loadMaterialsPage.
        View materialView = Utils.findRequiredView(view, R.id.tv_material, "field 'tvMaterial' and method 'loadMaterialsPage'");
        maintainBikeRepairedActivity.tvMaterial = Utils.castView(materialView, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        this.viewMaterial = materialView;
        materialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(42539);
                maintainBikeRepairedActivity.loadMaterialsPage();
                AppMethodBeat.o(42539);
            }
        });
        maintainBikeRepairedActivity.layoutMaterials = Utils.findRequiredViewAsType(view, R.id.layout_materials, "field 'layoutMaterials'", LinearLayout.class);
        maintainBikeRepairedActivity.noteEt = Utils.findRequiredViewAsType(view, R.id.et_maintain_note, "field 'noteEt'", CompatibleScrollEditText.class);
        maintainBikeRepairedActivity.finishBtn = Utils.findRequiredViewAsType(view, R.id.tv_finish_btn, "field 'finishBtn'", TextView.class);
        // No class is given here, so repairFittingTitle is assigned as a plain View with no type
        // check.
        maintainBikeRepairedActivity.repairFittingTitle = Utils.findRequiredView(view, R.id.repair_fitting_title, "field 'repairFittingTitle'");
        // layout_store has no activity field; only this binding holds it, and it is used just to
        // call showBottomDialog.
        View storeView = Utils.findRequiredView(view, R.id.layout_store, "method 'showBottomDialog'");
        this.viewStore = storeView;
        storeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(42540);
                maintainBikeRepairedActivity.showBottomDialog();
                AppMethodBeat.o(42540);
            }
        });
        AppMethodBeat.o(42542);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42543);
        MaintainBikeRepairedActivity maintainBikeRepairedActivity = this.target;
        // A non-null target means the bindings are still live; otherwise control falls through to
        // the exception below.
        if (maintainBikeRepairedActivity != null) {
            // Cleared before anything else, so a later unbind call takes the exception path.
            this.target = null;
            maintainBikeRepairedActivity.dealResultTv = null;
            maintainBikeRepairedActivity.bikeTagTfl = null;
            maintainBikeRepairedActivity.tvDescImage = null;
            maintainBikeRepairedActivity.qrCodeImageBatchVIew = null;
            maintainBikeRepairedActivity.imageBatchViewTop = null;
            maintainBikeRepairedActivity.imageBatchViewBottom = null;
            maintainBikeRepairedActivity.maintainItemTfl = null;
            maintainBikeRepairedActivity.maintainItemReloadTv = null;
            maintainBikeRepairedActivity.tvStoreTag = null;
            maintainBikeRepairedActivity.tvChoose = null;
            maintainBikeRepairedActivity.tvMaterialTag = null;
            maintainBikeRepairedActivity.cbNeedMaterials = null;
            maintainBikeRepairedActivity.rvMaterials = null;
            maintainBikeRepairedActivity.tvMaterial = null;
            maintainBikeRepairedActivity.layoutMaterials = null;
            maintainBikeRepairedActivity.noteEt = null;
            maintainBikeRepairedActivity.finishBtn = null;
            maintainBikeRepairedActivity.repairFittingTitle = null;
            // Removing the listeners matters because each anonymous listener captures the
            // activity; the view fields are then nulled.
            this.viewMaintainItemReload.setOnClickListener(null);
            this.viewMaintainItemReload = null;
            this.viewMaterial.setOnClickListener(null);
            this.viewMaterial = null;
            this.viewStore.setOnClickListener(null);
            this.viewStore = null;
            AppMethodBeat.o(42543);
            return;
        }
        // Reached only when unbind was already called for this binding.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(42543);
        throw illegalStateException;
    }
}
