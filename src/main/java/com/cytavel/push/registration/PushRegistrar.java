/*
 * Base for registrars that start push-channel registration from a Context; RegistrarListener is
 * empty.
 */
package com.cytavel.push.registration;

import android.content.Context;

public abstract class PushRegistrar {

    /**
     * 开始向推送渠道注册
     *
     * @param context 上下文
     */
    public abstract void startRegistration(Context context);


    public interface RegistrarListener {
    }
}
