/*
 * Configures the NewScanQRCodeActivity scanning screen for battery bar codes: it supplies the top
 * and bottom layouts, a scan type, a ScanBatteryToolPresenter and fixed texts. After super.init it
 * sets up views, switches the UI to TEXT_MODE and calls the presenter's onCreate. The identify
 * button is forwarded to onIdentifyClick.
 */
package com.cytavel.android.bos.moped.business.scanbattery.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.ScanBatteryToolPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.BatteryToolPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanBatteryBarCodeToolActivity
        extends NewScanQRCodeActivity
        implements View.OnClickListener, BatteryToolPresenter.BatteryToolView {

  private void initView() {
    AppMethodBeat.i(46280);
    TextView localTextView1 = (TextView) findViewById(R.id.tv_top_title);
    TextView localTextView2 = (TextView) findViewById(R.id.tv_bottom_text);
    Button localButton = (Button) findViewById(R.id.tv_button);
    localTextView1.setText(R.string.ebike_scan_manufacturer_code);
    // Overwrites the text set just above, so the top title shows ebike_bar_code_identify; the
    // manufacturer-code string goes to the window title below.
    localTextView1.setText(R.string.ebike_bar_code_identify);
    localTextView2.setText(R.string.ebike_scan_battery_bar_code_tip);
    localButton.setText(R.string.ebike_image_identify_code);
    localButton.setOnClickListener(this);
    setTitle(getString(R.string.ebike_scan_manufacturer_code));
    switchUI(ScanConfig.ScanType.TEXT_MODE);
    AppMethodBeat.o(46280);
  }

  public BatteryToolPresenter createBatteryToolPresenter() {
    AppMethodBeat.i(46281);
    ScanBatteryToolPresenter localScanBatteryToolPresenter = new ScanBatteryToolPresenter(this, this);
    AppMethodBeat.o(46281);
    return localScanBatteryToolPresenter;
  }

  @Override
  public ScanQRCodeCallback createPresenter() {
    AppMethodBeat.i(46283);
    BatteryToolPresenter localBatteryToolPresenter = createBatteryToolPresenter();
    AppMethodBeat.o(46283);
    return localBatteryToolPresenter;
  }

  protected int getBottomContentView() {
    return R.layout.business_moped_scan_bar_code_msg_with_botton;
  }

  /**
   * Reports QR_TYPE to the base class, while the visible mode is set to TEXT_MODE through
   * switchUI.
   */
  protected ScanConfig.ScanType getScanType() {
    return ScanConfig.ScanType.QR_TYPE;
  }

  protected int getTopContentView() {
    return R.layout.business_moped_scan_single_top_title;
  }

  protected void init() {
    AppMethodBeat.i(46279);
    super.init();
    initView();
    // Repeats the switch already made at the end of initView.
    switchUI(ScanConfig.ScanType.TEXT_MODE);
    ((BatteryToolPresenter) this.presenter).onCreate();
    AppMethodBeat.o(46279);
  }

  @Instrumented
  public void onClick(View paramView) {
    AppMethodBeat.i(46282);
    ClickTracker.trackClick(paramView);
    // Only tv_button is handled; other clicks are just tracked.
    if (paramView.getId() == R.id.tv_button) {
      ((BatteryToolPresenter) this.presenter).onIdentifyClick();
    }
    AppMethodBeat.o(46282);
  }

  public void onWindowFocusChanged(boolean paramBoolean) {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
}
