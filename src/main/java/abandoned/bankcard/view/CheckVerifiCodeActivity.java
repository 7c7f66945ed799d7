/*
 * Screen where the user requests a verification code for their stored phone number and then
 * submits it. init makes the activity the view's send and submit listener, fills in the phone from
 * the user database, and then creates and starts VerifyCodePresenter. Taps flow from
 * CheckVerifiCodeView through this activity to the presenter, and the presenter's startCountdown
 * and resetVerifiButton calls flow back to the view. onDestroy detaches the view so the countdown
 * stops with the screen.
 */
package abandoned.bankcard.view;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import abandoned.bankcard.contract.CheckVerifiCodeContract;
import abandoned.bankcard.presenter.VerifyCodePresenter;

/**
 * 校验验证码
 */
public class CheckVerifiCodeActivity extends BaseBackActivity implements CheckVerifiCodeContract.CheckVerifiCodeUi,
        CheckVerifiCodeView.SubmitListener, CheckVerifiCodeView.VerifiListener {

    @BindView(R.id.check_verifi_view)
    CheckVerifiCodeView mCheckVerifiView;

    private CheckVerifiCodeContract presenter;

    public static void start(Context context) {
        AppMethodBeat.i(39778);
        context.startActivity(new Intent(context, CheckVerifiCodeActivity.class));
        AppMethodBeat.o(39778);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_check_verifi_code;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(39779);
        super.init();
        ButterKnife.bind(this);
        //初始化向下发送验证码界面交互逻辑
        mCheckVerifiView.setOnSubmitClickListener(this);
        mCheckVerifiView.setOnVerifiClickListener(this);
        // getUserInfo may return null; an empty phone is then shown, setupMobile disables the
        // label, and Next stays off because the phone is not 11 characters long.
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        String userPhone = userInfo == null ? "" : userInfo.getUserPhone();
        mCheckVerifiView.setupMobile(userPhone);
        //初始化P层
        presenter = new VerifyCodePresenter(this, this);
        presenter.start();
        AppMethodBeat.o(39779);
    }

    @Override
    public void onVerifiClick(String phone) {
        AppMethodBeat.i(39780);
        // The phone passed on is the label text, trimmed, and is empty when no user phone was
        // found.
        presenter.sendVerifiCode(phone);
        AppMethodBeat.o(39780);
    }

    @Override
    public void onSubmitClick(String phone, String code) {
        AppMethodBeat.i(39781);
        presenter.verifyCode(phone, code);
        AppMethodBeat.o(39781);
    }

    @Override
    public void resetVerifiButton() {
        AppMethodBeat.i(39782);
        // Restores the send button and cancels any pending countdown tick.
        mCheckVerifiView.resetVerifiButton();
        AppMethodBeat.o(39782);
    }

    @Override
    public void startCountdown() {
        AppMethodBeat.i(39783);
        mCheckVerifiView.startCountdown();
        AppMethodBeat.o(39783);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(39784);
        super.onDestroy();
        // detach marks the countdown stopped, removes the queued tick and hides the keyboard.
        // Without it, the main-looper handler would keep posting ticks after the screen is gone.
        mCheckVerifiView.detach(this);
        AppMethodBeat.o(39784);
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        AppMethodBeat.at(this, b);
    }
}
