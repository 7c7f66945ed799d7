package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_9b21ea799cfc0f941d628c473ad6bf5f implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        AppMethodBeat.i(101982);

        // /app/webPage, /app/login, /app/modifyPhone and /app/settings are also passed in
        // UriAnnotationInit_add19dcc67f73b74f5f2868c0c0d5c22
        // with classes from another package; a change to one of these paths may need the same
        // change there.
        registry.register("","", "/app/webPage", "com.cytavel.android.bos.user.webview.WebActivity", false);
registry.register("","", "/user/userinfo", "com.cytavel.android.bos.user.business.usercenter.view.activity.UserInfoActivity", false);
registry.register("","", "/user/usercenter", "com.cytavel.android.bos.user.business.usercenter.view.activity.UserCenterActivity", false);
registry.register("","", "/app/login", "com.cytavel.android.bos.user.business.login.view.activity.LoginActivity", false);
// /app/inputNewPhone names BindPhoneModifyPhoneNumberActivity and /app/modifyPhone names
// BindPhoneNumberActivity, so go by the strings, not the resemblance of the names.
registry.register("","", "/app/inputNewPhone", "com.cytavel.android.bos.user.business.settings.view.activity.BindPhoneModifyPhoneNumberActivity", false);
registry.register("","", "/app/modifyPhone", "com.cytavel.android.bos.user.business.settings.view.activity.BindPhoneNumberActivity", false);
registry.register("","", "/app/settings", "com.cytavel.android.bos.user.business.settings.view.activity.SettingActivity", false);
// The bind_bank_card path names CheckVerifiCodeActivity; both strings are used as written.
registry.register("","", "/business/settings/bind_bank_card", "com.cytavel.android.bos.user.business.settings.view.activity.CheckVerifiCodeActivity", false);
registry.register("","", "/business/verification/result", "com.cytavel.android.bos.user.business.verification.view.activity.VerificationResultActivity", false);
registry.register("","", "/business/verification/edit", "com.cytavel.android.bos.user.business.verification.view.activity.VerificationEditActivity", false);
registry.register("","", "/business/verification/main", "com.cytavel.android.bos.user.business.verification.view.activity.VerificationMainActivity", false);

        AppMethodBeat.o(101982);
    }

}
