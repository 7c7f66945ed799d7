/*
 * Runs a timed Bluetooth scan for nearby bike locks and hands the results to the bike list screen.
 * onResume calls startScanning, which empties the found list, starts a BleLockSearcher whose
 * callback turns each device into a NearByBike, and schedules a DelayedTimer; onStop and the
 * timeout both end the scan through stopScanning. On timeout the device vibrates, and a non-empty
 * list is sorted and passed to FindNearByBikeActivity, while an empty list opens a dialog that can
 * restart the scan.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.helper.DelayedTimer;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.changeqr.ScanBthConfigResult;
import com.cytavel.android.bos.bicycle.model.entity.changeqr.NearByBike;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.LoadingTextView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;

public class FindBikeLoadingActivity extends BaseActivity {

  /**
   * Bikes found in the current scan; emptied at each start, so a rescan or a return to the screen
   * never mixes in earlier results.
   */
  private ArrayList<NearByBike> nearByBikes = new ArrayList<>();
  /**
   * Non-null only while a scan runs; stopScanning nulls it and searchTimer, so both methods can
   * run repeatedly without stopping the same objects twice.
   */
  private BleLockSearcher bleScanner;
  private DelayedTimer searchTimer;
  /**
   * Read from the intent in init; when null the default scan length is used, and it is still
   * passed on to the list screen.
   */
  private ScanBthConfigResult scanConfig;
  @BindView(2131428479)
  RippleAnimationView mRippleView;
  @BindView(2131429536)
  LoadingTextView tvScaning;

  private void startScanning() {
    AppMethodBeat.i(92587);
    // Ends any scan still running so a second call does not leave an old searcher or timer live
    // beside the new ones.
    if (bleScanner != null || searchTimer != null) {
      stopScanning();
    }
    nearByBikes.clear();
    bleScanner = new BleLockSearcher();
    bleScanner.setListener(new BleLockSearcher.ScanListener() {
      @Override
      public void onDeviceFound(BleDevice bleDevice) {
        AppMethodBeat.i(92580);
        if (bleDevice != null) {
          // The name with every "HB" removed becomes the bike number, so a device named HB1234 is
          // stored as 1234.
          NearByBike bike = new NearByBike(bleDevice.getName().replace("HB", ""), bleDevice.getMac(), bleDevice.getRssi());
          nearByBikes.add(bike);
        }
        AppMethodBeat.o(92580);
      }
    });
    bleScanner.startScan();
    searchTimer = new DelayedTimer(new DelayedTimer.OnTimeoutListener() {
      @Override
      public void onTimeout() {
        AppMethodBeat.i(92581);
        stopScanning();
        DeviceUtils.vibrate(FindBikeLoadingActivity.this, 500L);
        // Sorting uses NearByBike's own ordering, and finish removes this screen so Back from the
        // list does not return to a scan that has already ended.
        if (!CollectionUtils.isEmpty(nearByBikes)) {
          Collections.sort(nearByBikes);
          FindNearByBikeActivity.launch(FindBikeLoadingActivity.this, nearByBikes, scanConfig);
          finish();
        }
        else {
          showNotFoundDialog();
        }
        AppMethodBeat.o(92581);
      }
    });
    // Scan duration comes from the config in seconds, 10 s when there is none
    searchTimer.schedule(scanConfig != null ? scanConfig.getLoadSec() * 1000 : 10000L);
    mRippleView.start();
    tvScaning.startAnim();
    AppMethodBeat.o(92587);
  }

  /**
   * The config travels as a JSON string under "scanBthConfig", the key init reads back.
   */
  public static void launch(Context context, ScanBthConfigResult result) {
    AppMethodBeat.i(92585);
    Intent intent = new Intent(context, FindBikeLoadingActivity.class);
    intent.putExtra("scanBthConfig", JacksonUtils.toJson(result));
    context.startActivity(intent);
    AppMethodBeat.o(92585);
  }

  private void stopScanning() {
    AppMethodBeat.i(92588);
    if (bleScanner != null) {
      bleScanner.stop();
      bleScanner = null;
    }
    if (searchTimer != null) {
      searchTimer.cancel();
      searchTimer = null;
    }
    // Animations stop even when no scan was running, which makes this the single cleanup path for
    // onStop and the timeout.
    mRippleView.stop();
    tvScaning.stopAnim();
    AppMethodBeat.o(92588);
  }

  private void showNotFoundDialog() {
    AppMethodBeat.i(92590);
    showAlert("", getString(R.string.no_nearby_bike_found), getString(R.string.bike_may_be_break),
            getString(R.string.scan_again), getString(R.string.cancel),
            new AlertView.ConfirmListener() {
      @Override
      public void onConfirm() {
        AppMethodBeat.i(92582);
        startScanning();
        UbtReporter.onEvent(FindBikeLoadingActivity.this, BosUbtEvents.FIND_BIKE_SCAN_AGAIN);
        AppMethodBeat.o(92582);
      }
    }, new AlertView.CancelListener() {
      @Override
      public void onCancel() {
        AppMethodBeat.i(92583);
        UbtReporter.onEvent(FindBikeLoadingActivity.this, BosUbtEvents.FIND_BIKE_SCAN_CANCEL);
        finish();
        AppMethodBeat.o(92583);
      }
    });
    AppMethodBeat.o(92590);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_find_bike_loading;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(92586);
    super.init();
    ButterKnife.bind(this);
    // startScanning reads scanConfig when it schedules the timer, so this must have run before the
    // first scan starts.
    scanConfig = JacksonUtils.fromJson(getIntent().getStringExtra("scanBthConfig"), ScanBthConfigResult.class);
    AppMethodBeat.o(92586);
  }

  @OnClick({2131427768})
  public void onGoBackClick() {
    AppMethodBeat.i(92589);
    finish();
    AppMethodBeat.o(92589);
  }

  @Override
  protected void onResume() {
    AppMethodBeat.i(92591);
    super.onResume();
    // Every resume starts a fresh scan, including a return from another screen after onStop ended
    // the previous one.
    startScanning();
    AppMethodBeat.o(92591);
  }

  @Override
  protected void onStop() {
    AppMethodBeat.i(92592);
    super.onStop();
    stopScanning();
    AppMethodBeat.o(92592);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
