/*
 * Hosts the phone-number and verification-code login screen. MobileCodeView gathers the input and
 * reports code requests, voice-code requests, graph-code checks and submissions to this activity,
 * which forwards each one to a LoginPresenter. The presenter answers through the AccountLoadView
 * methods here, which drive the view's countdown, graph image and graph-check visibility.
 * startLogin clears the task by default, and back must be pressed twice within three seconds to
 * exit the app.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.analytics.AnalyticsEvents;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.presentation.presenter.LoginPresenter;
import com.syvoro.ebikemaintain.presentation.presenter.inter.AccountView;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseActivity;
import com.syvoro.ebikemaintain.presentation.ui.view.mobilecodeview.MobileCodeView;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 输入手机号验证码登录
 */
@RouterUri(path = "/app/login")
public class LoginActivity extends BaseActivity implements AccountView.AccountLoadView,
        MobileCodeView.CodeClickListener,
        MobileCodeView.GraphValidateListener,
        MobileCodeView.SubmitListener,
        MobileCodeView.VoiceCodeListener {

    @BindView(R.id.app_login_mobile_code_view)
    MobileCodeView mobileCodeView;

    private AccountView presenter;
    /**
     * Read from the launch Intent in initViews; it decides the presenter's notify setting.
     */
    boolean fromTokenInvalid;


    /**
     * Time of the last back press that showed the exit hint; zero means there has been none yet.
     */
    private long lastBackPressTime = 0L;

    /**
     * Starts login with isFromTokenInvalid false and the default task-clearing flags.
     */
    public static void buildFinishFilter(Context context) {
         AppMethodBeat.i(135170);
        startLogin(context, false);
        AppMethodBeat.o(135170);
    }

    public static void startLogin(Context context, boolean isFromTokenInvalid) {
         AppMethodBeat.i(135171);
        startLogin(context, isFromTokenInvalid, 0);
        AppMethodBeat.o(135171);
    }

    /**
     * Any non-zero intentFlags replace the defaults entirely rather than being added to them, so a
     * caller that wants a fresh task must include NEW_TASK and CLEAR_TASK itself.
     */
    public static void startLogin(Context context, boolean isFromTokenInvalid, int intentFlags) {
         AppMethodBeat.i(135172);
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isFromTokenInvalid", isFromTokenInvalid);
        if (intentFlags != 0) {
            intent.setFlags(intentFlags);
        } else {
            // Starts login in a new task and clears the old one, so back cannot return to earlier
            // screens; NEW_TASK also lets a non-activity Context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        AppMethodBeat.o(135172);
    }

    @Override
    public void showLoading() {
         AppMethodBeat.i(135178);
        // Starts the resend countdown and moves focus to the code field. finishLoading resets the
        // countdown again.
        mobileCodeView.startCountdown();
        mobileCodeView.requestCodeFocus();
        AppMethodBeat.o(135178);
    }

    @Override
    public void onSubmit(String mobile, String code, String graphCode) {
         AppMethodBeat.i(135176);
        presenter.showConfirmDialog(mobile , code , graphCode);
        AppMethodBeat.o(135176);
    }

    @Override
    public void setSwitchChecked(boolean checked) {
         AppMethodBeat.i(135180);
        mobileCodeView.setGraphValidateVisible(checked);
        AppMethodBeat.o(135180);
    }

    /**
     * Shows the given string as the graph-code image, whatever the method name suggests.
     */
    @Override
    public void showErrorText(String image) {
         AppMethodBeat.i(135179);
        mobileCodeView.setGraphImage(image);
        AppMethodBeat.o(135179);
    }

    @Override
    public void finishLoading() {
         AppMethodBeat.i(135177);
        mobileCodeView.resetCountdown();
        AppMethodBeat.o(135177);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_login;
    }

    /**
     * Code request from the view; the mobile number goes to presenter.showCacheSize.
     */
    @Override
    public void onCodeRequest(String mobile) {
         AppMethodBeat.i(135174);
        presenter.showCacheSize(mobile);
        AppMethodBeat.o(135174);
    }

    @Override
    protected void initViews() {
         AppMethodBeat.i(135173);
        super.initViews();
        ButterKnife.bind(this);
        // A missing extra reads as false.
        fromTokenInvalid = getIntent().getBooleanExtra("isFromTokenInvalid", false);
        mobileCodeView.setOnMobileCodeSubmitListener(this);
        mobileCodeView.setOnCodeClickListener(this);
        mobileCodeView.setOnVoiceCodeClickListener(this);
        mobileCodeView.setOnGraphValidateClickListener(this);

        final Intent intent = getIntent();
        this.presenter =  new LoginPresenter(this, this);
        // All three branches leave notify equal to the extra's value, or false when the extra is
        // absent; a true extra always takes the first branch.
        if (fromTokenInvalid) {
            this.presenter.setNotifyEnabled(true);
        } else if (intent.hasExtra("isFromTokenInvalid")) {
            boolean notify = intent.getBooleanExtra("isFromTokenInvalid", false);
            this.presenter.setNotifyEnabled(notify);
        } else {
            this.presenter.setNotifyEnabled(false);
        }
        UbtReporter.recordPageView(this, AnalyticsEvents.pvLoginPage);
        AppMethodBeat.o(135173);
    }

    @Override
    public void onVoiceCode(String mobile) {
         AppMethodBeat.i(135175);
        presenter.showDeviceInfo(mobile);
        AppMethodBeat.o(135175);
    }

    @Override
    public void onGraphValidate(String code) {
         AppMethodBeat.i(135181);
        presenter.showAccount(code);
        AppMethodBeat.o(135181);
    }

    @Override
    public void onBackPressed() {
         AppMethodBeat.i(135183);
        // Double press to exit. For example, a press at 10,000 ms with the last at 0 only shows
        // the hint and records 10,000. A second press at 11,500 ms is 1,500 ms later, under 3,000,
        // so the app exits. A press more than 3,000 ms after the hint starts the cycle again.
        if (System.currentTimeMillis() - lastBackPressTime > 3000L) {
            showToastRes(R.string.msg_exit_app);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            BosApp.exitApp(this);
        }
        AppMethodBeat.o(135183);
    }

    @Override
    protected void onDestroy() {
         AppMethodBeat.i(135182);
        super.onDestroy();
        mobileCodeView.release(this);
        AppMethodBeat.o(135182);
    }

    // 通知 Matrix 窗口焦点变化
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
