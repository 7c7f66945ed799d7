/*
 * Serves as the common base activity. onCreate sets the window up, inflates the subclass layout,
 * runs the init hook, joins an app-wide finish broadcast and adds a user watermark. Later
 * callbacks log each lifecycle step, report pause and resume to analytics and release resources.
 * The alert, error, loading and message view contracts are met by holding at most one alert dialog
 * and one loading dialog, each replaced or reused rather than stacked, and by showing toasts. A
 * presenter set through setIPresenter receives activity results and new intents.
 */
package com.cytavel.android.bos.comopent.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.comopent.base.alert.AlertDialogFactory;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.comopent.base.contract.MessageView;
import com.cytavel.android.bos.comopent.base.dialog.PlatformLoadingDialog;
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.fragment.base.KeyBackListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.widget.watermark.WatermarkTool;
import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.coroutine.CancellableScope;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.uber.autodispose.rxlifecycle.RxLifecycleInterop;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BasePlatformActivity extends FragmentActivity implements AlertView, ErrorView, HideLoadingView,
        LoadingView, MessageView {
    /**
     * Prefixing the app's package name keeps the action specific to this app; it is built when the
     * class loads, so BaseApplication.getInstance() must already return the application by then.
     */
    public static final String FINISH_ALL_ACTIVITY_ACTION = TextUtils.concat(
            new CharSequence[]{BaseApplication.getInstance().getPackageName(), ".base.finishAllActivity"})
            .toString();
    private MaterialDialog dialog;
    protected CancellableScope mCoroutineSupport = new CancellableScope();
    private PresenterLifecycleCallbacks mIPresenter;
    private PlatformLoadingDialog loadingDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy, so every live instance finishes when
     * the finish-all action is broadcast.
     */
    private BroadcastReceiver finishAllActivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(77326);
            BasePlatformActivity.this.finish();
            AppMethodBeat.o(77326);
        }
    };

    /**
     * Sends the action through LocalBroadcastManager, so only receivers in this process hear it; a
     * null context sends nothing.
     */
    public static void finishAllActivity(Context context) {
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FINISH_ALL_ACTIVITY_ACTION));
        }
    }

    private static IntentFilter getFinishAllActivityIntentFilter(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        // The broadcast intent carries no category, and an intent without categories passes a
        // filter's category test, so this category does not block delivery.
        intentFilter.addCategory(context.getPackageName());
        intentFilter.addAction(FINISH_ALL_ACTIVITY_ACTION);
        return intentFilter;
    }

    private void initResumeLocationForBackground() {
        // Location updates are started on every resume, but only while SystemUtils reports the app
        // as not in the background.
        if (!SystemUtils.isAppInBackground(this)) {
            LocationManagerImpl.getInstance().startLocation(this);
        }
    }

    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        // Returns an AutoDispose converter tied to this activity's lifecycle, for use with an Rx
        // stream's as() so subscriptions end by lifecycle events rather than by hand.
        return AutoDispose.autoDisposable(RxLifecycleInterop.from(AndroidLifecycle.createLifecycleProvider(this)));
    }

    protected abstract int getContentView();

    @Override
    public void hideLoading() {
        // The field is cleared after dismissing so showLoading and isLoading then see no dialog.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }
    }

    protected void init() {
    }

    @Override
    public boolean isDestroyed() {
        // Activity.isDestroyed exists from API 17; on older versions this always reports false.
        return Build.VERSION.SDK_INT >= 17 ? super.isDestroyed() : false;
    }

    @Override
    public boolean isLoading() {
        return this.loadingDialog != null && this.loadingDialog.isShowing();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.mIPresenter != null) {
            // The presenter takes the intent first, then the request and result codes.
            this.mIPresenter.onActivityResult(data, requestCode, resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        boolean isBackProcessed = false;
        int len = getSupportFragmentManager().getBackStackEntryCount();
        FragmentManager.BackStackEntry te;
        List<Fragment> fragments;
        // With fragments on the back stack, only the top entry's fragment is consulted, found by
        // using the entry name as a tag, and it must be resumed and visible. A plain fragment is
        // popped at once, while a KeyBackListener may consume the press by returning true from
        // onKeyBack.
        if (len > 0) {
            te = getSupportFragmentManager().getBackStackEntryAt(len - 1);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(te.getName());
            if (fragment != null && fragment.isResumed() && fragment.isVisible()) {
                if (!(fragment instanceof KeyBackListener)) {
                    getSupportFragmentManager().popBackStackImmediate();
                    return;
                }
                isBackProcessed = ((KeyBackListener) fragment).onKeyBack();
                if (isBackProcessed) {
                    return;
                }
            }
        } else {
            // With an empty back stack, every KeyBackListener fragment is asked in list order
            // until one returns true; e.g. if the first returns false and the second true, both
            // are asked and the activity stays.
            fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof KeyBackListener) {
                        isBackProcessed = ((KeyBackListener) fragment).onKeyBack();
                        if (isBackProcessed) {
                            return;
                        }
                    }
                }
            }
        }
        // Reached when no fragment handled the press, including a top entry whose fragment is
        // missing, hidden or not resumed.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature is requested before setContentView, since the window rejects feature
        // requests once content is set.
        requestWindowFeature(1);
        setContentView(getContentView());
        // init runs after the layout is set so subclasses can look up views by id.
        init();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.finishAllActivityReceiver, getFinishAllActivityIntentFilter(this));
        LogDispatcher.logDebugDefaultTag("ActivityLifeCircle " + getClass().getSimpleName() + " onCreate");
        setWatermark();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with onCreate; the alert dialog is then dismissed and work started
        // through mCoroutineSupport is cancelled.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.finishAllActivityReceiver);
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        LogDispatcher.logDebugDefaultTag("ActivityLifeCircle " + getClass().getSimpleName() + " onDestroy");
        this.mCoroutineSupport.cancel();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees the image loader's cache when the system reports low memory.
        ImageLoadUtil.getInstance().clearCache(1, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (this.mIPresenter != null) {
            this.mIPresenter.onNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        LogDispatcher.logDebugDefaultTag("ActivityLifeCircle " + getClass().getSimpleName() + " onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogDispatcher.logDebugDefaultTag("ActivityLifeCircle " + getClass().getSimpleName() + " onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        initResumeLocationForBackground();
        LogDispatcher.logDebugDefaultTag("ActivityLifeCircle " + getClass().getSimpleName() + " onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogDispatcher.logDebugDefaultTag("ActivityLifeCircle " + getClass().getSimpleName() + " onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A loading dialog still showing when the activity stops is dismissed and dropped, so the
        // next showLoading creates a fresh one.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }
        LogDispatcher.logDebugDefaultTag("ActivityLifeCircle " + getClass().getSimpleName() + " onStop");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void setIPresenter(PresenterLifecycleCallbacks iPresenter) {
        this.mIPresenter = iPresenter;
    }

    protected void setWatermark() {
        // The watermark appears only when a stored user session exists; its text is filled from a
        // format string with the user's name and phone, and it is bound to this activity's
        // lifecycle.
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        if (userInfo != null) {
            WatermarkTool.getInstance().show(this, getLifecycle(), ResourceUtils.getFormattedString(R.string.component_platform_support_photo_tag_time_address, userInfo.getUserName(), userInfo.getUserPhone()));
        }
    }

    @Override
    public void showAlert(String title, String message, String positiveText, String negativeText, String neutralText, int alert_gravity, AlertView.ConfirmCallback onPositiveCallback, AlertView.CancelCallback onNegativeCallback, AlertView.DismissCallback onDismissCallback) {
        showAlert(title, message, positiveText, negativeText, neutralText, alert_gravity, onPositiveCallback, onNegativeCallback, onDismissCallback, false);
    }

    /**
     * Every showAlert overload ends here: nothing happens while finishing, and any alert already
     * showing is dismissed first, so at most one alert exists at a time. The 7-argument form adds
     * a null dismiss callback, the 8-argument form adds gravity 17, and the 9-argument form adds
     * cancelOnTouchOutside false.
     */
    public void showAlert(String title, String message, String positiveText, String negativeText, String neutralText, int alert_gravity, AlertView.ConfirmCallback onPositiveCallback, AlertView.CancelCallback onNegativeCallback, AlertView.DismissCallback onDismissCallback, boolean cancelOnTouchOutside) {
        if (!isFinishing()) {
            if (this.dialog != null) {
                this.dialog.dismiss();
                this.dialog = null;
            }
            this.dialog = AlertDialogFactory.createDialog(this, message, positiveText, negativeText, neutralText, onPositiveCallback, onNegativeCallback, onDismissCallback, cancelOnTouchOutside);
        }
    }

    @Override
    public void showAlert(String title, String message, String positiveText, String negativeText, String neutralText, AlertView.ConfirmCallback onPositiveCallback, AlertView.CancelCallback onNegativeCallback) {
        if (!isFinishing()) {
            showAlert(title, message, positiveText, negativeText, neutralText, onPositiveCallback, onNegativeCallback, null);
        }
    }

    @Override
    public void showAlert(String title, String message, String positiveText, String negativeText, String neutralText, AlertView.ConfirmCallback onPositiveCallback, AlertView.CancelCallback onNegativeCallback, AlertView.DismissCallback onDismissCallback) {
        showAlert(title, message, positiveText, negativeText, neutralText, 17, onPositiveCallback, onNegativeCallback, onDismissCallback);
    }

    @Override
    public void showError(String msg) {
        toast(msg);
    }

    @Override
    public void showLoading() {
        showLoading(true, true);
    }

    public void showLoading(String message) {
        showLoading(message, true, true);
    }

    public void showLoading(String message, boolean cancelable, boolean canceledOnTouchOutside) {
        if (!isFinishing()) {
            // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
            if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
                this.loadingDialog.dismissAllowingStateLoss();
                this.loadingDialog = null;
            }
            // A showing dialog is reused, and only its flags and message are updated.
            if (this.loadingDialog == null) {
                this.loadingDialog = PlatformLoadingDialog.show(this, cancelable, canceledOnTouchOutside);
            } else {
                this.loadingDialog.setClickSpaceDismiss(canceledOnTouchOutside);
                this.loadingDialog.setCancelable(cancelable);
            }
            // The message is set in both branches, so calling again while a dialog shows just
            // changes its text and flags.
            this.loadingDialog.setMessage(message);
        }
    }

    @Override
    public void showLoading(boolean cancelable, boolean canceledOnTouchOutside) {
        // The no-argument and message-only forms both pass true for both flags; this form supplies
        // the default loading text.
        showLoading(getString(R.string.component_platform_support_loading_msg), cancelable, canceledOnTouchOutside);
    }

    @Override
    public void showMessage(String msg) {
        toast(msg);
    }

    @Override
    public void showMessage(String msg, int duration) {
        toast(msg, duration);
    }

    /**
     * The int forms always show the resource text, while the String forms skip null or empty
     * messages; forms without a duration pass 0.
     */
    protected void toast(int msgId) {
        ToastMaster.show(this, getString(msgId), 0, 1);
    }

    protected void toast(int msgId, int duration) {
        ToastMaster.show(this, getString(msgId), duration, 1);
    }

    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastMaster.show(this, msg, 0, 1);
        }
    }

    protected void toast(String msg, int duration) {
        if (!TextUtils.isEmpty(msg)) {
            ToastMaster.show(this, msg, duration, 1);
        }
    }
}
