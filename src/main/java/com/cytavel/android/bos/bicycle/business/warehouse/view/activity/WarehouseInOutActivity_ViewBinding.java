/*
 * Connects the activity's view fields and click handlers to its inflated layout. The two-argument
 * constructor looks up each view by id under a root view and stores it in the matching activity
 * field. For each clickable view it attaches a debounced listener that calls the activity's
 * handler, and keeps that view in this binding. unbind then nulls the activity's fields and
 * detaches those listeners. Binding is one-shot: unbind clears the target, and a second call
 * throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WarehouseInOutActivity_ViewBinding
  implements Unbinder
{
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private WarehouseInOutActivity target;
  /**
   * Views that received click listeners, held only so that unbind can remove those listeners.
   */
  private View viewScan;
  private View viewTipsCloseBtn;
  private View viewLeftImg;
  private View viewBtnOutgoingWarehous;
  private View viewBtnWarehousing;
  private View viewSelectOutCity;
  private View viewSelectRecordStatus;
  private View viewTitleOutgoingWarehouseRecord;
  private View viewTitleWarehousingRecord;

  @UiThread
  public WarehouseInOutActivity_ViewBinding(WarehouseInOutActivity paramWarehouseInOutActivity)
  {
    // Java requires the this(...) call to come first, so the trace entry and exit here are
    // recorded after the other constructor has done all the binding. The window's decor view is
    // used as the root, so any view in the activity's layout can be found.
    this(paramWarehouseInOutActivity, paramWarehouseInOutActivity.getWindow().getDecorView());
    AppMethodBeat.i(86772);
    AppMethodBeat.o(86772);
  }

  @UiThread
  public WarehouseInOutActivity_ViewBinding(final WarehouseInOutActivity paramWarehouseInOutActivity, View paramView)
  {
    AppMethodBeat.i(86773);
    this.target = paramWarehouseInOutActivity;
    // findRequiredView fails with an error built from the given description when the id is
    // missing, and castView does the same when the view has the wrong type. A layout change that
    // drops or retypes a view therefore breaks here, at binding time.
    View localView = Utils.findRequiredView(paramView, R.id.left_img, "field 'leftImg' and method 'onLeftImgClicked'");
    paramWarehouseInOutActivity.leftImg = Utils.castView(localView, R.id.left_img, "field 'leftImg'", ImageView.class);
    this.viewLeftImg = localView;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run a handler twice.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(86763);
        paramWarehouseInOutActivity.onLeftImgClicked();
        AppMethodBeat.o(86763);
      }
    });
    // Each clickable view follows the same pattern: look it up, cast it into the activity field,
    // remember it, and attach a debounced listener that forwards to the named handler.
    localView = Utils.findRequiredView(paramView, R.id.tv_title_warehousing_record, "field 'tvTitleWarehousingRecord' and method 'onTvTitleWarehousingRecordClicked'");
    paramWarehouseInOutActivity.tvTitleWarehousingRecord = Utils.castView(localView, R.id.tv_title_warehousing_record, "field 'tvTitleWarehousingRecord'", TextView.class);
    this.viewTitleWarehousingRecord = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(86764);
        paramWarehouseInOutActivity.onTvTitleWarehousingRecordClicked();
        AppMethodBeat.o(86764);
      }
    });
    // Underline views are bound without a cast or a click handler, because the activity only
    // changes their background colour.
    paramWarehouseInOutActivity.vTitleWarehousingRecord = Utils.findRequiredView(paramView, R.id.v_title_warehousing_record, "field 'vTitleWarehousingRecord'");
    localView = Utils.findRequiredView(paramView, R.id.tv_title_outgoing_warehouse_record, "field 'tvTitleOutgoingWarehouseRecord' and method 'onTvTitleOutgoingWarehouseRecordClicked'");
    paramWarehouseInOutActivity.tvTitleOutgoingWarehouseRecord = Utils.castView(localView, R.id.tv_title_outgoing_warehouse_record, "field 'tvTitleOutgoingWarehouseRecord'", TextView.class);
    this.viewTitleOutgoingWarehouseRecord = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(86765);
        paramWarehouseInOutActivity.onTvTitleOutgoingWarehouseRecordClicked();
        AppMethodBeat.o(86765);
      }
    });
    paramWarehouseInOutActivity.vTitleOutgoingWarehouseRecord = Utils.findRequiredView(paramView, R.id.v_title_outgoing_warehouse_record, "field 'vTitleOutgoingWarehouseRecord'");
    localView = Utils.findRequiredView(paramView, R.id.iv_tips_close_btn, "field 'ivTipsCloseBtn' and method 'onIvTipsCloseBtnClicked'");
    paramWarehouseInOutActivity.ivTipsCloseBtn = Utils.castView(localView, R.id.iv_tips_close_btn, "field 'ivTipsCloseBtn'", ImageView.class);
    this.viewTipsCloseBtn = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(86766);
        paramWarehouseInOutActivity.onIvTipsCloseBtnClicked();
        AppMethodBeat.o(86766);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need a
    // concrete type but have no click handler.
    paramWarehouseInOutActivity.clTips = Utils.findRequiredViewAsType(paramView, R.id.cl_tips, "field 'clTips'", ConstraintLayout.class);
    paramWarehouseInOutActivity.xlvContent = Utils.findRequiredViewAsType(paramView, R.id.xlv_content, "field 'xlvContent'", XListView.class);
    localView = Utils.findRequiredView(paramView, R.id.tv_btn_warehousing, "field 'tvBtnWarehousing' and method 'onTvBtnWarehousingClicked'");
    paramWarehouseInOutActivity.tvBtnWarehousing = Utils.castView(localView, R.id.tv_btn_warehousing, "field 'tvBtnWarehousing'", TextView.class);
    this.viewBtnWarehousing = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(86767);
        paramWarehouseInOutActivity.onTvBtnWarehousingClicked();
        AppMethodBeat.o(86767);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.tv_btn_outgoing_warehous, "field 'tvBtnOutgoingWarehous' and method 'onTvBtnOutgoingWarehousClicked'");
    paramWarehouseInOutActivity.tvBtnOutgoingWarehous = Utils.castView(localView, R.id.tv_btn_outgoing_warehous, "field 'tvBtnOutgoingWarehous'", TextView.class);
    this.viewBtnOutgoingWarehous = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(86768);
        paramWarehouseInOutActivity.onTvBtnOutgoingWarehousClicked();
        AppMethodBeat.o(86768);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.tv_select_record_status, "field 'tvSelectRecordStatus' and method 'onSelectRecordStatus'");
    paramWarehouseInOutActivity.tvSelectRecordStatus = Utils.castView(localView, R.id.tv_select_record_status, "field 'tvSelectRecordStatus'", TextView.class);
    this.viewSelectRecordStatus = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(86769);
        paramWarehouseInOutActivity.onSelectRecordStatus();
        AppMethodBeat.o(86769);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.tv_select_out_city, "field 'tvSelectOutCity' and method 'onSelectOutCity'");
    paramWarehouseInOutActivity.tvSelectOutCity = Utils.castView(localView, R.id.tv_select_out_city, "field 'tvSelectOutCity'", TextView.class);
    this.viewSelectOutCity = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(86770);
        paramWarehouseInOutActivity.onSelectOutCity();
        AppMethodBeat.o(86770);
      }
    });
    paramWarehouseInOutActivity.vScreenBg = Utils.findRequiredView(paramView, R.id.v_screen_bg, "field 'vScreenBg'");
    paramWarehouseInOutActivity.llSelectRecordStatus = Utils.findRequiredViewAsType(paramView, R.id.ll_select_record_status, "field 'llSelectRecordStatus'", LinearLayout.class);
    // The scan icon has a click handler but no activity field, so viewScan is the only reference
    // to it that is kept.
    localView = Utils.findRequiredView(paramView, R.id.iv_scan, "method 'onIvScan'");
    this.viewScan = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(86771);
        paramWarehouseInOutActivity.onIvScan();
        AppMethodBeat.o(86771);
      }
    });
    AppMethodBeat.o(86773);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(86774);
    WarehouseInOutActivity localWarehouseInOutActivity = this.target;
    // A null target means unbind has already run. The trace exit is recorded before the throw so
    // that entry and exit stay paired.
    if (localWarehouseInOutActivity == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86774);
      throw localObject;
    }
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;
    // Nulls every one of the 14 fields the constructor set on the activity, so the activity no
    // longer refers to views from this layout.
    localWarehouseInOutActivity.leftImg = null;
    localWarehouseInOutActivity.tvTitleWarehousingRecord = null;
    localWarehouseInOutActivity.vTitleWarehousingRecord = null;
    localWarehouseInOutActivity.tvTitleOutgoingWarehouseRecord = null;
    localWarehouseInOutActivity.vTitleOutgoingWarehouseRecord = null;
    localWarehouseInOutActivity.ivTipsCloseBtn = null;
    localWarehouseInOutActivity.clTips = null;
    localWarehouseInOutActivity.xlvContent = null;
    localWarehouseInOutActivity.tvBtnWarehousing = null;
    localWarehouseInOutActivity.tvBtnOutgoingWarehous = null;
    localWarehouseInOutActivity.tvSelectRecordStatus = null;
    localWarehouseInOutActivity.tvSelectOutCity = null;
    localWarehouseInOutActivity.vScreenBg = null;
    localWarehouseInOutActivity.llSelectRecordStatus = null;
    // Each listener keeps the activity through the captured constructor parameter, so removing the
    // listeners stops the views from keeping the activity reachable.
    this.viewLeftImg.setOnClickListener(null);
    this.viewLeftImg = null;
    this.viewTitleWarehousingRecord.setOnClickListener(null);
    this.viewTitleWarehousingRecord = null;
    this.viewTitleOutgoingWarehouseRecord.setOnClickListener(null);
    this.viewTitleOutgoingWarehouseRecord = null;
    this.viewTipsCloseBtn.setOnClickListener(null);
    this.viewTipsCloseBtn = null;
    this.viewBtnWarehousing.setOnClickListener(null);
    this.viewBtnWarehousing = null;
    this.viewBtnOutgoingWarehous.setOnClickListener(null);
    this.viewBtnOutgoingWarehous = null;
    this.viewSelectRecordStatus.setOnClickListener(null);
    this.viewSelectRecordStatus = null;
    this.viewSelectOutCity.setOnClickListener(null);
    this.viewSelectOutCity = null;
    this.viewScan.setOnClickListener(null);
    this.viewScan = null;
    AppMethodBeat.o(86774);
  }
}
