/*
 * ButterKnife view binding for BatteryStoreOutActivity, reached by ButterKnife.bind(this) in
 * init(). The constructor looks up each required view by id, assigns it to the activity's fields,
 * and routes both button clicks to clickFunction. unbind() reverses this by nulling those fields
 * and detaching the two listeners.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryStoreOutActivity_ViewBinding implements Unbinder
{
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private BatteryStoreOutActivity target;
  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View tvAddBatteryView;
  private View tvCreateView;

  /**
   * Uses the window's decor view as the root, so all views are searched in the whole activity
   * layout.
   */
  @UiThread
  public BatteryStoreOutActivity_ViewBinding(BatteryStoreOutActivity paramBatteryStoreOutActivity)
  {
    this(paramBatteryStoreOutActivity, paramBatteryStoreOutActivity.getWindow().getDecorView());
    AppMethodBeat.i(41242);
    AppMethodBeat.o(41242);
  }

  /**
   * Each lookup fails with an exception naming the field if the id is missing or has the wrong
   * type.
   */
  @UiThread
  public BatteryStoreOutActivity_ViewBinding(final BatteryStoreOutActivity paramBatteryStoreOutActivity, View paramView)
  {
    AppMethodBeat.i(41243);
    this.target = paramBatteryStoreOutActivity;
    paramBatteryStoreOutActivity.civCreator = ((CombineShowInfoView)Utils.findRequiredViewAsType(paramView, R.id.civ_creator, "field 'civCreator'", CombineShowInfoView.class));
    paramBatteryStoreOutActivity.civSendStore = ((CombineShowInfoView)Utils.findRequiredViewAsType(paramView, R.id.civ_send_store, "field 'civSendStore'", CombineShowInfoView.class));
    paramBatteryStoreOutActivity.civOrderType = ((CombineShowInfoView)Utils.findRequiredViewAsType(paramView, R.id.civ_order_type, "field 'civOrderType'", CombineShowInfoView.class));
    paramBatteryStoreOutActivity.civReceiverCity = ((CombineShowInfoView)Utils.findRequiredViewAsType(paramView, R.id.civ_receiver_city, "field 'civReceiverCity'", CombineShowInfoView.class));
    paramBatteryStoreOutActivity.civReceiverStore = ((CombineShowInfoView)Utils.findRequiredViewAsType(paramView, R.id.civ_receiver_store, "field 'civReceiverStore'", CombineShowInfoView.class));
    paramBatteryStoreOutActivity.civReceiverMan = ((CombineEditInfoView)Utils.findRequiredViewAsType(paramView, R.id.civ_receiver_man, "field 'civReceiverMan'", CombineEditInfoView.class));
    paramBatteryStoreOutActivity.civDriver = ((CombineShowInfoView)Utils.findRequiredViewAsType(paramView, R.id.civ_driver, "field 'civDriver'", CombineShowInfoView.class));
    paramBatteryStoreOutActivity.civCarNo = ((CombineEditInfoView)Utils.findRequiredViewAsType(paramView, R.id.civ_car_no, "field 'civCarNo'", CombineEditInfoView.class));
    paramBatteryStoreOutActivity.mRecyclerView = ((RecyclerView)Utils.findRequiredViewAsType(paramView, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class));
    // A single lookup supplies both the tvAddBattery field and the click target for clickFunction.
    View localView = Utils.findRequiredView(paramView, R.id.tv_add_battery, "field 'tvAddBattery' and method 'clickFunction'");
    paramBatteryStoreOutActivity.tvAddBattery = ((TextView)Utils.castView(localView, R.id.tv_add_battery, "field 'tvAddBattery'", TextView.class));
    this.tvAddBatteryView = localView;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one burst of taps adds one
    // row or submits once.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(41240);
        paramBatteryStoreOutActivity.clickFunction(paramAnonymousView);
        AppMethodBeat.o(41240);
      }
    });
    // These lookups must come before paramView is reassigned below, because after that it no
    // longer refers to the root view.
    paramBatteryStoreOutActivity.remark = ((EditText)Utils.findRequiredViewAsType(paramView, R.id.remark, "field 'remark'", EditText.class));
    paramBatteryStoreOutActivity.tvMarkLimit = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.tv_mark_limit, "field 'tvMarkLimit'", TextView.class));
    // paramView is reused to hold the tv_create view. That is why this is the last lookup against
    // the root.
    paramView = Utils.findRequiredView(paramView, R.id.tv_create, "field 'tvCreate' and method 'clickFunction'");
    paramBatteryStoreOutActivity.tvCreate = ((TextView)Utils.castView(paramView, R.id.tv_create, "field 'tvCreate'", TextView.class));
    this.tvCreateView = paramView;
    paramView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(41241);
        paramBatteryStoreOutActivity.clickFunction(paramAnonymousView);
        AppMethodBeat.o(41241);
      }
    });
    AppMethodBeat.o(41243);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // Clears every field set by the constructor, so the activity holds no view references after
    // unbinding.
    AppMethodBeat.i(41244);
    BatteryStoreOutActivity localBatteryStoreOutActivity = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently passing.
    if (localBatteryStoreOutActivity == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(41244);
      throw localObject;
    }
    this.target = null;
    localBatteryStoreOutActivity.civCreator = null;
    localBatteryStoreOutActivity.civSendStore = null;
    localBatteryStoreOutActivity.civOrderType = null;
    localBatteryStoreOutActivity.civReceiverCity = null;
    localBatteryStoreOutActivity.civReceiverStore = null;
    localBatteryStoreOutActivity.civReceiverMan = null;
    localBatteryStoreOutActivity.civDriver = null;
    localBatteryStoreOutActivity.civCarNo = null;
    localBatteryStoreOutActivity.mRecyclerView = null;
    localBatteryStoreOutActivity.tvAddBattery = null;
    localBatteryStoreOutActivity.remark = null;
    localBatteryStoreOutActivity.tvMarkLimit = null;
    localBatteryStoreOutActivity.tvCreate = null;
    // Listeners are detached before the saved views are dropped, so the views no longer point back
    // into the activity.
    this.tvAddBatteryView.setOnClickListener(null);
    this.tvAddBatteryView = null;
    this.tvCreateView.setOnClickListener(null);
    this.tvCreateView = null;
    AppMethodBeat.o(41244);
  }
}
