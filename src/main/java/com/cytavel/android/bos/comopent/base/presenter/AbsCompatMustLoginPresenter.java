/*
 * Ends the user's session when onComplete2 or notLoginOrTokenInvalidError is called: it shows a
 * not-logged-in toast and, if login info is still stored, first sends a logout request. Whether
 * that request succeeds or fails, onCancel9 clears the stored login and user info, server info and
 * type-0 search history. It then opens the login screen on the main thread in a fresh task and
 * posts a LogoutEvent. Unlike AbsLifeMustLoginPresenter, the request here is not tied to any
 * lifecycle.
 */
package com.cytavel.android.bos.comopent.base.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cytavel.android.bos.comopent.base.R;
import com.cytavel.android.bos.comopent.base.api.LogoutApi;
import com.cytavel.android.bos.comopent.base.api.LogoutRequest;
import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.contract.SessionView;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.envrionment.storage.local.store.db.DbServerInfoStore;
import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.networking.http.core.callback.BaseResponseObserver;
import com.cytavel.networking.http.core.callback.CompleteListener;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.model.events.LogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

/**
 * Desc: 有必登录的Presenter
 *
 * 不要使用或继承此类，使用 {@link AbsLifeMustLoginPresenter}
 */
@Deprecated
public abstract class AbsCompatMustLoginPresenter extends AbsBasePresenter implements SessionView.NotLoginCallback,
        CompleteListener {

    public AbsCompatMustLoginPresenter(Context context, ErrorView view) {
        super(context, view);
    }

    /**
     * A completion and a not-logged-in or token-invalid report both take the same logout path.
     */
    @Override
    public void onComplete2() {
        checkUserBeforeGesture();
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        checkUserBeforeGesture();
    }

    // 提示未登录；仍有登录信息时先请求登出，再清理本地登录状态
    private void checkUserBeforeGesture() {
        ToastMaster.showToast(ResourceUtils.getString(R.string.user_not_login));

        // With no stored login there is no server session to end, so the request is skipped and
        // local cleanup runs directly.
        if (new DbUserSessionStore().getLoginInfo() == null) {
            onCancel9();
            return;
        }

        LogoutRequest logoutRequest = new LogoutRequest();
        NetworkFacade.createService(LogoutApi.class)
                .logout(logoutRequest)
                .subscribe(new BaseResponseObserver<Object>(this) {
                    @Override
                    public void onData(Object ignored) {
                        super.onData(ignored);
                        onCancel9();
                    }

                    @Override
                    public void onError2(int errorCode, @Nullable String errorMsg) {
                        super.onError2(errorCode, errorMsg);
                        onCancel9();
                    }
                });
    }

    private void onCancel9() {

        new DbUserSessionStore().clearLoginInfo();
        new DbUserSessionStore().clearUserInfo();

        // Posting to the main looper moves navigation onto the UI thread. The cleanup below runs
        // on the calling thread first or alongside it, not after the login screen opens.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the
                // existing task so the login screen becomes its only activity.
                HelloRouter.buildRequest(context, "/app/login")
                        .putExtra("isFromTokenInvalid", true)
                        .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
            }
        });

        new DbServerInfoStore().clear();
        new DbSearchHistoryStore().removeByType(0, true);

        EventBus.getDefault().post(new LogoutEvent());
    }
}
