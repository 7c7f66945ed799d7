/*
 * Base activity for this app's screens. onCreate turns off the title bar, inflates the layout from
 * getContentView, runs init for subclasses, then registers a local receiver so that
 * finishAllActivity can close every live instance at once. Two dialogs are held: a LoadingDialog
 * driven by showLoading, hideLoading and onStop, and a single MaterialDialog alert that the
 * showAlert overloads replace and onDestroy dismisses. Back presses go first to the top back-stack
 * fragment, then to any fragment that is a KeyBackListener. Errors and messages become toasts,
 * each lifecycle step is logged, and onResume starts location updates when the app is in the
 * foreground.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.ui.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.DialogCallbacks;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.ErrorView;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.HideLoadingView;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.LoadingView;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.MessageView;
import com.cytavel.android.bos.evehicle.lib.common.util.WatermarkUtil;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.LoadingDialog;
import com.cytavel.android.bos.publicbundle.fragment.base.KeyBackListener;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements DialogCallbacks, ErrorView, HideLoadingView, LoadingView, MessageView {
    /**
     * Both finishAllActivity and the receiver's filter use this one constant, so the sender and
     * the receivers always agree on the action.
     */
    public static final String FINISH_ALL_ACTIVITY_ACTION = TextUtils.concat("com.cytavel.evehicle", ".base.finishAllActivity").toString();
    /**
     * Holds the current loading dialog, or null when there is none. showLoading creates it once
     * and then reuses it; hideLoading and onStop dismiss it and clear the reference, so the next
     * showLoading builds a new one.
     */
    private LoadingDialog loadingDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy, so a broadcast finishes only the
     * activities that are between those two calls.
     */
    private BroadcastReceiver finishAllActivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(122736);
            BaseActivity.this.finish();
            AppMethodBeat.o(122736);
        }
    };

    /**
     * Sends through LocalBroadcastManager, so only receivers in this process hear it, and each
     * registered BaseActivity calls finish on itself. A null context is ignored.
     */
    public static void finishAllActivity(Context context) {
        if (context == null) {
            return;
        }
        // The intent carries no category, yet it still matches the filter below, because Android's
        // category test passes an intent that has no categories.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FINISH_ALL_ACTIVITY_ACTION));
    }

    /**
     * Adds the package name as a category and the shared action; the match rests on the action.
     */
    private static IntentFilter getFinishAllActivityIntentFilter(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addCategory(context.getPackageName());
        intentFilter.addAction(FINISH_ALL_ACTIVITY_ACTION);
        return intentFilter;
    }

    private void initPauseLocationForBackground() {
        if (SystemUtils.isAppInBackground(this)) {
            LocationManagerImpl.getInstance().stopLocation();
        }
    }

    /**
     * Called from every onResume. Location starts only when the app is not in the background, so a
     * resume while the app is hidden changes nothing.
     */
    private void initResumeLocationForBackground() {
        if (!SystemUtils.isAppInBackground(this)) {
            LocationManagerImpl.getInstance().startLocation(this);
        }
    }

    /**
     * Layout resource that onCreate passes to setContentView before init runs.
     */
    protected abstract int getContentView();

    @Override
    public void hideLoading() {
        // Any held dialog is dismissed, whether it is shown or not, and the field is cleared; with
        // no dialog held this does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * Runs once from onCreate after setContentView, so overrides can look up views; overrides must
     * call super, which adds the watermark bound to this activity's lifecycle.
     */
    @CallSuper
    protected void init() {
        WatermarkUtil.addWatermark(this, getLifecycle());
    }

    @Override
    public boolean isDestroyed() {
        // Activity.isDestroyed exists only from API 17, so on older releases this always reports
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        }
        return false;
    }

    public boolean isLoading() {
        // True only when a dialog is held and it reports itself shown; a dialog that is held but
        // hidden counts as not loading.
        return loadingDialog != null && loadingDialog.isLoadingShown();
    }

    @Override
    public void onBackPressed() {
        // Order of handling: with a non-empty back stack, the fragment for the top entry gets the
        // press if it is resumed and visible, and it is either offered to its KeyBackListener or
        // popped directly. With an empty stack, each KeyBackListener fragment is asked in turn.
        // Any press that nothing consumes falls through to the platform's handling.
        boolean consumed = false;
        final int entryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (entryCount > 0) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(entryCount - 1);
            // Assumes the fragment was added with a tag equal to its back-stack entry name;
            // otherwise the lookup returns null and the press goes to super.onBackPressed.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(entry.getName());
            if (fragment != null && fragment.isResumed() && fragment.isVisible()) {
                if (fragment instanceof KeyBackListener) {
                    consumed = ((KeyBackListener) fragment).onKeyBack();
                    // When the listener declines, control reaches super.onBackPressed, which then
                    // deals with the back stack itself.
                    if (consumed) {
                        return;
                    }
                } else {
                    getSupportFragmentManager().popBackStackImmediate();
                    return;
                }
            }
        } else {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                // Fragments are asked in list order, and the first one that returns true ends both
                // the loop and the press.
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof KeyBackListener) {
                        consumed = ((KeyBackListener) fragment).onKeyBack();
                        if (consumed) {
                            break;
                        }
                    }
                }
                if (consumed) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentView());
        // init follows setContentView so that overrides such as BaseBackActivity's can find the
        // top bar view.
        init();
        LocalBroadcastManager.getInstance(this).registerReceiver(finishAllActivityReceiver, getFinishAllActivityIntentFilter(this));
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate and dismisses the alert so that its window does
        // not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishAllActivityReceiver);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onDestroy");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoadUtil imageLoadUtil = ImageLoadUtil.getInstance();
        imageLoadUtil.clearCache(1, null);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume; subclasses that override either method
        // must call super to keep the pair intact.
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
        initResumeLocationForBackground();
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onVerifyQRStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unlike hideLoading, this keeps a held dialog that is not shown, and the next showLoading
        // reuses it.
        if (loadingDialog != null && loadingDialog.isLoadingShown()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        Logger.logInfo("ActivityLifeCircle " + this.getClass().getSimpleName() + " onStop");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to AppMethodBeat, whose paired i and o calls with matching ids
        // wrap the callback bodies in this file.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * The only alert this activity keeps; showAlert replaces it and onDestroy dismisses it.
     */
    private MaterialDialog dialog;

    /**
     * Builds and shows an alert on a white background. The title, the content and each button
     * appear only when their text is non-empty, and a button with a null callback still appears
     * but runs nothing extra.
     */
    public void showAlert(
            String header
            , String title
            , String content
            , String positiveText
            , String negativeText
            , int gravity
            , final PositiveCallback positiveCallback
            , final NegativeCallback negativeCallback
            , final DismissCallback dismissCallback) {
        // Nothing is shown while the activity is finishing.
        if (isFinishing())
            return;

        // Dismissing the previous alert also fires its dismiss listener, so the old
        // DismissCallback runs before the new alert appears.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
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

        if (!TextUtils.isEmpty(positiveText)) {
            builder.positiveText(positiveText);
            builder.positiveColor(getResources().getColor(R.color.color_B));
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    AppMethodBeat.i(122733);
                    if (positiveCallback != null) {
                        positiveCallback.onAction();
                    }
                    AppMethodBeat.o(122733);
                }
            });
        }

        if (!TextUtils.isEmpty(negativeText)) {
            builder.negativeText(negativeText);
            builder.negativeColor(getResources().getColor(R.color.color_L));
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    AppMethodBeat.i(122734);
                    if (negativeCallback != null) {
                        negativeCallback.onAction();
                    }
                    AppMethodBeat.o(122734);
                }
            });
        }

        // With both flags off, the back key and touches outside leave the alert open.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);

        // The callback runs on any dismissal, including the one done by a later showAlert or by
        // onDestroy.
        if (dismissCallback != null) {
            builder.dismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    AppMethodBeat.i(122735);
                    dismissCallback.onDismiss();
                    AppMethodBeat.o(122735);
                }
            });
        }

        // show builds and displays the alert in one step; the returned dialog is kept so it can be
        // dismissed later.
        dialog = builder.show();
    }

    public void showAlert(String header
            , String title
            , String content
            , String positiveText
            , String negativeText
            , PositiveCallback positiveCallback
            , NegativeCallback negativeCallback) {
        // Applies the same isFinishing guard as the full overload, then delegates to the
        // eight-argument overload with a null DismissCallback.
        if (isFinishing())
            return;

        showAlert(header, title, content, positiveText, negativeText, positiveCallback, negativeCallback, null);
    }

    public void showAlert(String header
            , String title
            , String content
            , String positiveText
            , String negativeText
            , PositiveCallback positiveCallback
            , NegativeCallback negativeCallback
            , DismissCallback dismissCallback) {
        // Supplies Gravity.CENTER and delegates to the full overload.
        showAlert(header, title, content, positiveText, negativeText, Gravity.CENTER, positiveCallback, negativeCallback, dismissCallback);
    }

    @Override
    public void showError(String errorMsg) {
        // Errors go through toast(String), so a null or empty message shows nothing.
        toast(errorMsg);
    }

    @Override
    public void showLoading() {
        // Shows the default loading text, with both back-key and outside-touch dismissal enabled.
        showLoading(true, true);
    }

    public void showLoading(String message) {
        showLoading(message, true, true);
    }

    /**
     * When a dialog is already held, only its flags and message change, so repeated calls keep a
     * single dialog. For example, showLoading() followed by showLoading("Saving", false, false)
     * leaves one dialog reading Saving with both flags false.
     */
    public void showLoading(String message, boolean cancelable, boolean clickSpaceDismiss) {
        if (isFinishing())
            return;

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.show(this, cancelable, clickSpaceDismiss);
        } else {
            loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
            loadingDialog.setCancelable(cancelable);
        }

        loadingDialog.setMessage(message);
    }

    public void showLoading(boolean cancelable, boolean cancelOnTouchOutside) {
        // cancelOnTouchOutside is passed on as the clickSpaceDismiss flag.
        showLoading(getString(R.string.loading_msg), cancelable, cancelOnTouchOutside);
    }

    @Override
    public void showMessage(String msg) {
        // Follows the same empty-text rule as showError.
        toast(msg);
    }

    public void showMessage(String msg, int duration) {
        toast(msg, duration);
    }

    protected void toast(@StringRes int msgId) {
        // The resource-id overloads skip the empty check, and they pass 0 as the duration, as the
        // other overload without a duration does.
        ToastMaster.show(this, getString(msgId), 0, 1);
    }

    protected void toast(@StringRes int msgId, int duration) {
        ToastMaster.show(this, getString(msgId), duration, 1);
    }

    protected void toast(String msg) {
        // Null or empty text is dropped before it reaches ToastMaster.
        if (TextUtils.isEmpty(msg))
            return;

        ToastMaster.show(this, msg, 0, 1);
    }

    protected void toast(String msg, int duration) {
        if (TextUtils.isEmpty(msg))
            return;

        ToastMaster.show(this, msg, duration, 1);
    }
}
