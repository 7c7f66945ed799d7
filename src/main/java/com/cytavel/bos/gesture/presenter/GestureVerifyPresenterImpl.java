/*
 * Drives the gesture-password screen for setting, verifying and changing a gesture. On
 * construction it reads the stored login guid, may ask the server whether the check is already
 * satisfied, fetches the saved gesture and restores the per-user wrong-attempt count from
 * preferences. Each drawing from the view goes to onGestureInput, which either compares it with
 * the fetched code or runs a draw-then-confirm sequence that uploads a new gesture. Every
 * successful path ends in onVerifySuccess, which routes by enterType. Ten wrong attempts delete
 * the gesture and log out, and checkUserBeforeGesture chooses face identification or a
 * verification-info check before a change.
 */
package com.cytavel.bos.gesture.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.cytavel.android.bos.comopent.base.contract.CancelListener;
import com.cytavel.android.bos.comopent.base.contract.FailureCallback;
import com.cytavel.android.bos.comopent.base.contract.ResultCallback;
import com.cytavel.android.bos.comopent.base.presenter.AbsCompatMustLoginPresenter;
import com.cytavel.android.bos.comopnent.push.dispatch.PushManager;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.user.session.UserServices;
import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.bos.basic.api.base.AbstractApiCallback;
import com.cytavel.bos.basic.api.base.MustLoginCommand;
import com.cytavel.bos.basic.api.impl.UserInfoCommand;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;
import com.cytavel.bos.gesture.IDVerifyActivity;
import com.cytavel.bos.gesture.R;
import com.cytavel.bos.gesture.api.request.AddGestureCodeRequest;
import com.cytavel.bos.gesture.api.request.DeleteGestureCodeRequest;
import com.cytavel.bos.gesture.api.request.GetGestureCodeRequest;
import com.cytavel.bos.gesture.api.request.GetVerifyStatusRequest;
import com.cytavel.bos.gesture.api.request.IdentificationRequest;
import com.cytavel.bos.gesture.api.request.IsGestureCodeRequest;
import com.cytavel.bos.gesture.api.response.GetGestureCodeResponse;
import com.cytavel.bos.gesture.api.response.GetGestureCodeResult;
import com.cytavel.bos.gesture.api.response.GetVerifyInfoResponse;
import com.cytavel.bos.gesture.api.response.IdentificationResponse;
import com.cytavel.bos.gesture.api.response.IsGestureCodeResponse;
import com.cytavel.bos.gesture.status.GestureStatus;
import com.cytavel.router.HelloRouter;

/**
 * 手势验证界面的业务逻辑以及请求后端
 */
