package com.cytavel.android.bos.evehicle.config.auth;

/**
 * The moped role the e-vehicle service hands the shell: the zero-power push, under the code the
 * moped module's role of the same name has (123).
 */
public enum ElectricBikeAuth {
    MaintUserRoleElectricZeroPowerPush(123);

    public final int code;

    ElectricBikeAuth(int code) {
        this.code = code;
    }
}
