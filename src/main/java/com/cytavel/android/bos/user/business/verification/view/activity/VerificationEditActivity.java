/*
 * Screen where the user types a name and an ID number to start real-name verification. init binds
 * the views and creates an EditPresenter, telling it whether the screen was opened for a result.
 * The action button stays disabled until both trimmed fields are non-empty, and a tap passes both
 * values to verify. Success and failure are recorded for analytics and forwarded to the presenter.
 * A VerificationResult returned by a child screen is relayed to this screen's caller before it
 * closes.
 */
package com.cytavel.android.bos.user.business.verification.view.activity;

import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.business.user.R2;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;
import com.cytavel.android.bos.user.business.verification.contract.VerificationEditContract;
import com.cytavel.android.bos.user.business.verification.presenter.EditPresenter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Registered with the router under this path, so other modules can open it without referring to
 * the class.
 */
@RouterUri(path = "/business/verification/edit")
public class VerificationEditActivity extends BasePlatformBackActivity implements VerificationEditContract.EditView
{
    @BindView(R2.id.et_user_credit_no)
    EditText mEtUserCreditNo;
    @BindView(R2.id.et_user_name)
    EditText mEtUserName;
    @BindView(R2.id.tv_verifi_by_action)
    TextView mTvVerifiByAction;

    private VerificationEditContract mPresenter;

    /**
     * Plain launch; without the extra the presenter is built with false.
     */
    public static void openActivity(Context context)
    {
        context.startActivity(new Intent(context, VerificationEditActivity.class));
    }

    /**
     * The extra must be set before starting so init sees true.
     */
    public static void openActivityForResult(Activity activity, int code)
    {
        activity.startActivityForResult(new Intent(activity, VerificationEditActivity.class).putExtra("is_open_for_result", true), code);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_user_activity_verify_edit;
    }

    @Override
    protected int getTopBarId()
    {
        return R.id.top_bar;
    }

    @Override
    protected void init()
    {
        super.init();
        // Binding comes before the presenter is built, so the view fields are set before start
        // runs.
        ButterKnife.bind(this);

        mPresenter = new EditPresenter(this, this, getIntent().getBooleanExtra("is_open_for_result", false));
        mPresenter.start();

        UbtReporter.recordPageView(this, UserTrackingEvents.realNameAuthEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data or without the VerificationResult key is ignored and the screen
        // stays open. With the key, the int is copied into a fresh Intent and returned as
        // RESULT_OK whatever the incoming requestCode and resultCode were, and the screen
        // finishes.
        if (data != null)
        {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("VerificationResult"))
            {
                int result = bundle.getInt("VerificationResult");
                setResult(RESULT_OK, new Intent().putExtra("VerificationResult", result));
                finish();
            }
        }
    }

    public void onRefreshVerifyInfo(VerifyUserInfo userInfo)
    {

    }

    /**
     * Runs after every edit of either field, so the button's enabled state tracks the current text
     * of both.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {
            R2.id.et_user_credit_no,
            R2.id.et_user_name
    })
    public void onTextChanged()
    {
        String cardId = mEtUserCreditNo.getText().toString().trim();
        String name = mEtUserName.getText().toString().trim();
        // Whitespace-only input counts as empty after trim; for example, a name of three spaces
        // keeps the button disabled.
        mTvVerifiByAction.setEnabled(!TextUtils.isEmpty(cardId) && !TextUtils.isEmpty(name));
    }

    public void onVerifyFailed()
    {
        mPresenter.handleVerifyFailure();
        UbtReporter.recordEvent(this, UserClickTrackingEvents.REAL_NAME_AUTH_FAILURE);
    }

    @Override
    public void onVerifySuccess(VerifyUserInfo verifyUserInfo)
    {
        mPresenter.refreshVerifyInfo(verifyUserInfo);
        UbtReporter.recordEvent(this, UserClickTrackingEvents.REAL_NAME_AUTH_SUCCESS);
    }

    @OnClick(R2.id.tv_verifi_by_action)
    public void onViewClicked()
    {
        // Both values are trimmed the same way as in onTextChanged, so verify gets exactly the
        // text that enabled the button; the name comes first, then the ID number.
        mPresenter.verify(mEtUserName.getText().toString().trim(), mEtUserCreditNo.getText().toString().trim());
    }

    @Override
    public void onWindowFocusChanged(boolean b)
    {
        super.onWindowFocusChanged(b);
        // Passes the focus change to the Matrix tracer after the platform has handled it.
        AppMethodBeat.at(this, b);
    }
}
