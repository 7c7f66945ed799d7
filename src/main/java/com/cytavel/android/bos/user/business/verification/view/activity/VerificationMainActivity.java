/*
 * Entry screen for verification that lets the user choose Alipay or manual verification. Each
 * choice goes to a MainPresenter created in init after view binding. The public onVerifySuccess
 * and onVerifyFailed forward outcomes to the presenter, and a null success payload is dropped.
 */
package com.cytavel.android.bos.user.business.verification.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.business.user.R2;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;
import com.cytavel.android.bos.user.business.verification.contract.VerificationMainContract;
import com.cytavel.android.bos.user.business.verification.presenter.MainPresenter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/business/verification/main")
public class VerificationMainActivity extends BasePlatformBackActivity implements VerificationMainContract.MainView
{
    @BindView(R2.id.tv_verifi_detail)
    TextView mTvVerifiDetail;
    @BindView(R2.id.tv_verifi_title)
    TextView mTvVerifiTitle;
    private VerificationMainContract mPresenter;

    /**
     * With clearTop, an existing instance of this screen in the task is brought forward and the
     * screens above it are closed, instead of a new copy being stacked.
     */
    public static void openActivity(Context context, boolean clearTop)
    {
        Intent intent = new Intent(context, VerificationMainActivity.class);
        if (clearTop)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_user_activity_verify_main;
    }

    @Override
    protected int getTopBarId()
    {
        return 0;
    }

    @Override
    protected void init()
    {
        super.init();
        ButterKnife.bind(this);

        mPresenter = new MainPresenter(this, this);
        mPresenter.start();
    }

    public void onVerifyFailed()
    {
        mPresenter.showVerifyFailed();
    }

    public void onVerifySuccess(VerifyUserInfo userInfo)
    {
        // A null payload returns early, so handleVerifySuccess is only called with non-null info.
        if (userInfo == null)
        {
            return;
        }
        mPresenter.handleVerifySuccess(userInfo);
    }

    @OnClick({R2.id.ll_alipay, R2.id.tv_verifi_by_hands})
    public void onViewClicked(View view)
    {
        // Both click targets share one handler, so the branch is chosen by view id, and any other
        // id does nothing. The annotation lists R2 ids, which hold the same values as the R ids
        // compared here.
        if (view.getId() == R.id.ll_alipay)
        {
            //支付宝认证
            mPresenter.startAlipayVerify();
        }
        else if (view.getId() == R.id.tv_verifi_by_hands)
        {
            //人工认证
            mPresenter.startManualVerify();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean b)
    {
        super.onWindowFocusChanged(b);
        AppMethodBeat.at(this, b);
    }
}
