/*
 * Screen that receives a bank card number from its caller and lets the user pick a position and
 * then bind the card. start() puts the number in the launch intent and opens the screen for a
 * result. init binds the views and hands the number to BindBankCardPresenter, which pushes back
 * the bank name and position through showBankName and showBankPos. Taps on the position row and
 * the bind button go straight to the presenter.
 */
package abandoned.bankcard.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import abandoned.bankcard.contract.BindBankCardContract;
import abandoned.bankcard.presenter.BindBankCardPresenter;

public class BindBankCardActivity extends BaseBackActivity implements BindBankCardContract.BindBankCardView {

    @BindView(R.id.bank_name)
    TextView mBankName;

    @BindView(R.id.bank_pos)
    TextView mBankPos;

    @BindView(R.id.tv_bind)
    TextView mTvBind;

    private BindBankCardContract presenter;

    //携带银行卡号至本界面
    public static void start(Activity activity, String bankCardNo, int requestCode) {
        AppMethodBeat.i(39768);
        Intent intent = new Intent(activity, BindBankCardActivity.class);
        // The "bankCardNo" key must match the one read in init; if they differ, the presenter
        // receives null.
        intent.putExtra("bankCardNo", bankCardNo);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(39768);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_bind_bank_card;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(39769);
        super.init();
        ButterKnife.bind(this);
        //初始化P层
        presenter = new BindBankCardPresenter(this, getIntent().getStringExtra("bankCardNo"), this);
        // Runs after ButterKnife.bind, so the TextViews are non-null if the presenter calls back
        // at once.
        presenter.start();
        AppMethodBeat.o(39769);
    }

    @Override
    public void showBankName(String bankName) {
        AppMethodBeat.i(39772);
        // Null or empty text leaves whatever the TextView already shows rather than blanking it.
        if (!TextUtils.isEmpty(bankName)) {
            mBankName.setText(bankName);
        }
        AppMethodBeat.o(39772);
    }

    @Override
    public void showBankPos(String bankPos) {
        AppMethodBeat.i(39773);
        if (!TextUtils.isEmpty(bankPos)) {
            mBankPos.setText(bankPos);
        }
        AppMethodBeat.o(39773);
    }

    @OnClick(R.id.bank_pos)
    public void choiceBankPos() {
        AppMethodBeat.i(39770);
        presenter.choosePosition();
        AppMethodBeat.o(39770);
    }

    @OnClick(R.id.tv_bind)
    public void bindBankCard() {
        AppMethodBeat.i(39771);
        //绑定银行卡
        presenter.bindCard(mBankPos.getText().toString().trim());
        AppMethodBeat.o(39771);
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        AppMethodBeat.at(this, b);
    }
}
