/*
 * Screen for NFC pile work that either binds a slave pile or opens a master pile's lock. The page
 * type extra picks the presenter. The screen is only a passive view: the presenter is created in
 * init and gets the onCreate, onResume and onDestroy calls, and it drives the text fields and the
 * ripple animation through the PoleResultView callbacks. The launch methods are the entry point
 * and write the extras this class reads.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleResultContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.NfcPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl.EbikeNfcPresenter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 绑定从桩的NFC界面
 *
 */
public class BindChildPileNFCActivity extends BaseBackActivity implements PoleResultContract.PoleResultView {
    /**
     * Extra key for the page type; only NFC_BIND_CHILD selects the binding presenter, and every
     * other value selects the lock-opening one.
     */
    private static final String PAGE_TYPE = "page_type";
    public static final String SECRET_KEY = "secret_key";
    public static final String POLE_SNO = "pole_sno";
    public static final String CHILD_POLE_NO = "child_pole_no";
    public static final int NFC_BIND_CHILD = 1;
    public static final int NFC_OPEN_MASTER_PILE_LOCK = 2;

    private TextView tvTip;
    private TextView tvSubTitle;
    private TextView statusTv;
    private TextView tvBottomTip;
    private RippleAnimationView progressAnimationView;

    private GradientDrawable grayGradientDrawable = null;
    private GradientDrawable greenGradientDrawable = null;

    private PoleResultContract presenter;

    private void findView() {
        AppMethodBeat.i(45332);
        tvTip = findViewById(R.id.tv_tip);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        statusTv = findViewById(R.id.tv_status);
        tvBottomTip = findViewById(R.id.tv_bottom_tip);
        progressAnimationView = findViewById(R.id.rav_progress);
        AppMethodBeat.o(45332);
    }

    /**
     * Short form for callers without a slave pile: it passes empty strings, not null, for the
     * child pole number and the pole serial.
     */
    public static void launch(Context context, int pageType, String secretKey) {
        AppMethodBeat.i(45328);
        launch(context, pageType, secretKey, "", "");
        AppMethodBeat.o(45328);
    }

    /**
     * Writes all four extras under the public key constants, so code that reads them must use the
     * same keys.
     */
    public static void launch(Context context, int pageType, String secretKey, String childPoleNo, String poleSno) {
        AppMethodBeat.i(45329);
        Intent intent = new Intent(context, BindChildPileNFCActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        intent.putExtra(SECRET_KEY, secretKey);
        intent.putExtra(POLE_SNO, poleSno);
        intent.putExtra(CHILD_POLE_NO, childPoleNo);
        context.startActivity(intent);
        AppMethodBeat.o(45329);
    }

    protected PoleResultContract createPresenter() {
        AppMethodBeat.i(45331);
        // An intent that has no page type falls back to NFC_OPEN_MASTER_PILE_LOCK, so a bare
        // launch ends up on the EbikeNfcPresenter path.
        int pageType = getIntent().getIntExtra(PAGE_TYPE, NFC_OPEN_MASTER_PILE_LOCK);
        PoleResultContract poleResultPresenter;
        // 通过不同的页面类型来选择创建具体的PoleResultPresenter实现
        if (pageType != NFC_BIND_CHILD) {
            poleResultPresenter = new EbikeNfcPresenter(this, this);
        } else {
            poleResultPresenter = new NfcPresenter(this, this);
        }
        AppMethodBeat.o(45331);
            return poleResultPresenter;
    }

    @Override
    protected int getContentView() {
        return  R.layout.business_moped_activity_nfc_card;
    }

    @Override
    public void hideTip() {
        AppMethodBeat.i(45343);
        tvTip.setVisibility(View.GONE);
        AppMethodBeat.o(45343);
    }

    @Override
    protected void init() {
        // The views are looked up before the presenter is created and started, so any view
        // callback the presenter makes during onCreate finds its fields already set.
        AppMethodBeat.i(45330);
        super.init();
        findView();
        topBar.setRightActionColor(R.color.color_009ff0);
        presenter = createPresenter();
        presenter.onCreate();
        AppMethodBeat.o(45330);
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed after the base activity, which assumes init ran and left
        // presenter non-null.
        AppMethodBeat.i(45334);
        super.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(45334);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(45333);
        super.onResume();
        presenter.onResume();
        AppMethodBeat.o(45333);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setBottomText(String text) {
        AppMethodBeat.i(45336);
        tvBottomTip.setText(text);
        AppMethodBeat.o(45336);
    }

    @Override
    public void setMessageTv(String text) {
        AppMethodBeat.i(45335);
        statusTv.setText(text);
        AppMethodBeat.o(45335);
    }

    @Override
    public void setSubTitle(String subTitle) {
        AppMethodBeat.i(45341);
        tvSubTitle.setText(subTitle);
        AppMethodBeat.o(45341);
    }

    @Override
    public void showActionFailed() {
        AppMethodBeat.i(45340);
        progressAnimationView.setVisibility(View.VISIBLE);
        progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_R));
        progressAnimationView.start();
        AppMethodBeat.o(45340);
    }

    @Override
    public void showActionSuccess() {
        AppMethodBeat.i(45339);
        progressAnimationView.setVisibility(View.VISIBLE);
        progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_green));
        progressAnimationView.start();
        AppMethodBeat.o(45339);
    }

    @Override
    public void showConnecting() {
        AppMethodBeat.i(45338);
        progressAnimationView.setVisibility(View.VISIBLE);
        progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_B));
        progressAnimationView.start();
        AppMethodBeat.o(45338);
    }

    @Override
    public void showNotDetected() {
        AppMethodBeat.i(45337);
        progressAnimationView.setVisibility(View.VISIBLE);
        progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_L));
        progressAnimationView.start();
        AppMethodBeat.o(45337);
    }

    @Override
    public void showTip(String tipText) {
        AppMethodBeat.i(45342);
        progressAnimationView.setVisibility(View.GONE);
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(tipText);
        AppMethodBeat.o(45342);
    }
}
