/*
 * Shows an NFC scanning screen whose logic lives in a presenter chosen from the launch page type:
 * NFC_BIND_CHILD gets a BasePoleCreatePresenter, and any other value gets an NfcPresenter. init
 * binds the widgets, then builds and starts the presenter; onResume and onDestroy are forwarded to
 * it. The presenter drives the screen back through the NfcScanView methods. These only set texts,
 * toggle the tip, and recolour and restart one ripple animation. Launch data travels as Intent
 * extras under the key constants.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract.NfcScanContract;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.impl.BasePoleCreatePresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl.NfcPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindChildPileNFCActivity extends BusinessChangeBatteryBaseBackActivity implements NfcScanContract.NfcScanView {
    private static final String PAGE_TYPE = "page_type";
    public static final String SECRET_KEY = "secret_key";
    public static final String POLE_SNO = "pole_sno";
    public static final String CHILD_POLE_NO = "child_pole_no";
    /**
     * Page type values; only NFC_BIND_CHILD is compared in this class, so any other int behaves
     * like NFC_OPEN_MASTER_PILE_LOCK.
     */
    public static final int NFC_BIND_CHILD = 1;
    public static final int NFC_OPEN_MASTER_PILE_LOCK = 2;

    /**
     * Set in init and used without null checks by onResume and onDestroy, so init must have run
     * before either.
     */
    private NfcScanContract presenter;
    private TextView tvTip;
    private TextView tvSubTitle;
    private TextView statusTv;
    private TextView tvBottomTip;
    private RippleAnimationView progressAnimationView;

    public static void launch(Context context, int pageType, String secretKey) {
        AppMethodBeat.i(106698);
        // Passes empty strings, not null, for the child pole number and pole serial, so both
        // extras are always put on the Intent.
        launch(context, pageType, secretKey, "", "");
        AppMethodBeat.o(106698);
    }

    public static void launch(Context context, int pageType, String secretKey, String childPoleNo, String poleSNo) {
        AppMethodBeat.i(106699);
        Intent intent = new Intent(context, BindChildPileNFCActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        intent.putExtra(SECRET_KEY, secretKey);
        intent.putExtra(POLE_SNO, poleSNo);
        intent.putExtra(CHILD_POLE_NO, childPoleNo);
        context.startActivity(intent);
        AppMethodBeat.o(106699);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106700);
        super.init();
        // Widgets are bound before the presenter is created and started, so any view callback made
        // during presenter.onCreate finds non-null fields.
        findView();
        topBar.setRightActionColor(R.color.color_009ff0);

        presenter = createPresenter();
        presenter.onCreate();
        AppMethodBeat.o(106700);
    }

    private void findView() {
        AppMethodBeat.i(106702);
        tvTip = findViewById(R.id.tv_tip);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        statusTv = findViewById(R.id.tv_status);
        tvBottomTip = findViewById(R.id.tv_bottom_tip);
        progressAnimationView = findViewById(R.id.rav_progress);
        AppMethodBeat.o(106702);
    }

    protected NfcScanContract createPresenter() {
        AppMethodBeat.i(106701);
        // A missing page_type extra defaults to 2 and so falls to NfcPresenter. For example,
        // pageType 1 yields BasePoleCreatePresenter, while pageType 2 or 7 yields NfcPresenter.
        // Both are held as BasePoleCreatePresenter, so NfcPresenter is a subtype of it, and this
        // activity is passed for both constructor arguments.
        BasePoleCreatePresenter basePoleCreatePresenter = this.getIntent().getIntExtra(PAGE_TYPE, 2) == NFC_BIND_CHILD ? new BasePoleCreatePresenter(this, this) : new NfcPresenter(this, this);
        AppMethodBeat.o(106701);
        return basePoleCreatePresenter;
    }


    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_nfc_card;
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(106703);
        super.onResume();
        // The presenter's onResume runs after the base onResume, on every return to the
        // foreground.
        presenter.onResume();
        AppMethodBeat.o(106703);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(106704);
        super.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(106704);
    }

    @Override
    public void setMessageTv(String message) {
        AppMethodBeat.i(106705);
        statusTv.setText(message);
        AppMethodBeat.o(106705);
    }

    @Override
    public void setBottomText(String msg) {
        AppMethodBeat.i(106706);
        tvBottomTip.setText(msg);
        AppMethodBeat.o(106706);
    }

    @Override
    public void showNotDetected() {
        AppMethodBeat.i(106707);
        // The four show* states share one ripple view and differ only in colour: color_L for not
        // detected, color_B for connecting, color_green for success and color_R for failed. Each
        // call makes the view visible again, undoing showTip's hiding of it, and restarts the
        // ripple.
        progressAnimationView.setVisibility(View.VISIBLE);
        progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_L));
        progressAnimationView.start();
        AppMethodBeat.o(106707);
    }

    @Override
    public void showConnecting() {
        AppMethodBeat.i(106708);
        progressAnimationView.setVisibility(View.VISIBLE);
        progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_B));
        progressAnimationView.start();
        AppMethodBeat.o(106708);

    }

    @Override
    public void showActionSuccess() {
        AppMethodBeat.i(106709);
        progressAnimationView.setVisibility(View.VISIBLE);
        progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_green));
        progressAnimationView.start();
        AppMethodBeat.o(106709);

    }

    @Override
    public void showActionFailed() {
        AppMethodBeat.i(106710);
        progressAnimationView.setVisibility(View.VISIBLE);
        progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_R));
        progressAnimationView.start();
        AppMethodBeat.o(106710);
    }


    @Override
    public void setSubTitle(String subTitle) {
        AppMethodBeat.i(106711);
        tvSubTitle.setText(subTitle);
        AppMethodBeat.o(106711);

    }

    @Override
    public void hideTip() {
        AppMethodBeat.i(106713);
        // Only hides the tip text; the ripple stays hidden until a show* state method makes it
        // visible again.
        tvTip.setVisibility(View.GONE);
        AppMethodBeat.o(106713);

    }


    @Override
    public void showTip(String msg) {
        AppMethodBeat.i(106712);
        // The tip takes the ripple's place: the animation view is hidden but not stopped while the
        // tip is shown.
        progressAnimationView.setVisibility(View.GONE);
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(msg);
        AppMethodBeat.o(106712);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
