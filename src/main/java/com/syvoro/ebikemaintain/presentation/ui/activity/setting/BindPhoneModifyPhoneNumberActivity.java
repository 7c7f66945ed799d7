/*
 * Screen for entering a new phone number with a verification code: it wires a ModifyMobileCodeView
 * to a PhoneBindingPresenter and relays calls between them. Submissions and code requests from the
 * view go to the presenter, and the remaining callbacks drive the view's countdown and the top
 * bar. The presenter is started in initViews and on each resume, stopped on pause, and destroyed
 * and nulled on destroy.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.setting;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.application.BosAppComponent;
import com.syvoro.ebikemaintain.presentation.phonebinding.PhoneBindingPresenter;
import com.syvoro.ebikemaintain.presentation.login.AccountFormView;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseBackActivity;
import com.syvoro.ebikemaintain.presentation.ui.view.mobilecodeview.ModifyMobileCodeView;

public class BindPhoneModifyPhoneNumberActivity extends BaseBackActivity implements AccountFormView.AccountContentView, ModifyMobileCodeView.MobileCodeSubmitListener, ModifyMobileCodeView.CodeClickListener
{

    @BindView(R.id.mc_verification_code)
    ModifyMobileCodeView mobileCodeView;

    private AccountFormView presenter;

    public static void start(Context context)
    {
        context.startActivity(new Intent(context, BindPhoneModifyPhoneNumberActivity.class));
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.app_activity_bind_phone_modify_phone_number;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        // Binding must come before the listener calls below, because mobileCodeView is only filled
        // in by ButterKnife.
        ButterKnife.bind(this);
        // Until this runs presenter is null, so the lifecycle methods check it before use.
        presenter = new PhoneBindingPresenter(this, this);
        presenter.onStart();
        mobileCodeView.setOnMobileCodeSubmitListener(this);
        mobileCodeView.setOnCodeClickListener(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (presenter != null)
        {
            presenter.onStart();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (presenter != null)
        {
            presenter.onStop();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (presenter != null)
        {
            presenter.onDestroy();
            // Nulling the reference makes any later onResume or onPause call skip the presenter.
            presenter = null;
        }
    }

    @Override
    public void onSubmit(String customerCode, String investQuotaCode)
    {
        // Forwards both codes together with the current user record read from BosAppComponent and
        // the fixed value 2; presenter must not be null when this is called.
        presenter.onAccountSubmit(BosAppComponent.getInstance().getUserDBAccessor().getRecord(), customerCode, investQuotaCode, 2);
    }

    @Override
    public void hideLoading34()
    {
        mobileCodeView.resetCountdown();
    }

    @Override
    public void onCountdownStart()
    {
        mobileCodeView.startCountdown();
    }

    @Override
    public void onCountdownEnd()
    {
        getTopBar().setBackgroundColor(ResourceUtils.getColor(R.color.color_white));
    }

    @Override
    public void onCodeRequested(String mobile)
    {
        presenter.setAgreementChecked(mobile, false);
    }
}
