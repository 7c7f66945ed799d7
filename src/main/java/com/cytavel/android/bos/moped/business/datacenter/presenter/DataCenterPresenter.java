/*
 * Fetches vehicle statistics for a city, a large area or a small area, plus an hourly
 * working-vehicle chart for a date, and pushes each result to the Display. load picks one of the
 * three area requests from serviceType. Each request cancels any held command of its kind before
 * issuing a new one, so at most one command per kind is kept. Chart points are cached per date
 * string in chartDataMap, which the view can read back, and onDestroy cancels all four commands.
 */
package com.cytavel.android.bos.moped.business.datacenter.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cytavel.android.bos.moped.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.LineBikeBean;
import com.cytavel.android.bos.moped.business.datacenter.model.request.GetCityFieldDataRequestV2;
import com.cytavel.android.bos.moped.business.datacenter.model.request.GetLargeFieldDataRequestV2;
import com.cytavel.android.bos.moped.business.datacenter.model.request.GetSmallFieldDataRequestV2;
import com.cytavel.android.bos.moped.business.datacenter.model.request.GetWorkingNumsRequest;
import com.cytavel.android.bos.moped.business.datacenter.model.response.GetCityFieldDataV2Response;
import com.cytavel.android.bos.moped.business.datacenter.model.response.GetLargeFieldDataV2Response;
import com.cytavel.android.bos.moped.business.datacenter.model.response.GetSmallFieldDataV2Response;
import com.cytavel.android.bos.moped.business.datacenter.model.response.WorkingNumsResponse;
import com.cytavel.android.bos.moped.business.datacenter.view2.DataCenterView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;

import java.util.ArrayList;
import java.util.List;

public class DataCenterPresenter extends BaseLoginPresenter implements DataCenterView {

    /**
     * Chooses the request in load: 1 is city, 2 is large area, 3 is small area, and any other
     * value makes load do nothing.
     */
    private int serviceType;
    /**
     * Sent as the large- or small-field guid, and also as the working-numbers guid unless
     * useWorkingGuid is set.
     */
    private String guid;
    private int serviceScopeType;
    private String workingGuid;
    /**
     * One pending command per request kind, kept so that a repeat call or onDestroy can cancel it.
     */
    private Task cityCmd;
    private Task largeAreaCmd;
    private Task smallAreaCmd;
    private Task workingNumsCmd;
    private DataCenterView.Display view;
    /**
     * Chart points keyed by the date string given to loadWorkingNums; filled only on successful
     * non-empty responses and never cleared here.
     */
    private ArrayMap<String, List<GraphData>> chartDataMap = new ArrayMap<>();
    /**
     * Read once at construction and defaults to an empty string when nothing is stored; city,
     * large and small requests all send it.
     */
    private String cityGuid;
    private boolean useWorkingGuid;

