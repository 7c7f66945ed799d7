/*
 * Drives the bound-bank-card screen. It shows the owner name, loads the card currently bound, and
 * checks a new card number against the stored owner name and ID number. A passed check opens
 * BindBankCardActivity with request code 1001. When that activity returns RESULT_OK, the bound
 * card is reloaded. refreshBindedCard fills boundCardNumber and cardValid, which unbindCard later
 * reads; before any refresh, cardValid is false.
 */
package com.cytavel.android.bos.user.business.bindcard.presenter;

import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.business.bindcard.contract.BindedCardPresenter;
import com.cytavel.android.bos.user.business.bindcard.model.api.request.CheckBankCardRequest;
import com.cytavel.android.bos.user.business.bindcard.model.api.request.GetBindCreditCardRequest;
import com.cytavel.android.bos.user.business.bindcard.model.api.response.GetCreditCardResponse;
import com.cytavel.android.bos.user.business.bindcard.view.activity.BindBankCardActivity;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindBankCardPresenter extends LoginAwarePresenter implements BindedCardPresenter {

    private BindedCardView callback;
    private String boundCardNumber;
    private String ownerName;
    private String idNumber;
    /**
     * Validity of the bound card from the last successful refresh. It decides whether unbindCard
     * only warns or switches the view to unbound.
     */
    private boolean cardValid;

    public BindBankCardPresenter(Context context, String ownerName, String idNumber, BindedCardView callback) {
        super(context, callback);
        AppMethodBeat.i(101301);
        this.callback = callback;
        this.ownerName = ownerName;
        this.idNumber = idNumber;
        // The owner name is pushed to the view at construction, before any request, and the page
        // view is recorded once per presenter.
        callback.onCardOwnerRefresh(ownerName);
        UbtReporter.recordPageView(context, UserTrackingEvents.settingsBindBankCardEvent);
        AppMethodBeat.o(101301);
    }

    @Override
    public void refreshBindedCard() {
        AppMethodBeat.i(101302);
        callback.showLoading();
        new GetBindCreditCardRequest().buildCmd(context, new PresenterCallback<GetCreditCardResponse>(this) {
            @Override
            public void onApiSuccess(GetCreditCardResponse result) {
                AppMethodBeat.i(101295);
                callback.hideLoading();
                boundCardNumber = result.getData().getCardNumber();
                cardValid = result.getData().isValid();
                // An empty card number from the server means no card is bound: the view gets
                // status false and no card details.
                if (TextUtils.isEmpty(boundCardNumber)) {
                    callback.onBindBankCardStatusChange(false);
                } else {
                    callback.onBindBankCardStatusChange(true);
                    callback.onBindedBankCardRefresh(result.getData());
                }
                AppMethodBeat.o(101295);
            }

            @Override
            public void onFailed(int code, String msg) {
                AppMethodBeat.i(101296);
                super.onFailed(code, msg);
                callback.hideLoading();
                // On a failed load the view falls back to the unbound state, so the user can still
                // enter a card.
                callback.onBindBankCardStatusChange(false);
                AppMethodBeat.o(101296);
            }
        }).execute();
        AppMethodBeat.o(101302);
    }

    @Override
    public void queryCardOwner(final String cardNumber) {
        AppMethodBeat.i(101303);
        // An empty number is rejected locally with a prompt, and no request is sent.
        if (TextUtils.isEmpty(cardNumber)) {
            callback.showMessage(getString(R.string.msg_please_input_your_bank_card));
        } else {
            callback.showLoading();
            new CheckBankCardRequest().setCardNo(cardNumber)
                    .setIdNumber(idNumber)
                    .setUserName(ownerName)
                    .buildCmd(context, false, new PresenterCallback<EmptyUserApiResponse>(this) {
                        @Override
                        public void onApiSuccess(EmptyUserApiResponse result) {
                            AppMethodBeat.i(101298);
                            callback.hideLoading();
                            // The context must be an Activity. Request code 1001 is the value
                            // onActivityResult matches to trigger a reload.
                            BindBankCardActivity.openAct((Activity) context, cardNumber, 1001);
                            UbtReporter.recordEvent(context, UserClickTrackingEvents.BANK_CARD_INFO_NEXT_SUCCESS);
                            AppMethodBeat.o(101298);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            AppMethodBeat.i(101299);
                            super.onFailed(code, msg);
                            callback.hideLoading();
                            UbtReporter.recordEvent(context, UserClickTrackingEvents.BANK_CARD_INFO_NEXT_FAILURE);
                            AppMethodBeat.o(101299);
                        }
                    }).execute();
        }
        AppMethodBeat.o(101303);
    }

    @Override
    public void unbindCard() {
        AppMethodBeat.i(101304);
        // A valid bound card only triggers a notice. An invalid one switches the view to the
        // unbound state locally, and no request is sent.
        if (cardValid) {
            callback.showMessage(getString(R.string.msg_change_bank_card_notify));
        } else {
            callback.onBindBankCardStatusChange(false);
        }
        AppMethodBeat.o(101304);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int responseCode) {
        AppMethodBeat.i(101305);
        // The base presenter sees every result before the filtering below.
        super.onActivityResult(data, requestCode, responseCode);
        // Any non-OK result, including a cancel, ends here with the trace closed, so no reload
        // happens.
        if (responseCode != Activity.RESULT_OK) {
            AppMethodBeat.o(101305);
            return;
        }
        // Only request code 1001, from queryCardOwner, is handled; other codes fall through with
        // no effect.
        switch (requestCode) {
            case 1001:
                refreshBindedCard();
                break;

        }
        AppMethodBeat.o(101305);
    }
}
