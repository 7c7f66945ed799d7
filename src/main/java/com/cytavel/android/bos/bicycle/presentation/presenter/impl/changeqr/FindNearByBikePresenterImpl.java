/*
 * Presenter for a screen listing bikes found nearby: it trims the list to a configured limit,
 * builds the headline text and rings a chosen bike so the user can find it. A ring first asks the
 * server for the bike's Bluetooth status. Status "0" or "1" goes through a lazily created BLE
 * presenter that reports back through this class's callback methods. Any other status goes through
 * a server bell request. The bike and dialog flag of the latest ring are kept in fields so the BLE
 * callbacks, which carry no bike, can show the bell dialog.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig;
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleConnectPresenter;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BleOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ElockOperatorCallback;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.lock.GetBosBikeBlueEnableRequest;
import com.cytavel.android.bos.bicycle.model.api.request.operating.CallBikeBellRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.changeqr.ScanBthConfigResult;
import com.cytavel.android.bos.bicycle.model.api.response.lock.BleStatusResponse;
import com.cytavel.android.bos.bicycle.model.entity.changeqr.NearByBike;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr.FindNearByBikePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr.ChangeReserveQRActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr.FindBikeLoadingActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ConfirmDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.view.NearByBikeBellView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FindNearByBikePresenterImpl extends AbstractMustLoginPresenterImpl implements ElockOperatorCallback, FindNearByBikePresenter {

    private FindNearByBikePresenter.NearByBikeView view;
    /**
     * Replaced in onBikesLoaded by a sublist of at most config.getLimit() entries.
     */
    private List<NearByBike> bikes;
    private ScanBthConfigResult config;
    /**
     * A zero in either coordinate means no usable fix, and ringBike refuses to ring until
     * updateCurrentLocation has stored a nonzero pair.
     */
    private double currentLat;
    private double currentLng;
    /**
     * Set by onBikesLoaded and used only to pick between the exceed and normal variants of the
     * bell events.
     */
    private boolean exceedLimit;
    /**
     * Created on the first BLE ring and reused for later rings; it reports to onProgress,
     * onProgressUpdate and onError here.
     */
    private BleConnectPresenter bleOperatorPresenter;
    /**
     * Overwritten by every ringBike call, so the BLE callbacks always act on the most recently
     * requested bike.
     */
    private NearByBike pendingBike;
    private boolean needRing;

    public FindNearByBikePresenterImpl(Context context, List<NearByBike> data, ScanBthConfigResult config, FindNearByBikePresenter.NearByBikeView view) {
        super(context, view);
        AppMethodBeat.i(89703);
        this.view = view;
        this.bikes = data;
        this.config = config;
        // Reads the last known location right away so that a ring straight after opening can pass
        // the zero-coordinate check.
        updateCurrentLocation();
        AppMethodBeat.o(89703);
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onRetry2() {
    }

    @Override
    public void onFinish2() {
    }

    @Override
    public void onBikesLoaded() {
        AppMethodBeat.i(89704);
        // Without config there is neither a limit nor a description, so the view is left
        // untouched.
        if (config == null) {
            AppMethodBeat.o(89704);
            return;
        }
        // A null or empty list also leaves the notice and the list unchanged.
        if (!CollectionUtils.isEmpty(bikes)) {
            if (bikes.size() > config.getLimit()) {
                // 扫描结果超出限制
                view.setNotifyBackground(ScanResultStatus.EXCEED.getResId());
                // Example: with a limit of 20 and 35 bikes found, the first 20 are kept; subList
                // returns a view backed by the original list.
                bikes = bikes.subList(0, config.getLimit());
                exceedLimit = true;
                UbtReporter.recordEvent(this.context, BosUbtEvents.FIND_NEARBY_SCAN_EXCEED);
            } else {
                view.setNotifyBackground(ScanResultStatus.NORMAL.getResId());
                exceedLimit = false;
                UbtReporter.recordEvent(this.context, BosUbtEvents.FIND_NEARBY_SCAN_NORMAL);
            }
            // Runs after the trim, so when the limit was exceeded bikes.size() already equals the
            // limit.
            view.setNotifyText(buildLimitText(config, bikes.size(), exceedLimit));
            view.showNearByBikes(bikes);
        }
        AppMethodBeat.o(89704);
    }

    /**
     * Splits descL at the #limit# marker and inserts the count between the halves, sizing the text
     * around it as H5 and the number as H1, all in color W. Example: limit 20 with 35 bikes turns
     * "Found #limit# bikes" into "Found 20 bikes". An empty descL, or one without the marker,
     * yields an empty builder.
     */
    private SpannableStringBuilder buildLimitText(ScanBthConfigResult config, int taskCount, boolean exceedLimit) {
        AppMethodBeat.i(89705);
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(config.getDescL()) && config.getDescL().contains("#limit#")) {
            // The -1 limit keeps a trailing empty string, so parts[1] exists even when the marker
            // ends the text.
            String[] parts = config.getDescL().split("#limit#", -1);
            textBuilder.append(parts[0]);
            // Span offsets are captured as lengths before each append, because SpanUtils colours
            // the range between a start and an end offset.
            int colorBefore = textBuilder.length();
            SpannableStringBuilder textBuilderMiddle = SpanUtils.setColorAndSize(textBuilder, ResourceUtils.getColor(R.color.color_W), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), 0, colorBefore);
            // After the trim taskCount equals the limit, so both branches print the same number
            // when the limit was exceeded.
            textBuilderMiddle.append(exceedLimit ? String.valueOf(config.getLimit()) : String.valueOf(taskCount));
            SpannableStringBuilder textBuilderAfter = SpanUtils.setColorAndSize(textBuilderMiddle, ResourceUtils.getColor(R.color.color_W), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H1), colorBefore, textBuilderMiddle.length());
            int endLength = textBuilderAfter.length();
            textBuilderAfter.append(parts[1]);
            textBuilder = SpanUtils.setColorAndSize(textBuilderAfter, ResourceUtils.getColor(R.color.color_W), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), endLength, textBuilderAfter.length());
        }
        AppMethodBeat.o(89705);
        return textBuilder;
    }

    @Override
    public void openFindBikeLoading() {
        AppMethodBeat.i(89706);
        // The same config is handed to the loading screen before this screen closes.
        FindBikeLoadingActivity.launch(context, this.config);
        view.finish();
        AppMethodBeat.o(89706);
    }

    @Override
    public void ringBike(NearByBike bike, final boolean showDialogAfterRing) {
        AppMethodBeat.i(89707);
        if (bike == null) {
            AppMethodBeat.o(89707);
            return;
        }
        // A zero coordinate counts as no fix. The user is told, a fresh lookup is tried, and this
        // ring is dropped, so the user has to tap again.
        if (currentLat == 0 || currentLng == 0) {
            view.showMessage(getStringById(R.string.invalid_current_location));
            updateCurrentLocation();
            AppMethodBeat.o(89707);
            return;
        }
        // Stored before the async request, so the response handler and the BLE callbacks ring this
        // bike.
        pendingBike = bike;
        needRing = showDialogAfterRing;
        new GetBosBikeBlueEnableRequest()
                .setBikeNo(bike.getBikeNo())
                .buildCmd(this.context, new PresenterCallback<BleStatusResponse>(this) {
                    @Override
                    public void onSuccess(BleStatusResponse response) {
                        AppMethodBeat.i(89697);
                        // "0" or "1" rings through the BLE presenter, any other status through the server
                        if (!TextUtils.equals("0", response.getData().getBikeEnableBlue()) && !TextUtils.equals("1", response.getData().getBikeEnableBlue())) {
                            requestRingBell(pendingBike, needRing);
                        } else {
                            if (bleOperatorPresenter == null) {
                                bleOperatorPresenter = new BleOperatorPresenterImpl(FindNearByBikePresenterImpl.this.context, view, FindNearByBikePresenterImpl.this);
                            }
                            bleOperatorPresenter.updateBleStatus(pendingBike.getBikeNo(), 1, "", true, false, BleStatusConfig.RING_BELL_BY_BLE);
                        }
                        AppMethodBeat.o(89697);
                    }
                }).execute();
        // Only a ring from the list passes true. Repeat rings from the dialog pass false, which
        // skips both these events and a second dialog. The event is recorded as soon as the
        // request starts, not after it succeeds.
        if (showDialogAfterRing) {
            UBTEvent eventType;
            if (bike.isBell()) {
                eventType = exceedLimit ? BosUbtEvents.FIND_NEARBY_BELL_EXCEED : BosUbtEvents.FIND_NEARBY_BELL_NORMAL;
            } else {
                eventType = exceedLimit ? BosUbtEvents.FIND_NEARBY_NO_BELL_EXCEED : BosUbtEvents.FIND_NEARBY_NO_BELL_NORMAL;
            }
            UbtReporter.recordEvent(this.context, eventType);
        }
        AppMethodBeat.o(89707);
    }

    /**
     * The server rings the bike using the current coordinates. The loading indicator is hidden and
     * the dialog shown only on success.
     */
    private void requestRingBell(NearByBike bike, final boolean showDialogAfterRing) {
        AppMethodBeat.i(89708);
        view.showLoading();
        CallBikeBellRequest request = new CallBikeBellRequest();
        request.setBikeNo(bike.getBikeNo());
        request.setLat(currentLat);
        request.setLng(currentLng);
        request.buildCmd(this.context, false, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(89699);
                view.hideLoading();
                ringBikeIfNeeded(showDialogAfterRing, bike);
                AppMethodBeat.o(89699);
            }
        }).execute();
        AppMethodBeat.o(89708);
    }

    /**
     * This is the shared end point of both ring paths. The dialog opens only for a first ring,
     * because the dialog's ring-again button calls ringBike with false.
     */
    private void ringBikeIfNeeded(boolean showDialog, NearByBike bike) {
        AppMethodBeat.i(89709);
        if (showDialog) {
            showBellDialog(bike);
        }
        AppMethodBeat.o(89709);
    }

    private void updateCurrentLocation() {
        AppMethodBeat.i(89710);
        LatLng last = LocationManager.getInstance().getLatLng();
        // A zero latitude or longitude from the location manager leaves the previously stored
        // coordinates in place instead of erasing them.
        if (last.latitude == 0 || last.longitude == 0) {
            AppMethodBeat.o(89710);
            return;
        }
        currentLat = last.latitude;
        currentLng = last.longitude;
        AppMethodBeat.o(89710);
    }

    /**
     * Builds the bell view for the bike with a ring-again action. Jump value 3 relabels the
     * confirm button and sends confirm to the QR scanner with bike type "0" and the bike number.
     * Any other value opens the reserve-QR screen with that value.
     */
    private void showBellDialog(final NearByBike bike) {
        AppMethodBeat.i(89711);
        if (config == null) {
            AppMethodBeat.o(89711);
            return;
        }
        NearByBikeBellView ringView = new NearByBikeBellView(context);
        ringView.setDataSource(bike);
        if (config.getJumpBeginnings() == 3) {
            ringView.setConfirmBtnTxtChange(getStringById(R.string.open_lock_confirm_btn));
        }
        ringView.setRingAgainClick(new NearByBikeBellView.OnRingAgainClick() {
            @Override
            public void onRingAgain() {
                AppMethodBeat.i(89701);
                ringBike(bike, false);
                AppMethodBeat.o(89701);
            }
        });
        // The cast requires that the presenter was built with an Activity context.
        ConfirmDialog dialog = new ConfirmDialog((Activity) this.context, ringView);
        dialog.setListener(new ConfirmDialog.ConfirmButtonListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(89702);
                if (config.getJumpBeginnings() == 3) {
                    ScanQRCodeActivity.startWithParams(context, 7, new String[]{"bikeType", String.valueOf(0), "bthBikeNo", bike.getBikeNo()});
                } else {
                    ChangeReserveQRActivity.start(context, bike.getBikeNo(), config.getJumpBeginnings());
                }
                AppMethodBeat.o(89702);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        AppMethodBeat.o(89711);
    }

    @Override
    public void onProgressUpdate(int total, int progress) {
        AppMethodBeat.i(89712);
        ringBikeIfNeeded(needRing, pendingBike);
        AppMethodBeat.o(89712);
    }

    @Override
    public void onProgress(int progress) {
        AppMethodBeat.i(89713);
        ringBikeIfNeeded(needRing, pendingBike);
        AppMethodBeat.o(89713);
    }

    @Override
    public void onError(int bluetoothState) {
        AppMethodBeat.i(89714);
        ringBikeIfNeeded(needRing, pendingBike);
        AppMethodBeat.o(89714);
    }
}
