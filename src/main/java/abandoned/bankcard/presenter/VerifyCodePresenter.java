/*
 * Runs the checks a user must pass before binding a bank card: an identity certificate check, then
 * an SMS captcha. start checks the user's certificate and keeps the returned verify token and
 * ticket. If the check fails or returns empty data, a dialog lets the user open the identity
 * verification screen or go back, and both choices close this screen. sendVerifiCode requests a
 * captcha of the bank-binding type and starts the resend countdown. verifyCode submits the entered
 * code and, on success, opens the card input screen with the stored token and ticket, so it relies
 * on start having succeeded first.
 */
package abandoned.bankcard.presenter;

import abandoned.bankcard.request.BindBankCardCaptchaRequest;
import abandoned.bankcard.request.SendCaptchaRequest;
import abandoned.bankcard.response.VoidResponse;
import abandoned.bankcard.contract.CheckVerifiCodeContract;
import abandoned.bankcard.view.InputBankCardActivity;
import abandoned.verification.cert.request.CheckUserCertRequest;
import abandoned.verification.response.VerifyUserResponse;
import abandoned.verification.views.activity.VerificationEditActivity;

import android.content.Context;

import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.EnumUserCaptchaType;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VerifyCodePresenter
  extends BaseLoginPresenter
  implements CheckVerifiCodeContract
{
  /**
   * Filled by a successful start and passed on to the card input screen by verifyCode; it stays
   * null if start did not succeed.
   */
  private String verifyToken;
  private String verifyTicket;
  private final CheckVerifiCodeContract.CheckVerifiCodeUi view;
  
  public VerifyCodePresenter(Context context, CheckVerifiCodeContract.CheckVerifiCodeUi view)
  {
    super(context, view);
    this.view = view;
  }
  
  private void showVerifyFailDialog()
  {
    AppMethodBeat.i(39755);
    // Both buttons finish this screen, so the user cannot stay here without passing the
    // certificate check.
    this.view.showAlert("", getString(R.string.prompt), getString(R.string.business_moped_please_verify_name_before_bind_card), getString(R.string.business_moped_go_to_verify), getString(R.string.business_moped_go_back), new AlertView.ConfirmListener()
    {
      @Override
      public void onConfirm()
      {
        AppMethodBeat.i(39750);
        VerificationEditActivity.start(VerifyCodePresenter.this.context);
        VerifyCodePresenter.this.view.finish();
        AppMethodBeat.o(39750);
      }
    }, new AlertView.CancelListener()
    {
      @Override
      public void onCancel()
      {
        AppMethodBeat.i(39751);
        VerifyCodePresenter.this.view.finish();
        AppMethodBeat.o(39751);
      }
    });
    AppMethodBeat.o(39755);
  }
  
  @Override
  public void sendVerifiCode(String mobile)
  {
    AppMethodBeat.i(39752);
    this.view.showLoading();
    // The captcha type marks this code as one for binding a bank card, and verifyCode sends the
    // same type.
    new SendCaptchaRequest().setMobile(mobile).setCaptchaType(EnumUserCaptchaType.BINDBANK.value).buildCmd(this.context, false, new PresenterCommandCallback(this)
    {
      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(39743);
        super.onFailed(code, message);
        // Resets the send button so the user can ask for a new code after a failure.
        VerifyCodePresenter.this.view.resetVerifiButton();
        AppMethodBeat.o(39743);
      }
      
      public void onSuccess(EmptyApiResponse response)
      {
        AppMethodBeat.i(39742);
        VerifyCodePresenter.this.view.hideLoading();
        VerifyCodePresenter.this.view.showMessage(VerifyCodePresenter.this.getString(R.string.get_vercode_success));
        // The countdown starts only after the send has succeeded.
        VerifyCodePresenter.this.view.startCountdown();
        AppMethodBeat.o(39742);
      }
      
      @Override
      public void onApiSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(39744);
        onSuccess((EmptyApiResponse)response);
        AppMethodBeat.o(39744);
      }
    }).execute();
    AppMethodBeat.o(39752);
  }
  
  @Override
  public void start()
  {
    AppMethodBeat.i(39754);
    this.view.showLoading(false, false);
    new CheckUserCertRequest().buildCmd(this.context, false, new PresenterCommandCallback(this)
    {
      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(39748);
        super.onFailed(code, message);
        VerifyCodePresenter.this.view.hideLoading();
        // A failed certificate check is handled the same way as empty data: the user is sent
        // either to verify or back.
        VerifyCodePresenter.this.showVerifyFailDialog();
        AppMethodBeat.o(39748);
      }
      
      public void onSuccess(VerifyUserResponse response)
      {
        AppMethodBeat.i(39747);
        VerifyCodePresenter.this.view.hideLoading();
        if ((response == null) || (response.getData() == null))
        {
          VerifyCodePresenter.this.showVerifyFailDialog();
          AppMethodBeat.o(39747);
          return;
        }
        // Both values are kept for verifyCode rather than used here.
        VerifyCodePresenter.this.verifyToken = response.getData().getVerifyToken();
        VerifyCodePresenter.this.verifyTicket = response.getData().getVerifyTicket();
        AppMethodBeat.o(39747);
      }
      
      @Override
      public void onApiSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(39749);
        onSuccess((VerifyUserResponse)response);
        AppMethodBeat.o(39749);
      }
    }).execute();
    AppMethodBeat.o(39754);
  }
  
  @Override
  public void verifyCode(String token, String verifyCode)
  {
    AppMethodBeat.i(39753);
    this.view.showLoading();
    // The token argument comes from the caller and goes with the captcha, while the stored
    // verifyToken and verifyTicket go to the next screen instead.
    new BindBankCardCaptchaRequest().setVerifyCode(verifyCode).setToken(token).setCaptchaType(EnumUserCaptchaType.BINDBANK.value).buildCmd(this.context, false, new PresenterCommandCallback(this)
    {
      public void onSuccess(VoidResponse response)
      {
        AppMethodBeat.i(39745);
        VerifyCodePresenter.this.view.hideLoading();
        InputBankCardActivity.start(VerifyCodePresenter.this.context, VerifyCodePresenter.this.verifyToken, VerifyCodePresenter.this.verifyTicket);
        // This screen is finished only on the success path, after the card input screen has been
        // started.
        VerifyCodePresenter.this.view.finish();
        AppMethodBeat.o(39745);
      }
      
      @Override
      public void onApiSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(39746);
        onSuccess((VoidResponse)response);
        AppMethodBeat.o(39746);
      }
    }).execute();
    AppMethodBeat.o(39753);
  }
}
