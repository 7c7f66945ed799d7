/*
 * Loads one page of recycling records and passes them to RecyclingListCallback.showRecyclingItems.
 * Of the two constructors, the longer one takes a position and a recycle status. The shorter one
 * leaves the position null and the status at -1. callApi sends the city, position, record date,
 * mark type, page index, page size and token to the app's base URL. It adds the recycle status
 * only when it is not -1.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.RecyclingListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.RecyclingResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclingListCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.recycle2.RecyclingListCommand
{
    private String cityGuid;

    private String recordDate;

    /**
     * Boxed. The shorter constructor leaves lat and lng null, and callApi passes them on as they
     * are.
     */
    private Double lat;

    private Double lng;

    /**
     * Always sent. Here -1 has no special meaning.
     */
    private int markType;

    /**
     * pageIndex and pageSize are passed through without range checks. Which page comes back is up
     * to the server.
     */
    private int pageIndex;

    private int pageSize;

    /**
     * -1 means the status is left out. The shorter constructor keeps this value.
     */
    private int recycleStatus = -1;

    private RecyclingListCallback callback;

    /**
     * {@link RecyclingListRequest}
     */
    public RecyclingListCommand(Context context, String cityGuid, double lat, double lng, String recordDate, int recycleStatus, int markType,
                                int pageIndex, int pageSize, RecyclingListCallback callback)
    {
        super(context, callback);
        AppMethodBeat.i(87436);
        this.cityGuid = cityGuid;
        this.lat = lat;
        this.lng = lng;
        this.recordDate = recordDate;
        this.recycleStatus = recycleStatus;
        this.markType = markType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = callback;
        AppMethodBeat.o(87436);
    }

    /**
     * {@link RecyclingListRequest}
     */
    public RecyclingListCommand(Context context, String cityGuid, String recordDate, int markType, int pageIndex, int pageSize, RecyclingListCallback callback)
    {
        // Sets no position or status, so lat and lng stay null and recycleStatus stays -1.
        super(context, callback);
        this.cityGuid = cityGuid;
        this.recordDate = recordDate;
        this.markType = markType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    protected void notifySuccess(RecyclingResponse response)
    {
        AppMethodBeat.i(87438);
        callback.showRecyclingItems(response.getData());
        AppMethodBeat.o(87438);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87437);
        RecyclingListRequest request = new RecyclingListRequest();
        request.setCityGuid(cityGuid);
        // Example: the longer constructor given status 2 sends 2, while the shorter one sends no
        // status.
        if (recycleStatus != -1) {
            request.setRecycleStatus(recycleStatus);
        }
        request.setLat(lat);
        request.setLng(lng);
        request.setRecordDate(recordDate);
        request.setMarkType(markType);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87437);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response)
    {
        AppMethodBeat.i(87439);
        // The reply must be a RecyclingResponse, or the cast throws ClassCastException.
        notifySuccess((RecyclingResponse) response);
        AppMethodBeat.o(87439);
    }
}
