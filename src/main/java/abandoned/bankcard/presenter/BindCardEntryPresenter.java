/*
 * Works out whether a user already has a bank card bound and switches the entry screen between a
 * bound view and a card-number input state. start fetches the bound card, and an empty card number
 * or a failed fetch puts the view into the unbound state. verifyBank sends the typed card number
 * with the token and user id. Once that is accepted, it opens the bind screen with request code
 * 1001. When that screen returns RESULT_OK, onActivityResult sets needRefresh and calls start
 * again, which then shows the bind success state without fetching.
 */
package abandoned.bankcard.presenter;

import abandoned.bankcard.request.GetMaintUserCardRequest;
import abandoned.bankcard.model.request.VerifyBankRequest;
import abandoned.bankcard.response.BindCardInfoResponse;
import abandoned.bankcard.contract.InputBankCardContract;
import abandoned.bankcard.view.BindBankCardActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindCardEntryPresenter
  extends BaseLoginPresenter
  implements InputBankCardContract
{
  private String bankCardNo;
  /**
   * Copied from the last fetch; while it is true, changeCard will not reopen input.
   */
  private boolean hasBankCard;
  /**
   * Set only by onActivityResult after a successful bind, and cleared once the success state is
   * shown.
   */
  private boolean needRefresh;
  private InputBankCardContract.InputBankCardView view;
  private String token;
  private String userId;
  
  public BindCardEntryPresenter(Context context, String userId, String token, InputBankCardContract.InputBankCardView view)
  {
    super(context, view);
    AppMethodBeat.i(39763);
    this.view = view;
    this.userId = userId;
    this.token = token;
    // The user id is what appears as the card owner on this screen.
    this.view.showCardOwner(userId);
    UbtUtil.setUserGuid(context, BosTrackingEvents.settingTrackingKey);
    AppMethodBeat.o(39763);
  }
  
  @Override
  public void changeCard()
  {
    AppMethodBeat.i(39766);
    // A user with a card already bound gets a notice instead of the input form.
    if (this.hasBankCard) {
      this.view.showMessage(getString(R.string.business_moped_msg_change_bank_card_notify));
    } else {
      this.view.setBindState(false);
    }
    AppMethodBeat.o(39766);
  }
  
  @Override
  public void onActivityResult(Intent intent, int requestCode, int resultCode)
  {
    AppMethodBeat.i(39767);
    super.onActivityResult(intent, requestCode, resultCode);
    // -1 is Activity.RESULT_OK; cancelled or failed results leave the screen as it is.
    if (resultCode != -1)
    {
      AppMethodBeat.o(39767);
      return;
    }
    // 1001: returning from BindBankCardActivity
    if (requestCode == 1001)
    {
      this.needRefresh = true;
      start();
    }
    AppMethodBeat.o(39767);
  }
  
  @Override
  public void start()
  {
    AppMethodBeat.i(39764);
    this.view.showLoading();
    // After a successful bind the card is not fetched again. Loading is shown and hidden at once,
    // and the success state is displayed directly.
    if (this.needRefresh)
    {
      this.view.hideLoading();
      this.view.showBindSuccess();
      this.needRefresh = false;
    }
    else
    {
      new GetMaintUserCardRequest().buildCmd(this.context, new PresenterCommandCallback(this)
      {
        public void onSuccess(BindCardInfoResponse response)
        {
          AppMethodBeat.i(39758);
          BindCardEntryPresenter.this.view.hideLoading();
          BindCardEntryPresenter.this.bankCardNo = response.getData().getBankCardNo();
          BindCardEntryPresenter.this.hasBankCard = response.getData().isHasBankCard();
          // An empty card number means no card is bound, whatever hasBankCard says, and the view
          // goes to input mode.
          if (TextUtils.isEmpty(BindCardEntryPresenter.this.bankCardNo)) {
            BindCardEntryPresenter.this.view.setBindState(false);
          } else {
            BindCardEntryPresenter.this.view.setBindState(true);
            BindCardEntryPresenter.this.view.showCardInfo(response.getData());
            // needRefresh is false whenever this request is sent, so this branch runs only if a
            // successful bind result came in while the fetch was in flight.
            if (BindCardEntryPresenter.this.needRefresh)
            {
              BindCardEntryPresenter.this.view.showBindSuccess();
              BindCardEntryPresenter.this.needRefresh = false;
            }
          }
          AppMethodBeat.o(39758);
        }
        
        @Override
        public void onApiSuccess(BaseApiResponse response)
        {
          AppMethodBeat.i(39760);
          onSuccess((BindCardInfoResponse)response);
          AppMethodBeat.o(39760);
        }
        
        @Override
        public void onFailed(int code, String message)
        {
          AppMethodBeat.i(39759);
          super.onFailed(code, message);
          BindCardEntryPresenter.this.view.hideLoading();
          // A failed fetch is treated like having no card, which leaves the input form available.
          BindCardEntryPresenter.this.view.setBindState(false);
          AppMethodBeat.o(39759);
        }
      }).execute();
    }
    AppMethodBeat.o(39764);
  }
  
  @Override
  public void verifyBank(final String cardNo)
  {
    AppMethodBeat.i(39765);
    // An empty card number is rejected with a prompt before any loading is shown or any request is
    // sent.
    if (TextUtils.isEmpty(cardNo))
    {
      this.view.showMessage(getString(R.string.business_moped_msg_please_input_your_bank_card));
      AppMethodBeat.o(39765);
      return;
    }
    this.view.showLoading();
    new VerifyBankRequest().setBankCardNo(cardNo).setToken(this.token).setUserId(this.userId).buildCmd(this.context, false, new PresenterCommandCallback(this)
    {
      public void onSuccess(EmptyApiResponse response)
      {
        AppMethodBeat.i(39761);
        BindCardEntryPresenter.this.view.hideLoading();
        // The context is cast to Activity here, so the presenter needs an Activity context. 1001
        // must match the request code checked in onActivityResult.
        BindBankCardActivity.start((Activity)BindCardEntryPresenter.this.context, cardNo, 1001);
        AppMethodBeat.o(39761);
      }
      
      @Override
      public void onApiSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(39762);
        onSuccess((EmptyApiResponse)response);
        AppMethodBeat.o(39762);
      }
    }).execute();
    AppMethodBeat.o(39765);
  }
}
