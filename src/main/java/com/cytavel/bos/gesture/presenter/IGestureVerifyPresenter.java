/*
 * Contract between the gesture screen and its presenter: the view forwards status changes, drawn
 * gestures and change requests, and the presenter drives it back through steps, counters,
 * confirmation and refresh, plus inherited loading and message display. The nested source-retained
 * annotation lists the step codes.
 */
package com.cytavel.bos.gesture.presenter;

import com.cytavel.android.bos.comopent.base.contract.ActivityView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.comopent.base.contract.MessageView;
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IGestureVerifyPresenter extends PresenterLifecycleCallbacks {
    void onStatusChanged(int status);

    void onGestureInput(String gesture);

    void checkUserBeforeGesture();

    interface GestureVerifyView extends ActivityView, LoadingView, MessageView {

        void setStep(int status);

        /**
         * errorCount receives the remaining attempts, which the presenter computes as 10 minus
         * failures.
         */
        void showErrorCount(int status, int errorCount);

        void showConfirmGesture(String gesture);

        void setReady(boolean readyLogin);

        void clearInput();

        void refreshUi();
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface GestureStatus {
        int DRAW_GESTURE = 0; //第一次进入绘制手势密码
        int DRAW_GESTURE_AGAIN = 1; //设置完成，要求再次设置同一个手势密码
        int GESTURE_NUM_LESS = 2; //绘制少于4个，不能确认
        int DRAW_GESTURE_ERROR = 3; //两次不相同
        int GESTURE_VERIFY = 4; //登陆成功之后手势验证
        int GESTURE_ERROR = 5; //登陆成功之后手势验证，密码错误
    }

}
