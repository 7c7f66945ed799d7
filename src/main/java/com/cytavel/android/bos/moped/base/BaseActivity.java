/*
 * Base activity that gives every subclass a shared lifecycle. onCreate drops the title bar,
 * inflates the layout from getContentView and runs the init hook. It then registers for the
 * finish-all broadcast, logs, adds a user watermark and records a tracking event. The activity
 * keeps at most one alert dialog and one loading dialog, dismissing them on destroy and stop, and
 * it turns errors and messages into toasts. Back presses are first offered to fragments that
 * implement KeyBackListener, and location is started on resume while the app is in the foreground.
 */
package com.cytavel.android.bos.moped.base;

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
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.ui.dialog.LoadingDialog;
import com.cytavel.android.bos.moped.tracking.MopedLapEvent;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.cytavel.android.bos.publicbundle.fragment.base.KeyBackListener;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.widget.watermark.WatermarkTool;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationHelper;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements AlertView, ErrorMessageView, HideLoadingView, CancelableLoadingView, MessageView {

    /**
     * Built from the application's package name when the class loads, so MopedApp.getInstance()
     * must already return the application by then; the same string is used both to send and to
     * filter the finish-all broadcast.
     */
    public static final String FINISH_ALL_ACTIVITY_ACTION = TextUtils.concat(MopedApp.getInstance().getPackageName(), ".base.finishAllActivity").toString();
    /**
     * The single alert dialog; showAlert dismisses any previous one before storing the new one,
     * and onDestroy dismisses and clears it.
     */
    private MaterialDialog dialog;
    /**
     * The single loading dialog shared by showLoading, hideLoading, isLoading and onStop; null
     * means none is held.
     */
    private LoadingDialog loadingDialog;

    /**
     * Registered in onCreate and unregistered in onDestroy, so every activity of this type that is
     * between those two calls finishes when the broadcast arrives.
     */
    private BroadcastReceiver finishAllActivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(39899);
            finish();
            AppMethodBeat.o(39899);
        }

    };

    /**
     * Layout resource to inflate in onCreate; returning 0 or a negative value skips setContentView
     * so the subclass can set its content another way.
     */
    protected abstract int getContentView();

    /**
     * Sends through LocalBroadcastManager, so only receivers in this process are reached; a null
     * context sends nothing.
     */
    public static void finishAllActivity(Context context) {
        if (context == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FINISH_ALL_ACTIVITY_ACTION));
    }

    private static IntentFilter getFinishAllActivityIntentFilter(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        // The category does not block delivery: an intent with no categories, like the one
        // finishAllActivity sends, matches any filter's category set, so only the action decides.
        intentFilter.addCategory(context.getPackageName());
        intentFilter.addAction(FINISH_ALL_ACTIVITY_ACTION);
        return intentFilter;
    }

    @Override
    public boolean isDestroyed() {
        // Activity.isDestroyed exists from API 17; on older systems this reports false even after
        // onDestroy.
        if (Build.VERSION.SDK_INT >= 17) {
            return super.isDestroyed();
        } else {
            return false;
        }
    }

    /**
     * Resolves a back press in this order: the top back-stack fragment, else any KeyBackListener
     * fragment, else the default activity behaviour.
     */
    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        boolean intercept = false;

        if (count > 0) {
            // Back-stack entry names are looked up as fragment tags, so this finds the fragment
            // only when the transaction used its tag as the back-stack name; with a count of 3,
            // the top entry is at index 2.
            FragmentManager.BackStackEntry backStack = getSupportFragmentManager().getBackStackEntryAt(count - 1);
            Fragment frag = getSupportFragmentManager().findFragmentByTag(backStack.getName());
            // A top fragment that is not found, not resumed or not visible is skipped, leaving
            // intercept false so super.onBackPressed handles the press.
            if (frag != null && frag.isResumed() && frag.isVisible()) {
                if (frag instanceof KeyBackListener) {
                    intercept = ((KeyBackListener) (frag)).onKeyBack();
                } else {
                    // A visible top fragment without its own handler is popped here and the method
                    // returns, so super.onBackPressed does not also run and only one entry is
                    // removed.
                    getSupportFragmentManager().popBackStackImmediate();
                    return;
                }
            }
        } else {
            // With an empty back stack, each added fragment that implements KeyBackListener is
            // asked in list order until one returns true; if all return false, the press falls
            // through to the default.
            List<Fragment> allFrag = getSupportFragmentManager().getFragments();
            if (allFrag != null && allFrag.size() > 0) {
                for (Fragment fragment : allFrag) {
                    if (!(fragment instanceof KeyBackListener)) {
                        continue;
                    }
                    intercept = ((KeyBackListener) (fragment)).onKeyBack();
                    if (intercept) {
                        break;
                    }
                }
            }
        }
        if (intercept) {
            return;
        }
        super.onBackPressed();
    }

    protected void init() {

    }

    @Override
    public void hideLoading() {
        // dismissAllowingStateLoss lets the dismissal go through even after state has been saved,
        // and clearing the field makes the next showLoading build a new dialog.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise the platform rejects the
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int layoutId = getContentView();
        if (layoutId > 0) {
            setContentView(layoutId);
        }
        // init runs after the layout is set so subclasses can look up views in it, as
        // BaseBackActivity does for the top bar.
        init();
        LocalBroadcastManager.getInstance(this).registerReceiver(finishAllActivityReceiver, getFinishAllActivityIntentFilter(this));
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onCreate");
        setWatermark();
        UbtUtil.trackEvent(this, new MopedLapEvent(getClass().getName()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; otherwise the broadcast manager would keep
        // holding this destroyed activity's receiver.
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
        // Frees image cache memory when the system reports low memory.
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
        // Starts location only while SystemUtils reports the app is not in the background.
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

        // Only a loading dialog that is still showing is dismissed on stop; one no longer showing
        // is kept until showLoading replaces it or hideLoading clears it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onStop");
    }

    @Override
    public void showAlert(String title, String message, String ok, String cancel, String neutral, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener) {
        // Skips alerts once the activity is finishing; the overload it calls checks this again.
        if (isFinishing()) {
            return;
        }
        showAlert(title, message, ok, cancel, neutral, confirmListener, cancelListener, null);
    }

    @Override
    public void showAlert(String title, String message, String ok, String cancel, String neutral, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.DismissListener dismissListener) {
        showAlert(title, message, ok, cancel, neutral, Gravity.CENTER, confirmListener, cancelListener, dismissListener);
    }

    @Override
    public void showAlert(String title, String message, String ok, String cancel, String neutral, int gravity, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.DismissListener dismissListener) {

        if (isFinishing()) {
            return;
        }

        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }

        // Storing the returned dialog lets a later showAlert or onDestroy dismiss it.
        dialog = DialogUtil.showDialog(this, message, ok, cancel, neutral, confirmListener, cancelListener, dismissListener);
    }

    @Override
    public void showError(String message) {
        // Errors are shown as short toasts; a null or empty message shows nothing.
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
     * Reuses a showing loading dialog and only updates its flags and message, so repeated calls
     * never stack dialogs.
     */
    public void showLoading(String msg, boolean cancelable, boolean clickSpaceDismiss) {
        // Returns without touching the held dialog while finishing, so isLoading keeps its
        // previous answer.
        if (isFinishing()) {
            return;
        }

        // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.showLoading(this, cancelable, clickSpaceDismiss);
        } else {
            loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            loadingDialog.setCancelable(cancelable);
        }
        // The message is set in both branches, so a reused dialog shows the newest text;
        // showLoading() with no arguments passes the loading_msg string with both flags true.
        loadingDialog.setMessage(msg);
    }

    @Override
    public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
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
        ToastMaster.show(this, getString(id), Toast.LENGTH_SHORT, 1);
    }

    protected void toast(int rid, int duration) {
        ToastMaster.show(this, getString(rid), duration, 1);
    }

    /**
     * Null or empty text returns before ToastMaster is called, so callers may pass optional
     * messages directly.
     */
    protected void toast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastMaster.show(this, text, Toast.LENGTH_SHORT, 1);
    }

    protected void toast(String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastMaster.show(this, text, duration, 1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    private void initPauseLocationForBackground() {
        if (SystemUtils.isAppInBackground(this)) {
            LocationHelper.getInstance().stopLocation();
        }
    }

    private void initResumeLocationForBackground() {
        if (!SystemUtils.isAppInBackground(this)) {
            LocationHelper.getInstance().startLocation(this);
        }
    }

    private void setWatermark() {
        // The user record comes from the application's database accessor; with no stored user, the
        // activity gets no watermark.
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            // The watermark text formats the photo_tag_time_address string with the user's name
            // and phone, and the activity's lifecycle is handed over along with it.
            WatermarkTool.getInstance().addWatermark(this, getLifecycle(),
                    ResourceUtils.getFormattedString(R.string.photo_tag_time_address,
                            userInfo.getUserName(), userInfo.getUserPhone()));
        }
    }
}
