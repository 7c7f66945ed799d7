/*
 * Hosts the bike test page, or its factory check variant, and passes every button tap to a
 * StatusPresenter, which in turn switches which controls are visible. start passes a bike type and
 * reports a page event. init binds the views, picks the title from that type, builds the presenter
 * and calls onEnterPage. The presenter then calls the StatusView methods to show or hide the lock,
 * submit, close-ride and version rows, and it also receives the results of activities this page
 * started. Several taps report an analytics event after the presenter call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.testbike;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.testbike.TestBikePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.openCloseLockLayout.StatusPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 测试车页面
 */
@RouterUri(
        path = {"/bicycle/menu/intellect_board_check"}
)
public class TestBikeActivity extends BaseBackActivity implements StatusPresenter.StatusView {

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

    public static void start(Context context, int bikeType) {
        AppMethodBeat.i(94308);
        Intent starter = new Intent(context, TestBikeActivity.class);
        starter.putExtra("bikeType", bikeType);
        context.startActivity(starter);
        // The page-visit event is reported from the caller's context right after the launch
        // request.
        UbtReporter.report(context, UbtPageConfig.smartBoardDetect);
        AppMethodBeat.o(94308);
    }

    private StatusPresenter presenter;


    @Override
    public void setBusy(boolean busy) {
        AppMethodBeat.i(94315);
        // INVISIBLE keeps the open-lock label and button in the layout, so neighbouring rows do
        // not shift when busy changes.
        infoOpenLock.setVisibility(busy ? View.VISIBLE : View.INVISIBLE);
        openLockTV.setVisibility(busy ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(94315);
    }

    @Override
    public void showBusyMessage(boolean busy, String message) {
        AppMethodBeat.i(94319);
        if (busy) {
            bomLayout.setVisibility(View.VISIBLE);
            // A busy state shows the version row; a null or empty message falls back to the
            // select-version prompt, and any other text is shown as given.
            if (TextUtils.isEmpty(message)) {
                bomVersion.setText(getString(R.string.info_current_bom_ver_select));
            } else {
                bomVersion.setText(message);
            }
        } else {
            // GONE removes the whole version row from the layout, unlike the INVISIBLE used for
            // the other rows.
            bomLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(94319);
    }

    @Override
    public void setDone(boolean done) {
        AppMethodBeat.i(94316);
        // When hidden, the close-lock button collapses with GONE and frees its space.
        closeLockTV.setVisibility(done ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(94316);
    }

    @Override
    public void setCloseRideVisible(boolean visible) {
        AppMethodBeat.i(94317);
        closeRideTv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        infoCloseRideTV.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(94317);
    }

    @Override
    public void setEnabled(boolean enabled) {
        AppMethodBeat.i(94318);
        infoSubmitQualifiedTV.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        submitQualifiedTV.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(94318);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_test_bike;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94309);
        super.init();
        ButterKnife.bind(this);
        // A missing intent or a missing extra leaves bikeType at 0, which leads to the default
        // test title below.
        int bikeType = 0;
        Intent intent = getIntent();
        if (intent != null) {
            bikeType = intent.getIntExtra("bikeType", 0);
        }
        // bike type 1 is the factory check
        if (bikeType != 1) {
            topBar.setTitle(R.string.menu_bike_test);
        } else {
            topBar.setTitle(R.string.out_of_the_factory_check);
        }
        // The presenter gets the same bikeType that chose the title. onEnterPage runs only after
        // binding, because any StatusView call it makes uses the bound views.
        presenter = new TestBikePresenterImpl(this, this, bikeType);
        presenter.onEnterPage();
        AppMethodBeat.o(94309);
    }

    // Each tap handler calls a presenter method with a different name: open lock calls
    // onLeavePage, close ride calls onReloadPage, close lock calls onRefreshPage, submit calls
    // onPauseShow and version calls onResumeShow. This mapping is the only link between the
    // buttons and the presenter's actions.
    @OnClick({R.id.open_lock})
    public void openLock() {
        AppMethodBeat.i(94310);
        presenter.onLeavePage();
        AppMethodBeat.o(94310);
    }

    @OnClick({R.id.close_ride})
    public void closeRide() {
        AppMethodBeat.i(94311);
        presenter.onReloadPage();
        // The analytics event follows the presenter call on every tap, and no outcome is checked
        // first.
        UbtReporter.report(this, BosUbtEvents.bikeTestCloseOrderClick);
        AppMethodBeat.o(94311);
    }

    @OnClick({R.id.close_lock})
    public void closeLock() {
        AppMethodBeat.i(94312);
        presenter.onRefreshPage();
        AppMethodBeat.o(94312);
    }

    @OnClick({R.id.submit_qualified})
    public void submitQualfied() {
        AppMethodBeat.i(94313);
        presenter.onPauseShow();
        UbtReporter.report(this, BosUbtEvents.bikeBomBikeListVisit);
        AppMethodBeat.o(94313);
    }

    @OnClick(R.id.bom_version)
    public void onBomVersionClick() {
        AppMethodBeat.i(94314);
        presenter.onResumeShow();
        UbtReporter.report(this, BosUbtEvents.bikeBomListVisit);
        AppMethodBeat.o(94314);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AppMethodBeat.i(94320);
        super.onActivityResult(requestCode, resultCode, intent);
        // No request or result code is checked here; every result, together with an intent that
        // may be null, goes to the presenter, which must tell them apart.
        presenter.onActivityResult(intent, requestCode, resultCode);
        AppMethodBeat.o(94320);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
