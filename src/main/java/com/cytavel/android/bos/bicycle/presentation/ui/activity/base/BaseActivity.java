/*
 * Base for the app's activities: onCreate sets the content view from getContentView, runs the init
 * hook, and registers a local broadcast receiver that finishes the activity when finishAllActivity
 * is called. It implements the alert, error, loading and message view contracts with one
 * MaterialDialog field and one LoadingDialog field, each replaced or dismissed rather than
 * stacked. Lifecycle callbacks log each transition, report pause and resume to MobclickAgent,
 * restart location when resumed in the foreground and drop a showing loading dialog on stop. Back
 * presses are offered first to the top back-stack fragment or to fragments that implement
 * KeyBackListener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.LoadingDialog;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.fragment.base.KeyBackListener;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.widget.watermark.WatermarkTool;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements AlertView, ErrorView, LoadingView, LoadingStateView, MessageView {

    /**
     * The package name followed by ".base.finishAllActivity"; it is built once when the class
     * loads, so BicycleApp must already provide its context by then.
     */
    public static final String FINISH_ALL_ACTIVITY_ACTION = TextUtils.concat(
            BicycleApp.getContext().getPackageName(),
            ".base.finishAllActivity"
    ).toString();

    private LoadingDialog loadingDialog;
    private MaterialDialog dialog;
    /**
     * Each instance registers its own receiver in onCreate and unregisters it in onDestroy, so one
     * broadcast finishes every activity registered at that moment.
     */
    private BroadcastReceiver finishAllActivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(92107);
            BaseActivity.this.finish();
            AppMethodBeat.o(92107);
        }
    };

    /**
     * A null context is ignored; delivery stays inside the process through LocalBroadcastManager.
     */
    public static void finishAllActivity(Context context) {
        if (context == null)
            return;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FINISH_ALL_ACTIVITY_ACTION));
    }

    private static IntentFilter getFinishAllActivityIntentFilter(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        // The broadcast Intent carries no category, and an Intent without categories still matches
        // a filter that lists one, so the action alone decides delivery.
        intentFilter.addCategory(context.getPackageName());
        intentFilter.addAction(FINISH_ALL_ACTIVITY_ACTION);
        return intentFilter;
    }

    private void initPauseLocationForBackground() {
        // Stops location updates only when the app is judged to be in the background.
        if (SystemUtils.isAppInBackground(this))
            LocationManagerImpl.getInstance().stopLocation();
    }

    private void initResumeLocationForBackground() {
        // Called from onResume; restarts location only when the app is in the foreground.
        if (!SystemUtils.isAppInBackground(this))
            LocationManagerImpl.getInstance().startLocation(this);
    }

    private void setWatermark() {
        // The watermark text is a formatted string with the stored user's name and phone; nothing
        // is added when no user is stored.
        UserInfo userInfo = BicycleApp.getAppComponent().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            WatermarkTool.getInstance().addWatermark(this, getLifecycle(), ResourceUtils.getFormattedString(R.string.photo_tag_time_address, userInfo.getUserName(), userInfo.getUserPhone()));
        }
    }

    protected abstract int getContentView();

    @Override
    public void hideLoading() {
        // Dismissal allows state loss, so it works after the state is saved, and the reference is
        // dropped so the next showLoading builds a new dialog.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }
    }

    /**
     * Hook that onCreate runs after setContentView; subclasses that override it should call super
     * to keep the watermark.
     */
    protected void init() {
        setWatermark();
    }

    @Override
    public boolean isDestroyed() {
        // Activity.isDestroyed exists from API 17; older devices always report false.
        if (Build.VERSION.SDK_INT >= 17)
            return super.isDestroyed();
        return false;
    }

    @Override
    public boolean isLoading() {
        return (this.loadingDialog != null && this.loadingDialog.isShowing());
    }

    @Override
    public void onBackPressed() {
        // With a back stack, only its top entry is considered; a resumed, visible fragment without
        // KeyBackListener is popped, while one with it may consume the key. With no back stack,
        // each attached KeyBackListener fragment is asked in list order until one returns true.
        // Anything not consumed reaches the default handling.
        boolean handled = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        int i = fragmentManager.getBackStackEntryCount();
        if (i > 0) {
            // The entry name is used as a fragment tag, so with entries "A" and "B" index 1 gives
            // "B"; if no fragment has that tag, fragment is null and the default runs.
            String name = getSupportFragmentManager().getBackStackEntryAt(i - 1).getName();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(name);
            if (fragment != null && fragment.isResumed() && fragment.isVisible()) {
                if (!(fragment instanceof KeyBackListener)) {
                    getSupportFragmentManager().popBackStackImmediate();
                    return;
                }
                handled = ((KeyBackListener) fragment).onKeyBack();
                if (handled)
                    return;
            }
        } else {
            List<Fragment> list = getSupportFragmentManager().getFragments();
            if (list != null && list.size() > 0) {
                for (Fragment fragment : list) {
                    if (!(fragment instanceof KeyBackListener))
                        continue;
                    handled = ((KeyBackListener) fragment).onKeyBack();
                    if (handled)
                        break;
                }
                if (handled)
                    return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(1);
        setContentView(getContentView());
        // init runs once the layout is in place, so subclasses can find their views there.
        init();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.finishAllActivityReceiver, getFinishAllActivityIntentFilter(this));
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open alert is dismissed as well, so it does not outlive the activity's window.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.finishAllActivityReceiver);
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onDestroy");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees the image loader's cache when the system reports low memory.
        ImageLoadUtil.getInstance().clearCache(1, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are reported to MobclickAgent analytics.
        MobclickAgent.onPause(this);
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        initResumeLocationForBackground();
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A showing loading dialog is dropped on stop; a later showLoading builds a new one.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onStop");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showAlert(String tag, String title, String content, String confirmText, String cancelText, int gravity, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.NeutralAction neutralAction) {
        // Passes cancelable false, so the back key and outside touches do not close the alert.
        showAlert(tag, title, content, confirmText, cancelText, gravity, confirmListener, cancelListener, neutralAction, false);
    }

    @Override
    public void showAlert(String tag, String title, String content, String confirmText, String cancelText, int gravity, final AlertView.ConfirmListener confirmListener, final AlertView.CancelListener cancelListener, final AlertView.NeutralAction neutralAction, boolean cancelable) {
        // An existing alert is dismissed before the new one is built, so at most one is kept.
        // Title, content and each button are added only when their text is non-empty; listeners
        // may be null.
        if (isFinishing())
            return;
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.backgroundColor(getResources().getColor(R.color.color_white_bg));
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
            builder.titleColor(getResources().getColor(R.color.wait_black));
        }
        if (!TextUtils.isEmpty(content)) {
            builder.content(content);
            builder.contentColor(getResources().getColor(R.color.wait_black));
        }
        if (!TextUtils.isEmpty(confirmText)) {
            builder.positiveText(confirmText);
            builder.positiveColor(getResources().getColor(R.color.color_B));
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                    AppMethodBeat.i(92104);
                    if (confirmListener != null)
                        confirmListener.onConfirm();
                    AppMethodBeat.o(92104);
                }
            });
        }
        if (!TextUtils.isEmpty(cancelText)) {
            builder.negativeText(cancelText);
            builder.negativeColor(getResources().getColor(R.color.color_L));
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                    AppMethodBeat.i(92105);
                    if (cancelListener != null)
                        cancelListener.onCancel();
                    AppMethodBeat.o(92105);
                }
            });
        }
        builder.cancelable(cancelable);
        // The same flag controls both back-key cancelling and closing on an outside touch.
        builder.canceledOnTouchOutside(cancelable);
        if (neutralAction != null)
            builder.dismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    AppMethodBeat.i(92106);
                    neutralAction.onNeutral();
                    AppMethodBeat.o(92106);
                }
            });
        // The reference is kept for replacement by the next alert and for dismissal in onDestroy.
        this.dialog = builder.show();
    }

    @Override
    public void showAlert(String tag, String title, String content, String confirmText, String cancelText, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener) {
        if (isFinishing())
            return;
        showAlert(tag, title, content, confirmText, cancelText, confirmListener, cancelListener, null);
    }

    @Override
    public void showAlert(String tag, String title, String content, String confirmText, String cancelText, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.NeutralAction neutralAction) {
        // Supplies gravity 17 and, through the next overload, cancelable false.
        showAlert(tag, title, content, confirmText, cancelText, 17, confirmListener, cancelListener, neutralAction);
    }

    @Override
    public void showError(String message) {
        // Errors and messages are shown as toasts; null or empty text shows nothing.
        toast(message);
    }

    @Override
    public void showLoading() {
        // Cancelable and closable by tapping outside, with the loading_msg text and no dimming.
        showLoading(true, true);
    }

    public void showLoading(String message) {
        showLoading(message, true, true);
    }

    @Override
    public void showLoading(String message, boolean cancelable, boolean clickSpaceDismiss) {
        showLoading(message, cancelable, clickSpaceDismiss, false);
    }

    /**
     * A showing dialog is reused and only its flags and message change, so dimEnabled takes effect
     * only when a new dialog is created. Exceptions while showing are caught and dropped, leaving
     * loadingDialog as far as the try got.
     */
    public void showLoading(String message, boolean cancelable, boolean clickSpaceDismiss, boolean dimEnabled) {
        if (isFinishing())
            return;
        try {
            // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
            if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
                hideLoading();
            }
            if (this.loadingDialog == null) {
                this.loadingDialog = LoadingDialog.show(this, cancelable, clickSpaceDismiss, dimEnabled);
            } else {
                this.loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
                this.loadingDialog.setCancelable(cancelable);
            }
            // Set on both paths, so a repeated call updates the text of a dialog already on
            // screen.
            this.loadingDialog.setMessage(message);
        } catch (Exception exception) {
        }
    }

    @Override
    public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
        showLoading(cancelable, clickSpaceDismiss, false);
    }

    @Override
    public void showLoading(boolean cancelable, boolean clickSpaceDismiss, boolean dimEnabled) {
        showLoading(getString(R.string.loading_msg), cancelable, clickSpaceDismiss, dimEnabled);
    }

    @Override
    public void showMessage(String message) {
        toast(message);
    }

    @Override
    public void showMessage(String message, int duration) {
        toast(message, duration);
    }

    protected void toast(int resId) {
        // The resource overloads pass the resolved string on without the empty check the String
        // overloads make.
        ToastMaster.show(this, getString(resId), 0, 1);
    }

    protected void toast(int resId, int duration) {
        ToastMaster.show(this, getString(resId), duration, 1);
    }

    protected void toast(String message) {
        if (TextUtils.isEmpty(message))
            return;
        ToastMaster.show(this, message, 0, 1);
    }

    protected void toast(String message, int duration) {
        if (TextUtils.isEmpty(message))
            return;
        ToastMaster.show(this, message, duration, 1);
    }
}
