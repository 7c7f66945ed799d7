/*
 * Login screen opened through the router path /app/login. It hosts a MobileCodeView for phone,
 * code and captcha input and hands each of that view's code, voice, submit and captcha clicks to a
 * LoginPresenter. As the presenter's LoginCallback, it turns callbacks into view updates: starting
 * or stopping the countdown, moving focus and swapping the captcha image. openActivity passes
 * whether the screen follows an invalid token, and init forwards that flag to the presenter as the
 * captcha visibility. On teardown the view is closed before the presenter, and two back presses
 * within three seconds post an app-wide exit event.
 */
package com.cytavel.android.bos.user.business.login.view.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.user.business.login.presenter.LoginPresenter;
import com.cytavel.android.bos.user.business.settings.view.views.mobilecode.MobileCodeView;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.syvoro.ebikemaintain.model.events.ExitAppEvent;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

@RouterUri(path = {"/app/login"})
public class LoginActivity extends BasePlatformBackActivity implements LoginPresenter.LoginCallback, MobileCodeView.OnCodeClickListener, MobileCodeView.OnGraphValidateClickListener, MobileCodeView.OnMobileCodeSubmitListener, MobileCodeView.OnVoiceCodeClickListener {
    // Intent extra key for the boolean saying the screen was opened after an invalid token. init
    // reads it back under the same key.
    public static final String EXTRA_TOKEN_VALID_FLAG = "isFromTokenInvalid";
    // Filled in by ButterKnife.bind in init through the generated binding, which fails if the
    // layout lacks this view.
    @BindView(2131427703)
    MobileCodeView mobileCodeView;
    private LoginPresenter presenter;
    boolean isFromTokenInvalid = false;
    // Time in milliseconds of the last back press that showed the exit toast. Because it starts at
    // 0, the first press always counts as long ago.
    private long lastTime = 0;

    public static void openActivity(Context context) {
        AppMethodBeat.i(101409);
        openActivity(context, false);
        AppMethodBeat.o(101409);
    }

    public static void openActivity(Context context, boolean isFromTokenInvalid) {
        AppMethodBeat.i(101410);
        // Passing 0 selects the default new-task and clear-task flags.
        openActivity(context, isFromTokenInvalid, 0);
        AppMethodBeat.o(101410);
    }

    // By default login starts in a new task and any existing task for it is cleared. A non-zero
    // flag replaces these defaults entirely rather than adding to them.
    public static void openActivity(Context context, boolean isFromTokenInvalid, int flag) {
        AppMethodBeat.i(101411);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_TOKEN_VALID_FLAG, isFromTokenInvalid);
        if (flag != 0) {
            intent.setFlags(flag);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // With the default flags, FLAG_ACTIVITY_NEW_TASK is what lets a non-activity Context start
        // this screen.
        context.startActivity(intent);
        AppMethodBeat.o(101411);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_user_activity_login;
    }

    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(101412);
        super.init();
        // Binding must run before the listener calls below, or mobileCodeView would still be null.
        ButterKnife.bind(this);
        this.mobileCodeView.setOnMobileCodeSubmitListener(this);
        this.mobileCodeView.setOnCodeClickListener(this);
        this.mobileCodeView.setOnVoiceCodeClickListener(this);
        this.mobileCodeView.setOnGraphValidateClickListener(this);
        Intent intent = getIntent();
        this.presenter = new LoginPresenter(this, this);
        // Without the extra, the field keeps its false default, so the captcha section setting is
        // false.
        if (intent.hasExtra(EXTRA_TOKEN_VALID_FLAG)) {
            this.isFromTokenInvalid = intent.getBooleanExtra(EXTRA_TOKEN_VALID_FLAG, false);
        }
        this.presenter.setGraphCodeVisible(this.isFromTokenInvalid);
        UbtReporter.recordEvent(this, UserTrackingEvents.loginPageViewEvent);
        UbtReporter.recordPageView(this, UserTrackingEvents.loginPageEvent);
        AppMethodBeat.o(101412);
    }

    @Override
    public void onCodeClick(String phone) {
        AppMethodBeat.i(101413);
        this.presenter.showPhoneError(phone);
        AppMethodBeat.o(101413);
    }

    @Override
    public void onVoiceClick(String phone) {
        AppMethodBeat.i(101414);
        this.presenter.showPasswordError(phone);
        AppMethodBeat.o(101414);
    }

    @Override
    public void onSubmitClick(String phone, String type, String val) {
        AppMethodBeat.i(101415);
        this.presenter.showLoginError(phone, type, val);
        AppMethodBeat.o(101415);
    }

    @Override
    public void stopCountDown() {
        AppMethodBeat.i(101416);
        this.mobileCodeView.countDownFinish();
        AppMethodBeat.o(101416);
    }

    @Override
    public void onSendVerificationCodeSuccess() {
        AppMethodBeat.i(101417);
        // After a code is sent, the resend countdown starts and the cursor moves into the code
        // field.
        this.mobileCodeView.startCountDown();
        this.mobileCodeView.requestCodeInputFocus();
        AppMethodBeat.o(101417);
    }

    @Override
    public void onGraphCodeRefresh(String url) {
        AppMethodBeat.i(101418);
        this.mobileCodeView.setGraphImage(url);
        AppMethodBeat.o(101418);
    }

    @Override
    public void onGraphValidateClick(String validate) {
        AppMethodBeat.i(101420);
        this.presenter.showToast(validate);
        AppMethodBeat.o(101420);
    }

    @Override
    public void onGraphLayVisibleChange(boolean isVisible) {
        AppMethodBeat.i(101419);
        this.mobileCodeView.onGraphLayVisibleChange(isVisible);
        AppMethodBeat.o(101419);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix tracing after the platform has handled it.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(101421);
        super.onDestroy();
        // The view is closed with this activity as argument before the presenter is torn down.
        this.mobileCodeView.close(this);
        this.presenter.onDestroy();
        AppMethodBeat.o(101421);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(101422);
        // A press more than 3000 ms after the recorded one only shows a toast and records the
        // time. For example, presses at 10000 and 12000 post ExitAppEvent on the second, while
        // presses at 10000 and 14000 show the toast twice.
        if (System.currentTimeMillis() - this.lastTime > 3000) {
            toast(R.string.msg_exit_app);
            this.lastTime = System.currentTimeMillis();
        } else {
            // Nothing here finishes the activity or calls super. Closing is left to whatever
            // subscribes to ExitAppEvent.
            EventBus.getDefault().post(new ExitAppEvent());
        }
        AppMethodBeat.o(101422);
    }
}
