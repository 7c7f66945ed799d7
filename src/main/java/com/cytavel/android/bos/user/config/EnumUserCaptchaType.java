package com.cytavel.android.bos.user.config;

/**
 * The purpose a verification SMS is sent for (the captcha requests' type). The phone binding sends
 * type 2; binding a bank card is numbered on from it.
 */
public enum EnumUserCaptchaType {
    BINDBANK(3);

    public final int value;

    EnumUserCaptchaType(int value) {
        this.value = value;
    }
}
