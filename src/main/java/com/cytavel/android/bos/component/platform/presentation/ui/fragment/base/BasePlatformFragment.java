/*
 * Abstract fragment base that implements the activity, dialog, error, loading, progress and
 * message view interfaces. It forwards them to the host activity, to one PlatformLoadingDialog, to
 * one MaterialDialog built by DialogFactory, and to ToastMaster. When the fragment is detached,
 * the activity-forwarding methods do nothing, or return null or true. At most one loading dialog
 * and one alert are held at a time, and showing a new one replaces the old one. onDestroyView
 * dismisses both and clears the fields, so a recreated view starts with none. onCreateView
 * inflates getContentView and then calls init and initPrepare in that order.
 */
package com.cytavel.android.bos.component.platform.presentation.ui.fragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.platform.R;
import com.cytavel.android.bos.component.platform.util.DialogFactory;
import com.cytavel.android.bos.component.platform.presentation.ui.dialog.PlatformLoadingDialog;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.publicbundle.fragment.base.BaseFragment;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;

public abstract class BasePlatformFragment extends BaseFragment implements ActivityView, DialogView, ErrorView, LoadingView, ProgressView, MessageView {
    public static final int TARGET_REQUEST = 803;
    /**
     * Holds the fully qualified name of the runtime subclass, not of this base class.
     */
    public final String tag = getClass().getName();
    private MaterialDialog dialog;
    private PlatformLoadingDialog loadingDialog;
    private View rootView;

    @Override
    public void finish() {
        if (this.getActivity() != null) {
            this.getActivity().finish();
        }

    }

    @Override
    public Intent getIntent() {
        return this.getActivity() == null ? null : this.getActivity().getIntent();
    }

    @Override
    public void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }

    }

    /**
     * A detached fragment counts as finishing, so showAlert does nothing while detached.
     */
    public boolean isFinishing() {
        return this.getActivity() == null ? true : this.getActivity().isFinishing();
    }

    public boolean isLoading() {
        // Returns false while a newly shown dialog's add transaction is still pending.
        return this.loadingDialog != null && this.loadingDialog.isShowing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_ attributes on the layout's root element
        // are not applied.
        View rootView = inflater.inflate(this.getContentView(), null);
        // init receives the view before it is returned, so it runs earlier than onViewCreated.
        this.init(rootView);
        this.initPrepare();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismissAllowingStateLoss is used because the state may already be saved when the view is
        // torn down.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }

    }

    @Override
    public boolean onKeyBack() {
        return false;
    }

    public void onShow() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // A clickable root consumes touches, so taps on empty areas do not reach views underneath
        // this fragment.
        this.rootView.setClickable(true);
    }

    @Override
    public void setIntent(Intent newIntent) {
        if (this.getActivity() != null) {
            this.getActivity().setIntent(newIntent);
        }

    }

    @Override
    public void setResult(int resultCode) {
        if (this.getActivity() != null) {
            this.getActivity().setResult(resultCode);
        }

    }

    @Override
    public void setResult(int resultCode, Intent data) {
        if (this.getActivity() != null) {
            this.getActivity().setResult(resultCode, data);
        }

    }

    /**
     * Does nothing while detached or finishing. Any alert already held is dismissed first, so only
     * the newest one is kept.
     */
    public void showAlert(String title, String message, String confirmText, String cancelText, String highlightText, int gravity, DialogView.ConfirmListener confirmListener, DialogView.CancelListener cancelListener, DialogView.DismissListener dismissListener) {
        if (!this.isFinishing()) {
            if (this.dialog != null) {
                this.dialog.dismiss();
                this.dialog = null;
            }

            this.dialog = DialogFactory.createDialog(this.getContext(), message, confirmText, cancelText, highlightText, confirmListener, cancelListener, dismissListener);
        }
    }

    @Override
    public void showAlert(String title, String message, String confirmText, String cancelText, String highlightText, DialogView.ConfirmListener confirmListener, DialogView.CancelListener cancelListener) {
        if (!this.isFinishing()) {
            this.showAlert(title, message, confirmText, cancelText, highlightText, confirmListener, cancelListener, null);
        }
    }

    @Override
    public void showAlert(String title, String message, String confirmText, String cancelText, String highlightText, DialogView.ConfirmListener confirmListener, DialogView.CancelListener cancelListener, DialogView.DismissListener dismissListener) {
        this.showAlert(title, message, confirmText, cancelText, highlightText, 17, confirmListener, cancelListener, dismissListener);
    }

    @Override
    public void showError(String message) {
        this.toast(message);
    }

    @Override
    public void showLoading() {
        // Shows the default loading text with true for both the cancelable and clickSpaceDismiss
        // flags.
        this.showLoading(true, true);
    }

    @Override
    public void showLoading(String message) {
        this.showLoading(message, true, true);
    }

    /**
     * Does nothing while detached. A dialog that is still showing is reused, and only its flags
     * and message change. When PlatformLoadingDialog.show returns null because the activity is
     * gone or finishing, the field stays null and the message step is skipped.
     */
    public void showLoading(String message, boolean cancelable, boolean clickSpaceDismiss) {
        if (this.isAdded()) {
            // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
            if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
                this.loadingDialog.dismissAllowingStateLoss();
                this.loadingDialog = null;
            }
            if (this.loadingDialog == null) {
                this.loadingDialog = PlatformLoadingDialog.show(this.getActivity(), cancelable, clickSpaceDismiss);
            } else {
                this.loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
                this.loadingDialog.setCancelable(cancelable);
            }

            if (this.loadingDialog != null) {
                this.loadingDialog.setMessage(message);
            }
        }

    }

    @Override
    public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
        // getString needs the fragment to be attached, so this overload does nothing while detached.
        if (this.isAdded()) {
            this.showLoading(this.getString(R.string.component_platform_support_loading_msg), cancelable, clickSpaceDismiss);
        }
    }

    @Override
    public void showMessage(String message) {
        this.toast(message);
    }

    @Override
    public void showMessage(String message, int duration) {
        this.toast(message, duration);
    }

    protected void toast(int messageResId) {
        // getString needs an attached fragment, so nothing is shown while detached.
        if (this.isAdded()) {
            ToastMaster.show(this.getActivity(), this.getString(messageResId), 0, 1);
        }

    }

    protected void toast(int messageResId, int duration) {
        if (this.isAdded()) {
            ToastMaster.show(this.getActivity(), this.getString(messageResId), duration, 1);
        }
    }

    protected void toast(String message) {
        if (this.isAdded()) {
            // Null or empty text is dropped, and this is checked only after isAdded.
            if (TextUtils.isEmpty(message)) {
                return;
            }

            ToastMaster.show(this.getActivity(), message, 0, 1);
        }

    }

    protected void toast(String message, int duration) {
        // Skips null or empty text. Unlike toast(String), this overload has no isAdded check.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        ToastMaster.show(this.getActivity(), message, duration, 1);
    }
}
