/*
 * Gives dialog fragments a loading dialog and toasts. The loading dialog is shown on the host
 * activity and held in one field until hideLoading dismisses it, and errors become short toasts. A
 * call made while no activity is attached, or while that activity is finishing, shows no loading
 * dialog.
 */
package com.cytavel.android.bos.moped.base;

import android.text.TextUtils;
import android.widget.Toast;

import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.ui.dialog.LoadingDialog;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.mopedmaintain.R;

public abstract class MopedBaseDialogFragment extends BaseDialogFragment implements ErrorMessageView, HideLoadingView, CancelableLoadingView {

    /**
     * Null when no loading dialog is held; while non-null, showLoading updates this dialog instead
     * of creating another.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    @Override
    public boolean isLoading() {
        return null != loadingDialog && loadingDialog.isShowing();
    }

    @Override
    public void showError(String message) {
        toast(message);
    }

    @Override
    public void showLoading() {
        showLoading(true, true);
    }

    public void showLoading(String loadingMsg) {
        showLoading(loadingMsg, true, true);
    }

    /**
     * The held dialog is updated in place whenever the field is non-null, whether or not it is
     * still showing; only hideLoading clears the field.
     */
    public void showLoading(String msg, boolean cancelable, boolean clickSpaceDismiss) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.showLoading(getActivity(), cancelable, clickSpaceDismiss);
        } else {
            loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            loadingDialog.setCancelable(cancelable);
        }
        loadingDialog.setMessage(msg);
    }

    @Override
    public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
        // getString needs an attached host, so the null check runs before the message lookup.
        if (getActivity() == null) {
            return;
        }
        showLoading(getString(R.string.loading_msg), cancelable, clickSpaceDismiss);
    }

    protected void toast(int id) {
        // The resource lookup needs a context, so a detached fragment shows nothing.
        if (getContext() == null) {
            return;
        }
        ToastMaster.show(getContext(), getString(id), Toast.LENGTH_SHORT, 1);
    }

    protected void toast(int rid, int duration) {
        if (getContext() == null) {
            return;
        }
        ToastMaster.show(getContext(), getString(rid), duration, 1);
    }

    protected void toast(String text) {
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastMaster.show(getContext(), text, Toast.LENGTH_SHORT, 1);
    }

    protected void toast(String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastMaster.show(getContext(), text, duration, 1);
    }
}
