package com.sankuai.waimai.router.generated;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UriAnnotationInit_add19dcc67f73b74f5f2868c0c0d5c22 implements com.sankuai.waimai.router.common.IUriAnnotationInit {

    @Override
    public void init(com.sankuai.waimai.router.common.UriAnnotationHandler registry) {
        // Same id as the closing AppMethodBeat.o call; change both together.
        AppMethodBeat.i(135476);

        // Four of these paths, /app/login, /app/webPage, /app/modifyPhone and /app/settings, also
        // appear in UriAnnotationInit_9b21ea799cfc0f941d628c473ad6bf5f with classes from the user package; keep both lists in step when a
        // path changes.
        registry.register("","", "/app/mineMessage", "com.syvoro.ebikemaintain.presentation.ui.activity.MineMessageActivity", false);
registry.register("","", "/app/login", "com.syvoro.ebikemaintain.presentation.ui.activity.LoginActivity", false);
registry.register("","", "/app/webPage", "com.syvoro.ebikemaintain.presentation.ui.activity.WebActivity", false);
registry.register("","", "/app/modifyPhone", "com.syvoro.ebikemaintain.presentation.ui.activity.setting.BindPhoneNumberActivity", false);
registry.register("","", "/app/settings", "com.syvoro.ebikemaintain.presentation.ui.activity.setting.SettingActivity", false);
registry.register("","", "/app/feedbackagent", "com.syvoro.ebikemaintain.presentation.ui.activity.FeedbackAgentActivity", false);

        AppMethodBeat.o(135476);
    }

}
