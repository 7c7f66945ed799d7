/*
 * Loads a user's bank card details and sends a request that binds that card to a chosen bank
 * position, driving a bind-card screen through its view. start must run first, because its
 * response fills bankCardInfo and bindCard does nothing until that holds a non-empty bank name.
 * choosePosition opens a city picker and shows the pick as the position text. bindCard then sends
 * the bank name, code, user id and position, and on success returns RESULT_OK and closes the
 * screen. Each method brackets its body with AppMethodBeat i/o calls under one matching id, and
 * every early return closes its trace before leaving.
 */
package abandoned.bankcard.presenter;

import abandoned.bankcard.model.entity.BankCardInfo;
import abandoned.bankcard.request.BindBankCardRequest;
import abandoned.bankcard.model.request.GetBankCardInfoRequest;
import abandoned.bankcard.response.BankCardInfoResponse;
import abandoned.bankcard.contract.BindBankCardContract;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.dialog.city.CityPickerDialog;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindBankCardPresenter
  extends BaseLoginPresenter
  implements BindBankCardContract
{
  /**
   * Set only by start's response and null until then, which keeps bindCard a no-op.
   */
  private BankCardInfo bankCardInfo;
  /**
   * Holds the card owner followed by the card number tail, joined with no separator.
   */
  private String displayName;
  private final CityPickerDialog selectDialog;
  public BindBankCardContract.BindBankCardView view;
  private String userId;
  
  public BindBankCardPresenter(Context context, String userId, BindBankCardContract.BindBankCardView view)
  {
    super(context, view);
    AppMethodBeat.i(39736);
    this.view = view;
    this.userId = userId;
    // The context is cast to Activity, so this presenter must be built with an Activity. City data
    // starts loading on the IO executor here, ahead of any choosePosition call.
    this.selectDialog = CityPickerDialog.create((Activity)context);
    this.selectDialog.loadCityData(MopedApp.component().getIOExecutor());
    AppMethodBeat.o(39736);
  }
  
  @Override
  public void bindCard(String bankPos)
  {
    AppMethodBeat.i(39738);
    // The call is silently ignored before start's response arrives, or after start reported the
    // bank as unsupported.
    if ((this.bankCardInfo == null) || (TextUtils.isEmpty(this.bankCardInfo.getBankName())))
    {
      AppMethodBeat.o(39738);
      return;
    }
    if (TextUtils.isEmpty(bankPos)) {
      this.view.showMessage(getString(R.string.business_moped_msg_please_choice_bank_pos));
    } else {
      this.view.showLoading();
      new BindBankCardRequest().setBankName(this.bankCardInfo.getBankName()).setUserId(this.userId).setBankPos(bankPos).setBankCode(this.bankCardInfo.getBankCode()).buildCmd(this.context, false, new PresenterCommandCallback(this)
      {
        public void onSuccess(EmptyApiResponse response)
        {
          AppMethodBeat.i(39733);
          BindBankCardPresenter.this.view.hideLoading();
          BindBankCardPresenter.this.view.showMessage(BindBankCardPresenter.this.getString(R.string.business_moped_msg_bind_bank_card_success));
          // -1 is Activity.RESULT_OK, which tells the calling screen the bind went through.
          BindBankCardPresenter.this.view.setResult(-1);
          BindBankCardPresenter.this.view.finish();
          AppMethodBeat.o(39733);
        }
        
        @Override
        public void onApiSuccess(BaseApiResponse response)
        {
          AppMethodBeat.i(39734);
          // The callback hands over the base response type, and the cast routes it to the typed
          // handler above.
          onSuccess((EmptyApiResponse)response);
          AppMethodBeat.o(39734);
        }
      }).execute();
    }
    AppMethodBeat.o(39738);
  }
  
  @Override
  public void choosePosition()
  {
    AppMethodBeat.i(39739);
    // The listener is replaced on every call, so only the latest one reacts to a pick.
    this.selectDialog.setOnCitySelectedListener(new CityPickerDialog.OnCitySelectedListener()
    {
      @Override
      public void onCitySelected(String province, String city)
      {
        AppMethodBeat.i(39735);
        // Province and city are joined with no separator, so "A" and "B" give "AB".
        BindBankCardPresenter.this.view.showBankPos(province + city);
        AppMethodBeat.o(39735);
      }
    });
    this.selectDialog.show();
    AppMethodBeat.o(39739);
  }
  
  @Override
  public void start()
  {
    AppMethodBeat.i(39737);
    this.view.showLoading();
    new GetBankCardInfoRequest().setUserId(this.userId).buildCmd(this.context, new PresenterCommandCallback(this)
    {
      public void onSuccess(BankCardInfoResponse response)
      {
        AppMethodBeat.i(39731);
        BindBankCardPresenter.this.view.hideLoading();
        BindBankCardPresenter.this.bankCardInfo = response.getData();
        // An empty bank name means the card's bank is not supported. bankCardInfo is still stored,
        // so bindCard keeps returning early.
        if (TextUtils.isEmpty(BindBankCardPresenter.this.bankCardInfo.getBankName())) {
          BindBankCardPresenter.this.view.showMessage(BindBankCardPresenter.this.getString(R.string.business_moped_bank_not_support_tips));
        } else {
          // An owner of "AB" and a tail of "1234" give "AB1234". This text is shown in the
          // position field until a city is picked.
          BindBankCardPresenter.this.displayName = (StringPadUtils.emptyIfNull(BindBankCardPresenter.this.bankCardInfo.getCardOwner()) + StringPadUtils.emptyIfNull(BindBankCardPresenter.this.bankCardInfo.getCardNoTail()));
          BindBankCardPresenter.this.view.showBankName(BindBankCardPresenter.this.bankCardInfo.getBankName());
          BindBankCardPresenter.this.view.showBankPos(BindBankCardPresenter.this.displayName);
        }
        AppMethodBeat.o(39731);
      }
      
      @Override
      public void onApiSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(39732);
        onSuccess((BankCardInfoResponse)response);
        AppMethodBeat.o(39732);
      }
    }).execute();
    AppMethodBeat.o(39737);
  }
}
