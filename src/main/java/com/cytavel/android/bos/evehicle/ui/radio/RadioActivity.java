/*
 * Runs the wireless box replacement flow in one fragment container, swapping fragments as string
 * step keys arrive. A box number comes from a BLE device or a typed code. With radio status 1 the
 * number goes to a bike info load, and with any other status it goes to a query of whether the
 * radio is in use. The results of both drive the loading dialog, toasts, finishing and the next
 * step. Step keys posted by RadioViewModel reach showStep, which turns them into fragment
 * transactions. viewModelFactory must be set before onCreate, because every view model lookup here
 * uses it.
 */
package com.cytavel.android.bos.evehicle.ui.radio;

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
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.radio.fragment.NewRadioCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.radio.fragment.RadioCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.radio.fragment.RadioInfoFragment;
import com.cytavel.android.bos.evehicle.ui.radio.fragment.RadioTestFragment;
import com.cytavel.evehicle.R;
import com.syvoro.blelibrary.packet.BleDevice;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * Registered under this route path, so the router opens this screen by that path.
 */
@RouterUri(path = "/rent/operation/wireless_box/replace")
public class RadioActivity extends InjectableActivity {

    /**
     * Set by RadioActivityMembersInjector. onCreate and observeViewModels pass it to every view
     * model lookup, so it must be non-null before onCreate runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to this activity through ViewModelProviders.of(this, ...). Any fragment asking that
     * same provider for RadioViewModel gets this instance, with its radio status and step events.
     */
    private RadioViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126788);
        super.onCreate(savedInstanceState);
        SystemUiHelper.enterFullscreen(this);

        // Obtained before observeViewModels, because every observer registered there dereferences
        // this field.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RadioViewModel.class);

        setContentView(R.layout.business_evehicle_activity_fragment_container);

        observeViewModels();
        // On a first launch the back stack is empty, so showStep takes its else branch and puts
        // RadioCaptureFragment in the container without a back stack entry.
        showStep("step_show_scan_radio");

        AppMethodBeat.o(126788);
    }

    private void observeViewModels() {
        AppMethodBeat.i(126789);

        // The helper also wires its own observers for the BLE recognition view model to this
        // activity; the state observed below delivers each found device.
        BluetoothRecognitionFlowViewModel bleViewModel = BluetoothRecognitionFlows.getViewModel(this, viewModelFactory);
        BluetoothRecognitionFlows.observeViewModel(bleViewModel, this);

        bleViewModel.getBleState()
                .observe(this, new Observer<BleDevice>() {
                    @Override
                    public void onChanged(@Nullable BleDevice bleDevice) {
                        AppMethodBeat.i(126778);
                        // The box number is the device name with every "HB" removed, e.g. a device
                        // named HB1234 gives 1234.
                        String number = bleDevice.getName().replace("HB", "");
                        // Status 1 reads the number as a bike number and loads its info. Any other
                        // status reads it as a radio number, which starts the in-use query feeding
                        // resultState. This includes 0, the value when setRadioStatus was never
                        // called.
                        if (viewModel.getRadioStatus() == 1) {
                            viewModel.postScanResult(number);
                            viewModel.loadBikeInfo(number);
                        } else {
                            viewModel.postScanResult(number);
                            viewModel.setRadioNumber(number);
                        }
                        AppMethodBeat.o(126778);
                    }
                });

        InputCodeLauncher.obtainViewModelWithFactory(this, viewModelFactory)
                .getCodeEvent()
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String code) {
                        AppMethodBeat.i(126780);
                        // A typed code follows the same branching as a BLE scan, with the code
                        // used as typed.
                        viewModel.postScanResult(code);
                        if (viewModel.getRadioStatus() == 1) {
                            viewModel.postScanResult(code);
                            viewModel.loadBikeInfo(code);
                        } else {
                            viewModel.postScanResult(code);
                            viewModel.setRadioNumber(code);
                        }
                        AppMethodBeat.o(126780);
                    }
                });

        viewModel.getResultState()
                .observe(this, new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Boolean> resource) {
                        AppMethodBeat.i(126782);
                        // Statuses as handled here: 1 is a finished query whose data says whether
                        // the radio is already in use, 2 a failure with a message, 4 a load in
                        // progress. Other statuses change nothing.
                        switch (resource.getStatus()) {
                            case 1:
                                dismissLoadingDialog();
                                // true means the radio is taken, so the flow ends after a toast;
                                // false moves on to the test step.
                                if (resource.getData()) {
                                    toastShort(R.string.evehicle_radio_in_use);//已使用
                                    viewModel.triggerFinish();
                                } else {
                                    viewModel.goToRadioTest();
                                }
                                break;
                            case 2:
                                toastShort(resource.getMessage());
                                dismissLoadingDialog();
                                viewModel.triggerFinish();
                                break;
                            case 4:
                                // Opened for the in-flight state; cases 1 and 2 close it.
                                showLoadingDialog(R.string.evehicle_loading, true, null);

                                break;
                        }
                        AppMethodBeat.o(126782);
                    }
                });

        viewModel.getBikeInfoResult()
                .observe(this, new Observer<Resource<EVehicleBikeInfo>>() {
                    @Override
                    public void onChanged(@Nullable Resource<EVehicleBikeInfo> resource) {
                        AppMethodBeat.i(126784);
                        // Results of loadBikeInfo, inherited from BikeInfoViewModel. Success moves
                        // to the info step, and failure toasts and finishes, as with the radio
                        // query above.
                        switch (resource.getStatus()) {
                            case 1:
                                viewModel.goToRadioInfo();
                                dismissLoadingDialog();
                                break;
                            case 2:
                                toastShort(resource.getMessage());
                                dismissLoadingDialog();
                                viewModel.triggerFinish();
                                break;
                            case 4:
                                showLoadingDialog(R.string.evehicle_loading, true, null);

                                break;
                        }
                        AppMethodBeat.o(126784);
                    }
                });

        // Step keys posted by the goTo methods of RadioViewModel arrive here and become fragment
        // changes.
        viewModel.getStepEvents()
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String step) {
                        AppMethodBeat.i(126786);
                        showStep(step);
                        AppMethodBeat.o(126786);
                    }
                });

        AppMethodBeat.o(126789);
    }

    /**
     * Maps a step key to a fragment. If the scan step is requested while entries exist, everything
     * is popped and the root scan fragment comes back instead of a new one being added. Any other
     * key replaces the container content and is put on the back stack under that key, so Back
     * returns to the previous step. The scan step never gets a back stack entry.
     */
    private void showStep(String step) {
        AppMethodBeat.i(126790);
        FragmentManager manager = getSupportFragmentManager();
        boolean isRoot = "step_show_scan_radio".equals(step);

        if (manager.getBackStackEntryCount() > 0 && isRoot) {
            // Popping inclusive from entry 0 empties the stack. E.g. scan, then test, then info
            // leaves two entries; both are removed and the scan fragment shows again.
            manager.popBackStackImmediate(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            BaseFragment fragment = null;
            switch (step) {
                case "step_show_scan_radio":
                    fragment = new RadioCaptureFragment();
                    break;
                case "step_show_scan_new_radio":
                    fragment = new NewRadioCaptureFragment();
                    break;
                case "step_radio_test":
                    fragment = new RadioTestFragment();
                    break;
                case "step_show_radio_info":
                    fragment = new RadioInfoFragment();
                    break;
            }
            FragmentTransaction transaction = manager.beginTransaction();
            if (!isRoot) {
                transaction.addToBackStack(step);
            }
            // Enter, exit, pop-enter and pop-exit animations in that order, so going back uses the
            // pop pair.
            transaction.setCustomAnimations(
                    R.anim.business_evehicle_fragment_slide_in,
                    R.anim.business_evehicle_fragment_slide_out,
                    R.anim.business_evehicle_fragment_pop_slide_in,
                    R.anim.business_evehicle_fragment_pop_slide_out
            );
            transaction.replace(R.id.business_evehicle_fragment_container, fragment);
            // commit is scheduled for later, unlike the immediate pop above.
            transaction.commit();
        }
        AppMethodBeat.o(126790);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each focus change to AppMethodBeat after the default handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
