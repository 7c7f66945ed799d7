/*
 * Fetches the staff list for one small area and pushes it to a list view, showing a loading state
 * until the reply arrives. onCreate gathers the request inputs: the city guid and name from
 * preferences, and the area guids, names and a page type from the view's arguments. It then fires
 * requestOfficeList. The same fields back the ArrangeUserParams getters, so those return null, or
 * 0 for the page type, until onCreate has run.
 */
package com.cytavel.android.bos.moped.business.workmanage.presenter;

import android.content.Context;
import android.os.Bundle;

import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeUserListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.WorkManageOfficeListData;
import com.cytavel.android.bos.moped.business.workmanage.model.request.WorkManageOfficListRequest;
import com.cytavel.android.bos.moped.business.workmanage.model.response.WorkManageOfficListResponse;
import com.cytavel.android.bos.moped.business.workmanage.arrange.contract.ArrangeUserParams;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class OfficeListPresenter extends BaseLoginPresenter implements ArrangeUserParams {
    private final ArrangeUserParams.ArrangeUserListView view;
    private String cityGuid;
    private String cityName;
    private String largeAreaGuid;
    private String largeAreaName;
    private String smallAreaGuid;
    private String smallAreaName;

    /**
     * Read from the "type" argument. Bundle.getInt gives 0 if the key is absent.
     */
    private int type;

    /**
     * Reused list that is cleared and refilled on each success, then passed to updateList.
     */
    private List<ArrangeUserListBean> arrangeUserList = new ArrayList<>();


    public OfficeListPresenter(Context context, ArrangeUserParams.ArrangeUserListView view) {
        super(context, view);
        AppMethodBeat.i(50353);
        this.view = view;
        AppMethodBeat.o(50353);
    }

    private void requestOfficeList() {
        AppMethodBeat.i(50355);
        // Arguments go in the order small area, type, large area, city.
        new WorkManageOfficListRequest(smallAreaGuid, type, largeAreaGuid, cityGuid)
                         .buildCmd(context, new PresenterCommandCallback(this) {
            public void handleSuccess(WorkManageOfficListResponse response) {
                AppMethodBeat.i(50351);
                arrangeUserList.clear();
                // The response's user list is copied before the check, so the view state follows
                // the copied contents.
                arrangeUserList.addAll(((WorkManageOfficeListData) response.getData()).getArrangeUserList());
                if (CollectionUtils.isEmpty(arrangeUserList)) {
                    OfficeListPresenter.this.view.showEmpty();
                } else {
                    OfficeListPresenter.this.view.showContent();
                }
                // Sets the view state, then the data, then scrolls so a new result starts at its
                // first row, then hides the loading shown in onCreate.
                OfficeListPresenter.this.view.updateList(arrangeUserList);
                OfficeListPresenter.this.view.moveToTop();
                OfficeListPresenter.this.view.hideLoading();
                AppMethodBeat.o(50351);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(50352);
                handleSuccess((WorkManageOfficListResponse) response);
                AppMethodBeat.o(50352);
            }
        }).execute();
        AppMethodBeat.o(50355);
    }


    /**
     * Each getter below returns one field filled in onCreate, paired as written in its body.
     */
    @Override
    public String getAreaGuid() {
        return cityGuid;
    }

    @Override
    public String getAreaName() {
        return cityName;
    }

    @Override
    public String getManagerId() {
        return largeAreaGuid;
    }

    @Override
    public String getSearchKey() {
        return largeAreaName;
    }

    @Override
    public String getSource() {
        return smallAreaGuid;
    }

    @Override
    public String getWorkType() {
        return smallAreaName;
    }

    @Override
    public int getPageType() {
        return type;
    }


    @Override
    public void onCreate() {
        AppMethodBeat.i(50354);
        super.onCreate();
        // getArguments returns null when no arguments were set, which would throw at the first
        // bundle read below.
        Bundle bundle = view.getArguments();
        // Loading is hidden only in the success handler.
        view.showLoading();
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
        largeAreaGuid = bundle.getString("large_area_guid");
        largeAreaName = bundle.getString("large_area_name");
        smallAreaGuid = bundle.getString("small_area_guid");
        smallAreaName = bundle.getString("small_area_name");
        type = bundle.getInt("type");
        // Runs last, because the request reads every field set above.
        requestOfficeList();
        AppMethodBeat.o(50354);
    }
}
