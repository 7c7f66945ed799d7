/*
 * Shared base for the app's screens. onCreate hides the title bar, inflates the layout from
 * getContentView, runs the subclass init hook, and registers a local receiver so finishAllActivity
 * can close every registered instance. It then overlays a watermark with the stored user's name
 * and phone. The alert, loading, message and error contracts are served from two fields, holding
 * at most one alert dialog and one loading dialog, which are replaced or dismissed as the
 * lifecycle moves. The lifecycle callbacks log each step, forward pause and resume to the
 * analytics agent, restart location on resume in the foreground, and route back presses to
 * fragments first.
 */
package com.cytavel.android.bos.scenicspot.base;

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
import android.view.View;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.fragment.base.KeyBackListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.widget.watermark.WatermarkTool;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingDialog;
import com.cytavel.android.bos.scenicspot.base.views.LoadingHideable;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.helper.DialogHelper;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;
import java.util.List;

/**
 * 基类
 */
public abstract class BaseActivity extends FragmentActivity implements AlertView, LoadingHideable, LoadingView, MessageView, ErrorView {

    /**
     * The action is the package name plus a fixed suffix. Building it reads
     * ScenicspotApp.getInstance, so the application instance must exist before this class is
     * loaded.
     */
    public static final String FINISH_ALL_ACTIVITY_ACTION = TextUtils.concat(ScenicspotApp.getInstance().getPackageName(), ".base.finishAllActivity").toString();
    private LoadingDialog loadingDialog;

