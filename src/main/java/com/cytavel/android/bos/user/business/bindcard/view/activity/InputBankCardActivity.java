/*
 * Switches between a form for entering a new card number and a summary of the card already bound.
 * init builds a BindBankCardPresenter from the realName and cardId launch extras and asks it for
 * the bound card. The presenter replies through the BindedCardView callbacks, which switch
 * layouts, fill the card summary and show the owner name. Clicks and activity results go straight
 * to the presenter, so the card state lives there and not in this activity.
 */
package com.cytavel.android.bos.user.business.bindcard.view.activity;

import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.business.user.R2;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.business.bindcard.model.entity.CreditCardInfoData;
import com.cytavel.android.bos.user.business.bindcard.presenter.BindBankCardPresenter;
import com.cytavel.android.bos.user.business.bindcard.contract.BindedCardPresenter;

public class InputBankCardActivity extends BasePlatformBackActivity implements BindedCardPresenter.BindedCardView {

  private static final String REAL_NAME = "realName";
  private static final String CARD_ID = "cardId";
  /**
   * This is the number of trailing characters of a bound card number that stay visible.
   */
  private static final int BANK_NO_SHOW_LENGTH = 4;

  /**
   * The screen starts without expecting a result, and realName and cardId travel as extras that
   * init reads back.
   */
  public static void openAct(Context context, String realName, String cardId) {
    Intent intent = new Intent(context, InputBankCardActivity.class);
    intent.putExtra(REAL_NAME, realName);
    intent.putExtra(CARD_ID, cardId);
    context.startActivity(intent);
  }

  @BindView(2131427370)
  TextView mBankLocation;

  @BindView(2131427371)
  TextView mBankCardNo;

  @BindView(2131427373)
  TextView mBankNameAndType;

  @BindView(R2.id.bank_no)
  EditText mBankNo;

  @BindView(R2.id.no_bind_card_lay)
  ConstraintLayout mNoBindBankCardLay;

  @BindView(R2.id.bind_card_lay)
  LinearLayout mBindBankCardLay;

  @BindView(2131427392)
  TextView mCardOwner;

  @BindView(R2.id.tv_bind)
  TextView mTvBind;
  private BindedCardPresenter mPresenter;

  @Override
  protected int getContentView() {
    return R.layout.business_user_activity_input_bank_card;
  }

  @Override
  protected int getTopBarId() {
    return R.id.top_bar;
  }

  @Override
  protected void init() {
    super.init();
    ButterKnife.bind(this);
    mPresenter = new BindBankCardPresenter(this, getIntent().getStringExtra(REAL_NAME),
        getIntent().getStringExtra(CARD_ID), this);
    // This call must follow ButterKnife.bind, since the presenter's callbacks write into the bound
    // views.
    mPresenter.refreshBindedCard();
  }

  @OnClick(R2.id.change_card)
  public void changeCardClick() {
    // Changing card asks the presenter to unbind the current one, and the click is reported after
    // that call returns.
    mPresenter.unbindCard();
    UbtReporter.recordClickEvent(this, UserClickTrackingEvents.BANK_CARD_CHANGE);
  }

  @OnClick(R2.id.tv_bind)
  public void verifyBankClick() {
    // The entered number is trimmed of surrounding whitespace before the presenter looks up its
    // owner.
    mPresenter.queryCardOwner(mBankNo.getText().toString().trim());
  }

  @OnClick(R2.id.delete_card_no)
  public void deleteCardNoClick() {
    // Clearing the field only affects the on-screen text, and the presenter is not told.
    mBankNo.setText("");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are passed on in the presenter's own argument order, with data first and then the
    // request and result codes.
    mPresenter.onActivityResult(data, requestCode, resultCode);
  }

  @Override
  public void onBindBankCardStatusChange(boolean isBinded) {
    // Exactly one of the two layouts is visible at a time, and the page view that is recorded
    // matches the one shown.
    mNoBindBankCardLay.setVisibility(isBinded ? View.GONE : View.VISIBLE);
    mBindBankCardLay.setVisibility(isBinded ? View.VISIBLE : View.GONE);
    UbtReporter
        .recordPageView(this, isBinded ? UserTrackingEvents.bankCardBoundInfoEvent : UserTrackingEvents.bankCardBindCardInfoEvent);
  }

  @Override
  public void onBindedBankCardRefresh(CreditCardInfoData creditCardInfoData) {
    // A null record leaves the summary as it was. Otherwise the card number is cut to its tail:
    // for 6222021234567890 the length is 16, which is above 4, so substring(12) gives 7890, while
    // a number of four or fewer characters is shown whole.
    if (creditCardInfoData != null) {
      // Bank name and card type share one label, separated by a tab character.
      mBankNameAndType.setText(creditCardInfoData.getBankName() + "\t" + creditCardInfoData
          .getCardType());
      // Only the last digits of the card number are shown
      mBankCardNo.setText(getString(R.string.bank_card_no_tail_format,
          (creditCardInfoData.getCardNumber().length() > BANK_NO_SHOW_LENGTH)
              ? creditCardInfoData.getCardNumber()
              .substring(creditCardInfoData.getCardNumber().length() - BANK_NO_SHOW_LENGTH)
              : creditCardInfoData.getCardNumber()));
      // The bank location is placed into the bank_card_location format string.
      mBankLocation.setText(getString(R.string.bank_card_location,
          creditCardInfoData.getBankLocation()));
    }
  }

  @Override
  public void onCardOwnerRefresh(String cardOwner) {
    // An empty or null owner name is skipped, which keeps any owner text shown earlier.
    if (!TextUtils.isEmpty(cardOwner)) {
      mCardOwner.setText(cardOwner);
    }
  }
}
