/*
 * Base screen that sets up the layout, a finish-all receiver, a watermark, analytics and a
 * location refresh across the lifecycle, and serves as the presenter's view through one confirm
 * dialog and one loading dialog. onCreate calls getLayoutId, then initViews, then registers
 * finishReceiver with the local broadcast manager, which onDestroy unregisters.
 * sendFinishAllBroadcast posts the action, so each instance still registered finishes itself. The
 * fields materialDialog and loadingDialog hold at most one dialog each: showDialog replaces the
 * old one, showLoading reuses or replaces it, and hideProgress and onStop clear it. onBackPressed
 * gives fragments the first chance to consume the back key.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.base;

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
import android.view.Gravity;
import android.view.Window;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.fragment.base.KeyBackListener;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.watermark.WatermarkTool;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.application.BosAppComponent;
import com.syvoro.ebikemaintain.presentation.presenter.view.ConfirmDialogView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ProgressView;
import com.syvoro.ebikemaintain.presentation.presenter.view.LoadingView;
import com.syvoro.ebikemaintain.presentation.presenter.view.MessageView;
import com.syvoro.ebikemaintain.presentation.ui.dialog.LoadingDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements ConfirmDialogView, ToastView, ProgressView, LoadingView, MessageView {
    /**
     * Built from the package name plus a fixed suffix in a static initializer, so the application
     * instance must already exist when this class is first loaded.
     */
    public static final String finishAllAction = TextUtils.concat(BosApp.getInstance().getPackageName(), ".base.finishAllActivity").toString();
    /**
     * Kept so that the next showDialog call can dismiss the dialog before building a new one.
     */
    private MaterialDialog materialDialog;

    /**
     * Null when no loading dialog is tracked; showLoading sets it, and hideProgress and onStop
     * reset it to null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Guards addWatermark so the watermark is attached at most once; onCreate resets it before its
     * own call.
     */
    private boolean watermarkAdded = false;
    // Closes this activity when the finish-all broadcast arrives
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(135163);
            finish();
            AppMethodBeat.o(135163);
        }
    };

    /**
     * The broadcast intent carries no category, and an intent without categories passes the
     * category test of any filter, so the package-name category here does not block delivery.
     */
    private static IntentFilter buildFinishFilter(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addCategory(context.getPackageName());
        intentFilter.addAction(finishAllAction);
        return intentFilter;
    }

    /**
     * A null context is ignored; the local broadcast reaches only receivers in this process, which
     * are the instances registered in onCreate and not yet destroyed.
     */
    public static void sendFinishAllBroadcast(Context context) {
        if (context == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent(finishAllAction));
    }

    /**
     * Called from onResume; location updates are not started while the app is in the background.
     */
    private void refreshLocation() {
        if (!SystemUtils.isAppInBackground(this)) {
            LocationManagerImpl.getInstance().startLocation(this);
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            // Clearing the field makes the next showLoading create a fresh dialog instead of
            // touching the dismissed one.
            loadingDialog = null;
        }
    }

    @Override
    public void showToast(String message) {
        this.showToastMessage(message);
    }

    /**
     * Shows a dialog that cannot be cancelled; the title, the content and each button are added
     * only when their text is non-empty. The positive button calls positiveCallback and the
     * negative button calls cancelCallback. confirmCallback is tied to dismissal rather than to a
     * button. Replacing a dialog therefore fires the previous dialog's confirmCallback when it is
     * dismissed below.
     */
    public void showDialog(String message, String title, String content, String positiveText, String negativeText,
                           int contentAlignment, final ConfirmDialogView.DismissCallback positiveCallback, final ConfirmDialogView.CancelCallback cancelCallback, final ConfirmCallback confirmCallback) {
        // No dialog is built for an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        int color_white_bg = getResources().getColor(R.color.color_white_bg);
        builder.backgroundColor(color_white_bg);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
            int wait_black = getResources().getColor(R.color.wait_black);
            builder.titleColor(wait_black);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.content(content);
            int wait_black = getResources().getColor(R.color.wait_black);
            builder.contentColor(wait_black);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            builder.positiveText(positiveText);
            int color_b = getResources().getColor(R.color.color_B);
            builder.positiveColor(color_b);
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    AppMethodBeat.i(135169);
                    if (positiveCallback != null) {
                        positiveCallback.onDismiss();
                    }
                    AppMethodBeat.o(135169);
                }
            });
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.negativeText(negativeText);
            int color_l = getResources().getColor(R.color.color_L);
            builder.negativeColor(color_l);
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    AppMethodBeat.i(135165);
                    if (cancelCallback != null) {
                        cancelCallback.onCancel();
                    }
                    AppMethodBeat.o(135165);
                }
            });
        }
        // Neither the back key nor a tap outside closes the dialog, so it closes only through a
        // button or when a later call replaces it.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        // With a null confirmCallback no dismiss listener is set, so dismissal has no side effect.
        if (confirmCallback != null) {
            builder.dismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppMethodBeat.i(135167);
                    confirmCallback.onConfirm();
                    AppMethodBeat.o(135167);
                }
            });
        }
        materialDialog = builder.show();
    }

    @Override
    public void showConfirmDialog(String message, String title, String content, String positiveText, String negativeText, final DismissCallback positiveCallback, final ConfirmDialogView.CancelCallback cancelCallback) {
        // Passes a null confirmCallback, so this variant reacts only to its buttons.
        if (isFinishing()) {
            return;
        }
        this.showConfirmDialogWithCallback(message, title, content, positiveText, negativeText, positiveCallback, cancelCallback, null);
    }

    @Override
    public void showConfirmDialogWithCallback(String message, String title, String content, String positiveText, String negativeText, final DismissCallback positiveCallback, final ConfirmDialogView.CancelCallback cancelCallback, ConfirmCallback confirmCallback) {
        // The alignment is fixed at center for every confirm dialog.
        this.showDialog(message, title, content, positiveText, negativeText, Gravity.CENTER, positiveCallback, cancelCallback, confirmCallback);
    }

    /**
     * A dialog that is still showing is updated in place, with new flags and message, rather than a
     * second one being stacked; one that is no longer showing is replaced. Nothing is shown while
     * finishing.
     */
    public void showLoading(final String loadingMsg, final boolean cancelable, final boolean clickSpaceDismiss) {
        if (isFinishing()) {
            return;
        }
        // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            // hideProgress nulls the field, so the check below creates a new dialog.
            hideProgress();
        }
        if (loadingDialog == null) {
            // A new dialog takes the flags at creation; a reused one has them applied in place. In
            // both paths the message is set last.
            loadingDialog = LoadingDialog.show(this, cancelable, clickSpaceDismiss);
        } else {
            loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            loadingDialog.setCancelable(cancelable);
        }
        loadingDialog.setMessage(loadingMsg);

    }

    @Override
    public void setButtonsEnabled(boolean enabled, boolean clickSpaceDismiss) {
        // The enabled flag becomes the dialog's cancelable flag, and the default loading text is
        // shown.
        this.showLoading(getString(R.string.loading_msg), enabled, clickSpaceDismiss);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    /**
     * The watermark text is the user's name and phone, formatted into a string resource and bound
     * to this activity's lifecycle. Without stored user info nothing is attached and the flag
     * stays false, so a later call can still attach the watermark once the info exists.
     */
    protected void addWatermark() {
        UserInfo userInfo = BosAppComponent.getInstance().getUserDBAccessor().getUserInfo();
        String formattedString;
        if (userInfo != null && !watermarkAdded) {
            watermarkAdded = true;
            formattedString = ResourceUtils.getFormattedString(R.string.photo_tag_time_address,
                    userInfo.getUserName(), userInfo.getUserPhone());
            WatermarkTool.getInstance().attach(this, getLifecycle(), formattedString);
        }
    }

    protected void showToastMessage(String msg) {
        // Null or empty messages are dropped; showToastRes has no such check.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastMaster.show(this, msg, 0, 1);
    }

    protected void showToastRes(int stringId) {
        ToastMaster.show(this, getString(stringId), 0, 1);
    }

    @Override
    public void showMessage(String message) {
        this.showToastMessage(message);
    }

    @Override
    public void showError(String msg) {
        // The error text is shown in the loading dialog, which can be cancelled and can be closed
        // by a tap outside, rather than in a toast.
        this.showLoading(msg, true, true);
    }

    @Override
    public boolean isDestroyed() {
        // Activity.isDestroyed exists only from API 17; below that the method always reports
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        } else {
            return false;
        }
    }

    // Lets the visible fragment consume the back press before the activity does
    @Override
    public void onBackPressed() {
        boolean keyBack = false;

        // With back-stack entries, only the fragment tagged with the top entry's name is
        // considered. If it is resumed and visible, a fragment that is not a KeyBackListener is
        // popped, and a listener returning true consumes the key. Otherwise control falls through
        // to the default back handling.
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backCount > 0) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().
                    getBackStackEntryAt(backCount - 1);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(entry.getName());
            if (fragment != null && fragment.isResumed() && fragment.isVisible()) {
                if (!(fragment instanceof KeyBackListener)) {
                    getSupportFragmentManager().popBackStackImmediate();
                    return;
                } else {
                    keyBack = ((KeyBackListener) fragment).onKeyBack();
                    if (keyBack) {
                        return;
                    }
                }
            }
        } else {
            // With an empty back stack, each fragment that is a KeyBackListener is asked in list
            // order until one returns true. For example, with A (not a listener), B (returns
            // false) and C (returns true), A is skipped, B is asked, and C consumes the key, so
            // super is not called.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (!(fragment instanceof KeyBackListener)) {
                        continue;
                    }
                    keyBack = ((KeyBackListener) fragment).onKeyBack();
                    if (keyBack) {
                        break;
                    }
                }
            }
            if (keyBack) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this call must stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Runs after setContentView so that subclasses can look up views from the layout.
        initViews();
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(finishReceiver, buildFinishFilter(this));
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onCreate");
        watermarkAdded = false;
        addWatermark();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed instance no longer receives the
        // finish-all broadcast.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onDestroy");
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
        MobclickAgent.onPause(this);
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        refreshLocation();
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a dialog that is still showing is dismissed here; a tracked dialog that is not
        // showing stays referenced until showLoading replaces it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onStop");
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
