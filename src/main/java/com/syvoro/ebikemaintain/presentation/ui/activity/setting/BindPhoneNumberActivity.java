/*
 * Shows the user's current phone number and leads on to BindPhoneModifyPhoneNumberActivity. An
 * IdentityVerifyPresenter drives the screen through the LoginContentView callbacks, which fill in
 * the number and the title, and the modify button hands control back to it. onActivityResult opens
 * the modify screen when the returned extras hold VerificationResult equal to 1.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.presentation.phonebinding.IdentityVerifyPresenter;
import com.syvoro.ebikemaintain.presentation.login.LoginView;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseBackActivity;
import com.sankuai.waimai.router.annotation.RouterUri;

/**
 * Besides start(), the screen can also be opened through the router path /app/modifyPhone.
 */
@RouterUri(path = {"/app/modifyPhone"})
public class BindPhoneNumberActivity extends BaseBackActivity implements LoginView.LoginContentView
{

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    public static void start(Context context)
    {
        context.startActivity(new Intent(context, BindPhoneNumberActivity.class));
    }

    private LoginView presenter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.app_activity_bind_phone_number;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        ButterKnife.bind(this);
        presenter = new IdentityVerifyPresenter(this, this);
        presenter.showLoginForm();
    }

    @OnClick(R.id.btn_goto_modify_phone_number)
    public void onModifyButtonClick()
    {
        // Click handling is left entirely to the presenter's showLoginError.
        presenter.showLoginError();
    }

    @Override
    public void showGraphCode(String source)
    {
        tvPhoneNumber.setText(source);
    }

    @Override
    public void hideLoading34()
    {
        setTopBarTitle(getString(R.string.change_phone_number));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null)
        {
            Bundle bundle = data.getExtras();
            if (bundle != null)
            {
                // Only the extra decides: requestCode and resultCode are not read, and a missing
                // key or any value other than 1 leaves the user on this screen.
                if (bundle.containsKey("VerificationResult") && 1 == bundle.getInt("VerificationResult"))
                {
                    BindPhoneModifyPhoneNumberActivity.start(this);
                }
            }
        }
    }
}
