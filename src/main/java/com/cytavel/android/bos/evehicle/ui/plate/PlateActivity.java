/*
 * Runs the plate replacement flow as one activity with a single fragment container. onCreate
 * builds PlateViewModel and the Bluetooth recognition view model, attaches observers, then shows
 * the scan step. A bike code comes either from a Bluetooth device name or from the input-code
 * screen, and both go to plateViewModel.loadBikeInfo. Its result shows a loading dialog, moves to
 * the plate info step, or shows a toast and a retry signal. showStep turns the step names posted
 * by the view model into fragment transactions.
 */
package com.cytavel.android.bos.evehicle.ui.plate;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeLauncher;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.SystemUiHelper;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlows;
import com.cytavel.android.bos.evehicle.ui.plate.fragment.GetPlateNoFragment;
import com.cytavel.android.bos.evehicle.ui.plate.fragment.PlateCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.plate.fragment.PlateInfoFragment;
import com.cytavel.evehicle.R;
import com.syvoro.blelibrary.packet.BleDevice;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@RouterUri(path = "/rent/operation/plate/replace")
public class PlateActivity extends InjectableActivity {

  /**
   * Package-private so the members injector in this package can assign it directly; it must be set
   * before onCreate asks it for view models.
   */
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  private PlateViewModel plateViewModel;
  private BluetoothRecognitionFlowViewModel bluetoothViewModel;

  /**
   * Must run after both view models exist; each observe call here uses this activity as the
   * lifecycle owner.
   */
  private void observeViewModels() {
    AppMethodBeat.i(126730);

    BluetoothRecognitionFlows.observeViewModel(bluetoothViewModel, this);

    bluetoothViewModel.getBleState().observe(this, new Observer<BleDevice>() {
      @Override
      public void onChanged(@Nullable BleDevice bleDevice) {
        AppMethodBeat.i(126721);
        // String.replace removes every "HB" in the name, so a device named "HB1234" sends "1234"
        // to loadBikeInfo.
        String bleDeviceName = bleDevice.getName();
        // strip the "HB" prefix from the device name
        bleDeviceName = bleDeviceName.replace("HB", "");
        plateViewModel.loadBikeInfo(bleDeviceName);
        AppMethodBeat.o(126721);
      }
    });

    InputCodeLauncher.obtainViewModelWithFactory(this, viewModelFactory).getCodeEvent().observe(this, new Observer<String>() {
      @Override
      public void onChanged(@Nullable final String code) {
        AppMethodBeat.i(126723);
        // A code from the input-code screen goes to the same lookup as a Bluetooth device name.
        plateViewModel.loadBikeInfo(code);
        AppMethodBeat.o(126723);
      }
    });

    plateViewModel.getBikeInfoResult().observe(this, new Observer<com.cytavel.android.bos.evehicle.ui.common.Resource<EVehicleBikeInfo>>() {
      @Override
      public void onChanged(@Nullable com.cytavel.android.bos.evehicle.ui.common.Resource<EVehicleBikeInfo> resource) {
        AppMethodBeat.i(126725);
        // Statuses other than the three handled below fall through, so the dialog stays as it is.
        switch (resource.getStatus()) {
          case 4: // loading
            showLoadingDialog(R.string.evehicle_loading, true, null);
            break;
          case 1: // success
            dismissLoadingDialog();
            plateViewModel.goToPlateInfoStep();
            break;
          case 2: // error
            toastShort(resource.getMessage());
            dismissLoadingDialog();
            // This only posts true on loadingSignal; nothing in this activity observes that
            // signal.
            plateViewModel.signalRetry();
            break;
        }
        AppMethodBeat.o(126725);
      }
    });

    plateViewModel.getStepSignal().observe(this, new Observer<String>() {
      @Override
      public void onChanged(@Nullable String step) {
        AppMethodBeat.i(126727);
        showStep(step);
        AppMethodBeat.o(126727);
      }
    });

    AppMethodBeat.o(126730);
  }

  private void showStep(String step) {
    AppMethodBeat.i(126731);
    FragmentManager fragmentManager = getSupportFragmentManager();
    // The scan step is the root and is never added to the back stack. Popping down to and
    // including the first entry therefore reveals the scan fragment still underneath it.
    boolean isScanStep = PlateViewModel.STEP_SCAN_PLATE_QR_CODE.equals(step);
    // going back to the scan step pops the whole back stack
    if (fragmentManager.getBackStackEntryCount() > 0 && isScanStep) {
      FragmentManager.BackStackEntry firstEntry = fragmentManager.getBackStackEntryAt(0);
      // The pop happens immediately, and the early return still has to close the trace bracket
      // opened above.
      fragmentManager.popBackStackImmediate(firstEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
      AppMethodBeat.o(126731);
      return;
    }

    BaseFragment fragment = null;

    switch (step) {
      case PlateViewModel.STEP_SCAN_PLATE_QR_CODE:
        fragment = new PlateCaptureFragment();
        break;
      case PlateViewModel.STEP_INPUT_NEW_PLATE_NO:
        fragment = new GetPlateNoFragment();
        break;
      case PlateViewModel.STEP_PLATE_INFO:
        fragment = new PlateInfoFragment();
        break;
    }

    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if (!isScanStep) {
      // Entries are named by step, so Back undoes one step at a time. For example, scan, then
      // input, then info leaves two entries, and Back returns to input.
      transaction.addToBackStack(step);
    }
    // The arguments are the enter, exit, pop-enter and pop-exit animations; the pop pair plays
    // when a transaction is unwound.
    transaction.setCustomAnimations(R.anim.business_evehicle_fragment_slide_in,
        R.anim.business_evehicle_fragment_slide_out,
        R.anim.business_evehicle_fragment_pop_slide_in,
        R.anim.business_evehicle_fragment_pop_slide_out);
    transaction.replace(R.id.business_evehicle_fragment_container, fragment);
    transaction.commit();
    AppMethodBeat.o(126731);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(126729);
    super.onCreate(savedInstanceState);
    SystemUiHelper.enterFullscreen(this);

    setContentView(R.layout.business_evehicle_activity_fragment_container);

    // ViewModelProviders scopes plateViewModel to this activity, so it survives configuration
    // changes.
    plateViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlateViewModel.class);
    bluetoothViewModel = BluetoothRecognitionFlows.getViewModel(this, viewModelFactory);

    observeViewModels();
    // The back stack is empty here, so the scan fragment takes the non-popping path and is placed
    // without a back-stack entry.
    showStep(PlateViewModel.STEP_SCAN_PLATE_QR_CODE);
    AppMethodBeat.o(126729);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Passes focus changes to the Matrix AppMethodBeat tracer.
    AppMethodBeat.at(this, hasFocus);
  }

}
