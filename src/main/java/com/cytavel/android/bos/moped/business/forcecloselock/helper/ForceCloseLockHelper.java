/*
 * Runs the force-close-lock workflow for a bike through static helpers that build server requests
 * and chain confirmation dialogs. checkBikeState sends a bike state query and leaves the result to
 * the caller's callback. forceCloseLock checks the bike number and location first. For service
 * type 2 it asks for SOS confirmation; for other types it first fetches a close-lock tip from the
 * server and shows it. Confirming either dialog calls sendCloseLockRequest, which builds the
 * request from the current location and the saved city. Results reach the caller through
 * ForceCloseCallback, and each close-lock step shows the loading view that its success handler
 * hides.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.helper;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.forcecloselock.model.request.CheckBikeStateRequest;
import com.cytavel.android.bos.moped.business.forcecloselock.model.request.CloseLockRequest;
import com.cytavel.android.bos.moped.business.forcecloselock.model.request.GetCloseLockTipsRequest;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.GetCloseLockTipsResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockHelper {


    /**
     * onCancel is called for an empty bike number, a declined dialog or an empty tip. The
     * invalid-location exit and failed requests call neither method from this class.
     */
    public interface ForceCloseCallback {

        void onSuccess();
        void onCancel();
    }

    /**
     * An empty bike number returns at once, without showing loading or calling the callback.
     * Otherwise loading is shown and the city comes from the maintain preferences key
     * last_city_guid, with an empty default. Hiding the loading view is left to the callback.
     */
    public static void checkBikeState(final Context context, final LoadingView loadingView,
                                      String bikeNo,
                                      PresenterCommandCallback<CheckBikeStateResponse> callback) {
        AppMethodBeat.i(44288);
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(44288);
            return;
        }
        loadingView.showLoading();
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        CheckBikeStateRequest request = new CheckBikeStateRequest();
        request.setBikeNo(bikeNo);
        request.setCity(cityGuid);
        request.buildCmd(context, callback).execute();
        AppMethodBeat.o(44288);
    }

    /**
     * callback may be null, and each use is null-checked. dismissListener is used only for the
     * invalid-location dialog; loadingView and presenter are passed into the request steps.
     */
    public static void forceCloseLock(final String bikeNo, final int serviceType,
                                      final int stationType,
                                      final Context context,
                                      final LoadingView loadingView,
                                      AlertView.DismissListener dismissListener,
                                      final BaseLoginPresenter presenter,
                                      final ForceCloseCallback callback) {
        AppMethodBeat.i(44289);
        // Here an empty bike number is reported as a cancel, unlike checkBikeState, which stays
        // silent.
        if (TextUtils.isEmpty(bikeNo)) {
            if (callback != null) {
                callback.onCancel();
            }
            AppMethodBeat.o(44289);
            return;
        }
        // Both requests carry the current coordinates, so without a usable location nothing is
        // sent. The user sees the location dialog, and the callback is not called.
        if (!LocationHelper.isLocationAvailable()){
            LocationHelper.showInvalidLocationDialog(context, dismissListener);
            AppMethodBeat.o(44289);
            return;
        }
        // Example: serviceType 2 skips the tip request and goes straight to the confirm dialog;
        // any other value, such as 1, first asks the server for a tip.
        if (serviceType == 2) {
            //SOS救援，确认后直接关锁
            DialogUtil.showDialog(context, "",
                    ResourceUtils.getString(R.string.sos_close_lock_tips),
                    ResourceUtils.getString(R.string.colse_order_and_lock),
                    ResourceUtils.getString(R.string.temporary_not_deal),
                    new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppMethodBeat.i(44280);
                            // Only the success handler is overridden here, so hideLoading and
                            // onSuccess run only on API success. Other outcomes are left to
                            // PresenterCommandCallback and the presenter.
                            sendCloseLockRequest(context, loadingView, bikeNo, serviceType, stationType, new PresenterCommandCallback(presenter) {
                                public void handleSuccess(EmptyApiResponse response) {
                                    AppMethodBeat.i(44278);
                                    loadingView.hideLoading();
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                    AppMethodBeat.o(44278);
                                }

                                @Override
                                public void onApiSuccess(BaseApiResponse baseApiResponse) {
                                    AppMethodBeat.i(44279);
                                    // The cast relies on the close-lock command delivering an
                                    // EmptyApiResponse.
                                    handleSuccess((EmptyApiResponse) baseApiResponse);
                                    AppMethodBeat.o(44279);
                                }
                            });
                            AppMethodBeat.o(44280);
                        }
                    }, new AlertView.CancelListener() {
                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(44281);
                            if (callback != null) {
                                callback.onCancel();
                            }
                            AppMethodBeat.o(44281);
                        }
                    }, null);

        } else {
            //非SOS维护，先获取关锁提示
            LatLng latLng = LocationManager.getInstance().getLatLng();
            // The coordinates and city read here go only into the tip request.
            // sendCloseLockRequest reads both again when the user confirms.
            String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");

            GetCloseLockTipsRequest request = new GetCloseLockTipsRequest();
            request.setEndPointLat(latLng.latitude);
            request.setEndPointLng(latLng.longitude);
            request.setBikeNo(bikeNo);
            request.setCity(cityGuid);
            request.setServiceType(serviceType);
            request.setStationType(stationType);
            // Loading is shown just before the tip request and hidden in handleTipsResponse,
            // before any dialog appears.
            loadingView.showLoading();
            request.buildCmd(context, new PresenterCommandCallback(presenter) {
                public void handleTipsResponse(final GetCloseLockTipsResponse response) {
                    AppMethodBeat.i(44286);
                    loadingView.hideLoading();
                    // A non-empty tip is shown for confirmation. When the tip is null or
                    // zero-length, no close-lock request is sent and the caller gets onCancel.
                    if (!TextUtils.isEmpty(response.getData().getTip())) {
                        DialogUtil.showDialog(context,
                                "",
                                response.getData().getTip(),
                                ResourceUtils.getString(R.string.confirm),
                                ResourceUtils.getString(R.string.temporary_not_deal),
                                new AlertView.ConfirmListener(){

                                    @Override
                                    public void onConfirm() {
                                        AppMethodBeat.i(44284);
                                        // This sends the same close-lock request as the SOS path,
                                        // with the service and station types passed through
                                        // unchanged.
                                        sendCloseLockRequest(context,
                                                loadingView,
                                                bikeNo,
                                                serviceType,
                                                stationType,
                                                new PresenterCommandCallback(presenter) {
                                                    public void handleSuccess(EmptyApiResponse response) {
                                                        AppMethodBeat.i(44282);
                                                        loadingView.hideLoading();
                                                        if (callback != null) {
                                                            callback.onSuccess();
                                                        }
                                                        AppMethodBeat.o(44282);
                                                    }

                                                    @Override
                                                    public void onApiSuccess(BaseApiResponse baseApiResponse) {
                                                        AppMethodBeat.i(44283);
                                                        handleSuccess((EmptyApiResponse) baseApiResponse);
                                                        AppMethodBeat.o(44283);
                                                    }
                                                });
                                        AppMethodBeat.o(44284);
                                    }
                                }, new AlertView.CancelListener(){

                                    @Override
                                    public void onCancel() {
                                        AppMethodBeat.i(44285);
                                        if (callback != null) {
                                            callback.onCancel();
                                        }
                                        AppMethodBeat.o(44285);
                                    }
                                }, null);
                    }else {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                    AppMethodBeat.o(44286);
                }

                @Override
                public void onApiSuccess(BaseApiResponse baseApiResponse) {
                    AppMethodBeat.i(44287);
                    // The cast relies on the tip command delivering a GetCloseLockTipsResponse.
                    handleTipsResponse((GetCloseLockTipsResponse) baseApiResponse);
                    AppMethodBeat.o(44287);
                }
            }).execute();
        }
        AppMethodBeat.o(44289);
    }

    /**
     * Reads the location and city at send time, so a user who waits on a dialog gets the position
     * from the moment of confirming. It shows loading, and the caller's success handler is
     * expected to hide it.
     */
    private static void sendCloseLockRequest(Context context, LoadingView loadingView, String bikeNo, int serviceType, int stationType, PresenterCommandCallback<EmptyApiResponse> callback) {
        AppMethodBeat.i(44290);
        LatLng latLng = LocationManager.getInstance().getLatLng();
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        loadingView.showLoading();
        CloseLockRequest request  = new CloseLockRequest();
        request.setEndPointLat(latLng.latitude);
        request.setEndPointLng(latLng.longitude);
        request.setBikeNo(bikeNo);
        request.setCity(cityGuid);
        request.setServiceType(serviceType);
        request.setStationType(stationType);
        request.buildCmd(context, callback).execute();
        AppMethodBeat.o(44290);
    }

}