    /**
     * Each instance owns its receiver. onCreate registers it and onDestroy unregisters it, so an
     * activity hears the finish-all broadcast only between those two calls.
     */
    private BroadcastReceiver finishAllActivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(1219);
            BaseActivity.this.finish();
            AppMethodBeat.o(1219);
        }
    };
    /**
     * The single alert this activity keeps. showAlert dismisses the previous one before storing
     * the new one, and onDestroy dismisses whatever is left.
     */
    private MaterialDialog dialog;

    /**
     * Sending through LocalBroadcastManager reaches only receivers in this process. A null context
     * sends nothing.
     */
    public static void finishAllActivity(Context context) {
        if (context == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FINISH_ALL_ACTIVITY_ACTION));
    }

    private static IntentFilter getFinishAllActivityIntentFilter(Context context) {
        IntentFilter filter = new IntentFilter();
        // The broadcast intent carries no category, and an intent without categories passes any
        // filter's category test, so this added category does not block delivery.
        filter.addCategory(context.getPackageName());
        filter.addAction(FINISH_ALL_ACTIVITY_ACTION);
        return filter;
    }

    /**
     * 后台定位处理
     */
    private void initPauseLocationForBackground() {
        if (SystemUtils.isAppInBackground(this)) {
            LocationManagerImpl.getInstance().stopLocation();
        }
    }

    private void initResumeLocationForBackground() {
        // Called from onResume: location restarts only when SystemUtils reports that the app is
        // not in the background.
        if (!SystemUtils.isAppInBackground(this)) {
            LocationManagerImpl.getInstance().startLocation(this);
        }
    }

    private void setWatermark() {
        UserInfo user = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        // With no stored user the screen gets no watermark. Otherwise the text is the formatted
        // resource filled with the user's name and phone.
        if (user != null) {
            WatermarkTool.getInstance().addWatermark(this, getLifecycle(), ResourceUtils.getFormattedString(AppResources.string.business_scenic_photo_tag_time_address, user.getUserName(), user.getUserPhone()));
        }
    }

    protected abstract int getContentView();

    @Override
    public void hideLoading() {
        // Dismissing while allowing state loss lets hiding work even after the state has been
        // saved. Clearing the field makes the next showLoading build a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    protected void init() {
    }

    protected void initViewClick(View.OnClickListener listener, int... viewIds) {
        if (viewIds == null) {
            return;
        }
        // Every id must exist in the current layout, because findViewById returns null for a
        // missing view and setOnClickListener would then throw.
        for (int i : viewIds) {
            View child = findViewById(i);
            child.setOnClickListener(listener);
        }
    }

    @Override
    public boolean isDestroyed() {
        // isDestroyed exists on Activity only from API 17 on, so older versions always report
        // false here.
        if (Build.VERSION.SDK_INT >= 17) {
            return super.isDestroyed();
        }
        return false;
    }

    public boolean isLoading() {
        return (loadingDialog != null) && (loadingDialog.isShowing());
    }

    @Override
    public void onBackPressed() {
        // With a back stack, only the fragment of the top entry is asked, found by using the entry
        // name as its tag. If that fragment is resumed, visible and not a KeyBackListener, the
        // stack is popped at once; if it is a KeyBackListener, its onKeyBack decides. With no back
        // stack, attached fragments are asked in order. When nothing consumes the press, the
        // default back runs.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        boolean flag = false;
        FragmentManager.BackStackEntry entry;
        Fragment fragment;
        if (backStackEntryCount > 0) {
            entry = getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount - 1);
            fragment = getSupportFragmentManager().findFragmentByTag(entry.getName());
            if ((fragment != null) && (fragment.isResumed()) && (fragment.isVisible())) {
                if (!(fragment instanceof KeyBackListener)) {
                    getSupportFragmentManager().popBackStackImmediate();
                    return;
                }
                flag = ((KeyBackListener) fragment).onKeyBack();
            }
        } else {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if ((fragments != null) && (fragments.size() > 0)) {
                Iterator<Fragment> iterator = fragments.iterator();
                while (iterator.hasNext()) {
                    fragment = iterator.next();
                    if (!(fragment instanceof KeyBackListener)) {
                        continue;
                    }
                    // The assignment stores the result in flag, so the loop stops at the first
                    // fragment that consumes the press.
                    if (flag = ((KeyBackListener) fragment).onKeyBack()) {
                        break;
                    }
                }
            }
        }
        if (!flag) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why the title is removed
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentView());
        // init runs after the layout is set, so subclasses can find their views there. The
        // receiver is registered only after init returns.
        init();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.finishAllActivityReceiver, getFinishAllActivityIntentFilter(this));
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onCreate");
        setWatermark();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in onCreate and dismisses any remaining alert so it does
        // not outlive the window.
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
        ImageLoadUtil.getInstance().clearCache(1, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The paired MobclickAgent pause and resume calls let the analytics SDK measure time spent
        // on each screen.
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
        // A loading dialog that is showing is dropped on stop, so coming back shows no stale
        // spinner. One that is not yet showing is kept.
        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        Logger.logInfo("ActivityLifeCircle " + getClass().getSimpleName() + " onStop");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void showAlert(String title, String content, String confirm, String cancel, String right, int gravity, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.DismissListener dismissListener) {
        if (isFinishing()) {
            return;
        }
        // The old alert is dismissed first, so at most one alert is stored and shown at a time.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = DialogHelper.showDialog(this, content, confirm, cancel, right, confirmListener, cancelListener, dismissListener);
    }

    @Override
    public void showAlert(String content, String confirm, String cancel, String right, String extra, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener) {
        if (isFinishing()) {
            return;
        }
        showAlert(content, confirm, cancel, right, extra, confirmListener, cancelListener, null);
    }

    @Override
    public void showAlert(String content, String confirm, String cancel, String right, String extra, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.DismissListener dismissListener) {
        // Passes 17 as gravity, which equals Gravity.CENTER.
        showAlert(content, confirm, cancel, right, extra, 17, confirmListener, cancelListener, dismissListener);
    }

    @Override
    public void showError(String message) {
        toast(message);
    }

    @Override
    public void showLoading() {
        showLoading(true, true);
    }

    public void showLoading(String message) {
        showLoading(message, true, true);
    }

    public void showLoading(String message, boolean cancelable, boolean clickSpaceDismiss) {
        if (isFinishing()) {
            return;
        }
        // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            hideLoading();
        }
        // Example: two calls in a row with different messages leave one dialog on screen, showing
        // the second message with the flags of the second call.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.show(this, cancelable, clickSpaceDismiss);
        } else {
            loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            loadingDialog.setCancelable(cancelable);
        }
        loadingDialog.setMessage(message);
    }

    @Override
    public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
        showLoading(getString(AppResources.string.business_scenic_loading_msg), cancelable, clickSpaceDismiss);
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
     * The resource overloads pass 0 as the default duration, while the duration overloads pass the
     * caller's value.
     */
    protected void toast(int resId) {
        ToastMaster.show(this, getString(resId), 0, 1);
    }

    protected void toast(int resId, int duration) {
        ToastMaster.show(this, getString(resId), duration, 1);
    }

    protected void toast(String message) {
        // Null or empty text shows nothing, so showError and showMessage can be called with a
        // missing message.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastMaster.show(this, message, 0, 1);
    }

    protected void toast(String message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastMaster.show(this, message, duration, 1);
    }
}
