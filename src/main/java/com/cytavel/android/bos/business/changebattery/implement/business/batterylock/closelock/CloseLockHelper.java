/*
 * Runs two server calls for a bike: a bike-state check, and a close-lock flow that ends in a close
 * request. closeLock first stops on an empty bike number or an unready map. For serviceType 2 it
 * asks the user to confirm at once; for any other value it fetches a tip from the server and asks
 * only when a tip comes back. Both confirmed paths call sendCloseLockRequest, which sends the
 * current location, city and bike number. Results reach the caller through CloseLockCallback, and
 * loading is shown before each request and hidden on its success.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.closelock;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.LocationChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.CheckBikeStateRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.CloseLockRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.GetCloseLockTipsRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.CheckBikeStateResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.GetCloseLockTipsResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.util.DialogFactory;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds only static methods and no state; each request reads the city from shared preferences
 * again when it is built.
 */
public class CloseLockHelper {
    /**
     * 检查单车状态
     */
    public static void checkBikeState(final Context context, final ProgressView progressView, String bikeNo, PresenterCallback<CheckBikeStateResponse> callback) {
        // Every exit path, early returns included, pairs AppMethodBeat.i with an AppMethodBeat.o
        // carrying the same id, so a new return needs its own o call.
        AppMethodBeat.i(103327);
        // An empty or null bike number ends the call silently: no loading indicator and no
        // callback invocation.
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(103327);
            return;
        }
        // The loading indicator is shown here but not hidden in this method; only the supplied
        // callback can hide it.
        progressView.showLoading();
        // The city comes from the preference key last_city_guid, the same key every request in
        // this class reads.
        String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        CheckBikeStateRequest request = new CheckBikeStateRequest();
        request.setBikeNo(bikeNo);
        request.setCity(cityGuid);
        request.buildCmd(context, callback).execute();
        AppMethodBeat.o(103327);
    }

    /**
     * 关锁
     */
    public static void closeLock(final String bikeNo, final int serviceType, final int stationType, final Context context, final ProgressView progressView,
                                 final DialogView.DismissListener dismissListener, final LoginAwarePresenter presenter, final CloseLockCallback closeLockCallback) {
        AppMethodBeat.i(103328);
        // Unlike checkBikeState, a missing bike number is reported through onCancel.
        if (TextUtils.isEmpty(bikeNo)) {
            if (closeLockCallback != null) {
                closeLockCallback.onCancel();
            }
            AppMethodBeat.o(103328);
            return;
        }
        // The close request carries the current location, so the flow stops here with a location
        // dialog; closeLockCallback gets neither onSuccess nor onCancel on this path, and only
        // dismissListener is passed on.
        if (!LocationChecker.isMapReady()) {
            LocationChecker.showInvalidLocationDialog(context, dismissListener);
            AppMethodBeat.o(103328);
            return;
        }
        // serviceType 2 skips the server tip lookup and shows a fixed confirmation text; any other
        // value goes through GetCloseLockTipsRequest first.
        if (serviceType == 2) {
            // No loading is shown before this dialog; confirm sends the close request directly and
            // cancel maps to onCancel.
            DialogFactory.createDialog(context, "",
                    ResourceUtils.getString(R.string.change_battery_sos_close_lock_tips),
                    ResourceUtils.getString(R.string.change_battery_close_order_and_lock),
                    ResourceUtils.getString(R.string.change_battery_temporary_not_deal),
                    new DialogView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppMethodBeat.i(103319);
                            sendCloseLockRequest(context, progressView, bikeNo, serviceType, stationType,
                                    new PresenterCallback<EmptyApiResponse>(presenter) {
                                        @Override
                                        public void onApiSuccess(EmptyApiResponse response) {
                                            AppMethodBeat.i(103317);
                                            // Hides the indicator that sendCloseLockRequest showed
                                            // before it ran the request.
                                            progressView.hideLoading();
                                            if (closeLockCallback != null) {
                                                closeLockCallback.onSuccess();
                                            }
                                            AppMethodBeat.o(103317);
                                        }
                                    });
                            AppMethodBeat.o(103319);

                        }
                    }, new DialogView.CancelListener() {
                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(103320);
                            if (closeLockCallback != null) {
                                closeLockCallback.onCancel();
                            }
                            AppMethodBeat.o(103320);
                        }
                    }, null);
        } else {
            //拉取提示工具
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            // The tip request sends the same location, bike, city, serviceType and stationType as
            // the later close request, but the location is read again when that request is built,
            // so the two can differ if the device moved in between.
            String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
            GetCloseLockTipsRequest request = new GetCloseLockTipsRequest();
            request.setEndPointLat(latLng.latitude);
            request.setEndPointLng(latLng.longitude);
            request.setBikeNo(bikeNo);
            request.setCity(cityGuid);
            request.setServiceType(serviceType);
            request.setStationType(stationType);
            // Loading is shown only after the request is built, and onApiSuccess hides it before
            // any dialog appears.
            progressView.showLoading();
            request.buildCmd(context, new PresenterCallback<GetCloseLockTipsResponse>(presenter) {
                @Override
                public void onApiSuccess(GetCloseLockTipsResponse response) {
                    AppMethodBeat.i(103325);
                    progressView.hideLoading();
                    // A non-empty tip must be confirmed before closing; an empty tip ends the flow
                    // with onCancel and sends no close request.
                    if (!TextUtils.isEmpty(response.getData().getTip())) {
                        DialogFactory.createDialog(context, "",
                                response.getData().getTip(),
                                ResourceUtils.getString(R.string.confirm),
                                ResourceUtils.getString(R.string.change_battery_temporary_not_deal),
                                new DialogView.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        AppMethodBeat.i(103323);
                                        sendCloseLockRequest(context, progressView, bikeNo, serviceType, stationType,
                                                new PresenterCallback<EmptyApiResponse>(presenter) {
                                                    @Override
                                                    public void onApiSuccess(EmptyApiResponse response) {
                                                        AppMethodBeat.i(103321);
                                                        // Hides the second indicator, the one
                                                        // sendCloseLockRequest showed after the user
                                                        // confirmed the tip.
                                                        progressView.hideLoading();
                                                        if (closeLockCallback != null) {
                                                            closeLockCallback.onSuccess();
                                                        }
                                                        AppMethodBeat.o(103321);
                                                    }
                                                });
                                        AppMethodBeat.o(103323);
                                    }
                                }, new DialogView.CancelListener() {
                                    @Override
                                    public void onCancel() {
                                        AppMethodBeat.i(103324);
                                        if (closeLockCallback != null) {
                                            closeLockCallback.onCancel();
                                        }
                                        AppMethodBeat.o(103324);
                                    }
                                }, null);
                    } else {
                        if (closeLockCallback != null) {
                            closeLockCallback.onCancel();
                        }
                    }
                    AppMethodBeat.o(103325);
                }
            }).execute();
        }
        AppMethodBeat.o(103328);
    }

    /**
     * Builds and runs the close request for both confirmation paths; it shows loading itself, and
     * each caller's onApiSuccess hides it before calling onSuccess.
     */
    private static void sendCloseLockRequest(Context context, ProgressView progressView, String bikeNo, int serviceType, int stationType, PresenterCallback<EmptyApiResponse> callback) {
        AppMethodBeat.i(103329);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        progressView.showLoading();
        CloseLockRequest request = new CloseLockRequest();
        request.setEndPointLat(latLng.latitude);
        request.setEndPointLng(latLng.longitude);
        request.setBikeNo(bikeNo);
        request.setCity(cityGuid);
        request.setServiceType(serviceType);
        request.setStationType(stationType);
        request.buildCmd(context, callback).execute();
        AppMethodBeat.o(103329);
    }

    /**
     * onSuccess fires only after a successful close request; onCancel fires for an empty bike
     * number, a declined dialog or an empty tip. closeLock accepts a null instance and then skips
     * both.
     */
    public interface CloseLockCallback {
        void onSuccess();

        void onCancel();
    }
}
