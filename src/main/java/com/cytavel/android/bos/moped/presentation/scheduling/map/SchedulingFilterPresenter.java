/*
 * Drives the scheduling filter screen. It loads the list of work types once and caches it, turns
 * the chosen work type into a code list for a detail request, and passes the resulting items to
 * the view. The items from the last request are kept in schedulingItems and handed on when a map
 * activity is opened. Work types must be loaded before the first selection, because that selection
 * reads the "All" entry at index 0 of workTypes.
 */
package com.cytavel.android.bos.moped.presentation.scheduling.map;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.command.api.operation.scheduling.SchedulingDetailCommandImpl;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.SchedulingDetailCommand.SchedulingDetailCallback;
import com.cytavel.android.bos.moped.model.api.request.GetWorkTypesRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetWorkTypesResponse;
import com.cytavel.android.bos.moped.model.entity.WorkTypeBean;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling.SchedulingPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.scheduling.ElectricBikeSchedulingMapActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.scheduling.ElectricBikeSchedulingSingleMapActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.scheduling.SchedulingMapActivity;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class SchedulingFilterPresenter extends BaseLoginPresenter
        implements SchedulingDetailCallback, SchedulingPresenter {
    private SchedulingPresenter.SchedulingView view;
    /**
     * Latest result of a detail request. It is null until the first result arrives and is passed
     * unchanged to the map activities.
     */
    private List<SchedulingDetailItem> schedulingItems;
    private List<WorkTypeBean> workTypes = new ArrayList();
    /**
     * Reused filter passed to submitScheduling. It is cleared on each selection, so it holds at
     * most one code.
     */
    private List<Integer> workTypeCodes = new ArrayList();
    // true while the work types still have to be fetched from the server
    private Boolean workTypesLoaded = true;
    /**
     * 0 and 1 pick the tracking event. Only 1 picks the electric-bike map, so any other value
     * opens the general map, and values other than 0 and 1 record no event.
     */
    private int type;
    private String cityGuid;
    private String keyword;
    private String queryDate;
    /**
     * Entry whose checked flag is currently set. It is null until the first selection, when the
     * "All" entry at index 0 stands in for it.
     */
    private WorkTypeBean selectedWorkType;

    public SchedulingFilterPresenter(Context paramContext

            , SchedulingPresenter.SchedulingView paramSchedulingView, int paramInt, String paramString1, String paramString2, String paramString3) {

        super(paramContext, paramSchedulingView);
        this.view = paramSchedulingView;
        this.type = paramInt;
        this.cityGuid = paramString1;
        this.keyword = paramString2;
        this.queryDate = paramString3;
    }

    private void onSchedulingItemsLoaded(List<SchedulingDetailItem> paramList) {
        this.schedulingItems = paramList;

        this.view.hideLoading();
        this.view.showSchedules(paramList);
        this.view.setLoadingVisible(paramList.size() == 0);
    }

    private void trackSchedulingEvent() {
        if (this.type == 0) {
            UbtUtil.trackEvent(this.context, BosTrackingEvents.bikeDispatchMapPv);
        } else if (this.type == 1) {
            UbtUtil.trackEvent(this.context, BosTrackingEvents.ebikeDispatchMapPv);
        }
    }

    @Override
    public void loadSchedules() {
        // Type 1 opens the electric-bike map and every other type opens the general one, each with
        // the cached items.
        if (this.type == 1) {
            ElectricBikeSchedulingMapActivity.start(this.context, this.schedulingItems);
        } else {
            SchedulingMapActivity.start(this.context, this.schedulingItems);
        }
        trackSchedulingEvent();
    }

    @Override
    public void onDetailSelected(SchedulingDetailItem paramSchedulingDetailItem) {

        // Always opens the single-item electric-bike map with the fixed third argument 0, whatever
        // the type.
        ElectricBikeSchedulingSingleMapActivity.start(this.context, paramSchedulingDetailItem, 0);

        trackSchedulingEvent();
    }

    @Override
    public void onWorkTypeSelected(WorkTypeBean paramWorkTypeBean) {
        this.workTypeCodes.clear();
        int i = paramWorkTypeBean.getCode();
        // Code 0 belongs to the "All" entry built in loadWorkTypes and adds no code, so the
        // request goes out with an empty list. Picking an entry with code 5 sends [5].
        if (i != 0) {
            this.workTypeCodes.add(Integer.valueOf(i));
        }
        submitScheduling(this.cityGuid, this.keyword, this.queryDate, this.workTypeCodes);

        // Index 0 is the "All" entry, which is created checked, so the first selection unchecks
        // it. This throws if workTypes is still empty.
        if (this.selectedWorkType == null) {
            this.selectedWorkType = ((WorkTypeBean) this.workTypes.get(0));
        }

        // The old entry is unchecked before the new one is checked, so reselecting the same entry
        // leaves it checked.
        this.selectedWorkType.setChecked(false);
        paramWorkTypeBean.setChecked(true);
        this.selectedWorkType = paramWorkTypeBean;
    }

    @Override
    public void submitScheduling(String paramString1, String paramString2, String paramString3, List<Integer> paramList) {


        this.view.showLoading();

        // Only the first string and the code list reach the command, with the flag set to true.
        // This presenter is passed as the command's callback.
        new SchedulingDetailCommandImpl(this.context, paramString1, true, paramList, this).execute();
    }

    @Override
    public void onDetailsLoaded(List<SchedulingDetailItem> paramList) {
        this.view.hideLoading();
        onSchedulingItemsLoaded(paramList);
    }

    @Override
    public void loadWorkTypes() {
        // After a successful fetch the flag is false, and the cached list is shown without a
        // request. A failure sets it back to true, so the next call retries.
        if (!this.workTypesLoaded) {
            this.view.showWorkTypes(true, this.workTypes);
        } else {
            GetWorkTypesRequest request = new GetWorkTypesRequest();
            this.view.showLoading();
            request.buildCmd(this.context, new PresenterCommandCallback(this) {
                public void handleSuccess(GetWorkTypesResponse response) {
                    SchedulingFilterPresenter.this.view.hideLoading();
                    // The list is cleared before filling, so repeated successes never duplicate
                    // entries. An empty response still marks the types as loaded, so later calls
                    // show the empty list without fetching again.
                    SchedulingFilterPresenter.this.workTypesLoaded = false;
                    SchedulingFilterPresenter.this.workTypes.clear();
                    SchedulingFilterPresenter.this.workTypes.addAll(response.getData());
                    if (CollectionUtils.isEmpty(SchedulingFilterPresenter.this.workTypes)) {
                        SchedulingFilterPresenter.this.view.showMessage(
                                SchedulingFilterPresenter.this.getString(R.string.msg_empty_work_type));
                    } else {
                        // The synthetic "All" entry with code 0 goes first and starts checked.
                        // onWorkTypeSelected relies on both of these.
                        SchedulingFilterPresenter.this.workTypes.add(0,
                                new WorkTypeBean(0, SchedulingFilterPresenter.this.getString(R.string.all), true));
                        SchedulingFilterPresenter.this.view.showWorkTypes(true, SchedulingFilterPresenter.this.workTypes);
                    }
                }

                @Override
                public void onApiSuccess(BaseApiResponse response) {
                    handleSuccess((GetWorkTypesResponse) response);
                }

                @Override
                public void onFailed(int code, String message) {
                    super.onFailed(code, message);
                    SchedulingFilterPresenter.this.workTypesLoaded = true;
                }
            }).execute();
        }
    }

}
