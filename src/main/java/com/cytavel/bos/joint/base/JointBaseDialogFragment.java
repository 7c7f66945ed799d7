/*
 * Dialog fragment base that reports errors as toasts and keeps one reusable loading dialog. Every
 * showLoading variant ends in showLoadingDialog. Variants called without flags use true for both
 * cancelable and tap-outside dismiss, and those called without a message use the loading_msg
 * string. The dialog is created once and only updated by later calls until hideLoading dismisses
 * it and drops the reference, so the next call makes a new one.
 */
package com.cytavel.bos.joint.base;

import android.text.TextUtils;

import com.cytavel.android.bos.component.platform.presentation.ui.dialog.PlatformLoadingDialog;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.bos.joint.R;

public abstract class JointBaseDialogFragment extends BaseDialogFragment implements ErrorView, LoadingView, ProgressView {

    /**
     * Non-null from the first showLoadingDialog that creates a dialog until hideLoading clears it.
     */
    private PlatformLoadingDialog loadingDialog;

    protected void showToast(String msg) {
        // Null or empty messages produce no toast, so showError with such a message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastMaster.show(getContext(), msg, 0, 1);
    }

    public void showLoadingDialog(String msg, boolean cancelable, boolean clickSpaceDismiss) {
        // No dialog is created or updated once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Reusing the existing dialog keeps repeated calls from stacking several loading dialogs;
        // only its flags and message change.
        if (loadingDialog == null) {
            loadingDialog = PlatformLoadingDialog.show(getActivity(), cancelable, clickSpaceDismiss);
        } else {
            loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            loadingDialog.setCancelable(cancelable);
        }
        loadingDialog.setMessage(msg);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            // Clearing the field makes the next showLoadingDialog create a fresh dialog instead of
            // updating the dismissed one.
            loadingDialog = null;
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoading(true, true);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg, true, true);
    }

    @Override
    public void showLoading(boolean cancelable, boolean spaceDismiss) {
        showLoadingDialog(getString(R.string.loading_msg), cancelable, spaceDismiss);
    }
}
