/*
 * Scan screen for opening or closing a pole bike's lock or opening its pile, with the choice made
 * through a three-tab bar. PoleBikeLockPresenter holds the logic. The activity forwards tab
 * choices and taps on the assist control to it. The presenter answers through the AssistView
 * methods: setBikeNo writes the number, selectMiddleTv sets the assist control's selected state,
 * and showAssistMode/hideAssistMode show or remove that control. init binds views and tabs before
 * calling the presenter's onCreate, so these callbacks can run from then on.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl.PoleBikeLockPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view2.AssistPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class PoleOpenCloseScanActivity extends NewScanQRCodeActivity
  implements View.OnClickListener, AssistPresenter.AssistView, OnTabSelectListener
{
  /**
   * Tab bar for the three actions; filled and wired in findAndInitView.
   */
  private CommonTabLayout tbLayout;
  /**
   * Assist toggle; its visibility and selected state are set only from presenter callbacks after
   * setup.
   */
  private TextView tvAssist;
  /**
   * Shows the bike number passed to setBikeNo.
   */
  private TextView tvNo;
  
  private void findAndInitView()
  {
    AppMethodBeat.i(45640);
    this.tbLayout = ((CommonTabLayout)findViewById(R.id.tb_layout));
    this.tvAssist = ((TextView)findViewById(R.id.tv_assist));
    this.tvNo = ((TextView)findViewById(R.id.tv_no));
    this.tvAssist.setOnClickListener(this);
    // Starts unselected so the control shows the off state until the presenter calls
    // selectMiddleTv.
    this.tvAssist.setSelected(false);
    // The tabs are added in this order: open lock, close lock, open pile.
    ArrayList localArrayList = new ArrayList();
    TextTabEntity localTextTabEntity1 = new TextTabEntity(getString(R.string.item_map_open_lock));
    TextTabEntity localTextTabEntity2 = new TextTabEntity(getString(R.string.item_map_close_lock));
    TextTabEntity localTextTabEntity3 = new TextTabEntity(getString(R.string.open_pile));
    localArrayList.add(localTextTabEntity1);
    localArrayList.add(localTextTabEntity2);
    localArrayList.add(localTextTabEntity3);
    this.tbLayout.setTabData(localArrayList);
    // The listener is attached after the tab data is set.
    this.tbLayout.setOnTabSelectListener(this);
    AppMethodBeat.o(45640);
  }
  
  public static void openActivity(Context paramContext)
  {
    AppMethodBeat.i(45638);
    paramContext.startActivity(new Intent(paramContext, PoleOpenCloseScanActivity.class));
    AppMethodBeat.o(45638);
  }
  
  @Override
  public AssistPresenter createPresenter()
  {
    AppMethodBeat.i(45647);
    // The activity is passed twice, as both constructor arguments.
    PoleBikeLockPresenter localPoleBikeLockPresenter = new PoleBikeLockPresenter(this, this);
    AppMethodBeat.o(45647);
    return localPoleBikeLockPresenter;
  }
  
  @Override
  protected int getBottomContentView()
  {
    return R.layout.business_moped_scan_bottom_open_close;
  }
  
  @Override
  protected int getTopContentView()
  {
    return R.layout.business_moped_scan_top_no_with_msg;
  }
  
  @Override
  public void hideAssistMode()
  {
    AppMethodBeat.i(45643);
    // View.GONE removes the button from layout. showAssistMode restores it with View.VISIBLE.
    this.tvAssist.setVisibility(View.GONE);
    AppMethodBeat.o(45643);
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(45639);
    // Views and tabs are bound after base setup and before the presenter's onCreate, so callbacks
    // such as setBikeNo or hideAssistMode find their fields set.
    super.init();
    setTitle(getString(R.string.pole_bike_open_close_lock));
    findAndInitView();
    ((AssistPresenter)this.presenter).onCreate();
    AppMethodBeat.o(45639);
  }
  
  @Override
  @Instrumented
  public void onClick(View paramView)
  {
    AppMethodBeat.i(45641);
    ClickTracker.trackClick(paramView);
    // Only the assist control is handled; the presenter decides the new state and reports it back
    // through selectMiddleTv.
    if (paramView.getId() == R.id.tv_assist) {
      ((AssistPresenter)this.presenter).toggleNoAssist();
    }
    AppMethodBeat.o(45641);
  }
  
  @Override
  public void onTabReselect(int paramInt) {}
  
  @Override
  public void onTabSelect(int paramInt)
  {
    AppMethodBeat.i(45642);
    ((AssistPresenter)this.presenter).onBikeSelected(paramInt);
    AppMethodBeat.o(45642);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
  
  @Override
  public void selectMiddleTv(boolean paramBoolean)
  {
    AppMethodBeat.i(45645);
    // Puts the presenter's assist state on the view's selected flag; the flag does not change on
    // tap until the presenter calls this.
    this.tvAssist.setSelected(paramBoolean);
    AppMethodBeat.o(45645);
  }
  
  @Override
  public void setBikeNo(String paramString)
  {
    AppMethodBeat.i(45646);
    // Replaces the shown number with the presenter's value.
    this.tvNo.setText(paramString);
    AppMethodBeat.o(45646);
  }
  
  @Override
  public void showAssistMode()
  {
    AppMethodBeat.i(45644);
    // Undoes hideAssistMode by making the control visible again.
    this.tvAssist.setVisibility(View.VISIBLE);
    AppMethodBeat.o(45644);
  }
}
