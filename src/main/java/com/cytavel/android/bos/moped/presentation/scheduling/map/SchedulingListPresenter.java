/*
 * Loads scheduling items page by page, ten at a time, for the city last stored in preferences. It
 * tells the view whether to replace the list, append to it, show an empty state or report that
 * nothing more exists. pageIndex is the shared state: onResume resets it to 1 and fetches,
 * refreshItems advances it by one and fetches, and onListLoaded reads it to decide how to render.
 */
package com.cytavel.android.bos.moped.presentation.scheduling.map;

import android.content.Context;

import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.scheduling.SchedulingListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.schedule.SchedulingListResponse;
import com.cytavel.android.bos.moped.model.entity.SchedulingItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling.SchedulingItemPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.scheduling.ElectricBikeSchedulingDetailActivity;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.mopedmaintain.R;

import java.util.List;

public class SchedulingListPresenter extends BaseLoginPresenter
        implements SchedulingItemPresenter {
    private SchedulingItemPresenter.SchedulingItemView view;
    /**
     * 1-based number of the requested page. Page 1 replaces the list and any later page appends to
     * it.
     */
    private int pageIndex;
    private int type;
    private Integer moveType = null;

    public SchedulingListPresenter(Context context, int type, SchedulingItemPresenter.SchedulingItemView view) {

        super(context, view);
        this.view = view;
        this.type = type;
    }

    private void onListLoaded(List<SchedulingItem> paramList) {

        this.view.hideLoading();
        if (this.pageIndex == 1) {
            if (paramList.size() == 0) {
                this.view.setEmptyVisible(true);
            } else {
                this.view.setEmptyVisible(false);
                this.view.showItems(paramList);
            }
        } else {
            this.view.setEmptyVisible(false);
            // A later page with no items keeps the current list and only shows a message.
            if (paramList.size() == 0) {
                this.view.showMessage(getString(R.string.no_more));
            } else {
                this.view.appendItems(paramList);
            }
        }

        // A full page of 10 suggests more may follow, so the loader stays visible. A page of 7
        // hides it.
        this.view.setLoadingVisible(paramList.size() >= 10);
    }

    private void requestList() {

        this.view.showLoading();

        // An empty city guid is sent when no city has been stored yet.
        String str = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", "");
        // The constructor flag is true only for type 1. The page size here must match the 10
        // checked in onListLoaded.
        new SchedulingListRequest(this.type == 1).setPageIndex(this.pageIndex).setPageSize(10).setCityGuid(str).setMoveType(this.moveType).buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleSuccess(SchedulingListResponse paramAnonymousSchedulingListResponse) {

                SchedulingListPresenter.this.onListLoaded(paramAnonymousSchedulingListResponse.getData());
            }

            @Override
            public void onApiSuccess(BaseApiResponse paramAnonymousBaseApiResponse) {
                handleSuccess((SchedulingListResponse) paramAnonymousBaseApiResponse);
            }
        }).execute();
    }

    @Override
    public void loadItems() {
        // Only resets the page; no request is made here.
        this.pageIndex = 1;
    }

    @Override
    public void onItemSelected(SchedulingItem paramSchedulingItem) {

        ElectricBikeSchedulingDetailActivity.start(this.context, paramSchedulingItem.getCreateDateName(), paramSchedulingItem.getGuid(), "", 1);
        UbtUtil.trackEvent(this.context, BosTrackingEvents.ebikeDispatchDetailPagePv);
    }

    @Override
    public void refreshItems() {
        // Loads the next page. After page 1 this requests page 2, and its items are appended.
        this.pageIndex += 1;
        requestList();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Every resume reloads from the first page.
        this.pageIndex = 1;
        requestList();
    }
}
