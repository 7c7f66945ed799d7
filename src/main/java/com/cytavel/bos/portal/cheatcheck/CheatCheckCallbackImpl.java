/*
 * Receives the result of a remote cheat-check command and, when the server enables the check, runs
 * local detectors in a fixed order and stops at the first one that fires. startCheck starts
 * CheatCheckCommandImpl with this object as its callback. Failure, cancel and token errors go on
 * to the optional ResultCallback. A hit shows a warning dialog and records a CheatCheckEvent, but
 * only when the constructor's context is an Activity.
 */
package com.cytavel.bos.portal.cheatcheck;

import android.app.Activity;
import android.content.Context;

import com.cytavel.android.bos.comopent.base.alert.AlertDialogFactory;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.contract.ResultCallback;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bos.portal.api.CheatCheckCommandImpl;
import com.cytavel.bos.portal.api.inter.CheatCheckCommand;
import com.cytavel.bos.portal.api.response.CheatCheckReponse;
import com.cytavel.bos.portal.api.response.CheatCheckResult;
import com.cytavel.bos.portal.event.CheatCheckEvent;
import com.cytavel.bos.portal.event.MopedCheatCheckErrorEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheatCheckCallbackImpl implements CheatCheckCommand.Callback {

    /**
     * Used for the dialog and for the Activity test in handleCheatResult, while startCheck passes
     * only its application context on.
     */
    private Context context;
    /**
     * May be null; every forwarding method checks it before calling it.
     */
    private ResultCallback listener;

    public CheatCheckCallbackImpl(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only a forced stop sets the warning message and makes confirm finish the activity; otherwise
     * the confirm callback does nothing.
     */
    private void showWarningDialog(final Activity activity, final boolean forceStop) {
        AppMethodBeat.i(81446);
        String message = "";
        if (forceStop) {
            message = "系统检测到存在异常行为，请正常使用BOS！即将自动关闭！";
        }

        AlertDialogFactory.createDialog(context,
                "",
                message,
                "",
                "",
                new AlertView.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(81439);
                        if(forceStop) activity.finish();
                        AppMethodBeat.o(81439);
                    }
                }, null, null, false);
        AppMethodBeat.o(81446);
    }

    /**
     * methodName goes only into the recorded event; every caller here passes an empty string.
     */
    private void handleCheatResult(CheatCheckResult result, boolean isCheat, String methodName) {
        AppMethodBeat.i(81445);
        if (isCheat) {
            if ((context instanceof Activity) && result != null) {
                showWarningDialog((Activity) context, result.isForceStop());
                UbtReporter.recordEvent(context, new CheatCheckEvent(result.isForceStop(), methodName));
            }
        }
        AppMethodBeat.o(81445);
    }

    public void startCheck() {
        AppMethodBeat.i(81440);
        // Results come back later through the Callback methods of this instance.
        new CheatCheckCommandImpl(context.getApplicationContext(), this).execute();
        AppMethodBeat.o(81440);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(81443);
        if (listener != null) {
            listener.notLoginOrTokenInvalidError();
        }
        AppMethodBeat.o(81443);
    }

    @Override
    public void onCanceled() {
        AppMethodBeat.i(81442);
        if (listener != null) {
            listener.onCanceled();
        }
        AppMethodBeat.o(81442);
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(81444);
        if (listener != null) {
            listener.onFailed(errorCode, errorMsg);
        }
        AppMethodBeat.o(81444);
    }

    @Override
    public void onGetDataSuccess(CheatCheckReponse reponse) {
        AppMethodBeat.i(81441);
        if (reponse == null) {
            AppMethodBeat.o(81441);
            return;
        }
        CheatCheckResult result = reponse.getData();
        if (result == null) {
            AppMethodBeat.o(81441);
            return;
        }
        // A funcStatus of 1 is the only value that runs the detectors; any other value ends
        // silently, just as a null response or null data does.
        if (result.getFuncStatus() != 1) {
            AppMethodBeat.o(81441);
            return;
        }
        // Order is mock location, runtime tampering (only when the check is available), virtual
        // space, device compromise, duplicate package, then blacklist; the first positive check
        // calls handleCheatResult and returns, so the later ones never run.
        try {

            //模拟位置检测
            if (MockLocationChecker.isMockLocationEnabled(context)) {
                handleCheatResult(result, true, "");
                AppMethodBeat.o(81441);
                return;
            }

            if (RuntimeChecker.isCheckAvailable()) {
                if (RuntimeChecker.isTampered()) {
                    handleCheatResult(result, true, "");
                    AppMethodBeat.o(81441);
                    return;
                }
            }

            //双开空间检测
            if (VirtualSpaceChecker.hasParallelSpace()) {
                handleCheatResult(result, true, "");
                AppMethodBeat.o(81441);
                return;
            }

            if (DeviceChecker.isCompromised(context)) {
                handleCheatResult(result, true, "");
                AppMethodBeat.o(81441);
                return;
            }

            if(AppCloneChecker.isDuplicatePackageInstalled(context)){
                handleCheatResult(result, true, "");
                AppMethodBeat.o(81441);
                return;
            }

            //黑名单检测
            if(!CollectionUtils.isEmpty(result.getBlackList()) && AppCloneChecker.isInBlacklist(context, result.getBlackList())) {
                handleCheatResult(result, true, "");
                AppMethodBeat.o(81441);
                return;
            }
        } catch (Exception e) {
            // An exception stops the remaining checks; its message is recorded as an event and
            // nothing is shown to the user.
            UbtReporter.recordEvent(context, new MopedCheatCheckErrorEvent(e.getMessage()));
        }
        AppMethodBeat.o(81441);
    }

}
