/*
 * Holds the analytics events for the gesture-password flow. Three page-view events cover the
 * verify-gesture, verify-identity and set-gesture screens. Six click events record a gesture
 * error, a forgotten gesture, and the success or failure of the identity check and of gesture
 * setup. All are built once in the static initializer and shared as constants, while a successful
 * attempt with its count needs a fresh event from the factory method.
 */
package com.cytavel.bos.gesture.status;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GestureStatus {

    public static final PageViewParamEvent verifyGestureCodeScene;

    public static final PageViewParamEvent verifyIdentityScene;

    public static final PageViewParamEvent setGestureCodeScene;

    public static final ButtonClickEvent verifyGestureCodeError;

    public static final ButtonClickEvent forgetGestureCode;

    public static final ButtonClickEvent verifyIdentitySuccess;

    public static final ButtonClickEvent verifyIdentityFailure;

    public static final ButtonClickEvent setGestureCodeSuccess;

    public static final ButtonClickEvent setGestureCodeFailure;

    static {
        // The class initializes once, so each constant is one shared instance; Matrix brackets the
        // whole initializer.
        AppMethodBeat.i(83847);
        verifyGestureCodeScene = new PageViewParamEvent("BOS_验证手势密码", "BOS_平台");
        verifyIdentityScene = new PageViewParamEvent("BOS_验证身份信息", "BOS_平台");
        setGestureCodeScene = new PageViewParamEvent("BOS_设置手势密码", "BOS_平台");
        verifyGestureCodeError = new ButtonClickEvent("BOS_验证手势密码", "BOS_验证手势密码", "BOS_平台", "验证结果", "错误");
        forgetGestureCode = new ButtonClickEvent("BOS_忘记手势密码", "BOS_验证手势密码", "BOS_平台");
        verifyIdentitySuccess = new ButtonClickEvent("BOS_验证身份信息", "BOS_验证身份信息", "BOS_平台", "验证结果", "成功");
        verifyIdentityFailure = new ButtonClickEvent("BOS_验证身份信息", "BOS_验证身份信息", "BOS_平台", "验证结果", "失败");
        setGestureCodeSuccess = new ButtonClickEvent("BOS_设置手势密码", "BOS_设置手势密码", "BOS_平台", "设置结果", "成功");
        setGestureCodeFailure = new ButtonClickEvent("BOS_设置手势密码", "BOS_设置手势密码", "BOS_平台", "设置结果", "失败");
        AppMethodBeat.o(83847);
    }

    public static final ButtonClickEvent createVerifyGestureCodeAttempt(int count) {
        AppMethodBeat.i(83846);
        // Builds a new event on each call; count 3 yields the value 第3次成功, with %s formatting the
        // int as its decimal text.
        ButtonClickEvent event = new ButtonClickEvent("BOS_验证手势密码", "BOS_验证手势密码", "BOS_平台", "验证结果", String.format("第%s次成功", count));
        AppMethodBeat.o(83846);
        return event;
    }

}
