/*
 * Shows one task's detail on a map screen and ties the map controller to the presenter's
 * lifecycle. loadData shows loading, fetches the task detail for the guid given at construction
 * and passes the data to refreshData. setMapScreenBounds stores the screen corners and registers
 * the presenter as the controller's camera listener. onResume, onPause and onDestroy each run the
 * base lifecycle step first. Then, if a controller was given, they turn on the location style,
 * stop location updates or destroy the controller.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.cytavel.android.bos.moped.business.workorder.model.request.GetTaskDetailOnlyRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.GetTaskDetailOnlyResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.TakeInBikeContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeInBikePresenter extends BaseLoginPresenter implements TakeInBikeContract, CameraListener {
    private TakeInBikeContract.TakeInBikeView view;
    /**
     * Each lifecycle method checks this for null, but setMapScreenBounds calls it directly and so
     * needs a non-null controller.
     */
    private MapController mapController;
    /**
     * Names the task whose detail loadData requests; it is fixed for the presenter's life.
     */
    private String guid;
    /**
     * Screen points given by setMapScreenBounds. Both are null until that call.
     */
    private Point topLeft, bottomRight;

    public TakeInBikePresenter(Context context, TakeInBikeContract.TakeInBikeView view,
                               MapController mapController, String guid) {
        super(context, view);
        this.view = view;
        this.mapController = mapController;
        this.guid = guid;
    }

    @Override
    public void loadData() {
        AppMethodBeat.i(50713);
        view.showLoading();
        // Not stored or cancelled, so each loadData call starts its own request.
        new GetTaskDetailOnlyRequest()
                .setGuid(guid)
                .buildCmd(context, new PresenterCommandCallback(this) {
                    public void onSuccess(GetTaskDetailOnlyResponse getTaskDetailResponse) {
                        AppMethodBeat.i(50711);
                        view.hideLoading();
                        view.refreshData(getTaskDetailResponse.getData());
                        AppMethodBeat.o(50711);
                    }

                    @Override
                    public void onApiSuccess(BaseApiResponse response) {
                        AppMethodBeat.i(50712);
                        onSuccess((GetTaskDetailOnlyResponse) response);
                        AppMethodBeat.o(50712);
                    }
                })
                .execute();
        AppMethodBeat.o(50713);
    }

    @Override
    public void setMapScreenBounds(Point topLeft, Point bottomRight) {
        AppMethodBeat.i(50714);
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        // The listener is registered before replayLastCameraChange is called, so whatever that
        // replay delivers reaches this presenter after the bounds are set.
        mapController.setCameraListener(this);
        mapController.replayLastCameraChange();
        AppMethodBeat.o(50714);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(50715);
        super.onCreate();
        AppMethodBeat.o(50715);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(50716);
        super.onResume();
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
        AppMethodBeat.o(50716);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(50717);
        super.onPause();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
        AppMethodBeat.o(50717);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(50718);
        super.onDestroy();
        if (mapController != null) {
            // The destroyed controller is still referenced afterwards, so no map call should
            // follow onDestroy.
            mapController.destroy();
        }
        AppMethodBeat.o(50718);
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
    }
}
