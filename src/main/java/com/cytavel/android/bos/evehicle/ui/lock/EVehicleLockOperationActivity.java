/*
 * Runs lock operations on rental vehicles: it hosts LockCaptureFragment for QR scanning and
 * listens for manually entered codes, and both paths post a LockKey into the activity-scoped
 * LockViewModel. The view model's getOperateResult stream drives the flow through loading dialogs,
 * a confirmation dialog and viewModel.operate, and its operationResult stream reports the outcome
 * as a toast and may finish the activity. Each cancel or failure path, and each reported result,
 * calls viewModel.showLoading().
 */
package com.cytavel.android.bos.evehicle.ui.lock;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.key.source.LockKeyFactory;
import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeLauncher;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.SystemUiHelper;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.lock.operation.OperationResult;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@RouterUri(path = {"/rent/operation/lock/scan"})
public class EVehicleLockOperationActivity extends InjectableActivity {
    // Used to create both LockViewModel and the input-code view model, so it must be injected
    // before onCreate reaches observeViewModels.
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    // Created in observeViewModels from this activity's store; LockCaptureFragment fetches the
    // same instance from that store without a factory, so this creation must come first.
    protected LockViewModel viewModel;
    // Parsed from the intent extras in onCreate and read by finishIfAutoFinish.
    private LockOperateArgs operateArgs;

    private void observeViewModels() {
        AppMethodBeat.i(125139);
        // This observer is registered before viewModel is assigned below, which works because
        // LiveData delivers only once the activity is started, after onCreate has set viewModel.
        InputCodeLauncher.obtainViewModelWithFactory(this, this.viewModelFactory).getCodeEvent().observe(this, new Observer() {
            public void onCodeChanged(@Nullable String paramAnonymousString) {
                AppMethodBeat.i(125126);
                // Manual input passes 2 as the second argument, where LockCaptureFragment's scan
                // path passes 1; both keys go to the same postKeyEvent.
                LockKey key = LockKeyFactory.create(paramAnonymousString, 2);
                EVehicleLockOperationActivity.this.viewModel.postKeyEvent(key);
                AppMethodBeat.o(125126);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(125127);
                onCodeChanged((String) o);
                AppMethodBeat.o(125127);
            }
        });
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(LockViewModel.class);
        this.viewModel.operationResult.observe(this, new Observer() {
            public void onResourceChanged(@Nullable Resource<OperationResult> paramAnonymousResource) {
                AppMethodBeat.i(125128);
                // A null resource or one without data is ignored, and only status 1 acts; other
                // statuses leave the loading dialog as it is.
                if ((paramAnonymousResource == null) || (paramAnonymousResource.getData() == null)) {
                    AppMethodBeat.o(125128);
                    return;
                }
                OperationResult localOperationResult = paramAnonymousResource.getData();
                if (paramAnonymousResource.getStatus() == 1) {
                    // The result toast is shown before the loading dialog is dismissed, and
                    // showLoading() is then called for every status-1 result, success or not.
                    EVehicleLockOperationActivity.this.showOperationResult(localOperationResult);
                    EVehicleLockOperationActivity.this.dismissLoadingDialog();
                    EVehicleLockOperationActivity.this.viewModel.showLoading();
                    // Only a successful result can close the screen, and only when the launch
                    // arguments ask for auto finish; a failure keeps the scanner open.
                    if (paramAnonymousResource.getData().isSuccess()) {
                        EVehicleLockOperationActivity.this.finishIfAutoFinish();
                    }
                }
                AppMethodBeat.o(125128);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(125129);
                onResourceChanged((Resource) o);
                AppMethodBeat.o(125129);
            }
        });
        this.viewModel.getOperateResult().observe(this, new Observer() {
            public void onStatusChanged(@Nullable Resource<LockOperation> paramAnonymousResource) {
                AppMethodBeat.i(125130);
                // Status 4 shows a blocking loading dialog, status 1 hands the operation to
                // handleLockRequest, and status 2 dismisses loading, toasts the message and calls
                // showLoading(); any other status is ignored.
                switch (paramAnonymousResource.getStatus()) {
                    default:
                        break;
                    case 4:
                        EVehicleLockOperationActivity.this.showBlockingLoading();
                        break;
                    case 1:
                        EVehicleLockOperationActivity.this.handleLockRequest(paramAnonymousResource.getData());
                        break;
                    case 2:
                        EVehicleLockOperationActivity.this.dismissLoadingDialog();
                        EVehicleLockOperationActivity.this.toastShort(paramAnonymousResource.getMessage());
                        EVehicleLockOperationActivity.this.viewModel.showLoading();
                        break;
                }
                AppMethodBeat.o(125130);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(125131);
                onStatusChanged((Resource) o);
                AppMethodBeat.o(125131);
            }
        });
        AppMethodBeat.o(125139);
    }

