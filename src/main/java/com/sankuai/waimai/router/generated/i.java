package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class i implements com.sankuai.waimai.router.common.c_2 {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(135476);

        // Four of these paths, /app/login, /app/webPage, /app/modifyPhone and /app/settings, also
        // appear in class f with classes from the user package; keep both lists in step when a
        // path changes.
        registry.a("","", "/app/mineMessage", "com.syvoro.ebikemaintain.presentation.ui.activity.MineMessageActivity", false);
registry.a("","", "/app/login", "com.syvoro.ebikemaintain.presentation.ui.activity.LoginActivity", false);
registry.a("","", "/app/webPage", "com.syvoro.ebikemaintain.presentation.ui.activity.WebActivity", false);
registry.a("","", "/app/modifyPhone", "com.syvoro.ebikemaintain.presentation.ui.activity.setting.BindPhoneNumberActivity", false);
registry.a("","", "/app/settings", "com.syvoro.ebikemaintain.presentation.ui.activity.setting.SettingActivity", false);
registry.a("","", "/app/feedbackagent", "com.syvoro.ebikemaintain.presentation.ui.activity.FeedbackAgentActivity", false);

        AppMethodBeat.o(135476);
    }

}
