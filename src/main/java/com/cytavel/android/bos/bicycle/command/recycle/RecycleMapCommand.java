/*
 * Loads recycling points for a map view and passes the result to
 * RecycleMapCallback.showRecycleMap. The constructor takes a city, a record date, optional corner
 * coordinates of the visible area, a radius, a pending count, a list of grids, a recycle status
 * and a mark type. callApi builds a RecycleMapRequest and sends it to the app's base URL. It
 * converts each corner from the map library's LatLng to PosLatLng. It leaves out the pending
 * count, the status and the mark type whenever they are -1.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.RecycleMapRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.RecycleMapResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RecycleMapCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.recycle2.RecycleMapCommand
{
    private String cityGuid;

    /**
     * Boxed, but always set from an int parameter, so it is never null here. It is unboxed for the
     * -1 check.
     */
    private Integer pendingNum;

    private List<String> gridList;

    /**
     * Either corner may be null. Each corner is converted only when present.
     */
    private LatLng leftBottom;

    private LatLng rightTop;

    private Integer radius;

    private String recordDate;

    /**
     * 回收状态，-1 时不传
     */
    private int recycleStatus = -1;

    /**
     * The -1 starting values of this field and recycleStatus are always replaced by the
     * constructor arguments.
     */
    private int markType = -1;

    private RecycleMapCallback callback;

    public RecycleMapCommand(Context context, String cityGuid, String recordDate, LatLng leftBottom, LatLng rightTop, int radius, int pendingNum, List<String> gridList,
                             int recycleStatus, int markType, RecycleMapCallback callback)
    {
        super(context, callback);
        AppMethodBeat.i(87432);
        this.cityGuid = cityGuid;
        this.recordDate = recordDate;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.radius = radius;
        this.pendingNum = pendingNum;
        this.gridList = gridList;
        this.recycleStatus = recycleStatus;
        this.markType = markType;
        this.callback = callback;
        AppMethodBeat.o(87432);
    }

    protected void notifySuccess(RecycleMapResponse response)
    {
        AppMethodBeat.i(87434);
        callback.showRecycleMap(response.getData());
        AppMethodBeat.o(87434);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87433);
        // The constructor flag is true only when the status is 0. Example: status 0 gives the flag
        // true and sends status 0. Status -1 gives the flag false and sends no status.
        RecycleMapRequest request = new RecycleMapRequest(recycleStatus == 0);
        request.setCityGuid(cityGuid);
        // The radius is sent on every request, with no sentinel check.
        request.setRadius(radius);
        if(leftBottom != null)
        {
            request.setLeftBottom(PosLatLng.convertFrom(leftBottom));
        }
        if(rightTop != null)
        {
            request.setRightTop(PosLatLng.convertFrom(rightTop));
        }
        // Example: a pendingNum of 5 is sent, while -1 leaves the count out.
        if (pendingNum != -1)
        {
            request.setPendingNum(pendingNum);
        }
        if (recycleStatus != -1)
        {
            request.setRecycleStatus(recycleStatus);
        }
        if (markType != -1)
        {
            request.setMarkType(markType);
        }
        // The grid list and record date are passed as given, even when null.
        request.setGridList(gridList);
        request.setRecordDate(recordDate);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87433);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response)
    {
        AppMethodBeat.i(87435);
        // The reply must be a RecycleMapResponse, or the cast throws ClassCastException.
        notifySuccess((RecycleMapResponse) response);
        AppMethodBeat.o(87435);
    }

}
