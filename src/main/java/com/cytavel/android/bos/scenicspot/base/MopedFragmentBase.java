/*
 * Base fragment that acts as the view side for screens. It forwards activity calls such as finish,
 * getIntent and setResult to the host activity, shows messages and errors as toasts, and holds at
 * most one alert dialog and one loading dialog. A new dialog replaces the held one, and
 * onDestroyView dismisses both so neither outlives the view. onCreateView inflates the subclass
 * layout and runs init and then initPrepare before returning the view.
 */
package com.cytavel.android.bos.scenicspot.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.publicbundle.fragment.base.BaseFragment;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingDialog;
import com.cytavel.android.bos.scenicspot.base.views.LoadingHideable;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.helper.DialogHelper;
import com.cytavel.business.R;

public abstract class MopedFragmentBase extends BaseFragment implements ActivityView, AlertView, ErrorView, LoadingHideable, LoadingView, MessageView {
    private MaterialDialog dialog;
    private LoadingDialog loadingDialog;
    private View rootView;
    /**
     * Class name of the concrete fragment; FragmentSwitcher adds fragments under this tag, so two
     * instances of one class share it.
     */
    public final String tag = getClass().getName();

    /**
     * Reads the host activity directly, so the fragment must be attached when this is called.
     */
    public boolean isActivityFinishing() {
        return getActivity().isFinishing();
    }

    /**
     * Does nothing while detached or for null or empty text, so callbacks that arrive after the
     * fragment is removed show nothing.
     */
    protected void showToast(String text) {
        if (!isAdded()) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastMaster.show(getActivity(), text, 0, 1);
    }

    /**
     * Checks only for null or empty text, so callers must make sure the fragment is attached
     * before calling.
     */
    protected void showToast(String text, int type) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastMaster.show(getActivity(), text, type, 1);
    }

    public void showDialog(String id, String title, String message, String positiveButton, String negativeButton, int negativeButtonColorRes, AlertView.ConfirmListener onPositive, AlertView.CancelListener onNegative, AlertView.DismissListener onDismiss) {
        if (isActivityFinishing()) {
            return;
        }
        // Only one alert is kept: the previous one is dismissed before the new one is shown and
        // stored.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        this.dialog = DialogHelper.showDialog(getContext(), title, message, positiveButton, negativeButton, onPositive, onNegative, onDismiss);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public Intent getIntent() {
        return getActivity().getIntent();
    }

    @Override
    public void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
            // Clearing the field makes the next showLoadingDialog build a fresh dialog.
            this.loadingDialog = null;
        }
    }

    @Override
    public boolean onKeyBack() {
        return false;
    }

    @Override
    public void setResult(int resultCode) {
        getActivity().setResult(resultCode);
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        getActivity().setResult(resultCode, data);
    }

    @Override
    public void showAlert(String id, String title, String message, String positiveText, String negativeText, AlertView.ConfirmListener onPositive, AlertView.CancelListener onNegative) {
        if (isActivityFinishing()) {
            return;
        }
        // showDialog repeats the finishing check, so the eight-argument form is guarded as well.
        showAlert(id, title, message, positiveText, negativeText, onPositive, onNegative, null);
    }

    @Override
    public void showAlert(String id, String title, String message, String positiveText, String negativeText, AlertView.ConfirmListener onPositive, AlertView.CancelListener onNegative, AlertView.DismissListener onDismiss) {
        showDialog(id, title, message, positiveText, negativeText, 17, onPositive, onNegative, onDismiss);
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showLoading() {
        // The default loading dialog can be cancelled and dismissed by tapping outside it.
        showLoading(true, true);
    }

    @Override
    public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
        if (!isAdded()) {
            return;
        }
        showLoadingDialog(getString(R.string.business_scenic_loading_msg), cancelable, clickSpaceDismiss);
    }

    public void showLoadingDialog(String message, boolean cancelable, boolean clickSpaceDismiss) {
        if (!isAdded()) {
            return;
        }
        // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
        if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
            this.loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }
        // A dialog that is still showing is reused and only its flags change; the message is set
        // in both branches.
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog.show(getActivity(), cancelable, clickSpaceDismiss);
        } else {
            this.loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            this.loadingDialog.setCancelable(cancelable);
        }
        this.loadingDialog.setMessage(message);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg, int type) {
        showToast(msg, type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; init receives the view before initPrepare runs.
        View contentView = inflater.inflate(getContentView(), null);
        init(contentView);
        initPrepare();
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // A clickable root consumes touches, so taps on empty areas do not fall through to
        // fragments stacked beneath it in the same container.
        this.rootView.setClickable(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dialogs are released together with the view so they do not stay on screen after it is
        // gone.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }
}
