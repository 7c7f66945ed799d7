/*
 * Connects a BikeHealthCheckActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches click listeners that
 * forward the more, material and commit buttons to the activity's gotoBikeDetail,
 * loadMaterialsPage and commit methods. The binding keeps the activity and the three clicked views
 * so that unbind can later clear every field and detach those listeners. Each method brackets its
 * body with AppMethodBeat.i and AppMethodBeat.o trace calls keyed by a per-method number.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BikeHealthCheckActivity_ViewBinding implements Unbinder {
  private BikeHealthCheckActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still detach their
   * listeners after those fields are set to null.
   */
  private View tvMoreClickView;

  private View tvMaterialClickView;

  private View commitClickView;

  @UiThread
  public BikeHealthCheckActivity_ViewBinding(BikeHealthCheckActivity target) {
    // Binding runs against the window's decor view, so the activity's content must already be set.
    // Because this(...) must come first, the trace pair below runs only after all binding is done.
    this(target, target.getWindow().getDecorView());

    AppMethodBeat.i(50031);
    AppMethodBeat.o(50031);
  }

  @UiThread
  public BikeHealthCheckActivity_ViewBinding(final BikeHealthCheckActivity target,
      View source) {
    AppMethodBeat.i(50032);
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the quoted text names the field in that error; a
    // view of the wrong type fails the same way.
    target.tvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'tvBikeNo'", TextView.class);
    // Looked up untyped first because the same view is needed both as a typed field and as the
    // listener host.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'gotoBikeDetail'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClickView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // does not open the detail page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(50028);
        target.gotoBikeDetail();
        AppMethodBeat.o(50028);
      }
    });
    target.userFaultType = Utils.findRequiredViewAsType(source, R.id.user_fault_type, "field 'userFaultType'", BikeFaultTagView.class);
    target.repairItemTfl = Utils.findRequiredViewAsType(source, R.id.tfl_repair_item, "field 'repairItemTfl'", TagFlowLayout.class);
    target.repairItemReloadTv = Utils.findRequiredViewAsType(source, R.id.tv_repair_item_reload, "field 'repairItemReloadTv'", TextView.class);
    target.projectLayout = Utils.findRequiredViewAsType(source, R.id.project_layout, "field 'projectLayout'", LinearLayout.class);
    target.mEtCustomMaint = Utils.findRequiredViewAsType(source, R.id.et_cumtom_maint, "field 'mEtCustomMaint'", EditText.class);
    target.customMaintainLayout = Utils.findRequiredViewAsType(source, R.id.custom_maintain_layout, "field 'customMaintainLayout'", LinearLayout.class);
    target.tvMaterialTag = Utils.findRequiredViewAsType(source, R.id.tv_material_tag, "field 'tvMaterialTag'", TextView.class);
    target.cbNeedMaterials = Utils.findRequiredViewAsType(source, R.id.cb_need_materials, "field 'cbNeedMaterials'", CheckBox.class);
    target.rvMaterials = Utils.findRequiredViewAsType(source, R.id.rv_materials, "field 'rvMaterials'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'loadMaterialsPage'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(50029);
        target.loadMaterialsPage();
        AppMethodBeat.o(50029);
      }
    });
    target.layoutMaterials = Utils.findRequiredViewAsType(source, R.id.layout_materials, "field 'layoutMaterials'", LinearLayout.class);
    target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'commitBtn' and method 'commit'");
    target.commitBtn = Utils.castView(view, R.id.tv_commit, "field 'commitBtn'", TextView.class);
    commitClickView = view;
    // Commit uses the same debouncing, which keeps a quick double tap from calling commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(50030);
        target.commit();
        AppMethodBeat.o(50030);
      }
    });
    AppMethodBeat.o(50032);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(50033);
    BikeHealthCheckActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of acting on views that
    // are gone.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The exit trace is recorded before the throw so every entry mark still has a matching exit.
      AppMethodBeat.o(50033);
      throw exception;
    }
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    // Nulling the fields lets the activity stop holding views after unbinding.
    target.tvBikeNo = null;
    target.tvMore = null;
    target.userFaultType = null;
    target.repairItemTfl = null;
    target.repairItemReloadTv = null;
    target.projectLayout = null;
    target.mEtCustomMaint = null;
    target.customMaintainLayout = null;
    target.tvMaterialTag = null;
    target.cbNeedMaterials = null;
    target.rvMaterials = null;
    target.tvMaterial = null;
    target.layoutMaterials = null;
    target.imageBatchView = null;
    target.layoutContent = null;
    target.commitBtn = null;

    // The listeners capture the activity, so they are removed from the views to drop that
    // reference as well.
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
    tvMaterialClickView.setOnClickListener(null);
    tvMaterialClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;

    AppMethodBeat.o(50033);
  }
}
