package com.cytavel.android.bos.bicycle.model.events;

/**
 * 登陆事件
 */
public class LoginEvents {

    /**
     * 登陆成功
     */
    public static final class LoginSuccessEvent {

    }
}