    // A locked operation first asks for confirmation, picking the message from the keyless flag
    // and lock type set by LockCaptureFragment's radio group; an unlocked one starts at once
    // behind a loading dialog. Example: keyless enabled with LockType.CUSHION shows the
    // cushion-open message, while keyless disabled shows the close message whatever the lock type.
    // A null operation returns without touching any dialog.
    private void handleLockRequest(final LockOperation paramLockOperation) {
        AppMethodBeat.i(125143);
        if (paramLockOperation == null) {
            AppMethodBeat.o(125143);
            return;
        }
        if (paramLockOperation.isLocked()) {
            int i;
            if (this.viewModel.isKeylessEnabled()) {
                if (this.viewModel.getLockType() == LockType.CUSHION) {
                    i = R.string.evehicle_qr_lock_open_cushion_lock_in_rent;
                } else {
                    i = R.string.evehicle_qr_lock_open_lock_in_rent;
                }
            } else {
                i = R.string.evehicle_qr_lock_close_lock_in_rent;
            }
            // Any loading dialog is dismissed before asking, and a new one is shown only after the
            // user confirms.
            dismissLoadingDialog();
            new AlertDialog.Builder(this)
                    .setView(R.layout.business_evehicle_confimation_dialog)
                    .setMessage(i)
                    .setPositiveButton(R.string.evehicle_confiramtion_ok, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
                            AppMethodBeat.i(125136);
                            ClickTracker.trackDialogClick(paramAnonymousDialogInterface, paramAnonymousInt);
                            // The loading dialog opens before operate() so it covers the whole
                            // operation; cancelling it calls showLoading() just as the other
                            // cancel paths do.
                            EVehicleLockOperationActivity.this.showLoadingDialog(R.string.evehicle_loading, false, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface paramAnonymous2DialogInterface) {
                                    AppMethodBeat.i(125135);
                                    EVehicleLockOperationActivity.this.viewModel.showLoading();
                                    AppMethodBeat.o(125135);
                                }
                            });
                            EVehicleLockOperationActivity.this.viewModel.operate(EVehicleLockOperationActivity.this, paramLockOperation);
                            AppMethodBeat.o(125136);
                        }
                    }).setNegativeButton(R.string.evehicle_confiramtion_cancel, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
                    AppMethodBeat.i(125134);
                    ClickTracker.trackDialogClick(paramAnonymousDialogInterface, paramAnonymousInt);
                    // Both declining and backing out of the confirmation call showLoading()
                    // without operating, the same as a cancelled load.
                    EVehicleLockOperationActivity.this.viewModel.showLoading();
                    AppMethodBeat.o(125134);
                }
            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface paramAnonymousDialogInterface) {
                            AppMethodBeat.i(125133);
                            EVehicleLockOperationActivity.this.viewModel.showLoading();
                            AppMethodBeat.o(125133);
                        }
                    }).show();
        } else {
            showLoadingDialog(R.string.evehicle_loading, false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface paramAnonymousDialogInterface) {
                    AppMethodBeat.i(125137);
                    EVehicleLockOperationActivity.this.viewModel.showLoading();
                    AppMethodBeat.o(125137);
                }
            });
            this.viewModel.operate(this, paramLockOperation);
        }
        AppMethodBeat.o(125143);
    }

    // Shows nothing unless isNotNetCancelBle() is true. A key failure shows the result's own error
    // message; otherwise getOperation() picks a success or failure string: 1 the open-lock pair, 2
    // the close-lock pair, 3 the cushion-open pair, and any other value a fixed generic text.
    private void showOperationResult(OperationResult paramOperationResult) {
        AppMethodBeat.i(125140);
        if (!paramOperationResult.isNotNetCancelBle()) {
            AppMethodBeat.o(125140);
            return;
        }
        if (!paramOperationResult.isKeyFail()) {
            boolean bool = paramOperationResult.isSuccess();
            int i;
            switch (paramOperationResult.getOperation()) {
                default:
                    String message;
                    if (bool) {
                        message = "操作成功";
                    } else {
                        message = "操作失败";
                    }
                    toastShort(message);
                    break;
                case 1:
                    if (bool) {
                        i = R.string.evehicle_qr_lock_and_unlock_toast_open_lock_success;
                    } else {
                        i = R.string.evehicle_qr_lock_and_unlock_toast_open_lock_failure_no_reason;
                    }
                    toastShort(i);
                    break;
                case 2:
                    if (bool) {
                        i = R.string.evehicle_qr_lock_and_unlock_toast_close_lock_success;
                    } else {
                        i = R.string.evehicle_qr_lock_and_unlock_toast_close_lock_failure_no_reason;
                    }
                    toastShort(i);
                    break;
                case 3:
                    if (bool) {
                        i = R.string.evehicle_qr_lock_and_unlock_toast_open_cushion_lock_success;
                    } else {
                        i = R.string.evehicle_qr_lock_and_unlock_toast_open_cushion_lock_failure_no_reason;
                    }
                    toastShort(i);
                    break;
            }
        } else {
            toastShort(paramOperationResult.getErrorMessage());
        }
        AppMethodBeat.o(125140);
    }

    private void finishIfAutoFinish() {
        AppMethodBeat.i(125141);
        // finish() is skipped unless the launch arguments enabled auto finish.
        if (!this.operateArgs.isAutoFinish()) {
            AppMethodBeat.o(125141);
            return;
        }
        finish();
        AppMethodBeat.o(125141);
    }

    // Unlike the other loading dialogs, which pass false, this one passes true as the second
    // argument; its cancel still calls showLoading().
    private void showBlockingLoading() {
        AppMethodBeat.i(125142);
        showLoadingDialog(R.string.evehicle_loading, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface paramAnonymousDialogInterface) {
                AppMethodBeat.i(125132);
                EVehicleLockOperationActivity.this.viewModel.showLoading();
                AppMethodBeat.o(125132);
            }
        });
        AppMethodBeat.o(125142);
    }

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        AppMethodBeat.i(125138);
        SystemUiHelper.enterFullscreen(this);
        super.onCreate(paramBundle);
        setContentView(R.layout.business_evehicle_activity_fragment_container);
        // The saved-instance bundle is not used after super.onCreate, so the parameter is reused
        // for the intent extras that both the activity and the fragment parse as LockOperateArgs.
        paramBundle = getIntent().getExtras();
        this.operateArgs = LockOperateArgs.fromBundle(paramBundle);
        LockCaptureFragment localLockCaptureFragment = new LockCaptureFragment();
        // Arguments are set only when extras exist, so without extras the fragment parses a null
        // arguments bundle in onAttach.
        if (paramBundle != null) {
            localLockCaptureFragment.setArguments(paramBundle);
        }
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so a new one is added only when the container is empty, which avoids two stacked
        // scanners.
        if (getSupportFragmentManager().findFragmentById(R.id.business_evehicle_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.business_evehicle_fragment_container, localLockCaptureFragment).commit();
        }
        observeViewModels();
        AppMethodBeat.o(125138);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        // Reports the focus change to AppMethodBeat after the base class handles it.
        AppMethodBeat.at(this, paramBoolean);
    }
}
