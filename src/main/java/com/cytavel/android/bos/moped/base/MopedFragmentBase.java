/*
 * Base fragment that stands in for its host activity. finish, intents, results and isFinishing are
 * forwarded to getActivity(), so these calls work only while the fragment is attached. It holds at
 * most one alert dialog and one loading dialog, replaces the alert when a new one is shown, and
 * dismisses both when its view is destroyed. Errors and messages become toasts, and most display
 * calls do nothing when the fragment is not added.
 */
package com.cytavel.android.bos.moped.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.ui.dialog.LoadingDialog;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.cytavel.android.bos.publicbundle.fragment.base.BaseFragment;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.mopedmaintain.R;

public abstract class MopedFragmentBase extends BaseFragment
        implements ActivityView, AlertView, ErrorMessageView, HideLoadingView, CancelableLoadingView, MessageView {

    public static final int TARGET_REQUEST = 803;
    private MaterialDialog dialog;
    private LoadingDialog loadingDialog;
    /**
     * Fully qualified name of the concrete subclass, set once per instance at construction.
     */
    public final String tag = getClass().getName();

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hook receives the view before it is returned, so it runs ahead of onViewCreated.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initWithBundle(view, savedInstanceState);
        return view;
    }

    /**
     * Empty hook; contentView is the view created by the superclass, and savedInstanceState is
     * null on first creation.
     */
    protected void initWithBundle(View contentView, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loading dialog, shown or already dismissed, does not outlive the view.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        // The alert is dismissed together with the view, so it does not stay on the activity after
        // the fragment's view is gone.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Returning false leaves the back press unconsumed; BaseActivity.onBackPressed asks
     * KeyBackListener fragments this, and a true result stops the press there.
     */
    @Override
    public boolean onKeyBack() {
        return false;
    }

    public void onShow() {

    }

    public boolean isFinishing() {
        return getActivity().isFinishing();
    }

    @Override
    public void setIntent(Intent intent) {
        getActivity().setIntent(intent);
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
    public void showAlert(String title, String message, String ok, String cancel, String neutral, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener) {
        // Skips the alert while the host is finishing; the overload called below checks this
        // again.
        if (isFinishing()) {
            return;
        }
        showAlert(title, message, ok, cancel, neutral, confirmListener, cancelListener, null);
    }

    @Override
    public void showAlert(String title, String message, String ok, String cancel, String neutral, AlertView.ConfirmListener confirmListener,
            AlertView.CancelListener cancelListener, AlertView.DismissListener dismissListener) {
        showAlert(title, message, ok, cancel, neutral, Gravity.CENTER, confirmListener, cancelListener, dismissListener);
    }

    @Override
    public void showAlert(String title, String message, String ok, String cancel, String neutral, int gravity, AlertView.ConfirmListener confirmListener,
            AlertView.CancelListener cancelListener, AlertView.DismissListener dismissListener) {
        if (isFinishing()) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        // The dialog is built on getContext() and stored, so onDestroyView or the next showAlert
        // can dismiss it.
        dialog = DialogUtil.showDialog(getContext(), message, ok, cancel, neutral, confirmListener, cancelListener, dismissListener);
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

    public void showLoading(String msg, boolean cancelable, boolean clickSpaceDismiss) {
        // A fragment not added to an activity has no host to show the dialog on, so the call is
        // ignored.
        if (!isAdded()) {
            return;
        }
        // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.showLoading(getActivity(), cancelable, clickSpaceDismiss);
        } else {
            loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            loadingDialog.setCancelable(cancelable);
        }
        // The message is set in both branches; showLoading() with no arguments passes loading_msg
        // with both flags true.
        loadingDialog.setMessage(msg);
    }

    @Override
    public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
        // getString needs an attached fragment, so the check comes before the resource lookup.
        if (!isAdded()) {
            return;
        }
        showLoading(getString(R.string.loading_msg), cancelable, clickSpaceDismiss);
    }

    @Override
    public void showMessage(String message) {
        toast(message);
    }

    @Override
    public void showMessage(String message, int duration) {
        toast(message, duration);
    }

    protected void toast(int id) {
        // getString and getActivity need the fragment to be added; otherwise nothing is shown.
        if (!isAdded()) {
            return;
        }
        ToastMaster.show(getActivity(), getString(id), Toast.LENGTH_SHORT, 1);
    }

    protected void toast(int rid, int duration) {
        if (!isAdded()) {
            return;
        }
        ToastMaster.show(getActivity(), getString(rid), duration, 1);
    }

    protected void toast(String text) {
        if (!isAdded()) {
            return;
        }
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastMaster.show(getActivity(), text, Toast.LENGTH_SHORT, 1);
    }

    protected void toast(String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastMaster.show(getActivity(), text, duration, 1);
    }
}
