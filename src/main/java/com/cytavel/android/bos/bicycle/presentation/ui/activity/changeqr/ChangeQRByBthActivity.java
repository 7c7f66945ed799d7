/*
 * Screen that looks for a nearby bike and hands the work to a ChangeQrPresenter built for this
 * view. Button clicks and activity results pass from the activity to the presenter, and each user
 * action also reports an analytics event. The presenter calls back to show or hide the tv_bike_ok
 * button while scanning, and to show a no-bike alert that closes the screen.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr.ChangeQRByBthPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr.ChangeQrPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The router annotation lets this screen be opened by the given path as well as through start.
 */
@RouterUri(path = "/bicycle/toolKit/change_qr_by_bth")
public class ChangeQRByBthActivity extends BaseBackActivity
        implements ChangeQrPresenter.ViewCallback {

    @BindView(R.id.tv_bike_ok)
    TextView tvBikeOk;

    private ChangeQrPresenter presenter;

    public static void start(Context context, int jumpBeginnings){
        AppMethodBeat.i(92552);
        Intent intent = new Intent(context, ChangeQRByBthActivity.class);
        intent.putExtra("jumpBeginnings", jumpBeginnings);
        context.startActivity(intent);
        AppMethodBeat.o(92552);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_change_qr_by_bth;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92553);
        super.init();
        ButterKnife.bind(this);

        // Without the extra, jumpBeginnings is 2; the presenter receives it together with this
        // activity, passed twice.
        int jumpBeginnings = getIntent().getIntExtra("jumpBeginnings", 2);
        presenter = new ChangeQRByBthPresenterImpl(this, jumpBeginnings, this);

        UbtReporter.onEvent(this, BosUbtEvents.recognitionCodeVisit);
        AppMethodBeat.o(92553);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(92558);
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded with data first, then the request and result codes, matching the
        // presenter's parameter order.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(92558);
    }

    @OnClick(R.id.tv_find_bike)
    public void onFindBikeClick() {
        AppMethodBeat.i(92554);
        // Find bike restarts the presenter's work through refresh; the bike-ok button below
        // cancels it.
        presenter.refresh();
        UbtReporter.onEvent(this, BosUbtEvents.recognitionBluetoothClick);
        AppMethodBeat.o(92554);
    }

    @OnClick(R.id.tv_bike_ok)
    public void onBikeOkClick() {
        AppMethodBeat.i(92555);
        presenter.cancel();
        UbtReporter.onEvent(this, BosUbtEvents.recognitionScanClick);
        AppMethodBeat.o(92555);
    }

    @Override
    public void showNoBikeFoundAlert() {
        AppMethodBeat.i(92556);
        // Confirming the alert finishes this activity; no second listener is passed.
        showAlert("", getString(R.string.no_nearby_bike_found),
                getString(R.string.bike_may_be_break), getString(R.string.ok), "",
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(92551);
                        finish();
                        AppMethodBeat.o(92551);
                    }
                }, null);
        AppMethodBeat.o(92556);
    }

    @Override
    public void setScanning(boolean isScanning) {
        AppMethodBeat.i(92557);
        // tv_bike_ok is shown only while the presenter reports scanning, so its cancel action is
        // reachable just during a scan.
        tvBikeOk.setVisibility(isScanning ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92557);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
