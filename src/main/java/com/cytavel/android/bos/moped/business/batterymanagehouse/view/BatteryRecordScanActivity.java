/*
 * Runs a scan screen for battery records on top of NewScanQRCodeActivity, with a count at the top,
 * two tabs and start/stop buttons. Callers start it through launchForResult, passing a guid and an
 * order type. createPresenter supplies a DeliveryBatteryPresenter, with this activity as its view.
 * init builds the tabs and calls the presenter's onCreate; choosing a tab switches between QR
 * scanning and text mode; button clicks ask the presenter to start or stop scanning. The presenter
 * pushes the running total back through setScanCount, and the chosen mode is kept in scanType for
 * getScanType.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.DeliveryBatteryPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryScanPresenter;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class BatteryRecordScanActivity
  extends NewScanQRCodeActivity
  implements View.OnClickListener, BatteryScanPresenter.BatteryScanView, OnTabSelectListener
{
  /**
   * Tab indexes. init adds the factory tab first and the wender tab second, so these values match
   * the 0 and 1 that onTabSelect tests.
   */
  private static final int FACTOR_POSITION = 0;
  public static final String GUID_EXTRA = "guid_extra";
  public static final String ORDER_TYPE_EXTRA = "order_type_extra";
  public static final int TYPE_IN = 1;
  public static final int TYPE_OUT = 2;
  private static final int WENDER_POSITION = 1;
  /**
   * The current scan mode. It starts as QR to match tab 0 and is rewritten on each tab switch.
   */
  private ScanConfig.ScanType scanType = ScanConfig.ScanType.QR_TYPE;
  private TextView tvBottomText;
  private TextView tvMiddleButton;
  private TextView tvTopCount;
  
  /**
   * The extra keys are the literal values of GUID_EXTRA and ORDER_TYPE_EXTRA, so a reader can use
   * either form. The result returns to the caller's onActivityResult under requestCode.
   */
  public static void launchForResult(Activity activity, String guid, int orderType, int requestCode)
  {
    AppMethodBeat.i(41196);
    Intent intent = new Intent(activity, BatteryRecordScanActivity.class);
    intent.putExtra("guid_extra", guid);
    intent.putExtra("order_type_extra", orderType);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(41196);
  }
  
  public BatteryScanPresenter createDeliveryBatteryPresenter()
  {
    AppMethodBeat.i(41198);
    DeliveryBatteryPresenter deliveryBatteryPresenter = new DeliveryBatteryPresenter(this, this);
    AppMethodBeat.o(41198);
    return deliveryBatteryPresenter;
  }
  
  @Override
  public ScanQRCodeCallback createPresenter()
  {
    AppMethodBeat.i(41203);
    // The casts to BatteryScanPresenter elsewhere in this class depend on this method returning
    // that type.
    BatteryScanPresenter batteryScanPresenter = createDeliveryBatteryPresenter();
    AppMethodBeat.o(41203);
    return batteryScanPresenter;
  }
  
  @Override
  protected int getBottomContentView()
  {
    return R.layout.business_moped_scan_bottom_battery_record;
  }
  
  @Override
  protected ScanConfig.ScanType getScanType()
  {
    return this.scanType;
  }
  
  @Override
  protected int getTopContentView()
  {
    return R.layout.businesss_moped_scan_count_text_button;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(41197);
    // The base init runs before the view lookups below and before the presenter's onCreate.
    super.init();
    this.tvMiddleButton = ((TextView)findViewById(R.id.tv_middle_button));
    ((TextView)findViewById(R.id.tv_button)).setOnClickListener(this);
    this.tvTopCount = ((TextView)findViewById(R.id.tv_top_count));
    this.tvBottomText = ((TextView)findViewById(R.id.tv_bottom_text));
    CommonTabLayout commonTabLayout = (CommonTabLayout)findViewById(R.id.tb_layout);
    this.tvMiddleButton.setOnClickListener(this);
    ArrayList<TabEntity> tabList = new ArrayList<>();
    TextTabEntity factoryTab = new TextTabEntity(getString(R.string.business_moped_fact_no));
    TextTabEntity wenderTab = new TextTabEntity(getString(R.string.business_moped_wender_no));
    tabList.add(factoryTab);
    tabList.add(wenderTab);
    commonTabLayout.setTabData(tabList);
    commonTabLayout.setOnTabSelectListener(this);
    // Tab 0 is selected, and the bottom text and middle button are also hidden directly here. This
    // gives the same QR-mode state that onTabSelect(0) sets.
    commonTabLayout.setCurrentTab(0);
    this.tvBottomText.setVisibility(View.GONE);
    this.tvMiddleButton.setVisibility(View.GONE);
    ((BatteryScanPresenter)this.presenter).onCreate();
    AppMethodBeat.o(41197);
  }
  
  @Override
  @Instrumented
  public void onClick(View view)
  {
    AppMethodBeat.i(41201);
    ClickTracker.trackClick(view);
    // The click is reported for tracking before it is dispatched. The middle button, visible only
    // in text mode, starts a scan and tv_button stops it. A click on any other view does nothing
    // beyond the tracking.
    if (view.getId() == R.id.tv_middle_button) {
      ((BatteryScanPresenter)this.presenter).startScan();
    } else if (view.getId() == R.id.tv_button) {
      ((BatteryScanPresenter)this.presenter).stopScan();
    }
    AppMethodBeat.o(41201);
  }
  
  /**
   * Has the same effect as a click on tv_button: the presenter stops scanning.
   */
  public void onScanCountClick(View view)
  {
    AppMethodBeat.i(41199);
    ((BatteryScanPresenter)this.presenter).stopScan();
    AppMethodBeat.o(41199);
  }
  
  @Override
  public void onTabReselect(int position) {}
  
  @Override
  public void onTabSelect(int position)
  {
    AppMethodBeat.i(41200);
    // Position 0 gives QR mode with the text-mode controls hidden; position 1 gives text mode with
    // them shown. Any other position changes nothing. scanType is updated only after
    // switchUIAndMode has run.
    if (position == 0)
    {
      switchUIAndMode(ScanConfig.ScanType.QR_TYPE);
      this.tvBottomText.setVisibility(View.GONE);
      this.tvMiddleButton.setVisibility(View.GONE);
      this.scanType = ScanConfig.ScanType.QR_TYPE;
    }
    else if (position == 1)
    {
      switchUIAndMode(ScanConfig.ScanType.TEXT_MODE);
      this.tvBottomText.setVisibility(View.VISIBLE);
      this.tvMiddleButton.setVisibility(View.VISIBLE);
      this.scanType = ScanConfig.ScanType.TEXT_MODE;
    }
    AppMethodBeat.o(41200);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to the tracer after the framework has handled it.
    AppMethodBeat.at(this, hasFocus);
  }
  
  @Override
  public void setScanCount(int count)
  {
    AppMethodBeat.i(41202);
    // String.valueOf is needed because setText(int) would treat the count as a string resource id.
    // With it, a count of 12 is shown as "12".
    this.tvTopCount.setText(String.valueOf(count));
    AppMethodBeat.o(41202);
  }
}
