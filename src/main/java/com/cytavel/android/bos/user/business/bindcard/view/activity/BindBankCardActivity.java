/*
 * Shows a card's bank name and position and passes every action to a presenter. init binds the
 * views, builds the presenter from the card number in the launch intent and calls submitBindCard
 * at once. The presenter answers through the BankInfoView callbacks, which fill the two labels.
 * Clicking the position label calls resetBindCard, and the bind button sends the trimmed position
 * text to fetchBankInfo.
 */
package com.cytavel.android.bos.user.business.bindcard.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.business.user.R2;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.business.bindcard.presenter.BankCardPosPresenter;
import com.cytavel.android.bos.user.business.bindcard.contract.BindCardPresenter;

public class BindBankCardActivity extends BasePlatformBackActivity implements BindCardPresenter.BankInfoView {

    private static final String BANK_CARD_NO = "bankCardNo";

    /**
     * The screen starts for a result, so the caller's onActivityResult gets whatever it returns
     * under requestCode, and the card number travels as the bankCardNo extra.
     */
    public static void openAct(Activity activity, String bankCardNo, int requestCode) {
        Intent intent = new Intent(activity, BindBankCardActivity.class);
        intent.putExtra(BANK_CARD_NO, bankCardNo);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R2.id.bank_name)
    TextView mBankName;

    @BindView(R2.id.bank_pos)
    TextView mBankPos;

    @BindView(R2.id.tv_bind)
    TextView mTvBind;

    private BindCardPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.business_user_activity_bind_bank_card;
    }

    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // Views must be bound before the presenter runs, because its callbacks write into the
        // bound TextViews. A missing extra reaches the presenter as null.
        mPresenter = new BankCardPosPresenter(this, getIntent().getStringExtra(BANK_CARD_NO), this);
        mPresenter.submitBindCard();

        UbtReporter.recordPageView(this, UserTrackingEvents.bankCardBindAccountInfoEvent);
    }

    @OnClick(R2.id.bank_pos)
    public void choiceBankPos() {
        mPresenter.resetBindCard();
    }

    @OnClick(R2.id.tv_bind)
    public void bindBankCard() {
        // The text currently in the position label, trimmed of surrounding whitespace, is what
        // gets submitted.
        mPresenter.fetchBankInfo(mBankPos.getText().toString().trim());
    }

    @Override
    public void onBankNameRefresh(String bankName) {
        // An empty or null name is ignored, so the label keeps the text it already shows.
        if (!TextUtils.isEmpty(bankName)) {
            mBankName.setText(bankName);
        }
    }

    @Override
    public void onBankPosRefresh(String bankPos) {
        // An empty or null position is skipped in the same way, which leaves the earlier label
        // text in place.
        if (!TextUtils.isEmpty(bankPos)) {
            mBankPos.setText(bankPos);
        }
    }
}