    /**
     * userWorkingGuid is stored as useWorkingGuid; the city guid is not a parameter but comes from
     * maintain preferences as saved before construction.
     */
    public DataCenterPresenter(Context context, int serviceType,
        String guid,int serviceScopeType, String workingGuid,
        boolean userWorkingGuid,DataCenterView.Display view) {
        super(context, view);
        this.view = view;
        this.serviceType = serviceType;
        this.guid = guid;
        this.serviceScopeType = serviceScopeType;
        this.workingGuid = workingGuid;
        useWorkingGuid = userWorkingGuid;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    /**
     * The success handler hides loading only when the payload is non-null, so a null payload
     * leaves the indicator showing.
     */
    private void loadCityAreas() {
        // Drop the previous city command first so only one is held at a time.
        if (cityCmd != null) {
            cityCmd.cancel();
            cityCmd = null;
        }
        view.showLoading();
        GetCityFieldDataRequestV2 cityRequest = new GetCityFieldDataRequestV2();
        cityRequest.setCityGuid(cityGuid);
        cityCmd = cityRequest.buildCmd(context, new PresenterCommandCallback<GetCityFieldDataV2Response>(this) {

            @Override
            public void onApiSuccess(GetCityFieldDataV2Response response) {
                if (response.getData() != null) {
                    view.refreshCityResultList(response.getData());
                    view.hideLoading();
                }
            }
        });
        cityCmd.execute();
    }

    private void loadLargeAreas() {
        if (largeAreaCmd != null) {
            largeAreaCmd.cancel();
            largeAreaCmd = null;
        }
        view.showLoading();
        GetLargeFieldDataRequestV2 largeRequest = new GetLargeFieldDataRequestV2();
        largeRequest.setCityGuid(cityGuid);
        largeRequest.setLargeFieldGuid(guid);
        largeAreaCmd = largeRequest.buildCmd(context, new PresenterCommandCallback<GetLargeFieldDataV2Response>(this) {

            @Override
            public void onApiSuccess(GetLargeFieldDataV2Response response) {
                if (response.getData() != null) {
                    view.refreshBigAreaResultList(response.getData());
                    view.hideLoading();
                }
            }
        });
        largeAreaCmd.execute();
    }

    /**
     * Unlike the large-area request, this one also sends serviceScopeType.
     */
    private void loadSmallAreas() {
        if (smallAreaCmd != null) {
            smallAreaCmd.cancel();
            smallAreaCmd = null;
        }
        view.showLoading();
        GetSmallFieldDataRequestV2 smallRequest = new GetSmallFieldDataRequestV2();
        smallRequest.setCityGuid(cityGuid);
        smallRequest.setSmallFieldGuid(guid);
        smallRequest.setServiceScopeType(serviceScopeType);
        smallAreaCmd = smallRequest.buildCmd(context, new PresenterCommandCallback<GetSmallFieldDataV2Response>(this) {

            @Override
            public void onApiSuccess(GetSmallFieldDataV2Response response) {
                if (response.getData() != null) {
                    view.refreshSmallAreaResultList(response.getData());
                    view.hideLoading();
                }
            }
        });
        smallAreaCmd.execute();
    }

    /**
     * With serviceType 2, for example, only loadLargeAreas runs; nothing else is loaded by this
     * call.
     */
    @Override
    public void load() {
        switch (serviceType) {
            case 1:
                loadCityAreas();
                break;
            case 2:
                loadLargeAreas();
                break;
            case 3:
                loadSmallAreas();
                break;
        }
    }

    @Override
    public void loadWorkingNums(String dateStr) {
        if (workingNumsCmd != null) {
            workingNumsCmd.cancel();
            workingNumsCmd = null;
        }
        GetWorkingNumsRequest request = new GetWorkingNumsRequest();
        // When useWorkingGuid is true the separate workingGuid is sent; otherwise it is the same
        // guid used for the area data.
        request.setGuid(useWorkingGuid ? workingGuid : guid);
        request.setDateStr(dateStr);
        workingNumsCmd = request.buildCmd(context,
            new PresenterCommandCallback<WorkingNumsResponse>(this) {

                @Override
                public void onApiSuccess(WorkingNumsResponse response) {
                    // A new list is always built, so a missing or empty hourly list reaches the
                    // view as an empty list, not null.
                    List<GraphData> graphDatas = new ArrayList<>();
                    if (response.getData() != null
                        && response.getData().getHourBikeNums() != null
                        && response.getData().getHourBikeNums().size() > 0) {
                        for (LineBikeBean hourBikeNum : response.getData().getHourBikeNums()) {
                            // Each hour and bike-count pair becomes one chart point, kept in
                            // response order.
                            graphDatas.add(new GraphData(hourBikeNum.getHour(), hourBikeNum.getBikeNums()));
                        }
                        // Cached only when at least one point exists; a later success for the same
                        // date overwrites the earlier entry.
                        chartDataMap.put(dateStr, graphDatas);
                    }
                    view.refreshChartData(graphDatas);
                }

                @Override
                public void onFailed(int i, String s) {
                    super.onFailed(i, s);
                    // Failure sends null, which differs from the empty list sent for a successful
                    // response without hourly data.
                    view.refreshChartData(null);
                }
            });
        workingNumsCmd.execute();
    }

    @Override
    public ArrayMap<String, List<GraphData>> getChartDataMap() {
        return chartDataMap;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then all four commands are cancelled and dropped; chartDataMap
        // is left as it is.
        super.onDestroy();
        if (cityCmd != null) {
            cityCmd.cancel();
            cityCmd = null;
        }
        if (largeAreaCmd != null) {
            largeAreaCmd.cancel();
            largeAreaCmd = null;
        }
        if (smallAreaCmd != null) {
            smallAreaCmd.cancel();
            smallAreaCmd = null;
        }
        if (workingNumsCmd != null) {
            workingNumsCmd.cancel();
            workingNumsCmd = null;
        }
    }
}
