/*
 * Scan screen for a child pile, with the input/NFC bottom layout and a single-text top layout. All
 * handling belongs to ChildPileNfcPresenter, built in createPresenter with this activity twice.
 * init binds the manual number entry and then starts the presenter. Unlike the other scan screens
 * here, it sets no title and has no view callbacks beyond the base LockBaseView contract.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl.ChildPileNfcPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view2.LockBasePresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleScanChildActivity
  extends NewScanQRCodeActivity
  implements View.OnClickListener, LockBasePresenter.LockBaseView
{
  /**
   * Manual number entry; its clicks go to the presenter's onInputNoClick.
   */
  private TextView tvInputNo;
  
  private void findAndInitView()
  {
    AppMethodBeat.i(45651);
    this.tvInputNo = ((TextView)findViewById(R.id.tv_input_bike_no));
    this.tvInputNo.setOnClickListener(this);
    AppMethodBeat.o(45651);
  }
  
  public static void openActivity(Context paramContext)
  {
    AppMethodBeat.i(45649);
    paramContext.startActivity(new Intent(paramContext, PoleScanChildActivity.class));
    AppMethodBeat.o(45649);
  }
  
  @Override
  public LockBasePresenter createPresenter()
  {
    AppMethodBeat.i(45653);
    // The activity is passed as both constructor arguments.
    ChildPileNfcPresenter localChildPileNfcPresenter = new ChildPileNfcPresenter(this, this);
    AppMethodBeat.o(45653);
    return localChildPileNfcPresenter;
  }
  
  @Override
  protected int getBottomContentView()
  {
    return R.layout.business_moped_scan_bottom_input_nfc;
  }
  
  @Override
  protected int getTopContentView()
  {
    return R.layout.business_moped_scan_top_single_text;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(45650);
    // The entry view is bound and given its listener before the presenter's onCreate runs.
    super.init();
    findAndInitView();
    ((LockBasePresenter)this.presenter).onCreate();
    AppMethodBeat.o(45650);
  }
  
  @Override
  @Instrumented
  public void onClick(View paramView)
  {
    AppMethodBeat.i(45652);
    ClickTracker.trackClick(paramView);
    // Clicks on any other view are only tracked.
    if (paramView.getId() == R.id.tv_input_bike_no) {
      ((LockBasePresenter)this.presenter).onInputNoClick();
    }
    AppMethodBeat.o(45652);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // The Matrix tracer is told of the focus change after the framework handles it.
    AppMethodBeat.at(this, paramBoolean);
  }
}
