/*
 * Fragment counterpart for bike codes: answers with code -1 take the repeat branch of
 * handleResult, and the scanned count fills the exit dialog text.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode;

import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.evehicle.lib.common.R;

public abstract class BaseBikeScanFragment<V extends BaseScanViewModel, T extends BikeCode>
    extends BaseScanFragment<V, T> implements View.OnClickListener {


  @Override
  protected int getLayoutId() {
    return R.layout.business_evehicle_fragment_entering_scan;
  }

  @Override
  protected boolean isRepeatResult(Resource<T> result) {
    return result.getData().getCode() == -1;
  }

  @Override
  protected void registerLightSensor() {
    // Called by onResultReceived when addItem fails, so here it only shows the repeat toast.
    showToastById(R.string.business_evehicle_storage_scan_repeat);
  }


  @Override
  protected String isActivityFinishing() {
    return getResources()
        .getString(R.string.evehicle_park_point_entering_bike_scanner_back_waring, String.valueOf(scanViewModel
            .getScannedCount()));
  }


}
