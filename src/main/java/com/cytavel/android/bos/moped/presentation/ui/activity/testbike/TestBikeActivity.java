/*
 * Drives the bike test or factory-check screen through a LockOperationPresenter. start passes a
 * bikeType extra. init reads it, sets the title (1 gives the factory check, anything else the bike
 * test) and builds the presenter, which then shows or hides the buttons through the LockView
 * setters. Button taps and activity results are forwarded to the presenter, and some taps also log
 * a tracking event.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.testbike;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.presentation.presenter.contract.lock.LockContract;
import com.cytavel.android.bos.moped.presentation.presenter.mapfilter.lock.LockOperationPresenter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TestBikeActivity extends BaseBackActivity implements LockContract.LockView {
    /**
     * Null until init runs, so every click handler and onActivityResult relies on init having
     * completed.
     */
    private LockContract presenter;
    @BindView(R.id.info_open_lock)
    TextView infoOpenLock;
    @BindView(R.id.open_lock)
    TextView openLockTV;
    @BindView(R.id.close_lock)
    TextView closeLockTV;
    @BindView(R.id.info_submit_qualified)
    TextView infoSubmitQualifiedTV;
    @BindView(R.id.submit_qualified)
    TextView submitQualifiedTV;
    @BindView(R.id.info_close_ride)
    TextView infoCloseRideTV;
    @BindView(R.id.close_ride)
    TextView closeRideTv;
    @BindView(R.id.bom_layout)
    LinearLayout bomLayout;
    @BindView(R.id.bom_version)
    TextView bomVersion;

    /**
     * bikeType is forwarded unchanged as the "bikeType" extra that init reads back.
     */
    public static void start(Context context, int bikeType) {
        AppMethodBeat.i(53632);
        Intent intent = new Intent(context, TestBikeActivity.class);
        intent.putExtra("bikeType", bikeType);
        context.startActivity(intent);
        AppMethodBeat.o(53632);
    }

    @Override
    public void setOpenLockVisible(boolean isVisible) {
        AppMethodBeat.i(53639);
        // INVISIBLE keeps the label and button taking up space, so the layout does not shift. The
        // close-lock button uses GONE instead and collapses.
        infoOpenLock.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        openLockTV.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(53639);
    }

    @Override
    public void setBomVersion(boolean isShow, String version) {
        AppMethodBeat.i(53643);
        // When shown with an empty or null version, a prompt string replaces the version text;
        // when hidden, the whole row collapses.
        if (isShow) {
            bomLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(version)) {
                bomVersion.setText(getString(R.string.info_current_bom_ver_select));
            } else {
                bomVersion.setText(version);
            }
        } else {
            bomLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(53643);
    }

    @Override
    public void setCloseLockVisible(boolean isVisible) {
        AppMethodBeat.i(53640);
        closeLockTV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(53640);
    }

    @Override
    public void setCloseRideVisible(boolean isVisible) {
        AppMethodBeat.i(53641);
        closeRideTv.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        infoCloseRideTV.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(53641);
    }

    @OnClick(R.id.close_lock)
    public void closeLock() {
        AppMethodBeat.i(53636);
        presenter.openCloseLockPage();
        AppMethodBeat.o(53636);
    }

    @OnClick(R.id.close_ride)
    public void closeRide() {
        AppMethodBeat.i(53635);
        presenter.openCloseLockAltPage();
        UbtUtil.trackEvent(this,BosTrackingEvents.bikeCloseOrderClick);
        AppMethodBeat.o(53635);
    }

    @Override
    public void setSubmitQualifiedVisible(boolean isVisible) {
        AppMethodBeat.i(53642);
        infoSubmitQualifiedTV.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        submitQualifiedTV.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(53642);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_test_bike;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53633);
        super.init();
        ButterKnife.bind(this);
        // The value stays 0 when there is no intent or extra, which gives the bike-test title.
        int bikeType = 0;
        if (getIntent() != null) {
            bikeType = getIntent().getIntExtra("bikeType", 0);
        }
        // Only exactly 1 gives the factory-check title; 0, 2 or any other value gives the
        // bike-test title.
        topBar.setTitle(bikeType != 1 ? R.string.menu_bike_test : R.string.out_of_the_factory_check);
        presenter = new LockOperationPresenter(this, this, bikeType);
        // Must follow presenter creation; this first refresh sets the initial visibility of every
        // button through the setters above.
        presenter.refreshButtons();
        AppMethodBeat.o(53633);
    }

    @OnClick(R.id.open_lock)
    public void openLock() {
        AppMethodBeat.i(53634);
        presenter.openUnlockPage();
        AppMethodBeat.o(53634);
    }

    @OnClick(R.id.submit_qualified)
    public void submitQualfied() {
        AppMethodBeat.i(53637);
        presenter.openQualifiedPage();
        UbtUtil.trackEvent(this,BosTrackingEvents.bikeBomBikeListPv);
        AppMethodBeat.o(53637);
    }

    @OnClick(R.id.bom_version)
    public void onBomVersionClick() {
        AppMethodBeat.i(53638);

        // Tapping the version text asks the presenter to reload, then logs the BOM list page view.
        presenter.onReload();
        UbtUtil.trackEvent(this,BosTrackingEvents.bikeBomListPv);
        AppMethodBeat.o(53638);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(53644);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the data intent first and the request and result codes after it,
        // unlike the framework order.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(53644);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
