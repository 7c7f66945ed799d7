/*
 * Fixes the generic scan activity to bike codes: it supplies the scan layout, sends answers whose
 * code is -1 into the repeat branch of handleResult, fills the exit confirmation with the view
 * model's scanned count, and toasts when addItem rejects a duplicate.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.evehicle.lib.common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseBikeScanActivity<V extends BaseScanViewModel<T>, T extends BikeCode>
    extends AbstractScanActivity<V, T> {

  @Override
  public int getLayoutId() {
    return R.layout.business_evehicle_scan_new_activity;
  }

  @Override
  protected boolean isRepeatResult(Resource<T> result) {
    return result.getData().getCode() == -1;
  }

  @Override
  protected String getExitHint() {
    return getResources()
        .getString(R.string.evehicle_park_point_entering_bike_scanner_back_waring, String.valueOf(viewModel
            .getScannedCount()));
  }

  @Override
  protected void onRepeatScan() {
    toastShort(R.string.business_evehicle_storage_scan_repeat);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
