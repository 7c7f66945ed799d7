/*
 * Fetches field statistics for one scope (city, large field or small field), chosen by type, and
 * hourly bike counts for a given date, then hands the results to the view. Each load cancels any
 * pending request of the same kind before sending a new one. Every field request carries the city
 * guid read from preferences at construction. Hourly counts are turned into GraphData points and
 * cached by date string. onDestroy cancels all four request slots.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.request.GetCityFieldDataRequestV2;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.request.GetLargeFieldDataRequestV2;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.request.GetSmallFieldDataRequestV2;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.response.GetCityFieldDataV2Response;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.response.GetLargeFieldDataV2Response;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.response.GetSmallFieldDataV2Response;
import com.cytavel.android.bos.scenicspot.business.datacenter.view2.FieldDataContract;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.LineBikeBean;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.WorkingNumsResult;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.request.GetWorkingNumsRequest;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.respones.WorkingNumsResponse;
import com.cytavel.android.component.common.task.Task;

import java.util.ArrayList;
import java.util.List;

public class FieldDataPresenter extends LoginRequiredPresenter implements FieldDataContract {
    private FieldDataContract.View fieldDataView;

    /**
     * Selects what loadData fetches: 1 city, 2 large field, 3 small field; any other value makes
     * loadData do nothing.
     */
    private int type;
    private String guid;
    private String cityGuid;
    private int serviceScopeType;
    private String lastGuid;
    /**
     * Only loadWorkingNums reads this flag; when true it sends lastGuid in place of guid.
     */
    private boolean useLastGuid;
    /**
     * One slot per request kind, so a new load of that kind or onDestroy can cancel the call still
     * held there.
     */
    private Task cityRequest, largeRequest, smallRequest, workingNumsRequest;
    /**
     * Keyed by the date string given to loadWorkingNums; written only when a reply has at least
     * one hourly entry, and nothing here ever removes entries.
     */
    private ArrayMap<String, List<GraphData>> graphDataCache = new ArrayMap<>();

    public FieldDataPresenter(
            Context context, int type, String guid, int serviceScopeType
            , String lastGuid, boolean useLastGuid
            , FieldDataContract.View fieldDataView
    ) {
        super(context, fieldDataView);
        this.fieldDataView = fieldDataView;
        this.type = type;
        this.guid = guid;
        this.serviceScopeType = serviceScopeType;
        this.lastGuid = lastGuid;
        this.useLastGuid = useLastGuid;

        // Read once; it is an empty string when nothing is stored under that key.
        cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
    }

    private void loadCityData() {
        // Cancelling before re-requesting keeps at most one city call pending in this slot.
        if (cityRequest != null) {
            cityRequest.cancel();
            cityRequest = null;
        }

        fieldDataView.showLoading();
        GetCityFieldDataRequestV2 request = new GetCityFieldDataRequestV2();
        request.setCityGuid(cityGuid);
        cityRequest = request
                .buildCmd(context, new ApiCallbackAdapter(this) {
                    @Override
                    public void handleSuccess(BaseApiResponse response) {
                        handleCityData((GetCityFieldDataV2Response) response);
                    }

                    private void handleCityData(GetCityFieldDataV2Response response) {
                        // The data reaches the view, and loading is hidden, only when the response
                        // carries a data body.
                        if (response.getData() != null) {
                            fieldDataView.showCityData(response.getData());
                            fieldDataView.hideLoading();
                        }
                    }
                });
        cityRequest.execute();
    }

    private void loadLargeData() {
        if (largeRequest != null) {
            largeRequest.cancel();
            largeRequest = null;
        }

        fieldDataView.showLoading();
        GetLargeFieldDataRequestV2 request = new GetLargeFieldDataRequestV2();
        request.setCityGuid(cityGuid);
        request.setLargeFieldGuid(guid);
        largeRequest = request
                .buildCmd(context, new ApiCallbackAdapter(this) {
                    @Override
                    public void handleSuccess(BaseApiResponse response) {
                        handleLargeData((GetLargeFieldDataV2Response) response);
                    }

                    private void handleLargeData(GetLargeFieldDataV2Response response) {
                        if (response.getData() != null) {
                            fieldDataView.showLargeData(response.getData());
                            fieldDataView.hideLoading();
                        }
                    }
                });
        largeRequest.execute();
    }

    private void loadSmallData() {
        if (smallRequest != null) {
            smallRequest.cancel();
            smallRequest = null;
        }

        fieldDataView.showLoading();
        GetSmallFieldDataRequestV2 request = new GetSmallFieldDataRequestV2();
        request.setCityGuid(cityGuid);
        request.setSmallFieldGuid(guid);
        request.setServiceScopeType(serviceScopeType);
        smallRequest = request
                .buildCmd(context, new ApiCallbackAdapter(this) {
                    @Override
                    public void handleSuccess(BaseApiResponse response) {
                        handleSmallData((GetSmallFieldDataV2Response) response);
                    }

                    private void handleSmallData(GetSmallFieldDataV2Response response) {
                        if (response.getData() != null) {
                            fieldDataView.showSmallData(response.getData());
                            fieldDataView.hideLoading();
                        }
                    }
                });
        smallRequest.execute();
    }

    @Override
    public void loadWorkingNums(final String dateStr) {
        if (workingNumsRequest != null) {
            workingNumsRequest.cancel();
            workingNumsRequest = null;
        }
        GetWorkingNumsRequest request = new GetWorkingNumsRequest();
        // For example, with useLastGuid true the hourly counts are fetched for lastGuid even
        // though field data uses guid.
        request.setGuid(useLastGuid ? lastGuid : guid);
        request.setDateStr(dateStr);
        workingNumsRequest = request
                .buildCmd(context, new ApiCallbackAdapter(this) {
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // Base failure handling runs first; the view then gets null, which it can
                        // tell apart from the empty list sent on success.
                        super.onFailed(errorCode, errorMsg);
                        fieldDataView.showWorkingNums((List<GraphData>) null);
                    }

                    @Override
                    public void handleSuccess(BaseApiResponse response) {
                        handleWorkingNums((WorkingNumsResponse) response);
                    }

                    private void handleWorkingNums(WorkingNumsResponse response) {
                        // Stays empty when the reply has no data or no hours, so the view still
                        // gets a list. For example, entries (hour 8, 5 bikes) and (hour 9, 7
                        // bikes) become two GraphData points in reply order.
                        List<GraphData> graphData = new ArrayList<>();
                        if (response.getData() != null && ((WorkingNumsResult) response.getData()).getHourBikeNums() != null
                                && ((WorkingNumsResult) response.getData()).getHourBikeNums().size() > 0) {
                            for (LineBikeBean item : ((WorkingNumsResult) response.getData()).getHourBikeNums()) {
                                graphData.add(new GraphData(item.getHour(), item.getBikeNums()));
                            }
                            // Skipped for empty replies, so an earlier cached list for the same
                            // date is kept while the view is shown an empty one.
                            graphDataCache.put(dateStr, graphData);
                        }
                        fieldDataView.showWorkingNums(graphData);
                    }
                });
        workingNumsRequest.execute();
    }

    @Override
    public void onDestroy() {
        // After the base teardown, every pending request is cancelled and its slot cleared.
        super.onDestroy();

        if (cityRequest != null) {
            cityRequest.cancel();
            cityRequest = null;
        }
        if (largeRequest != null) {
            largeRequest.cancel();
            largeRequest = null;
        }
        if (smallRequest != null) {
            smallRequest.cancel();
            smallRequest = null;
        }
        if (workingNumsRequest != null) {
            workingNumsRequest.cancel();
            workingNumsRequest = null;
        }
    }

    @Override
    public void loadData() {
        // Only one of the three field loads runs per call, based on the type fixed at
        // construction.
        switch (type) {
            case 1:
                loadCityData();
                break;
            case 2:
                loadLargeData();
                break;
            case 3:
                loadSmallData();
                break;
        }
    }

    @Override
    public ArrayMap<String, List<GraphData>> getGraphCache() {
        return graphDataCache;
    }
}
