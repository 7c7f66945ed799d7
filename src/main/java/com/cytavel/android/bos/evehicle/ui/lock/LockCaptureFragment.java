/*
 * Scans lock QR codes for EVehicleLockOperationActivity and lets the user choose which lock action
 * the next code triggers. A radio group sets the lock type, keyless flag and manual-input title on
 * the shared view models, and each decoded code becomes a LockKey posted to the activity-scoped
 * LockViewModel, whose later handling reads those settings. Scanning runs in continuous mode, and
 * the preview restarts after a parse error or any change of the loading state.
 */
package com.cytavel.android.bos.evehicle.ui.lock;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.key.source.LockKeyFactory;
import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.cytavel.android.bos.evehicle.legacy.maintain.QrCodeParser;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.BaseCaptureFragment;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeLauncher;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LockCaptureFragment extends BaseCaptureFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    protected LockViewModel viewModel;
    private InputCodeViewModel inputViewModel;
    @NonNull
    private LockOperateArgs operateArgs;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_activity_lock_scanner;
    }

    @Override
    protected void initToolbar(Toolbar paramToolbar) {
        AppMethodBeat.i(125153);
        super.initToolbar(paramToolbar);
        paramToolbar.setTitle(R.string.evehicle_qr_lock_and_unlock_title);
        paramToolbar.inflateMenu(R.menu.business_evehicle_menu_records);
        // Only the records item is consumed, routing to the lock records screen; any other item
        // returns false so it is left for other handlers.
        paramToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem paramAnonymousMenuItem) {
                AppMethodBeat.i(125150);
                boolean bool;
                if (paramAnonymousMenuItem.getItemId() == R.id.evehicle_menu_operation_records) {
                    HelloRouter.buildRequest(LockCaptureFragment.this.getActivity(), "/rent/operation/lock/records").start();
                    bool = true;
                } else {
                    bool = false;
                }
                AppMethodBeat.o(125150);
                return bool;
            }
        });
        AppMethodBeat.o(125153);
    }

    @Override
    protected void handleResult(String paramString) {
        AppMethodBeat.i(125155);
        try {
            // The raw text is first run through QrCodeParser; the scanner path passes 1 as the
            // key's second argument, the manual-input path in the activity passes 2.
            LockKey key = LockKeyFactory.create(QrCodeParser.parseQrCode(getContext(), paramString), 1);
            this.viewModel.postKeyEvent(key);
        } catch (QRCodeParseError e) {
            showToast(e.getMessage());
            // On a parse error no key is posted, so the preview is restarted here after the toast
            // to scan again.
            restartPreviewAfterDelay();
        }
        AppMethodBeat.o(125155);
    }

    @Override
    public void onAttach(Context paramContext) {
        AppMethodBeat.i(125151);
        // Continuous mode is set before super.onAttach, so it is in place by the time the base
        // capture fragment attaches.
        setContinuousMode(true);
        super.onAttach(paramContext);
        this.operateArgs = LockOperateArgs.fromBundle(getArguments());
        AppMethodBeat.o(125151);
    }

    @Override
    public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt) {
        AppMethodBeat.i(125154);
        // Each choice sets the type, keyless flag and manual-input title together;
        // handleLockRequest in the activity later reads the type and flag to pick its confirmation
        // message. Example: the cushion option sets CUSHION and keyless true. An unknown id
        // changes nothing.
        if (paramInt == R.id.business_evehicle_bike_qr_switch_open_lock) {
            this.viewModel.setLockType(LockType.ORDINARY);
            this.viewModel.setKeylessEnabled(true);
            this.inputViewModel.setTitle(getString(R.string.evehicle_qr_lock_and_unlock_title_open_lock_by_hand));
        } else if (paramInt == R.id.business_evehicle_bike_qr_switch_close_lock) {
            this.viewModel.setLockType(LockType.ORDINARY);
            this.viewModel.setKeylessEnabled(false);
            this.inputViewModel.setTitle(getString(R.string.evehicle_qr_lock_and_unlock_title_close_lock_by_hand));
        } else if (paramInt == R.id.business_evehicle_bike_qr_switch_open_cushion_lock) {
            this.viewModel.setLockType(LockType.CUSHION);
            this.viewModel.setKeylessEnabled(true);
            this.inputViewModel.setTitle(getString(R.string.evehicle_qr_lock_and_unlock_title_open_cushion_lock_by_hand));
        }
        AppMethodBeat.o(125154);
    }

    @Override
    public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle) {
        AppMethodBeat.i(125152);
        super.onViewCreated(paramView, paramBundle);
        // Both view models come from the activity, so this fragment shares them with
        // EVehicleLockOperationActivity; this factory-less lookup relies on the activity having
        // already created LockViewModel with its factory.
        this.viewModel = ViewModelProviders.of(getActivity()).get(LockViewModel.class);
        this.inputViewModel = InputCodeLauncher.obtainViewModel(getActivity());
        this.inputViewModel.setTitle(getString(R.string.evehicle_qr_lock_and_unlock_title_open_lock_by_hand));
        RadioGroup group = (RadioGroup) paramView.findViewById(R.id.business_evehicle_qr_switch_list);
        ((TextView) paramView.findViewById(R.id.electric_bike_qr_btn_input_text)).setText(R.string.evehicle_qr_lock_and_unlock_open_close_lock_by_hand);
        // The listener is set before check() so the initial selection also runs onCheckedChanged;
        // with no arguments the open-lock option is checked, matching the default title set above.
        group.setOnCheckedChangeListener(this);
        LockOperateArgs args = this.operateArgs;
        group.check(args != null ? args.getOperateType() : R.id.business_evehicle_bike_qr_switch_open_lock);
        // Any change of the loading state, true or false, restarts the preview after a delay; the
        // value itself is ignored.
        this.viewModel.getLoadingState().observe(this, new Observer() {
            public void onLoadingChanged(@Nullable Boolean paramAnonymousBoolean) {
                AppMethodBeat.i(125148);
                LockCaptureFragment.this.restartPreviewAfterDelay();
                AppMethodBeat.o(125148);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(125149);
                onLoadingChanged((Boolean) o);
                AppMethodBeat.o(125149);
            }
        });
        AppMethodBeat.o(125152);
    }
}
