/*
 * Wires the views of MaintainBikeRepairedActivity's layout into the activity's fields and attaches
 * click handlers, in the form ButterKnife's view binding uses. The constructor looks up each view
 * in the source hierarchy by id, casts it to the field's type and stores it on the target. Three
 * of the views also get debounced click listeners, which call reloadMaintainItem,
 * loadMaterialsPage and showBottomDialog on the target. Those three clickable views are kept in
 * fields so that unbind can detach their listeners later. unbind may run once; after it, every
 * field this binding set on the target is null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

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

import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MaintainBikeRepairedActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MaintainBikeRepairedActivity target;
  /**
   * This and the next two fields are kept only so unbind can clear the listeners set in the
   * constructor, after the activity's own fields are gone.
   */
  private View maintainItemReloadView;
  private View materialView;
  private View storeView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from source or the view has
   * the wrong type, and the quoted description string names the field or method in that error.
   */
  @UiThread
  public MaintainBikeRepairedActivity_ViewBinding(MaintainBikeRepairedActivity target, View source) {
    AppMethodBeat.i(105296);
    this.target = target;

    View view;
    target.dealResultTv = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_maintain_deal_result, "field 'dealResultTv'", TextView.class);
    target.bikeTagTfl = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tfl_maintain_bike_tag, "field 'bikeTagTfl'", TagFlowLayout.class);
    target.tvDescImage = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_desc_image, "field 'tvDescImage'", TextView.class);
    target.qrCodeImageBatchVIew = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.ibiv_image, "field 'qrCodeImageBatchVIew'", ImageBatchView.class);
    target.imageBatchViewTop = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.ibiv_image_top, "field 'imageBatchViewTop'", ImageBatchView.class);
    target.imageBatchViewBottom = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.ibiv_image_bottom, "field 'imageBatchViewBottom'", ImageBatchView.class);
    target.maintainItemTfl = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tfl_maintain_item, "field 'maintainItemTfl'", TagFlowLayout.class);
    // A view with both a field and a click method is found untyped first, so one reference can be
    // cast for the field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv' and method 'reloadMaintainItem'");
    target.maintainItemReloadTv = Utils.castView(view, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv'", TextView.class);
    maintainItemReloadView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls
    // reloadMaintainItem once; doClick is the hook it calls in place of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        AppMethodBeat.i(105293);
        target.reloadMaintainItem();
        AppMethodBeat.o(105293);
      }
    });
    target.tvStoreTag = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_store_tag, "field 'tvStoreTag'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.tvMaterialTag = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_material_tag, "field 'tvMaterialTag'", TextView.class);
    target.cbNeedMaterials = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.cb_need_materials, "field 'cbNeedMaterials'", CheckBox.class);
    target.rvMaterials = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.rv_materials, "field 'rvMaterials'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_material, "field 'tvMaterial' and method 'loadMaterialsPage'");
    target.tvMaterial = Utils.castView(view, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_material, "field 'tvMaterial'", TextView.class);
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        AppMethodBeat.i(105294);
        target.loadMaterialsPage();
        AppMethodBeat.o(105294);
      }
    });
    target.layoutMaterials = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.layout_materials, "field 'layoutMaterials'", LinearLayout.class);
    target.noteEt = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.et_maintain_note, "field 'noteEt'", CompatibleScrollEditText.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_finish_btn, "field 'finishBtn'", TextView.class);
    // layout_store is bound only for its click method, so nothing is assigned on the target;
    // storeView is the only reference to it.
    view = Utils.findRequiredView(source, com.cytavel.android.bos.business.changebattery.implement.R.id.layout_store, "method 'showBottomDialog'");
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        AppMethodBeat.i(105295);
        target.showBottomDialog();
        AppMethodBeat.o(105295);
      }
    });
    AppMethodBeat.o(105296);
  }

  /**
   * Releases the activity's view references and detaches the three listeners, so the views no
   * longer hold anonymous listeners that reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(105297);
    MaintainBikeRepairedActivity target = this.target;
    // A null target means unbind already ran; the trace exit marker is recorded before throwing,
    // so each AppMethodBeat.i still has its matching o.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(105297);
      throw localIllegalStateException;
    }
    // Clearing this first makes any later unbind call fail at the check above, even before the
    // fields below are nulled.
    this.target = null;

    target.dealResultTv = null;
    target.bikeTagTfl = null;
    target.tvDescImage = null;
    target.qrCodeImageBatchVIew = null;
    target.imageBatchViewTop = null;
    target.imageBatchViewBottom = null;
    target.maintainItemTfl = null;
    target.maintainItemReloadTv = null;
    target.tvStoreTag = null;
    target.tvChoose = null;
    target.tvMaterialTag = null;
    target.cbNeedMaterials = null;
    target.rvMaterials = null;
    target.tvMaterial = null;
    target.layoutMaterials = null;
    target.noteEt = null;
    target.finishBtn = null;

    // Each listener is removed before its reference is dropped, because after the null the view
    // could no longer be reached to remove it.
    maintainItemReloadView.setOnClickListener(null);
    maintainItemReloadView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    AppMethodBeat.o(105297);
  }
}
