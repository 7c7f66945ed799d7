/*
 * Loads the large areas for the city last saved in preferences, filtered by a keyword, and pushes
 * them to the view. It also opens a detail screen for a chosen small area and sends open/closed
 * status changes for an area. loadList must run before loadLargeArea or changeControlState,
 * because it is the only place that sets cityGuid, which both requests send. largeAreaList holds
 * the result of the latest successful query and is what loadSmallAreas indexes into. keyword is
 * kept so that onResume can re-run the last search each time the screen returns.
 */
package com.cytavel.android.bos.moped.business.workmanage.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeSmallAreaListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.LargeAreaSMSBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.WorkManageQueryData;
import com.cytavel.android.bos.moped.business.workmanage.model.request.ArrangeAreaCollectRequest;
import com.cytavel.android.bos.moped.business.workmanage.model.request.WorkManageQueryRequest;
import com.cytavel.android.bos.moped.business.workmanage.model.response.WorkManageQueryResponse;
import com.cytavel.android.bos.moped.business.workmanage.arrange.contract.ArrangeControlView;
import com.cytavel.android.bos.moped.business.workmanage.view.activity.WorkManageDetailActivity;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AreaQueryPresenter extends BaseLoginPresenter implements ArrangeControlView {
    private final ArrangeControlView.ArrangeLargeAreaListView view;

    /**
     * Null until loadList runs, then "" if no city has been stored.
     */
    private String cityGuid;

    /**
     * Cleared and refilled on every successful query. The same list object is handed to the view
     * through showListData.
     */
    private List<LargeAreaSMSBean> largeAreaList = new ArrayList<>();

    /**
     * Starts empty, so the first onResume queries with an empty keyword.
     */
    private String keyword = "";

    /**
     * Status codes sent by changeControlState: 1 when isOpen is true, 0 otherwise.
     */
    private final int statusOn = 1;
    private final int statusOff = 0;


    public AreaQueryPresenter(Context context, ArrangeControlView.ArrangeLargeAreaListView view) {
        super(context, view);
        AppMethodBeat.i(50359);
        this.view = view;
        AppMethodBeat.o(50359);
    }


    @Override
    public void loadList() {
        AppMethodBeat.i(50360);
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(50360);
    }

    @Override
    public void loadSmallAreas(int index, int position) {
        AppMethodBeat.i(50364);
        // index picks the large area and position picks the entry in its small-area list. Both
        // must be in range for the largeAreaList from the latest query.
        WorkManageDetailActivity.launch(context,
                largeAreaList.get(index).getAreaName(),
                largeAreaList.get(index).getGuid(),
                (ArrangeSmallAreaListBean) largeAreaList.get(index).getArrangeSmallAreaList().get(position));
        AppMethodBeat.o(50364);
    }

    @Override
    public void loadLargeArea(String keyword) {
        AppMethodBeat.i(50362);
        // Stored before the request so that onResume repeats the same filter.
        this.keyword = keyword;
        new WorkManageQueryRequest(cityGuid,this.keyword)
                          .buildCmd(context, new PresenterCommandCallback(this) {
            public void handleSuccess(WorkManageQueryResponse response) {
                AppMethodBeat.i(50356);
                // Clearing before the emptiness check means an empty response also empties what
                // the view shows.
                largeAreaList.clear();
                if (CollectionUtils.isEmpty(((WorkManageQueryData) response.getData()).getArrangeLargeAreaList())) {
                    AreaQueryPresenter.this.view.showEmpty();
                } else {
                    AreaQueryPresenter.this.view.showContent();
                    largeAreaList.addAll(((WorkManageQueryData) response.getData()).getArrangeLargeAreaList());
                }
                // Called in both branches, so after showEmpty the view still receives the
                // now-empty list.
                AreaQueryPresenter.this.view.showListData(largeAreaList);
                AppMethodBeat.o(50356);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(50357);
                handleSuccess((WorkManageQueryResponse) response);
                AppMethodBeat.o(50357);
            }
        }).execute();
        AppMethodBeat.o(50362);
    }

    @Override
    public void changeControlState(boolean isOpen, String largeAreaGuid, String smallAreaGuid) {
        AppMethodBeat.i(50365);
        ArrangeAreaCollectRequest request = new ArrangeAreaCollectRequest();
        request.setCityGuid(cityGuid);
        request.setLargeAreaGuid(largeAreaGuid);
        request.setSmallAreaGuid(smallAreaGuid);
        request.setStatus(isOpen ? statusOn : statusOff);
        request.buildCmd(context, false, new PresenterCommandCallback(this) {
            // Nothing is updated on success, so the shown list keeps its prior state until the
            // next query.
            public void handleSuccess(EmptyApiResponse response) {
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(50358);
                handleSuccess((EmptyApiResponse) response);
                AppMethodBeat.o(50358);
            }
        }).execute();
        AppMethodBeat.o(50365);
    }

    @Override
    public void refreshList() {
        AppMethodBeat.i(50363);
        // Only records a tracking event. Data is reloaded through loadLargeArea, which onResume
        // calls.
        UbtUtil.trackClickButton(context, BosTrackingPoints.refreshListEvent);
        AppMethodBeat.o(50363);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(50361);
        super.onResume();
        // Re-runs the query with the stored keyword each time the screen resumes, after
        // super.onResume.
        loadLargeArea(keyword);
        AppMethodBeat.o(50361);
    }
}
