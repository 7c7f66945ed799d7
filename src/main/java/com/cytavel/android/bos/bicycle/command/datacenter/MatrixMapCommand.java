/*
 * Queries map data for a city, for a list of grids and an area given by two corner points and a
 * radius, with idle-count, idle-day and sort options. The result goes to a
 * MatrixMapDetailCallback. The constructor stores all eight query values. callApi copies each one,
 * with the login token, into a GetMatrixMapRequest and sends it. onApiSuccess casts the reply to
 * GetMatrixMapResponse, and onMatrixMap forwards its data to onMatrixMapDetailsLoaded.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.MatrixMapDetailCommand;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetMatrixMapRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetMatrixMapResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MatrixMapCommand extends AbstractMustLoginApiCommandImpl
        implements MatrixMapDetailCommand {

    private MatrixMapDetailCallback listener;

    private String cityId;

    private List<String> gridList;

    /**
     * This is a boxed Integer, not an int, so the caller can pass null; the null goes into the
     * request unchanged.
     */
    private Integer idleCount;

    /**
     * This can also be null, for the same reason, and is passed on as is.
     */
    private Integer idleDay;

    /**
     * The PosLatLng reference is stored, not copied, so changing the object before callApi runs
     * changes what is sent.
     */
    private PosLatLng leftBottom;

    /**
     * This is a boxed Double, so null is allowed here as well and reaches the request unchanged.
     */
    private Double radius;

    private PosLatLng rightTop;

    /**
     * This String is forwarded as given, with no check against any fixed set of values in this
     * class.
     */
    private String sort;

    public MatrixMapCommand(Context context,
            MatrixMapDetailCallback callback,
            String cityId,
            List<String> gridList,
            Integer idleCount,
            Integer idleDay,
            PosLatLng leftBottom,
            Double radius,
            PosLatLng rightTop,
            String sort) {
        super(context, callback);
        this.listener = callback;

        this.cityId = cityId;
        this.gridList = gridList;
        this.idleCount = idleCount;
        this.idleDay = idleDay;
        this.leftBottom = leftBottom;
        this.radius = radius;
        this.rightTop = rightTop;
        this.sort = sort;
    }

    protected void onMatrixMap(GetMatrixMapResponse response) {
        AppMethodBeat.i(87197);
        listener.onMatrixMapDetailsLoaded(response.getData());
        AppMethodBeat.o(87197);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87196);
        GetMatrixMapRequest request = new GetMatrixMapRequest();
        request.setToken(loginInfo.getToken());
        // Every stored field is forwarded with no validation or defaulting, so a missing value
        // shows up as null in the request.
        request.setCityId(cityId);
        request.setGridList(gridList);
        request.setIdleCount(idleCount);
        request.setIdleDay(idleDay);
        request.setLeftBottom(leftBottom);
        request.setRadius(radius);
        request.setRightTop(rightTop);
        request.setSort(sort);

        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87196);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87198);
        // This cast expects a GetMatrixMapResponse; any other subtype throws ClassCastException.
        onMatrixMap((GetMatrixMapResponse) response);
        AppMethodBeat.o(87198);
    }
}
