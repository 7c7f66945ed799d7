/*
 * Screen where the user enters a name and an ID number and taps verify. The verify button is
 * enabled only while both trimmed fields are non-empty, and each edit to either field re-checks
 * this. A tap sends the trimmed values to the presenter. A successful result comes back through
 * showResult and is forwarded to the presenter, which opens the next step and closes this screen.
 */
package abandoned.verification.views.activity;

import abandoned.verification.model.bean.VerifyUserInfo;
import abandoned.verification.presenter.VerificationPresenter;
import abandoned.verification.view.VerificationContract;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;

public class VerificationEditActivity extends BaseBackActivity implements VerificationContract.VerificationView {

    @BindView(R2.id.et_user_name)
    EditText mEtUserName;
    @BindView(R2.id.et_user_credit_no)
    EditText mEtUserCreditNo;
    @BindView(R2.id.tv_verifi_by_action)
    TextView mTvVerifiByAction;
    /**
     * Created in init, so it is null before init runs.
     */
    private VerificationContract presenter;

    public static void start(Context context){
        Intent intent=new Intent(context,VerificationEditActivity.class);
        context.startActivity(intent);
    }



    @Override
    public void showResult(VerifyUserInfo response) {
        presenter.handleResult(response);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_verify_edit;
    }

    @Override
    protected void init() {
        super.init();
        // Binding must come before anything reads the view fields, which stay null until bound.
        ButterKnife.bind(this);
        presenter = new VerificationPresenter(this, this);
        presenter.start();
    }

    @OnClick(R2.id.tv_verifi_by_action)
    public void onViewClicked() {
        // Trimming here means the presenter gets values without leading or trailing spaces.
        presenter.verify(mEtUserName.getText().toString().trim(),
                mEtUserCreditNo.getText().toString().trim());
    }

    /**
     * Runs after either field changes; for example, a name with a whitespace-only number trims to
     * an empty number and disables the button.
     */
    @OnTextChanged(value = {R2.id.et_user_credit_no,R2.id.et_user_name},callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        String userNo = mEtUserCreditNo.getText().toString().trim();
        String userName = mEtUserName.getText().toString().trim();
        if(TextUtils.isEmpty(userNo)||TextUtils.isEmpty(userName)){
            mTvVerifiByAction.setEnabled(false);
        }else{
            mTvVerifiByAction.setEnabled(true);
        }
    }
}
