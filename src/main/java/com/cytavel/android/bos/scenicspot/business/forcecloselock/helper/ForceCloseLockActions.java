/*
 * Static helpers for force-closing the lock of one bike by its number. checkBikeState sends a
 * state query. checkAndCloseLock either asks for confirmation at once (serviceType 2) or first
 * fetches a server tip for the current location and offers closing only when that tip is
 * non-empty. Both confirm paths end in closeLock, which sends the current map position, the stored
 * city guid, the service type and the station type. The loading view is shown before each request
 * and hidden only in the success handlers written here. Outcomes reach the caller through
 * ApiCallbackAdapter and CloseLockCallback.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.helper;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.auth.LocationPermissionHelper;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.request.CheckBikeStateRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.request.CloseLockRequest;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.request.GetCloseLockTipsRequest;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response.GetCloseLockTipsResponse;
import com.cytavel.android.bos.scenicspot.helper.DialogHelper;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockActions {
    /**
     * An empty bike number returns at once: no loading is shown and caller is never invoked.
     * Otherwise the caller's own handler must hide the loading view this method shows.
     */
    public static void checkBikeState(Context context, final LoadingView loadingView, final String bikeNo, final ApiCallbackAdapter<CheckBikeStateResponse> caller) {
        // Each AppMethodBeat.i id is matched by an AppMethodBeat.o with the same id on every
        // return path, including early returns, so any new return must call o first.
        AppMethodBeat.i(2274);
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(2274);
            return;
        }
        loadingView.showLoading();

        // The city comes from the "last_city_guid" preference and falls back to an empty string
        // when it was never stored.
        String cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
        CheckBikeStateRequest request = new CheckBikeStateRequest();
        request.setBikeNo(bikeNo);
        request.setCity(cityGuid);
        request.buildCmd(context, caller).execute();
        AppMethodBeat.o(2274);
    }

    /**
     * An empty bike number reports onLockNotClosed. A disabled location shows the location alert
     * with dismissListener and calls neither callback method. closeCallback may be null, so every
     * use is guarded.
     */
    public static void checkAndCloseLock(final String bikeNo, final int serviceType,
                                         final int stationType, final Context context,
                                         final LoadingView loadingView,
                                         final AlertView.DismissListener dismissListener,
                                         final LoginRequiredPresenter presenter,
                                         final CloseLockCallback closeCallback) {
        AppMethodBeat.i(2275);
        if (TextUtils.isEmpty(bikeNo)) {
            if (closeCallback != null)
                closeCallback.onLockNotClosed();
            AppMethodBeat.o(2275);
            return;
        }
        if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.showInvalidLocationAlert(context, dismissListener);
            AppMethodBeat.o(2275);
            return;
        }
        // SOS close: ask for confirmation directly instead of fetching tips first
        if (serviceType == 2) {
            // Confirming starts closeLock, and only its success handler hides loading and reports
            // onLockClosed. Cancelling reports onLockNotClosed.
            DialogHelper.showDialog(context, "",
                    ResourceUtils.getString(AppResources.string.sos_close_lock_tips),
                    ResourceUtils.getString(AppResources.string.colse_order_and_lock),
                    ResourceUtils.getString(AppResources.string.temporary_not_deal),
                    new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppMethodBeat.i(2266);
                            closeLock(context, loadingView, bikeNo, serviceType, stationType,
                                    new ApiCallbackAdapter<ObjectApiResponse>(presenter) {
                                        @Override
                                        public void handleSuccess(ObjectApiResponse response) {
                                            AppMethodBeat.i(2264);
                                            loadingView.hideLoading();
                                            if (closeCallback != null)
                                                closeCallback.onLockClosed();
                                            AppMethodBeat.o(2264);
                                        }

                                    });
                            AppMethodBeat.o(2266);
                        }
                    }, new AlertView.CancelListener() {
                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(2267);
                            if (closeCallback != null)
                                closeCallback.onLockNotClosed();
                            AppMethodBeat.o(2267);
                        }
                    }, null);
        } else {
            // The device's current position is sent as the end point, together with service and
            // station type, so the returned tip can depend on where the bike is being closed.
            final LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            String cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
            GetCloseLockTipsRequest getCloseLockTipsRequest = new GetCloseLockTipsRequest();
            getCloseLockTipsRequest.setEndPointLat(latLng.latitude);
            getCloseLockTipsRequest.setEndPointLng(latLng.longitude);
            getCloseLockTipsRequest.setBikeNo(bikeNo);
            getCloseLockTipsRequest.setCity(cityGuid);
            getCloseLockTipsRequest.setServiceType(serviceType);
            getCloseLockTipsRequest.setStationType(stationType);
            loadingView.showLoading();
            getCloseLockTipsRequest.buildCmd(context, new ApiCallbackAdapter<GetCloseLockTipsResponse>(presenter) {
                @Override
                public void handleSuccess(GetCloseLockTipsResponse response) {
                    AppMethodBeat.i(2272);
                    loadingView.hideLoading();
                    // An empty tip opens no dialog and reports onLockNotClosed. A non-empty tip
                    // becomes the dialog text, and its confirm and cancel buttons behave like the
                    // SOS dialog's.
                    if (TextUtils.isEmpty(response.getData().getTip())) {
                        if (closeCallback != null)
                            closeCallback.onLockNotClosed();
                    } else
                        DialogHelper.showDialog(context, "",
                                response.getData().getTip(),
                                ResourceUtils.getString(AppResources.string.confirm),
                                ResourceUtils.getString(AppResources.string.temporary_not_deal),
                                new AlertView.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        AppMethodBeat.i(2270);
                                        closeLock(context, loadingView, bikeNo, serviceType,
                                                stationType, new ApiCallbackAdapter<ObjectApiResponse>(presenter) {
                                                    @Override
                                                    public void handleSuccess(ObjectApiResponse response) {
                                                        AppMethodBeat.i(2268);
                                                        loadingView.hideLoading();
                                                        if (closeCallback != null)
                                                            closeCallback.onLockClosed();
                                                        AppMethodBeat.o(2268);
                                                    }

                                                });
                                        AppMethodBeat.o(2270);
                                    }
                                }, new AlertView.CancelListener() {
                                    @Override
                                    public void onCancel() {
                                        AppMethodBeat.i(2271);
                                        if (closeCallback != null)
                                            closeCallback.onLockNotClosed();
                                        AppMethodBeat.o(2271);
                                    }
                                }, null);
                    AppMethodBeat.o(2272);
                }
            }).execute();
        }
        // This exit runs as soon as the dialog is shown or the request is dispatched, before any
        // response or button press.
        AppMethodBeat.o(2275);
    }

    /**
     * closeLock shows the loading view itself but never hides it, so every caller's success
     * handler has to call hideLoading. It reads the location and city again at send time rather
     * than reusing the values used for the tip request.
     */
    private static void closeLock(Context context, final LoadingView loadingView, String bikeNo,
                                  int serviceType, int stationType, ApiCallbackAdapter<ObjectApiResponse> caller) {
        AppMethodBeat.i(2276);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        String cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");

        loadingView.showLoading();

        CloseLockRequest closeLockRequest = new CloseLockRequest();
        closeLockRequest.setEndPointLat(latLng.latitude);
        closeLockRequest.setEndPointLng(latLng.longitude);
        closeLockRequest.setBikeNo(bikeNo);
        closeLockRequest.setCity(cityGuid);
        closeLockRequest.setServiceType(serviceType);
        closeLockRequest.setStationType(stationType);
        closeLockRequest.buildCmd(context, caller).execute();
        AppMethodBeat.o(2276);
    }

    /**
     * onLockClosed follows only a successful close request. onLockNotClosed follows an empty bike
     * number, an empty tip or a cancel. The disabled-location path calls neither.
     */
    public interface CloseLockCallback {
        void onLockClosed();

        void onLockNotClosed();
    }
}
