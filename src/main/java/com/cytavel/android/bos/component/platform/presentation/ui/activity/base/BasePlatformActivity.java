/*
 * Base activity that implements the platform view interfaces on one screen: errors and messages
 * become toasts, loading shows at most one PlatformLoadingDialog, and alerts keep at most one
 * MaterialDialog. onCreate drops the title bar, inflates getContentView, runs the init hook,
 * registers a local receiver so finishAllActivity closes each live instance, and adds a user
 * watermark. Later callbacks log, report to analytics, restart location when the app is in front,
 * and release dialogs. Back presses are offered first to fragments implementing KeyBackListener.
 */
package com.cytavel.android.bos.component.platform.presentation.ui.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.PlatformImpl;
import com.cytavel.android.bos.component.platform.R;
import com.cytavel.android.bos.component.platform.util.DialogFactory;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.component.platform.presentation.ui.dialog.PlatformLoadingDialog;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.fragment.base.KeyBackListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.widget.watermark.WatermarkTool;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BasePlatformActivity extends FragmentActivity implements DialogView, ErrorView, LoadingView,
        ProgressView, MessageView {

    /**
     * Built from the package name and computed when the class loads, so BaseApplication's instance
     * must exist before this class is first used.
     */
    public static final String FINISH_ALL_ACTIVITY_ACTION = TextUtils.concat(
            BaseApplication.getInstance().getPackageName(),
            ".base.finishAllActivity").toString();
    private MaterialDialog dialog;

    /**
     * Null when no loading dialog is held; hideLoading and onStop reset it, and showLoading uses
     * that to choose between creating and reusing.
     */
    private PlatformLoadingDialog loadingDialog;

    /**
     * One receiver per activity, registered in onCreate and unregistered in onDestroy, so only
     * activities still alive receive the broadcast and each finishes itself.
     */
    private BroadcastReceiver finishAllActivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(64436);
            finish();
            AppMethodBeat.o(64436);
        }
    };

    /**
     * Sent through LocalBroadcastManager, so it reaches only receivers in this process; a null
     * context sends nothing.
     */
    public static void finishAllActivity(Context context) {
        if (context == null) return;
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent(FINISH_ALL_ACTIVITY_ACTION));
    }

    /**
     * The broadcast carries no categories, and an Intent without categories passes any filter's
     * category test, so the extra category does not block delivery.
     */
    private static IntentFilter getFinishAllActivityIntentFilter(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addCategory(context.getPackageName());
        filter.addAction(FINISH_ALL_ACTIVITY_ACTION);
        return filter;
    }

    /**
     * Inflated in onCreate before init runs, so init can look up views.
     */
    protected abstract int getContentView();

    private void initPauseLocationForBackground() {
        if (SystemUtils.isAppInBackground(this)) {
            LocationManagerImpl.getInstance().stopLocation();
        }
    }

    /**
     * Called from onResume; location restarts only if SystemUtils reports the app is not in the
     * background.
     */
    private void initResumeLocationForBackground() {
        if (!SystemUtils.isAppInBackground(this)) {
            LocationManagerImpl.getInstance().startLocation(this);
        }
    }

    /**
     * dismissAllowingStateLoss lets this run after state is saved; clearing the field makes repeat
     * calls no-ops and forces the next showLoading to create a new dialog.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * Runs in onCreate after setContentView and before the receiver is registered; empty by
     * default.
     */
    protected void init() {

    }

    /**
     * Activity.isDestroyed exists only from API 17, so older versions always get false.
     */
    @Override
    public boolean isDestroyed() {
        if (Build.VERSION.SDK_INT >= 17) {
            return super.isDestroyed();
        }
        return false;
    }

    /**
     * A dialog the user dismissed but that is still referenced counts as not loading.
     */
    public boolean isLoading() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    // Gives the top fragment a chance to consume the back key before the activity handles it
    @Override
    public void onBackPressed() {
        // With back-stack entries, only the top entry's fragment, found by using the entry name as
        // its tag, is consulted: missing, not resumed or hidden sends back to the activity, a
        // fragment without KeyBackListener is popped, and otherwise onKeyBack returning false
        // falls through to the activity while true consumes the key.
        int fragmentNum = getSupportFragmentManager().getBackStackEntryCount();
        if (fragmentNum > 0) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager()
                    .getBackStackEntryAt(fragmentNum - 1);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                    backStackEntry.getName());
            if (fragment == null || !fragment.isResumed() || !fragment.isVisible()) {
                super.onBackPressed();
            } else {
                if (!(fragment instanceof KeyBackListener)) {
                    getSupportFragmentManager().popBackStackImmediate();
                } else {
                    boolean toBack = ((KeyBackListener) fragment).onKeyBack();
                    if (!toBack) {
                        super.onBackPressed();
                    }
                }
            }
        } else {
            // With an empty back stack, each attached KeyBackListener fragment is asked in list
            // order until one returns true; if none does, the activity handles back.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            boolean toBack = false;
            if (fragments != null && fragments.size() > 0) {
                for (Fragment frag : fragments) {
                    if (!(frag instanceof KeyBackListener)) {
                        continue;
                    }
                    toBack = ((KeyBackListener) frag).onKeyBack();
                    if (toBack) {
                        break;
                    }
                }
            }
            if (!toBack) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must precede setContentView, since window features cannot be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentView());
        init();
        LocalBroadcastManager.getInstance(this).registerReceiver(finishAllActivityReceiver,
                getFinishAllActivityIntentFilter(this));
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onCreate");
        setWatermark();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishAllActivityReceiver);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onDestroy");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoadUtil.getInstance().clearCache(1, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // Only a still-showing dialog is cleared here; one already dismissed stays referenced
        // until showLoading replaces it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onStop");
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        AppMethodBeat.at(this, paramBoolean);
    }

    /**
     * Returns once the activity is finishing; otherwise any open alert is dismissed first, so the
     * dialog field holds at most one.
     */
    public void showAlert(String title, String content, String positive, String negative, String neutral,
            int gravity, DialogView.ConfirmListener confirmListener, CancelListener cancelListener,
            DialogView.DismissListener dismissListener) {
        if (isFinishing()) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = DialogFactory
                .createDialog(this, content, positive, negative, neutral, confirmListener,
                        cancelListener, dismissListener);
    }

    @Override
    public void showAlert(String title, String content, String ok, String cancel, String neutral,
            final DialogView.ConfirmListener confirmListener, CancelListener cancelListener) {
        if (isFinishing())
            return;
        // Chains through the eight-argument overload, which passes Gravity.CENTER to the full
        // overload.
        showAlert(title, content, ok, cancel, neutral, confirmListener, cancelListener, null);
    }

    @Override
    public void showAlert(String title, String content, String ok, String cancel, String neutral,
            final DialogView.ConfirmListener confirmListener, CancelListener cancelListener,
            DismissListener dismissListener) {
        showAlert(title, content, ok, cancel, neutral, Gravity.CENTER, confirmListener,
                cancelListener, dismissListener);
    }

    @Override
    public void showError(String errorMessage) {
        toast(errorMessage);
    }

    @Override
    public void showLoading() {
        // Cancelable, dismissable by tapping outside, and using the standard loading text.
        showLoading(true, true);
    }

    @Override
    public void showLoading(String message) {
        showLoading(message, true, true);
    }

    /**
     * Example: showLoading("A") then showLoading("B", false, false) while the first is visible
     * keeps the same dialog, makes it non-cancelable and changes its text to B.
     */
    public void showLoading(String message, boolean cancelable, boolean clickSpaceDismiss) {
        if (isFinishing()) {
            return;
        }
        // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            hideLoading();
        }
        // A showing dialog is reused and only its dismissal flags change. The message is updated
        // on every call.
        if (loadingDialog == null) {
            loadingDialog = PlatformLoadingDialog.show(this, cancelable, clickSpaceDismiss);
        } else {
            loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            loadingDialog.setCancelable(cancelable);
        }
        loadingDialog.setMessage(message);
    }

    @Override
    public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
        showLoading(getString(R.string.component_platform_support_loading_msg), cancelable,
                clickSpaceDismiss);
    }

    @Override
    public void showMessage(String message) {
        toast(message);
    }

    @Override
    public void showMessage(String message, int duration) {
        toast(message, duration);
    }

    /**
     * The resource-id overloads always show; only the String overloads skip empty text.
     */
    protected void toast(int msgResId) {
        ToastMaster.show(this, getString(msgResId), Toast.LENGTH_SHORT, 1);
    }

    protected void toast(int msgResId, int duration) {
        ToastMaster.show(this, getString(msgResId), duration, 1);
    }

    protected void toast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastMaster.show(this, msg, Toast.LENGTH_SHORT, 1);
    }

    protected void toast(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastMaster.show(this, msg, duration, 1);
    }

    /**
     * Called once from onCreate; with no stored user info, no watermark is added for this
     * activity.
     */
    private void setWatermark() {
        UserInfo userInfo = PlatformImpl.getInstance().getDataStore().getUserInfo();
        if (userInfo != null) {
            WatermarkTool.getInstance().addWatermark(this, getLifecycle(),
                    ResourceUtils.getFormattedString(
                            R.string.component_platform_support_photo_tag_time_address,
                            userInfo.getUserName(),
                            userInfo.getUserPhone()));
        }
    }
}
