/*
 * Looks up the bank and location for one card number, lets the user pick a province and city, and
 * then binds the card. submitBindCard sends the lookup, keeps the returned BankCardItem and shows
 * the bank name and location. resetBindCard opens a city picker whose choice is pushed back to the
 * view. fetchBankInfo sends the bind request with the stored item and a location string, then
 * returns RESULT_OK and finishes the screen. fetchBankInfo does nothing until a lookup has stored
 * an item with a non-empty bank name.
 */
package com.cytavel.android.bos.user.business.bindcard.presenter;

import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.application.BaseAppComponent;
import com.cytavel.android.bos.publicbundle.dialog.city.CityPickerDialog;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.user.business.bindcard.contract.BindCardPresenter;
import com.cytavel.android.bos.user.business.bindcard.model.api.request.BindCreditCardRequest;
import com.cytavel.android.bos.user.business.bindcard.model.api.request.GetBankCardPosRequest;
import com.cytavel.android.bos.user.business.bindcard.model.api.response.GetBankCardPosResponse;
import com.cytavel.android.bos.user.business.bindcard.model.entity.BankCardItem;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BankCardPosPresenter extends LoginAwarePresenter
        implements BindCardPresenter {
    /**
     * View that receives loading, message, refresh and finish calls from both request callbacks
     * and the picker listener.
     */
    public BindCardPresenter.BankInfoView callback;
    private final CityPickerDialog posDialog;
    private String cardNumber;
    private BankCardItem bankCardItem;
    /**
     * Location text built at lookup time; it is shown in the view but not read again here.
     */
    private String bankPos;

    public BankCardPosPresenter(Context context, String cardNumber, BindCardPresenter.BankInfoView callback) {
        super(context, callback);
        AppMethodBeat.i(101289);
        this.callback = callback;
        this.cardNumber = cardNumber;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.posDialog = CityPickerDialog.create((Activity) context);
        // City data is loaded on the IO executor when the presenter is built, before resetBindCard
        // can show the picker.
        this.posDialog.loadCityData(BaseAppComponent.getInstance().getIOExecutor());
        AppMethodBeat.o(101289);
    }

    @Override
    public void submitBindCard() {
        AppMethodBeat.i(101290);
        this.callback.showLoading();
        new GetBankCardPosRequest().setCardID(cardNumber)
                .buildCmd(context, new PresenterCallback<GetBankCardPosResponse>(this) {
                    @Override
                    public void onApiSuccess(GetBankCardPosResponse result) {
                        AppMethodBeat.i(101283);
                        callback.hideLoading();
                        // The item is kept even when the bank is unsupported, so fetchBankInfo can
                        // tell that case apart from no lookup at all.
                        bankCardItem = result.getData();
                        // An empty bank name means the card's bank is not supported: only a
                        // message is shown, and the name and location views stay unchanged.
                        if (TextUtils.isEmpty(bankCardItem.getBankName())) {
                            callback.showMessage(getString(R.string.bank_not_support_tips));
                        } else {
                            // Null parts become empty strings; for example, province "Guangdong"
                            // with a null city gives "Guangdong".
                            bankPos = StringPadUtils.emptyIfNull(bankCardItem.getProvince()) + StringPadUtils.emptyIfNull(bankCardItem.getCity());
                            callback.onBankNameRefresh(bankCardItem.getBankName());
                            callback.onBankPosRefresh(bankPos);
                        }
                        AppMethodBeat.o(101283);
                    }
                }).execute();
        AppMethodBeat.o(101290);
    }

    @Override
    public void fetchBankInfo(String bankLocation) {
        AppMethodBeat.i(101291);
        // This is a silent return: no message is shown when no supported lookup result exists yet.
        if (this.bankCardItem == null || TextUtils.isEmpty(bankCardItem.getBankName())) {
            // Closes the trace on the early-return path so it stays paired with the entry at the
            // top.
            AppMethodBeat.o(101291);
            return;
        }
        // The location comes from the caller, not from bankPos, so an empty selection asks the
        // user to choose one.
        if (TextUtils.isEmpty(bankLocation)) {
            this.callback.showMessage(getString(R.string.msg_please_choice_bank_pos));
        } else {
            this.callback.showLoading();
            new BindCreditCardRequest().setBankName(bankCardItem.getBankName())
                    .setCardNumber(cardNumber)
                    .setBankLocation(bankLocation)
                    .setCardType(bankCardItem.getCardType())
                    .buildCmd(context, false, new PresenterCallback<EmptyUserApiResponse>(this) {
                        @Override
                        public void onApiSuccess(EmptyUserApiResponse result) {
                            AppMethodBeat.i(101285);
                            callback.hideLoading();
                            callback.showMessage(getString(R.string.msg_bind_bank_card_success));
                            // RESULT_OK is set before finish so the calling screen receives a
                            // successful result.
                            callback.setResult(Activity.RESULT_OK);
                            callback.finish();
                            UbtReporter.recordEvent(context, UserClickTrackingEvents.BANK_CARD_CONFIRM_BIND_SUCCESS);
                            AppMethodBeat.o(101285);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            AppMethodBeat.i(101286);
                            // The base callback's failure handling runs first; this override only
                            // adds hiding the loader and the failure event.
                            super.onFailed(code, msg);
                            callback.hideLoading();
                            UbtReporter.recordEvent(context, UserClickTrackingEvents.BANK_CARD_CONFIRM_BIND_FAILURE);
                            AppMethodBeat.o(101286);
                        }
                    }).execute();
        }
        AppMethodBeat.o(101291);
    }

    @Override
    public void resetBindCard() {
        AppMethodBeat.i(101292);
        // The listener is replaced on each call, so only the latest one receives selections.
        posDialog.setOnCitySelectedListener(new CityPickerDialog.OnCitySelectedListener() {
            @Override
            public void onCitySelected(String province, String city) {
                AppMethodBeat.i(101288);
                // The province is followed directly by the city, in the same order as the lookup
                // at submit time.
                callback.onBankPosRefresh(province + city);
                AppMethodBeat.o(101288);
            }
        });
        posDialog.show();
        AppMethodBeat.o(101292);
    }
}
