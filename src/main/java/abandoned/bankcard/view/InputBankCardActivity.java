/*
 * Card-entry screen that receives the holder's real name and an id from start() and hands both to
 * BindCardEntryPresenter in init. The presenter drives the screen through showCardOwner,
 * showBankCard and setBindState, which switches between the entry layout and the bound-card
 * summary, and it can open the user-info check screen. Taps on bind and change go to the
 * presenter, while delete only clears the input. Activity results are forwarded to the presenter.
 */
package abandoned.bankcard.view;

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

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.init.view.UserInfoCheckActivity;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import abandoned.bankcard.model.entity.BankCardInfo2;
import abandoned.bankcard.contract.InputBankCardContract;
import abandoned.bankcard.presenter.BindCardEntryPresenter;

/**
 * 输入银行卡号界面
 */
public class InputBankCardActivity extends BaseBackActivity implements InputBankCardContract.InputBankCardView {

    @BindView(2131427417)
    EditText mBankNo;

    @BindView(R.id.card_owner)
    TextView mCardOwner;

    @BindView(R.id.tv_bind)
    TextView mTvBind;

    @BindView(2131427413)
    TextView mBankCardNo;

    @BindView(R.id.bank_name_bank_type)
    TextView mBankNameAndType;

    @BindView(R.id.bank_location)
    TextView mBankLocation;

    @BindView(R.id.bind_bank_card_lay)
    LinearLayout mBindBankCardLay;

    @BindView(R.id.no_bind_bank_card_lay)
    ConstraintLayout mNoBindBankCardLay;

    private InputBankCardContract presenter;

    public static void start(Context context, String realName, String cardId) {
        AppMethodBeat.i(39805);
        Intent intent = new Intent(context, InputBankCardActivity.class);
        // The "realName" and "cardId" keys must match the ones read in init, or the presenter
        // receives null.
        intent.putExtra("realName", realName);
        intent.putExtra("cardId", cardId);
        context.startActivity(intent);
        AppMethodBeat.o(39805);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_input_bank_card;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(39806);
        super.init();
        ButterKnife.bind(this);
        // The activity is passed both as the view and as the context the presenter needs.
        presenter = new BindCardEntryPresenter(this,
                getIntent().getStringExtra("realName"),
                getIntent().getStringExtra("cardId"), this);
        // Runs after binding, so the presenter can call the show and state methods at once.
        presenter.start();
        AppMethodBeat.o(39806);
    }

    @OnClick(R.id.tv_bind)
    public void verifyBankClick() {
        AppMethodBeat.i(39811);
        // Sends the typed card number, trimmed; any checking is left to the presenter.
        presenter.verifyBank(mBankNo.getText().toString().trim());
        AppMethodBeat.o(39811);
    }

    @OnClick(R.id.delete_card_no)
    public void deleteCardNoClick() {
        AppMethodBeat.i(39813);
        // Only clears the field; the presenter is not told.
        mBankNo.setText("");
        AppMethodBeat.o(39813);
    }

    @OnClick(R.id.change_card)
    public void changeCardClick() {
        AppMethodBeat.i(39812);
        presenter.changeCard();
        AppMethodBeat.o(39812);
    }

    @Override
    public void showCardOwner(String realName) {
        AppMethodBeat.i(39808);
        // Null or empty names leave the label as it was.
        if (!TextUtils.isEmpty(realName)) {
            mCardOwner.setText(realName);
        }
        AppMethodBeat.o(39808);
    }

    @Override
    public void showBankCard(BankCardInfo2 cardInfo) {
        AppMethodBeat.i(39809);
        if (cardInfo != null) {
            // The bank name and card type are joined with a tab.
            mBankNameAndType.setText(cardInfo.getBankName() + "\t" + cardInfo.getCardType());
            // Keeps the last four characters, so "1234567890123456" becomes "3456"; a number of
            // four or fewer characters is shown whole.
            String bankNo = cardInfo.getCardNo().length() > 4 ? cardInfo.getCardNo().substring(cardInfo.getCardNo().length() - 4) : cardInfo.getCardNo();
            mBankCardNo.setText(getString(R.string.business_moped_bank_card_no_tail_format, bankNo));
            mBankLocation.setText(getString(R.string.business_moped_bank_card_location, cardInfo.getBankLocation()));
        }
        AppMethodBeat.o(39809);
    }

    @Override
    public void setBindState(boolean bindState) {
        AppMethodBeat.i(39807);
        // The two layouts always take opposite visibilities, so exactly one of them is shown.
        mNoBindBankCardLay.setVisibility(bindState ? View.GONE : View.VISIBLE);
        mBindBankCardLay.setVisibility(bindState ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(39807);
    }

    @Override
    public void openUserInfoCheck() {
        AppMethodBeat.i(39810);
        // Opens through the Kotlin companion object of UserInfoCheckActivity.
        UserInfoCheckActivity.Companion.open(this);
        AppMethodBeat.o(39810);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(39814);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the arguments in a different order: data first, then the request and
        // result codes.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(39814);
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        AppMethodBeat.at(this, b);
    }
}
