package com.cytavel.android.bos.scenicspot.config.auth;

/**
 * A user's job property (UserInfo.userJobProperties): 0 a full-time maintainer, 1 a temporary
 * one, as the user centre reads them.
 */
public enum UserRoleConfig {
    MaintUserRoleCommon(0),
    MaintUserRoleTmp(1);

    public final int code;

    UserRoleConfig(int code) {
        this.code = code;
    }
}