public class GestureVerifyPresenterImpl extends AbsCompatMustLoginPresenter
        implements CancelListener, FailureCallback, ResultCallback, MustLoginCommand.Callback, IGestureVerifyPresenter {

    /**
     * True only when the fetched saved gesture is non-empty; selects verify handling over draw
     * handling in onGestureInput, and resetGesture clears it.
     */
    private boolean hasGesture;

    /**
     * Wrong attempts, restored from preferences under "key_gesture_error_time" plus guid and never
     * stored above 10.
     */
    private int errorCount;

    /**
     * Entry mode from the caller; onStatusChanged overwrites it, which changes later routing in
     * onVerifySuccess.
     */
    private int enterType;

    /**
     * In verify mode the saved gesture from the server; in draw mode the first drawing waiting for
     * confirmation, or null before it.
     */
    private String gestureCode;

    private GestureVerifyView view;

    /**
     * Appended to the error-count preference key so counts are kept per user; stays null when no
     * login info is stored.
     */
    private String guid;

    /**
     * Used only in the GESTURE_ERROR entry mode: set after the first success so the next success
     * finishes the screen.
     */
    private boolean firstInputDone;

    /**
     * Fixed at construction; picks the page-view scene and, on a GESTURE_VERIFY success, skips
     * navigation to home.
     */
    private boolean resetMode;

    public GestureVerifyPresenterImpl(Activity activity, int enterType, GestureVerifyView view) {
        super(activity, view);
        this.view = view;
        this.enterType = enterType;

        resetMode = enterType == GestureStatus.GESTURE_ERROR;

        // Input stays disabled until loadGestureCode succeeds and sets the view ready.
        view.setReady(false);
        DbUserSessionStore dbUserSessionStore = new DbUserSessionStore();
        LoginInfo info = dbUserSessionStore.getLoginInfo();
        if (info != null) {
            guid = info.getGuid();
        }
        // Both requests are asynchronous, so checkGestureFlag may finish the screen through
        // onVerifySuccess before the gesture arrives.
        checkGestureFlag();
        loadGestureCode();
        // Read after guid is set because the key depends on it; defaults to 0 when nothing is
        // stored.
        errorCount = PreferencesHelper.getPreferences(activity).getInt("key_gesture_error_time" + guid, 0);

        UbtReporter.recordPageView(activity, resetMode
                ? com.cytavel.bos.gesture.status.GestureStatus.setGestureCodeScene : com.cytavel.bos.gesture.status.GestureStatus.verifyGestureCodeScene);
    }

    /**
     * Every condition must hold; a missing response or data, or an empty name or card id, counts
     * as invalid.
     */
    private boolean isVerifyInfoValid(GetVerifyInfoResponse response) {
        return response != null
                && response.getData() != null
                && !TextUtils.isEmpty(response.getData().getUserName())
                && !TextUtils.isEmpty(response.getData().getCardId());
    }

    /**
     * Uploads a confirmed new gesture, then marks the flag on the server and runs the normal
     * success routing.
     */
    private void requestAddGesture(final String gesture) {
        view.showLoading();
        new AddGestureCodeRequest().setGesture(gesture).buildCmd(context, false, new AbstractApiCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                view.hideLoading();
                GestureVerifyPresenterImpl.this.markGestureFlagVerified();
                onVerifySuccess();
                UbtReporter.recordClickEvent(context, com.cytavel.bos.gesture.status.GestureStatus.setGestureCodeSuccess);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // The parent keeps its default failure handling; only the failure event is added
                // here.
                super.onFailed(errorCode, errorMessage);
                UbtReporter.recordClickEvent(context, com.cytavel.bos.gesture.status.GestureStatus.setGestureCodeFailure);
            }
        }).execute();
    }

    /**
     * Skipped for the GESTURE_ERROR and GESTURE_VERIFY entry modes; otherwise queries with flag
     * "0", and a true verifyFlag counts as a success without drawing.
     */
    private void checkGestureFlag() {
        if (enterType == GestureStatus.GESTURE_ERROR || enterType == GestureStatus.GESTURE_VERIFY) {
            return;
        }
        IsGestureCodeRequest isGestureCodeRequest = new IsGestureCodeRequest();
        isGestureCodeRequest.flag = "0";
        isGestureCodeRequest.buildCmd(context, new AbstractApiCallback<IsGestureCodeResponse>(this) {
            @Override
            public void onApiSuccess(IsGestureCodeResponse isGestureCodeResponse) {
                if (isGestureCodeResponse != null &&
                        isGestureCodeResponse.getData() != null &&
                        isGestureCodeResponse.getData().verifyFlag) {
                    onVerifySuccess();
                }
            }
        }).execute();
    }

    /**
     * A null data block leaves gestureCode unchanged; an empty gesture, for example "", gives
     * hasGesture false and the DRAW_GESTURE step.
     */
    private void loadGestureCode() {
        view.showLoading();
        new GetGestureCodeRequest().buildCmd(context, false, new AbstractApiCallback<GetGestureCodeResponse>(this) {
            @Override
            public void onApiSuccess(GetGestureCodeResponse gestureCodeResponse) {
                view.hideLoading();
                view.setReady(true);
                GetGestureCodeResult data = gestureCodeResponse.getData();
                if (data != null) {
                    gestureCode = data.getGesture();
                }
                hasGesture = !TextUtils.isEmpty(gestureCode);
                view.setStep(hasGesture ? GestureStatus.GESTURE_VERIFY : GestureStatus.DRAW_GESTURE);
            }
        }).execute();
    }

    /**
     * Passes no callback, so nothing here resumes the flow once the user info arrives.
     */
    private void fetchUserInfo() {
        new UserInfoCommand(context, null).execute();
    }

    /**
     * Valid verification info leads to face identification; otherwise it opens the verification
     * edit page with request code 1638.
     */
    private void checkVerifyStatus() {
        new GetVerifyStatusRequest().buildCmd(context, false, new AbstractApiCallback<GetVerifyInfoResponse>(this) {
            @Override
            public void onApiSuccess(GetVerifyInfoResponse response) {
                if (isVerifyInfoValid(response)) {
                    checkIdentification();
                } else {
                    HelloRouter.buildRequest(context, "/business/verification/edit").setRequestCode(1638).start();
                }
            }
        }).execute();
    }

    /**
     * 人脸识别
     */
    private void checkIdentification() {
        // A null response or data falls through to the change screen. With verifyFlag false and
        // count 0 the screen shows the limit message, but with verifyFlag true and count 0 it
        // proceeds.
        new IdentificationRequest().buildCmd(context, new AbstractApiCallback<IdentificationResponse>(this) {
            @Override
            public void onApiSuccess(IdentificationResponse response) {
                //如果没有剩余次数，则提示
                if (response != null && response.getData() != null) {
                    if (!response.getData().verifyFlag && response.getData().count <= 0) {
                        view.showMessage(getString3(R.string.check_id_error_than_max_notify));
                        return;
                    }
                }
                IDVerifyActivity.startChangeGesture(context);
            }
        }).execute();
    }

    private void startIdentification() {
        checkIdentification();
    }

    /**
     * After the server deletes the gesture, resets the stored error count to 0 for this guid so
     * the next login starts from zero, then logs out.
     */
    private void deleteGestureAndLogout() {
        view.showLoading(false, false);
        new DeleteGestureCodeRequest().buildCmd(context, false, new AbstractApiCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                view.hideLoading();
                view.showMessage(getString3(R.string.account_is_forbidden));
                PreferencesHelper.getEditor(context)
                        .putInt("key_gesture_error_time" + guid, 0)
                        .apply();
                UserServices.loginService().logout(context, null);
            }
        }).execute();
    }

    /**
     * Records the success time under "key_last_verify_gesture_success_time" before routing by
     * enterType.
     */
    private void onVerifySuccess() {
        PreferencesHelper.getEditor(context)
                .putLong("key_last_verify_gesture_success_time", System.currentTimeMillis())
                .apply();
        // Two phases: the first success (checking the current gesture) switches to drawing a new
        // one; the second, after requestAddGesture stores it, shows the message and closes.
        if (enterType == GestureStatus.GESTURE_ERROR) {
            if (!firstInputDone) {
                view.refreshUi();
                firstInputDone = true;
                resetGesture();
            } else {
                view.showMessage(getString3(R.string.modify_gesture_success));
                view.finish();
            }
        } else if(enterType == GestureStatus.GESTURE_VERIFY) {
            view.showMessage(getString3(R.string.modify_gesture_success));
            if (!resetMode) {
                HelloRouter.navigate(context, "/app/home");
            }
            view.finish();
        } else if (enterType == 2) {
            LogDispatcher.logDebug("VerifyPresenterImpl", "checkSuccess,EnterType.PUSH==onInterceptorFinish");
            PushManager.getClient().notifyListener();
            view.finish();
        } else {
            HelloRouter.navigate(context, "/app/home");
            view.finish();
        }
    }

    /**
     * Sends flag "1" and ignores the response; callers do not wait for it.
     */
    private void markGestureFlagVerified() {
        IsGestureCodeRequest isGestureCodeRequest = new IsGestureCodeRequest();
        isGestureCodeRequest.flag = "1";
        isGestureCodeRequest.buildCmd(context, new AbstractApiCallback<IsGestureCodeResponse>(this) {
            @Override
            public void onApiSuccess(IsGestureCodeResponse isGestureCodeResponse) {
            }
        }).execute();
    }

    /**
     * Clearing both fields makes the next input count as a first drawing.
     */
    private void resetGesture() {
        view.setStep(GestureStatus.DRAW_GESTURE);
        hasGesture = false;
        gestureCode = null;
    }

    private void showModifyStatus() {
        view.setStep(GestureStatus.GESTURE_VERIFY);
    }

    /**
     * GESTURE_VERIFY restarts drawing, GESTURE_ERROR shows the verify step with the current
     * gesture kept, and DRAW_GESTURE fetches the gesture again.
     */
    @Override
    public void onStatusChanged(int status) {
        enterType = status;

        if (status == GestureStatus.GESTURE_VERIFY) {
            resetGesture();
        } else if (status == GestureStatus.GESTURE_ERROR) {
            showModifyStatus();
        } else if (status == GestureStatus.DRAW_GESTURE) {
            loadGestureCode();
        }
    }

    /**
     * On a match the stored count is reset but the field is not; the attempt event uses errorCount
     * + 1, so after two misses a match reports attempt 3.
     */
    @Override
    public void onGestureInput(String gesture) {
        if (hasGesture) {
            if (TextUtils.equals(gesture, gestureCode)) {
                PreferencesHelper.getEditor(context).putInt("key_gesture_error_time" + guid, 0).apply();
                markGestureFlagVerified();
                onVerifySuccess();
                UbtReporter.recordClickEvent(context, com.cytavel.bos.gesture.status.GestureStatus.createVerifyGestureCodeAttempt(errorCount + 1));
            } else {
                UbtReporter.recordClickEvent(context, com.cytavel.bos.gesture.status.GestureStatus.verifyGestureCodeError);
                errorCount++;
                // The cap keeps 10 - errorCount at zero or above: with 9 earlier misses the tenth
                // sets 10, deletes the gesture and shows 0 remaining.
                if (errorCount >= 10) {
                    errorCount = 10;
                    deleteGestureAndLogout();
                } else {
                    PreferencesHelper.getEditor(context).putInt("key_gesture_error_time" + guid, errorCount).apply();
                }
                // Runs even after logout has started on the tenth miss.
                view.showErrorCount(GestureStatus.GESTURE_ERROR, 10 - errorCount);
                view.refreshUi();
            }
        } else {
            // Draw path: a first drawing shorter than 4 characters is rejected and not kept.
            if (TextUtils.isEmpty(gestureCode)) {
                if (gesture.length() < 4) {
                    view.setStep(GestureStatus.GESTURE_NUM_LESS);
                    view.refreshUi();
                    return;
                }
                gestureCode = gesture;
                view.setStep(GestureStatus.DRAW_GESTURE_AGAIN);
                view.refreshUi();
                view.showConfirmGesture(gesture);
            } else {
                // A mismatch drops the first drawing, so the user restarts from the first step.
                if (!TextUtils.equals(gestureCode, gesture)) {
                    gestureCode = null;
                    view.setStep(GestureStatus.DRAW_GESTURE_ERROR);
                    view.clearInput();
                    view.refreshUi();
                } else {
                    requestAddGesture(gesture);
                }
            }
        }
    }

    @Override
    public void checkUserBeforeGesture() {
        // Without cached user info the fetch is started and a waiting message is shown; job
        // properties 0 go straight to face identification, and any other value checks verification
        // info first.
        if (new DbUserSessionStore().getUserInfo() == null) {
            fetchUserInfo();
            view.showError("正在获取用户信息...");
        } else {
            if (new DbUserSessionStore().getUserInfo().getUserJobProperties() == 0) {
                startIdentification();
            } else {
                checkVerifyStatus();
            }
        }
    }
}
