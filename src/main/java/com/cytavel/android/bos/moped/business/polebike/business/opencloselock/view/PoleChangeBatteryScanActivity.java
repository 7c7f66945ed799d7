/*
 * Screen for changing a master pile's battery, built on the scan activity with a bottom input/NFC
 * layout and a top single-message layout. All decisions are made by the presenter from
 * createPresenter, a MasterPileBatteryPresenter given this activity twice. init sets the title,
 * binds views, then calls the presenter's onCreate. Clicks and retries go to the presenter, which
 * calls back through the LockView methods (showTip, showScanInfoDialog, hideDialog) to change this
 * screen.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl.MasterPileBatteryPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view2.LockPresenter;
import com.cytavel.android.bos.moped.business.polebike.widget.ScanSimpleNoDialog;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleChangeBatteryScanActivity extends NewScanQRCodeActivity
  implements View.OnClickListener, LockPresenter.LockView
{
  /**
   * Top message container whose visibility showTip switches; it is null until findAndInitView
   * runs, so showTip must not be called before init.
   */
  private View clTopLayout;
  /**
   * Last dialog opened by showScanInfoDialog; null until the first call, and each call replaces
   * it, so hideDialog only dismisses the latest one.
   */
  private ScanSimpleNoDialog dialog;
  private TextView tvInputNo;
  private TextView tvTopMsg;
  
  /**
   * Binds the views that the top and bottom layouts contribute and makes this activity their click
   * listener.
   */
  private void findAndInitView()
  {
    AppMethodBeat.i(45630);
    this.tvInputNo = ((TextView)findViewById(R.id.tv_input_bike_no));
    this.tvTopMsg = ((TextView)findViewById(R.id.tv_top_msg));
    this.clTopLayout = findViewById(R.id.cl_top_msg_layout);
    this.tvInputNo.setOnClickListener(this);
    this.tvTopMsg.setOnClickListener(this);
    AppMethodBeat.o(45630);
  }
  
  public static void openActivity(Context paramContext)
  {
    AppMethodBeat.i(45628);
    paramContext.startActivity(new Intent(paramContext, PoleChangeBatteryScanActivity.class));
    AppMethodBeat.o(45628);
  }
  
  @Override
  public LockPresenter createPresenter()
  {
    AppMethodBeat.i(45633);
    MasterPileBatteryPresenter localMasterPileBatteryPresenter = new MasterPileBatteryPresenter(this, this);
    AppMethodBeat.o(45633);
    return localMasterPileBatteryPresenter;
  }
  
  @Override
  protected int getBottomContentView()
  {
    return R.layout.business_moped_scan_bottom_input_nfc;
  }
  
  @Override
  protected int getTopContentView()
  {
    return R.layout.business_moped_scan_top_single_msg;
  }
  
  @Override
  public void hideDialog()
  {
    AppMethodBeat.i(45636);
    // Reads the field into a local so the null check and dismiss use the same reference.
    ScanSimpleNoDialog localScanSimpleNoDialog = this.dialog;
    if (localScanSimpleNoDialog != null) {
      localScanSimpleNoDialog.dismiss();
    }
    AppMethodBeat.o(45636);
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(45629);
    // Base setup runs first, then views are bound before the presenter's onCreate, so presenter
    // callbacks such as showTip find the fields set.
    super.init();
    setTitle(getString(R.string.master_pile_change_battery));
    findAndInitView();
    ((LockPresenter)this.presenter).onCreate();
    AppMethodBeat.o(45629);
  }
  
  @Override
  @Instrumented
  public void onClick(View paramView)
  {
    AppMethodBeat.i(45632);
    ClickTracker.trackClick(paramView);
    // Only the manual number entry is passed on; clicks on any other view are tracked and
    // otherwise ignored.
    if (paramView.getId() == R.id.tv_input_bike_no) {
      ((LockPresenter)this.presenter).onInputNoClick();
    }
    AppMethodBeat.o(45632);
  }
  
  /**
   * Passes a retry request to the presenter; the clicked view is not used.
   */
  public void onTryClick(View paramView)
  {
    AppMethodBeat.i(45631);
    ((LockPresenter)this.presenter).onTryClick();
    AppMethodBeat.o(45631);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // The focus change is handled by the framework first, then reported to the Matrix tracer.
    AppMethodBeat.at(this, paramBoolean);
  }
  
  @Override
  public void showScanInfoDialog(final String paramString)
  {
    AppMethodBeat.i(45634);
    // The scanned number is formatted into the dialog text, and confirming sends that same
    // captured string back to the presenter's onScanResult.
    this.dialog = ScanSimpleNoDialog.newInstance(getString(R.string.ebike_mother_pile_no, new Object[] { paramString }), new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View paramAnonymousView)
      {
        AppMethodBeat.i(45627);
        ClickTracker.trackClick(paramAnonymousView);
        ((LockPresenter)PoleChangeBatteryScanActivity.this.presenter).onScanResult(paramString);
        AppMethodBeat.o(45627);
      }
    });
    // The fragment is shown with an empty tag, so it cannot be looked up by tag later; hideDialog
    // relies on the field instead.
    this.dialog.show(getSupportFragmentManager(), "");
    AppMethodBeat.o(45634);
  }
  
  @Override
  public void showTip(boolean paramBoolean)
  {
    AppMethodBeat.i(45635);
    int i;
    // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so a hidden tip takes no layout
    // space.
    if (paramBoolean) {
      i = 0;
    } else {
      i = 8;
    }
    this.clTopLayout.setVisibility(i);
    AppMethodBeat.o(45635);
  }
}
