/*
 * Base for this app's fragments, and it implements the alert, error, loading and message view
 * interfaces so presenters can drive the UI through them. It keeps at most one alert dialog and
 * one loading dialog. A new request replaces or updates the current one, and onDestroyView
 * dismisses both and releases the view bindings. onCreateView inflates the subclass layout from
 * getContentView and calls init before onViewCreated runs. The activity helpers forward to the
 * host activity through getActivity(), so they need the fragment to be attached.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.LoadingDialog;
import com.cytavel.android.bos.publicbundle.fragment.base.BaseFragment;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BicycleFragmentBase extends BaseFragment implements ActivityView, AlertView, ErrorView, LoadingView, LoadingStateView, MessageView {

    public static final int TARGET_REQUEST = 803;

    /**
     * Subclasses assign this when they bind views in init, and onDestroyView unbinds it if it is
     * set.
     */
    protected Unbinder unbinder;

    /**
     * Holds the runtime class name, so each subclass gets its own value, for example the fully
     * qualified name of SelectFactoryFragment.
     */
    public final String tag = getClass().getName();

    /**
     * The single loading dialog, or null when none has been created. hideLoading, onDestroyView
     * and the replacement branch in showLoading reset it to null.
     */
    private LoadingDialog loadingDialog;

    private View rootView;

    /**
     * These activity helpers dereference getActivity() directly, so they are only meant for an
     * attached fragment.
     */
    public void finish() {
        getActivity().finish();
    }

    public Intent getIntent() {
        return getActivity().getIntent();
    }

    /**
     * Dismissing with state loss allowed means this does not fail after the activity has saved its
     * state. Clearing the field makes the next showLoading create a fresh dialog.
     */
    public void hideLoading() {
        if (loadingDialog != null)
        {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    public boolean isFinishing() {
        return getActivity().isFinishing();
    }

    /**
     * Reflects isShowing rather than whether the field is set, so a dialog the user closed reports
     * false even though the field still holds it.
     */
    public boolean isLoading() {
        if (loadingDialog != null)
        {
            return loadingDialog.isShowing();
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the subclass. init runs here, before onViewCreated, so view
        // bindings and presenters that subclasses set up in init already exist when onViewCreated
        // uses them.
        View view = inflater.inflate(getContentView(),null);
        init(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both dialogs are closed with the view so they do not outlive it. Unbinding then clears
        // the bound view fields, as SelectFactoryFragment_ViewBinding.unbind shows.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean onKeyBack() {
        // Returns false by default, and subclasses can override it.
        return false;
    }

    public void onShow()
    {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored here rather than in onCreateView, so it is only set after init has run.
        this.rootView = view;
        // Consume touches so they do not reach views underneath this fragment
        rootView.setClickable(true);
    }

    public void setIntent(Intent intent) {
        getActivity().setIntent(intent);
    }

    public void setResult(int resultCode) {
        getActivity().setResult(resultCode);
    }

    public void setResult(int resultCode, Intent data) {
        getActivity().setResult(resultCode, data);
    }

    public void showAlert(java.lang.String alertTag, java.lang.String title, java.lang.String content, java.lang.String positiveText, java.lang.String negativeText, int gravity, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.NeutralAction neutralAction) {
        // Forwards with cancelable false, so alerts from this overload cannot be closed with back
        // or an outside touch.
        showAlert(alertTag, title, content, positiveText, negativeText, gravity, confirmListener, cancelListener, neutralAction, false);
    }

    /**
     * Does nothing while the activity is finishing. Any current alert is dismissed first, so only
     * one alert is shown at a time. Each title, content or button is added only when its text is
     * non-empty: with positiveText "" there is no positive button and confirmListener is never
     * called.
     */
    public void showAlert(java.lang.String alertTag, java.lang.String title, java.lang.String content, java.lang.String positiveText, java.lang.String negativeText, int gravity, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.NeutralAction neutralAction, boolean cancelable) {
        if (!isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.backgroundColor(getResources().getColor(R.color.color_white_bg));
            if (!TextUtils.isEmpty(title)) {
                builder.title(title);
                builder.titleColor(getResources().getColor(R.color.wait_black));
            }
            if (!TextUtils.isEmpty(content)) {
                builder.content(content);
                builder.contentColor(getResources().getColor(R.color.wait_black));
            }
            if (!TextUtils.isEmpty(positiveText)) {
                builder.positiveText(positiveText);
                builder.positiveColor(getResources().getColor(R.color.color_B));
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        AppMethodBeat.i(95112);
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                        AppMethodBeat.o(95112);
                    }
                });
            }
            if (!TextUtils.isEmpty(negativeText)) {
                builder.negativeText(negativeText);
                builder.negativeColor(getResources().getColor(R.color.color_L));
                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        AppMethodBeat.i(95113);
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                        AppMethodBeat.o(95113);
                    }
                });
            }
            // The one flag controls both back-button cancel and outside-touch cancel.
            builder.cancelable(cancelable);
            builder.canceledOnTouchOutside(cancelable);
            if (neutralAction != null)
            {
                // The neutral action runs on every dismissal of this dialog, including the
                // dismiss() that a later showAlert or onDestroyView performs.
                builder.dismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog)
                    {
                        AppMethodBeat.i(95114);
                        neutralAction.onNeutral();
                        AppMethodBeat.o(95114);
                    }
                });
            }
            // Kept so that the next showAlert or onDestroyView can dismiss it.
            dialog = builder.show();
        }
    }

    public void showAlert(java.lang.String alertTag, java.lang.String title, java.lang.String content, java.lang.String positiveText, java.lang.String negativeText, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener) {
        // Checks isFinishing and forwards with no neutral action, which reaches the 10-argument
        // overload with cancelable false.
        if (!isFinishing()) {
            showAlert(alertTag, title, content, positiveText, negativeText, confirmListener, cancelListener, null);
        }
    }

    public void showAlert(java.lang.String alertTag, java.lang.String title, java.lang.String content, java.lang.String positiveText, java.lang.String negativeText, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.NeutralAction neutralAction) {
        // Forwards with the fixed gravity value 17 through the 9-argument overload.
        showAlert(alertTag, title, content, positiveText, negativeText, 17, confirmListener, cancelListener, neutralAction);
    }

    /**
     * The current alert, or null when none is shown.
     */
    private MaterialDialog dialog;

    /**
     * Errors and messages are both shown as toasts, and the toast overloads drop empty text.
     */
    public void showError(String s) {
        toast(s);
    }

    public void showLoading() {
        // Uses the defaults cancelable and outside-tap dismiss, the loading_msg string and the
        // non-alternate style.
        showLoading(true, true);
    }

    public void showLoading(String msg)
    {
        showLoading(msg, true, true);
    }

    public void showLoading(java.lang.String message, boolean cancelable, boolean clickSpaceDismiss) {
        showLoading(message, cancelable, clickSpaceDismiss, false);
    }

    /**
     * Only runs while the fragment is added. A dialog that is still showing is reused with an
     * updated message and flags, and alternateStyle only takes effect when a new dialog is
     * created.
     */
    public void showLoading(java.lang.String message, boolean cancelable, boolean clickSpaceDismiss, boolean alternateStyle) {
        if (isAdded()) {
            // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.dismissAllowingStateLoss();
                loadingDialog = null;
            }
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.show(getActivity(), cancelable, clickSpaceDismiss, alternateStyle);
                loadingDialog.setMessage(message);
            } else {
                loadingDialog.setMessage(message);
                loadingDialog.setCancelable(cancelable);
                loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            }
        }
    }

    public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
        showLoading(cancelable, clickSpaceDismiss, false);
    }

    public void showLoading(boolean cancelable, boolean clickSpaceDismiss, boolean alternateStyle) {
        // getString needs an attached fragment, so the isAdded check comes before the resource
        // lookup.
        if (!isAdded()) return;
        showLoading(getString(R.string.loading_msg), cancelable, clickSpaceDismiss, alternateStyle);
    }


    public void showMessage(String s) {
        toast(s);
    }

    public void showMessage(String s,int duration) {
        toast(s,duration);
    }

    /**
     * Resolves the resource only while the fragment is added; otherwise nothing is shown. Duration
     * 0 and the last argument 1 are passed through to ToastMaster.
     */
    protected void toast(int r) {
        if(isAdded()) {
            ToastMaster.show(getActivity(), getString(r), 0, 1);
        }
    }

    protected void toast(int r,int duration) {
        if(!isAdded()) return;
        ToastMaster.show(getActivity(), getString(r), duration, 1);
    }

    /**
     * Empty or null text is ignored, so showError("") shows nothing.
     */
    protected void toast(String msg) {
        if(!isAdded()) return;
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastMaster.show(getActivity(), msg, 0, 1);
    }

    /**
     * Empty or null text is ignored here as well.
     */
    protected void toast(String msg,int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastMaster.show(getActivity(), msg, duration, 1);
    }

}
