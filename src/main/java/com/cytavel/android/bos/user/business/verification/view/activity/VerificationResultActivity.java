/*
 * Shows the result screen of a verification flow, driven by a presenter chosen from an action
 * code. Callers start the screen with an action code, a mobile number and an accessory number in
 * the intent. init binds the views, builds the presenter through VerificationPresenterFactory and
 * hands it the intent. The presenter then pushes the icon, title, tips and button state back
 * through the ResultView callbacks. The button and the top bar's left action both call the
 * presenter's initView.
 */
package com.cytavel.android.bos.user.business.verification.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.business.user.R2;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.business.verification.contract.VerificationResultContract;
import com.cytavel.android.bos.user.business.verification.factory.VerificationPresenterFactory;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Registers the screen with the router under this path. A launch by path that carries none of
 * these extras gets action code 4 and a false for-result flag.
 */
@RouterUri(path = "/business/verification/result")
public class VerificationResultActivity extends BasePlatformBackActivity implements VerificationResultContract.ResultView {
    
    /**
     * The mobile number goes under "extra_string_name" and accessoryNo under "extra_string_code".
     * No for-result flag is set, so init reads false.
     */
    public static void openActivity(Context context, String mobile, String accessoryNo, int actionCode) {
        AppMethodBeat.i(101900);
        Intent intent = new Intent(context, VerificationResultActivity.class);
        intent.putExtra("action_code", actionCode);
        intent.putExtra("extra_string_name", mobile);
        intent.putExtra("extra_string_code", accessoryNo);
        context.startActivity(intent);
        AppMethodBeat.o(101900);
    }
    
    /**
     * Starts the screen with request code 1638, so the caller's onActivityResult must check for
     * 1638. This launch also sets the is_open_for_result flag that init passes to the factory.
     */
    public static void openActivityForResult(Activity activity, String mobile, String accessoryNo, int actionCode) {
        AppMethodBeat.i(101901);
        Intent intent = new Intent(activity, VerificationResultActivity.class);
        intent.putExtra("action_code", actionCode);
        intent.putExtra("extra_string_name", mobile);
        intent.putExtra("extra_string_code", accessoryNo);
        intent.putExtra("is_open_for_result", true);
        activity.startActivityForResult(intent, 1638);
        AppMethodBeat.o(101901);
    }
    
    /**
     * Null until init runs. Every callback, the left action and the button click depend on init
     * having completed.
     */
    private VerificationResultContract mPresenter;
    @BindView(R2.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R2.id.tv_res)
    TextView mTvRes;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.tv_btn)
    TextView mTvBtn;
    
    int actionCode;
    
    @Override
    protected int getContentView() {
        return R.layout.business_user_activity_accessory_result;
    }
    
    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }
    
    @Override
    protected void init() {
        AppMethodBeat.i(101902);
        super.init();
        ButterKnife.bind(this);
        // Falls back to action code 4 when the intent has no "action_code" extra.
        actionCode = getIntent().getIntExtra("action_code", 4);
        // The factory chooses the presenter from both actionCode and the for-result flag. The
        // activity itself is passed as both of the first two arguments.
        mPresenter = VerificationPresenterFactory.createPresenter(this, this, actionCode, getIntent().getBooleanExtra("is_open_for_result", false));
        // The presenter receives the whole launch intent only after it is created. Any view
        // callbacks it makes from there find mPresenter and the bound views already set.
        mPresenter.initFromIntent(getIntent());
        // Records a page view of realNameAuthResultEvent each time init runs, whatever the action
        // code.
        UbtReporter.recordPageView(this, UserTrackingEvents.realNameAuthResultEvent);
        AppMethodBeat.o(101902);
    }
    
    @Override
    public void onIconChange(int resId) {
        AppMethodBeat.i(101904);
        mIvIcon.setImageResource(resId);
        AppMethodBeat.o(101904);
    }
    
    @Override
    public void onResultTitlechange(String title) {
        AppMethodBeat.i(101905);
        mTvRes.setText(title);
        AppMethodBeat.o(101905);
    }
    
    @Override
    public void onResultTipsChange(String tips) {
        AppMethodBeat.i(101906);
        mTvTips.setText(tips);
        AppMethodBeat.o(101906);
    }
    
    @Override
    public void onResultBtnTextChange(String btnText) {
        AppMethodBeat.i(101907);
        mTvBtn.setText(btnText);
        AppMethodBeat.o(101907);
    }
    
    public void onResultBtnVisiableChange(boolean isShow) {
        AppMethodBeat.i(101908);
        // GONE removes the button from the layout entirely, so the views around it can take its
        // space; INVISIBLE would leave a gap.
        mTvBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(101908);
    }
    
    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(101909);
        Log.i("VerificationResult", "onLeftAction click");
        // The top bar's left action makes the same presenter call as the result button, so both go
        // through one path.
        mPresenter.initView();
        AppMethodBeat.o(101909);
    }
    
    @OnClick(R2.id.tv_btn)
    public void onViewClicked() {
        AppMethodBeat.i(101903);
        mPresenter.initView();
        AppMethodBeat.o(101903);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix tracing after the platform has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
