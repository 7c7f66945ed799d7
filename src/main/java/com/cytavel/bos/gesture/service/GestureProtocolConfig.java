/*
 * Constants for the gesture module. EnterType gives int codes 0 to 5 for how the module was
 * entered, kept only in source. VerifyAction gives string keys for actions that must be verified
 * first.
 */
package com.cytavel.bos.gesture.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface GestureProtocolConfig {
    /**
     * 当前进入手势模块的状态
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EnterType {
        /**
         * 初始化，开始设置
         */
        int INITIALIZE = 0;
        /**
         * 登录
         */
        int LOGIN = 1;
        /**
         * 消息推送
         */
        int PUSH = 2;
        /**
         * 服务通知
         */
        int SERVICE_NOTICE = 3;
        /**
         * 设置手势密码
         */
        int SET_UP = 4;

        /**
         * 重置手势密码
         */
        int RESET = 5;
    }

    /**
     * 校验动作
     */
    @interface VerifyAction {
        String CHANGE_TEL_NUMBER = "change_tel_number";//修改手机号码
        String CHANGE_GESTURE_PASSWORD = "change_gesture_password";//修改手势密码
    }

}
