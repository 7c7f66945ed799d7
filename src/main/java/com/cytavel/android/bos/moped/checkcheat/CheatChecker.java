/*
 * Runs the cheat check in two stages: startCheck sends a request through CheatCheckApiCommand, and
 * the server's reply comes back to onCheckResult. If the server switches the check on, local
 * detectors run in a fixed order and stop at the first hit. A hit shows a warning dialog and
 * records a tracking event, but only when the stored context is an Activity. The not-logged-in,
 * cancel and failure callbacks go straight to the caller's ResultListener.
 */
package com.cytavel.android.bos.moped.checkcheat;

import android.app.Activity;
import android.content.Context;

import com.cytavel.android.bos.moped.checkcheat.command.CheatCheckApiCommand;
import com.cytavel.android.bos.moped.checkcheat.command.CheatCheckCommand;
import com.cytavel.android.bos.moped.checkcheat.detector.AppCloneChecker;
import com.cytavel.android.bos.moped.checkcheat.detector.EnvironmentChecker;
import com.cytavel.android.bos.moped.checkcheat.detector.MockLocationChecker;
import com.cytavel.android.bos.moped.checkcheat.detector.SandboxChecker;
import com.cytavel.android.bos.moped.checkcheat.detector.SuspiciousAppChecker;
import com.cytavel.android.bos.moped.checkcheat.model.bean.MopedCheatCheckBean;
import com.cytavel.android.bos.moped.checkcheat.model.respones.MopedCheatCheckReponse;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.MopedCheatCheckErrorEvent;
import com.cytavel.android.bos.moped.tracking.MopedCheatCheckEvent;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 舞弊检测类
 */
public class CheatChecker implements CheatCheckCommand.CheatCheckListener {

    /**
     * Kept as the caller passed it, so handleCheatResult can test whether it is an Activity;
     * startCheck hands only its application context to the command.
     */
    private Context context;
    /**
     * May be null; each forwarding callback checks it before use.
     */
    private ResultListener listener;

    public CheatChecker(Context context, ResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * With forceStop the message is the shutdown notice, and confirming finishes the given
     * activity; without it, onConfirm takes no action.
     */
    private void showWarningDialog(final Activity activity, final boolean forceStop) {
        AppMethodBeat.i(51177);
        String message = forceStop ? "系统检测到存在异常行为，请正常使用BOS！即将自动关闭！" : "";
        DialogUtil.showDialog(context, "", message, "",
                "", new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(51170);
                        if (forceStop) {
                            activity.finish();
                        }
                        AppMethodBeat.o(51170);
                    }
                }, null, null);
        AppMethodBeat.o(51177);
    }

    /**
     * Acts only when all three hold: a positive result, an Activity context (needed to show a
     * dialog), and a non-null bean. With an application context nothing is shown or tracked, even
     * for a positive result.
     */
    private void handleCheatResult(MopedCheatCheckBean mopedCheatCheckBean, boolean isCheated, String matchedContent) {
        AppMethodBeat.i(51176);
        if (isCheated && (context instanceof android.app.Activity) && mopedCheatCheckBean != null) {
            Activity context1 = (Activity) context;
            showWarningDialog(context1, mopedCheatCheckBean.isForceStop());
            // The event records the same forceStop flag that chose the dialog text, plus
            // matchedContent as passed.
            UbtUtil.trackEvent(context, new MopedCheatCheckEvent(mopedCheatCheckBean.isForceStop(), matchedContent));
        }
        AppMethodBeat.o(51176);
    }

    public void startCheck() {
        AppMethodBeat.i(51171);
        // The command gets the application context, not the caller's context, and reports back
        // through this object's listener methods.
        new CheatCheckApiCommand(context.getApplicationContext(), this).execute();
        AppMethodBeat.o(51171);
    }

    /**
     * A null response, null data or a funcStatus other than 1 skips all local checks silently. The
     * else-if chain means the first positive detector gives one dialog and one event, and later
     * detectors never run: with mock location on, EnvironmentChecker is not called. The blacklist
     * path check runs only when CollectionUtils reports a non-empty server blacklist.
     */
    @Override
    public void onCheckResult(MopedCheatCheckReponse mopedCheatCheckReponse) {
        AppMethodBeat.i(51172);
        if (null != mopedCheatCheckReponse) {
            MopedCheatCheckBean mopedCheatCheckBean = mopedCheatCheckReponse.getData();
            if (null != mopedCheatCheckBean && mopedCheatCheckBean.getFuncStatus() == 1) {
                try {
                    if (MockLocationChecker.isMockLocationEnabled(context)) {
                        //开启了模拟位置功能
                        handleCheatResult(mopedCheatCheckBean, true, "");
                    } else if (EnvironmentChecker.isSuspected() && EnvironmentChecker.isConfirmed()) {
                        // Both must hold, and isConfirmed is only called once isSuspected returns
                        // true.
                        handleCheatResult(mopedCheatCheckBean, true, "");
                    } else if (SandboxChecker.isMultiAppInstalled()) {
                        //同一uid下存在多个应用进程
                        handleCheatResult(mopedCheatCheckBean, true, "");
                    } else if (SuspiciousAppChecker.hasSuspiciousApp(context)) {
                        handleCheatResult(mopedCheatCheckBean, true, "");
                    } else if (AppCloneChecker.hasDuplicatePackage(context)) {
                        //存在相同包名的应用
                        handleCheatResult(mopedCheatCheckBean, true, "");
                    } else if (!CollectionUtils.isEmpty(mopedCheatCheckBean.getBlackList())
                            && AppCloneChecker.isBlacklistedPath(context, mopedCheatCheckBean.getBlackList())) {
                        //文件目录包含服务端下发的黑名单包名
                        handleCheatResult(mopedCheatCheckBean, true, "");
                    }
                } catch (Exception e) {
                    // An exception from any detector is reported only as an error event carrying
                    // its message, which may be null; no dialog is shown.
                    UbtUtil.trackEvent(context, new MopedCheatCheckErrorEvent(e.getMessage()));
                }
            }
        }
        AppMethodBeat.o(51172);
    }

    /**
     * These three callbacks relay login, cancel and failure outcomes to the listener unchanged,
     * with errorCode and errorMsg passed through as received.
     */
    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(51174);
        if (listener != null) {
            listener.onNotLoggedIn();
        }
        AppMethodBeat.o(51174);
    }

    @Override
    public void onCanceled() {
        AppMethodBeat.i(51173);
        if (listener != null) {
            listener.onCanceled2();
        }
        AppMethodBeat.o(51173);
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(51175);
        if (listener != null) {
            listener.onFailed2(errorCode, errorMsg);
        }
        AppMethodBeat.o(51175);
    }

    /**
     * Receives only the non-result outcomes; a completed check is handled here through dialogs and
     * tracking, not reported to this listener.
     */
    public interface ResultListener {

        void onCanceled2();

        void onFailed2(int errorCode, String errorMsg);

        void onNotLoggedIn();
    }
}
