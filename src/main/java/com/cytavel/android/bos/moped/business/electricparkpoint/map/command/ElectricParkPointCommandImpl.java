/*
 * Requests the electric park points inside a bounding box for a city and hands the parsed result
 * to an ElectricParkPointListener. The constructor stores the query values, and callApi, given the
 * login info, builds the request with the session token and sends it to the configured server URL.
 * onApiSuccess casts the response and passes it to handleResponse. When the returned parking list
 * is non-empty, handleResponse fills in each item's width, height and label positions on a
 * background task before posting the result to the listener; otherwise the result is posted as is.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.map.command;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricParkPointItem;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricParkPointResult;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.request.ElectricParkPointRequest;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.ElectricParkPointResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.MapUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElectricParkPointCommandImpl extends AbstractMustLoginApiCommandImpl implements ElectricParkPointCommand {
    /**
     * The query values are kept exactly as given at construction and copied one to one into the
     * request in callApi; nothing here validates them.
     */
    private String cityGuid;
    private boolean parkingIsDelete;
    private boolean convergeService;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private int radius;
    /**
     * Kept with its concrete type so onResult can be called; the same object is also passed to the
     * super constructor as its callback.
     */
    private ElectricParkPointListener listener;

    public ElectricParkPointCommandImpl(Context context, String cityGuid, boolean parkingIsDelete,
                                        boolean convergeService, PosLatLng leftBottom, PosLatLng rightTop, int radius,
                                        ElectricParkPointListener listener) {
        super(context, listener);
        this.cityGuid = cityGuid;
        this.parkingIsDelete = parkingIsDelete;
        this.convergeService = convergeService;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.radius = radius;
        this.listener = listener;
    }

    /**
     * Fills the items of resp in place, so the listener receives the same ElectricParkPointResult
     * object, now carrying the computed sizes. Items whose geometry cannot be computed are
     * delivered without them.
     */
    protected void handleResponse(final ElectricParkPointResponse resp) {
        AppMethodBeat.i(44004);
        if (!CollectionUtils.isEmpty(resp.getData().getParkingSMS())) {
            // Compute size labels in the background, then deliver the result on the main thread
            submitTask(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(44001);
                    for (ElectricParkPointItem pointItem : resp.getData().getParkingSMS()) {
                        // Only items with outline points get sizes; items with none are left
                        // untouched.
                        List<PosLatLng> posLatLngs = pointItem.getOutSquarePointEvolution();
                        if (!CollectionUtils.isEmpty(posLatLngs)) {

                            List<LatLng> mLatLngList = new ArrayList<>();
                            for (PosLatLng posLatLng : posLatLngs) {
                                // A point that fails to convert is skipped silently, so the list
                                // can be shorter than posLatLngs, and the indices below refer to
                                // converted points only.
                                try {
                                    mLatLngList.add(posLatLng.convertToLatLnt());
                                } catch (Exception ignored) {
                                }
                            }

                            // Sizes are set only when exactly two distances come back: the first
                            // becomes width and the second height, so a result of {30, 12} sets
                            // width 30 and height 12. A null result or any other length leaves the
                            // item without a size or label positions.
                            long[] lengths = MapUtils.distancesFromFirst(mLatLngList);
                            if (null != lengths && 2 == lengths.length) {
                                pointItem.setWidth(lengths[0]);
                                pointItem.setHeight(lengths[1]);
                                LatLng start = mLatLngList.get(0);
                                LatLng temp1 = mLatLngList.get(1);
                                // The height label goes at the midpoint of the first and second
                                // converted points, and the width label at the midpoint of the
                                // first and third. A null midpoint leaves that label position
                                // unset by this code.
                                LatLng midOne = MapUtils.midpoint(start, temp1);
                                if (null != midOne) {
                                    pointItem.setHeightShowPosition(midOne);
                                }
                                LatLng temp2 = mLatLngList.get(2);
                                LatLng midTwo = MapUtils.midpoint(start, temp2);
                                if (null != midTwo) {
                                    pointItem.setWidthShowPosition(midTwo);
                                }
                            }
                        }
                    }
                    // The result is posted only after the loop over all items finishes, so the
                    // listener never sees a partly filled list.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(44000);
                            listener.onResult(resp.getData());
                            AppMethodBeat.o(44000);
                        }
                    });
                    AppMethodBeat.o(44001);
                }
            });
        } else {
            // With no items there is nothing to measure, so the background task is skipped and the
            // data is posted directly.
            post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(44002);
                    listener.onResult(resp.getData());
                    AppMethodBeat.o(44002);
                }
            });
        }
        AppMethodBeat.o(44004);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback client) {
        AppMethodBeat.i(44003);
        // The token is taken from the login info passed in on each call, not stored at
        // construction, so the request carries whatever login the caller supplies.
        ElectricParkPointRequest request = new ElectricParkPointRequest();
        request.setCityGuid(cityGuid);
        request.setParkingIsDelete(parkingIsDelete);
        request.setConvergeService(convergeService);
        request.setLeftBottom(leftBottom);
        request.setRadius(radius);
        request.setRightTop(rightTop);
        request.setToken(loginInfo.getToken());
        // Sent through the shared net client to the server URL from the app environment, with
        // client receiving the outcome.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, client);
        AppMethodBeat.o(44003);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(44005);
        // The cast relies on this command's request yielding an ElectricParkPointResponse.
        handleResponse((ElectricParkPointResponse) apiResponse);
        AppMethodBeat.o(44005);
    }
}
