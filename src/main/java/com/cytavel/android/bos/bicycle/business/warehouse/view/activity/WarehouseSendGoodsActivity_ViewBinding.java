/*
 * Binds the views of a WarehouseSendGoodsActivity to its fields and routes two clicks to its
 * handlers, using ButterKnife's lookup helpers. The constructor finds each required view under a
 * root view, casts it to the field's type and stores it in the target. It then attaches debouncing
 * click listeners to the warehouse-hint view and the add-material view. The binding keeps the
 * target and those two views so that unbind() can clear the fields and detach the listeners.
 * unbind() works once: a second call finds the target cleared and throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.RemarkInputView;
import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WarehouseSendGoodsActivity_ViewBinding
  implements Unbinder
{
  /**
   * Activity whose fields this binding fills; set to null by unbind(), which also marks the
   * binding as already released.
   */
  private WarehouseSendGoodsActivity target;
  /**
   * Kept only so unbind() can take the click listener off this view.
   */
  private View tvSelectWarehouseHintView;
  private View tvAddMaterialView;
  
  @UiThread
  public WarehouseSendGoodsActivity_ViewBinding(WarehouseSendGoodsActivity target)
  {
    // The window's decor view is the search root, so the activity's content must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(86836);
    AppMethodBeat.o(86836);
  }
  
  @UiThread
  public WarehouseSendGoodsActivity_ViewBinding(final WarehouseSendGoodsActivity target, View source)
  {
    AppMethodBeat.i(86837);
    this.target = target;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.srcollView = Utils.findRequiredViewAsType(source, R.id.srcollView, "field 'srcollView'", ScrollView.class);
    target.tvSendObject = Utils.findRequiredViewAsType(source, R.id.tv_send_object, "field 'tvSendObject'", TextView.class);
    target.etLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.et_logistics_company, "field 'etLogisticsCompany'", EditText.class);
    target.etLogisticsNo = Utils.findRequiredViewAsType(source, R.id.et_logistics_no, "field 'etLogisticsNo'", EditText.class);
    target.tvSendListSum = Utils.findRequiredViewAsType(source, R.id.tv_send_list_sum, "field 'tvSendListSum'", TextView.class);
    target.elvApplyList = Utils.findRequiredViewAsType(source, R.id.elv_apply_list, "field 'elvApplyList'", ExpandListView.class);
    target.remarkInput = Utils.findRequiredViewAsType(source, R.id.remarkInput, "field 'remarkInput'", RemarkInputView.class);
    target.tagFlowLayoutOperateType = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout_operate_type, "field 'tagFlowLayoutOperateType'", TagFlowLayout.class);
    target.tagFlowLayoutGoodsType = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout_goods_type, "field 'tagFlowLayoutGoodsType'", TagFlowLayout.class);
    // One lookup serves both the field and the click handler, so the description names both; the
    // raw view is cast for the field and kept uncast for removing the listener later.
    View view = Utils.findRequiredView(source, R.id.tv_select_warehouse_hint, "field 'tvSelectOutTargetHint' and method 'onClicked'");
    target.tvSelectOutTargetHint = Utils.castView(view, R.id.tv_select_warehouse_hint, "field 'tvSelectOutTargetHint'", TextView.class);
    this.tvSelectWarehouseHintView = view;
    // A debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls onClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(86834);
        target.onClicked();
        AppMethodBeat.o(86834);
      }
    });
    // tv_add_material has no field on the activity; only its listener is bound, so this binding
    // holds the only reference to the view.
    view = Utils.findRequiredView(source, R.id.tv_add_material, "method 'onViewClicked'");
    this.tvAddMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(86835);
        target.onViewClicked();
        AppMethodBeat.o(86835);
      }
    });
    AppMethodBeat.o(86837);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(86838);
    WarehouseSendGoodsActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null)
    {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      // The exit mark is recorded before the throw so the trace entry still gets its matching
      // exit.
      AppMethodBeat.o(86838);
      throw e;
    }
    // Clearing the target first makes any later unbind() call fail at the check above.
    this.target = null;
    target.srcollView = null;
    target.tvSendObject = null;
    target.etLogisticsCompany = null;
    target.etLogisticsNo = null;
    target.tvSendListSum = null;
    target.elvApplyList = null;
    target.remarkInput = null;
    target.tagFlowLayoutOperateType = null;
    target.tagFlowLayoutGoodsType = null;
    target.tvSelectOutTargetHint = null;
    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    this.tvSelectWarehouseHintView.setOnClickListener(null);
    this.tvSelectWarehouseHintView = null;
    this.tvAddMaterialView.setOnClickListener(null);
    this.tvAddMaterialView = null;
    AppMethodBeat.o(86838);
  }
}
