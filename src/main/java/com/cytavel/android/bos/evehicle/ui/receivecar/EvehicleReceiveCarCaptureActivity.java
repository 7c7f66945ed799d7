/*
 * Scanning screen for the receive-car flow, reached at route /rent/accept/scan, that hosts
 * EvehicleReceiveCarCaptureFragment on the base scan activity. It sets up the shared CameraManager
 * before the base onCreate and releases it in onDestroy. New intents and successful results from
 * other screens go to the fragment, either as new arguments or, for one request code, as a
 * scrap-bike form bean.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.android.bos.evehicle.ui.base.BaseScanActivity;
import com.cytavel.android.bos.evehicle.ui.receivecar.model.ReceiveCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarCaptureViewModel;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/rent/accept/scan"})
public class EvehicleReceiveCarCaptureActivity
  extends BaseScanActivity<ReceiveCarCaptureViewModel>
{
  // Set by createScanFragment; onActivityResult and onNewIntent use it and expect it to exist
  // already.
  EvehicleReceiveCarCaptureFragment captureFragment;

  @Override
  protected Fragment createScanFragment()
  {
    AppMethodBeat.i(126934);
    this.captureFragment = new EvehicleReceiveCarCaptureFragment();
    // The fragment starts with the launch intent's extras as its arguments.
    this.captureFragment.setArguments(getIntent().getExtras());
    EvehicleReceiveCarCaptureFragment localEvehicleReceiveCarCaptureFragment = this.captureFragment;
    AppMethodBeat.o(126934);
    return localEvehicleReceiveCarCaptureFragment;
  }

  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    AppMethodBeat.i(126935);
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // -1 is RESULT_OK, so cancelled or failed results are ignored.
    if (paramInt2 != -1)
    {
      AppMethodBeat.o(126935);
      return;
    }
    // Request code 3012 brings back a ReceiveCarScarpBikeFormBean under
    // extra_receive_car_capture_info; any other successful result is passed on as fresh arguments.
    if (paramInt1 != 3012) {
      this.captureFragment.handleNewArguments(paramIntent.getExtras());
    } else {
      this.captureFragment.bindFormBean((ReceiveCarScarpBikeFormBean)paramIntent.getExtras().getParcelable("extra_receive_car_capture_info"));
    }
    AppMethodBeat.o(126935);
  }

  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126931);
    // CameraManager is initialised and given its frame ratio before super.onCreate, so it is ready
    // when the base scan setup runs.
    CameraManager.init(this);
    CameraManager.getInstance().setFrameRatio(0.48F);
    super.onCreate(paramBundle);
    setContentView(R.layout.business_evehicle_activity_fragment_container);
    AppMethodBeat.o(126931);
  }

  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(126932);
    super.onDestroy();
    // Releases the camera singleton set up in onCreate.
    CameraManager.getInstance().release();
    AppMethodBeat.o(126932);
  }

  @Override
  protected void onNewIntent(Intent paramIntent)
  {
    AppMethodBeat.i(126933);
    super.onNewIntent(paramIntent);
    this.captureFragment.handleNewArguments(paramIntent.getExtras());
    AppMethodBeat.o(126933);
  }

  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
}
