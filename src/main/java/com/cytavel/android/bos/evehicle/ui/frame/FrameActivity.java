/*
 * Hosts a three-step frame flow (scan, manual frame entry, frame info) in one fragment container.
 * A bike number arrives either as a Bluetooth device name or as manual input and goes to
 * frameViewModel.loadBikeInfo. The bike info result drives the loading dialog and then either
 * goToInfoStep or triggerRestart. Step changes come back through stepLiveData into showStep, which
 * swaps fragments and manages the back stack. onCreate builds all three view models from the
 * injected factory, shows the scan step directly, and only then registers the observers.
 */
package com.cytavel.android.bos.evehicle.ui.frame;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeLauncher;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.SystemUiHelper;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlows;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.frame.fragment.FrameCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.frame.fragment.FrameInfoFragment;
import com.cytavel.android.bos.evehicle.ui.frame.fragment.GetFrameNoFragment;
import com.cytavel.evehicle.R;
import com.syvoro.blelibrary.packet.BleDevice;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@RouterUri(path = "/rent/operation/bike_frame/replace")
public class FrameActivity extends InjectableActivity {

    /**
     * Set by FrameActivity_MembersInjector; onCreate uses it to build every view model, so it must
     * be injected before then.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FrameViewModel frameViewModel;
    private BluetoothRecognitionFlowViewModel bluetoothViewModel;
    private InputCodeViewModel inputCodeViewModel;

    private void observeViewModels() {
        AppMethodBeat.i(125073);

        // 控制蓝牙识别流程
        BluetoothRecognitionFlows.observeViewModel(bluetoothViewModel, this);

        // 蓝牙识别回调
        bluetoothViewModel.getBleState().observe(this, new Observer<BleDevice>() {
            public void onBleDevice(@Nullable BleDevice bleDevice) {
                AppMethodBeat.i(125064);
                // Every "HB" is removed from the device name before the lookup, e.g. "HB1234"
                // becomes "1234"; bleDevice and its name must be non-null here.
                String hbNo = bleDevice.getName();
                final String noHB = hbNo.replace("HB", "");
                frameViewModel.loadBikeInfo(noHB);
                AppMethodBeat.o(125064);
            }

            @Override
            public void onChanged(@Nullable BleDevice bleDevice) {
                AppMethodBeat.i(125065);
                onBleDevice(bleDevice);
                AppMethodBeat.o(125065);
            }
        });
        // 手动输入监听
        inputCodeViewModel.getCodeEvent().observe(this, new Observer<String>() {
            public void onInput(@Nullable String input) {
                AppMethodBeat.i(125066);
                // Manual input goes to the lookup unchanged, without the HB removal applied to
                // Bluetooth names.
                frameViewModel.loadBikeInfo(input);
                AppMethodBeat.o(125066);
            }

            @Override
            public void onChanged(@Nullable String input) {
                AppMethodBeat.i(125067);
                onInput(input);
                AppMethodBeat.o(125067);
            }
        });

        // 步骤切换
        frameViewModel.getStepLiveData().observe(this, new Observer<String>() {
            public void onStep(@Nullable String step) {
                AppMethodBeat.i(125068);
                showStep(step);
                AppMethodBeat.o(125068);
            }

            @Override
            public void onChanged(@Nullable String step) {
                AppMethodBeat.i(125069);
                onStep(step);
                AppMethodBeat.o(125069);
            }
        });

        // 车辆信息加载结果
        frameViewModel.getBikeInfoResult().observe(this, new Observer<Resource<EVehicleBikeInfo>>() {
            public void onBikeInfoResult(@Nullable Resource<EVehicleBikeInfo> resource) {
                AppMethodBeat.i(125070);
                // Status 4 shows the loading dialog; 1 closes it and moves to the info step; 2
                // toasts the message, closes the dialog and signals a restart. Any other status is
                // ignored. resource must be non-null.
                switch (resource.getStatus()) {
                    case 4:
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        // 进入车架信息页面
                        frameViewModel.goToInfoStep();
                        break;
                    case 2:
                        toastShort(resource.getMessage());
                        dismissLoadingDialog();
                        // 重新开始流程
                        frameViewModel.triggerRestart();
                    default:
                        break;
                }
                AppMethodBeat.o(125070);
            }

            @Override
            public void onChanged(@Nullable Resource<EVehicleBikeInfo> resource) {
                AppMethodBeat.i(125071);
                onBikeInfoResult(resource);
                AppMethodBeat.o(125071);
            }
        });
        AppMethodBeat.o(125073);
    }

    /**
     * Going to the scan step with a non-empty back stack pops back to the root scan fragment; any
     * other call creates the step's fragment and replaces the container. Example: scan is shown as
     * root (count 0), info is pushed (count 1), then the scan step pops entry 0 inclusive, leaving
     * count 0 with the root scan fragment showing again.
     */
    private void showStep(String step) {
        AppMethodBeat.i(125074);
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        boolean toBegin = FrameViewModel.STEP_SCAN_FRAME_QR_CODE.equals(step);
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount > 0 && toBegin) {
            // Popping the first entry inclusively clears every entry at once, not just the top
            // one.
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            BaseFragment fragment = null;
            switch (step) {
                case FrameViewModel.STEP_FRAME_INFO:
                    fragment = new FrameInfoFragment();
                    break;
                case FrameViewModel.STEP_INPUT_FRAME_INFO:
                    fragment = new GetFrameNoFragment();
                    break;
                case FrameViewModel.STEP_SCAN_FRAME_QR_CODE:
                    fragment = new FrameCaptureFragment();
            }
            final android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The scan step is the root and is never added to the back stack, so clearing the
            // stack brings it back; each later step is recorded under its step name.
            if (!toBegin) {
                transaction.addToBackStack(step);
            }
            // Order is enter, exit, pop-enter, pop-exit animation.
            transaction
                    .setCustomAnimations(R.anim.business_evehicle_fragment_slide_in, R.anim.business_evehicle_fragment_slide_out,
                            R.anim.business_evehicle_fragment_pop_slide_in, R.anim.business_evehicle_fragment_pop_slide_out);
            transaction.replace(R.id.business_evehicle_fragment_container, fragment);
            transaction.commit();
        }
        AppMethodBeat.o(125074);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125072);
        super.onCreate(savedInstanceState);

        SystemUiHelper.enterFullscreen(this);
        setContentView(R.layout.business_evehicle_activity_fragment_container);

        // All view models come from the injected factory and are scoped to this activity.
        frameViewModel = ViewModelProviders.of(this, viewModelFactory).get(FrameViewModel.class);
        bluetoothViewModel = BluetoothRecognitionFlows.getViewModel(this, viewModelFactory);
        inputCodeViewModel = InputCodeLauncher.obtainViewModelWithFactory(this, viewModelFactory);

        // 启动流程
        showStep(FrameViewModel.STEP_SCAN_FRAME_QR_CODE);

        // Observers use this activity as lifecycle owner, so they stop receiving updates along
        // with it.
        observeViewModels();
        AppMethodBeat.o(125072);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
