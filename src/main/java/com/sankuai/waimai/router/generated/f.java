package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class f implements com.sankuai.waimai.router.common.c_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        AppMethodBeat.i(101982);

        // /app/webPage, /app/login, /app/modifyPhone and /app/settings are also passed in class i
        // with classes from another package; a change to one of these paths may need the same
        // change there.
        registry.a("","", "/app/webPage", "com.cytavel.android.bos.user.webview.WebActivity", false);
registry.a("","", "/user/userinfo", "com.cytavel.android.bos.user.business.usercenter.view.activity.UserInfoActivity", false);
registry.a("","", "/user/usercenter", "com.cytavel.android.bos.user.business.usercenter.view.activity.UserCenterActivity", false);
registry.a("","", "/app/login", "com.cytavel.android.bos.user.business.login.view.activity.LoginActivity", false);
// /app/inputNewPhone names BindPhoneModifyPhoneNumberActivity and /app/modifyPhone names
// BindPhoneNumberActivity, so go by the strings, not the resemblance of the names.
registry.a("","", "/app/inputNewPhone", "com.cytavel.android.bos.user.business.settings.view.activity.BindPhoneModifyPhoneNumberActivity", false);
registry.a("","", "/app/modifyPhone", "com.cytavel.android.bos.user.business.settings.view.activity.BindPhoneNumberActivity", false);
registry.a("","", "/app/settings", "com.cytavel.android.bos.user.business.settings.view.activity.SettingActivity", false);
// The bind_bank_card path names CheckVerifiCodeActivity; both strings are used as written.
registry.a("","", "/business/settings/bind_bank_card", "com.cytavel.android.bos.user.business.settings.view.activity.CheckVerifiCodeActivity", false);
registry.a("","", "/business/verification/result", "com.cytavel.android.bos.user.business.verification.view.activity.VerificationResultActivity", false);
registry.a("","", "/business/verification/edit", "com.cytavel.android.bos.user.business.verification.view.activity.VerificationEditActivity", false);
registry.a("","", "/business/verification/main", "com.cytavel.android.bos.user.business.verification.view.activity.VerificationMainActivity", false);

        AppMethodBeat.o(101982);
    }

}
