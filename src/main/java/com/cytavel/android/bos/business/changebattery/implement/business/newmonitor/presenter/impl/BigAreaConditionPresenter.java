/*
 * Loads the areas the logged-in user may operate in for the saved city and turns them into a city
 * item plus one selectable group per big area, marking as selected whatever the given filter
 * already chose. applyFilter stores the filter, reads the user from DbUserSessionStore and the
 * city guid and name from preferences, then sends one GetUserCanOperateAreaListRequest; the
 * anonymous callback builds the result when the response arrives. Selection is exclusive down the
 * tree: a selected city blocks its big areas, and a selected big area blocks its small areas.
 * Results reach the view through showCityAreaCondition first and then showAreaSelectGroups.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BigAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.CityAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SelectItemData;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SmallAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetUserCanOperateAreaListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetUserCanOperateAreaListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.MonitorMapFilterPresenter;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BigAreaConditionPresenter extends LoginAwarePresenter implements MonitorMapFilterPresenter {
    /**
     * Set by applyFilter and read again inside the response callback, so the callback marks
     * selections against the filter applied most recently, which may not be the one in force when
     * the request was sent.
     */
    private ElectricBikeMonitorMapFilter filter;
    private MonitorMapFilterPresenter.MonitorMapFilterView view;

    public BigAreaConditionPresenter(Context paramContext, MonitorMapFilterPresenter.MonitorMapFilterView paramMonitorMapFilterView) {
        super(paramContext, paramMonitorMapFilterView);
        this.view = paramMonitorMapFilterView;
    }

    @Override
    public void applyFilter(ElectricBikeMonitorMapFilter paramElectricBikeMonitorMapFilter) {
        // Every exit path pairs AppMethodBeat.i with an AppMethodBeat.o carrying the same id,
        // including the early return below; any new return must do the same.
        AppMethodBeat.i(106266);
        this.filter = paramElectricBikeMonitorMapFilter;
        UserInfo localUserInfo = DbUserSessionStore.getInstance().getUserInfo();
        // With no logged-in user nothing is sent and no loading indicator is shown, so the view
        // keeps whatever it showed before.
        if (localUserInfo == null) {
            AppMethodBeat.o(106266);
            return;
        }
        this.view.showLoading();
        // City guid and name come from the values last saved under these preference keys, not from
        // the filter.
        String str = PreferencesHelper.getPreferences(this.context).getString("last_city_guid", "");
        String localCityName = PreferencesHelper.getPreferences(this.context).getString("last_city_name", "");
        GetUserCanOperateAreaListRequest localGetUserCanOperateAreaListRequest = new GetUserCanOperateAreaListRequest();
        localGetUserCanOperateAreaListRequest.setCityGuid(str);
        localGetUserCanOperateAreaListRequest.setCityName(localCityName);
        localGetUserCanOperateAreaListRequest.setGuid(localUserInfo.getGuid());
        // Operate type and unit are taken from getLayoutRes and getStyleRes of the user author
        // controller, used as they stand.
        localGetUserCanOperateAreaListRequest.setOperateType(MopedBusinessLocator.getMopedBusinessService().getUserAuthorController(this.context).getLayoutRes());
        localGetUserCanOperateAreaListRequest.setOperateUnit(MopedBusinessLocator.getMopedBusinessService().getUserAuthorController(this.context).getStyleRes());
        localGetUserCanOperateAreaListRequest.buildCmd(this.context, new PresenterCallback(this) {
            // Reached only from onApiSuccess below; it is a new method of the anonymous callback,
            // not an override.
            public void handleSuccess(GetUserCanOperateAreaListResponse paramAnonymousGetUserCanOperateAreaListResponse) {
                AppMethodBeat.i(106264);
                BigAreaConditionPresenter.this.view.hideLoading();
                CityAreaConditionItem localCityAreaConditionItem = paramAnonymousGetUserCanOperateAreaListResponse.getData();
                // The has* flags fold the null checks once so later tests only need a contains
                // call; each is false when the filter or its area condition is null or the
                // matching guid list is empty.
                boolean hasAreaCondition = (BigAreaConditionPresenter.this.filter != null) && (BigAreaConditionPresenter.this.filter.getAreaSelectCondition() != null);
                boolean hasCityGuids = hasAreaCondition && !CollectionUtils.isEmpty(BigAreaConditionPresenter.this.filter.getAreaSelectCondition().getAreaCityGuids());
                boolean hasBigAreaGuids = hasAreaCondition && !CollectionUtils.isEmpty(BigAreaConditionPresenter.this.filter.getAreaSelectCondition().getBigAreaGuids());
                boolean hasSmallAreaGuids = hasAreaCondition && !CollectionUtils.isEmpty(BigAreaConditionPresenter.this.filter.getAreaSelectCondition().getSmallAreaGuids());
                boolean citySelected;
                // The city counts as selected only when the server marks it choosable through
                // getChosenFlag and its value is in the filter's city guids.
                if ((localCityAreaConditionItem != null) && (localCityAreaConditionItem.getChosenFlag()) && (hasCityGuids) && (BigAreaConditionPresenter.this.filter.getAreaSelectCondition().getAreaCityGuids().contains(localCityAreaConditionItem.getValue()))) {
                    citySelected = true;
                } else {
                    citySelected = false;
                }
                if (localCityAreaConditionItem != null) {
                    localCityAreaConditionItem.setSelected(citySelected);
                }
                BigAreaConditionPresenter.this.view.showCityAreaCondition(localCityAreaConditionItem);

                List<ElectricBikeAreaSelectGroupItem> localArrayList = new ArrayList<>();
                // A null city or one with no children yields an empty group list, which is still
                // passed to showAreaSelectGroups.
                if ((localCityAreaConditionItem != null) && (!CollectionUtils.isEmpty(localCityAreaConditionItem.getChildren()))) {
                    for (BigAreaConditionItem localBigAreaConditionItem : localCityAreaConditionItem.getChildren()) {
                        ElectricBikeAreaSelectGroupItem localElectricBikeAreaSelectGroupItem = new ElectricBikeAreaSelectGroupItem();
                        boolean bigAreaSelected;
                        // A big area can be selected only when the city is not, so a chosen city
                        // wins. Example: city value C1 in areaCityGuids leaves every big area and
                        // small area unselected, even if their guids are also in the filter.
                        if ((!citySelected) && (localBigAreaConditionItem.getChosenFlag()) && (hasBigAreaGuids) && (BigAreaConditionPresenter.this.filter.getAreaSelectCondition().getBigAreaGuids().contains(localBigAreaConditionItem.getValue()))) {
                            bigAreaSelected = true;
                        } else {
                            bigAreaSelected = false;
                        }
                        localElectricBikeAreaSelectGroupItem.setBigArea(localBigAreaConditionItem);
                        List<SelectItemData> localArrayList1 = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(localBigAreaConditionItem.getChildren())) {
                            for (SmallAreaConditionItem localSmallAreaConditionItem : localBigAreaConditionItem.getChildren()) {
                                SelectItemData localSelectItemData = new SelectItemData(localSmallAreaConditionItem.getName(), localSmallAreaConditionItem);
                                // Small areas are selected only when neither their city nor their
                                // big area is. Example: bigAreaGuids [B1] with B1 choosable
                                // selects the whole-area entry of B1 and leaves its small areas
                                // unselected even if smallAreaGuids lists them.
                                localSelectItemData.setSelected(!citySelected && !bigAreaSelected && hasSmallAreaGuids && BigAreaConditionPresenter.this.filter.getAreaSelectCondition()
                                        .getSmallAreaGuids().contains(localSmallAreaConditionItem.getValue()));
                                localArrayList1.add(localSelectItemData);
                            }
                        }
                        // The whole-big-area entry exists only for choosable big areas; it wraps
                        // the BigAreaConditionItem itself, carries bigAreaSelected and is inserted
                        // at index 0 so it precedes the small areas.
                        if (localBigAreaConditionItem.getChosenFlag()) {
                            SelectItemData localWholeBigAreaItem = new SelectItemData(ResourceUtils.getString(R.string.change_battery_look_at_the_whole_big_area), localBigAreaConditionItem);
                            localWholeBigAreaItem.setSelected(bigAreaSelected);
                            localArrayList1.add(0, localWholeBigAreaItem);
                        }
                        localElectricBikeAreaSelectGroupItem.setSmallAreaSelectItemList(localArrayList1);
                        localArrayList.add(localElectricBikeAreaSelectGroupItem);
                    }
                }
                BigAreaConditionPresenter.this.view.showAreaSelectGroups(localArrayList);
                AppMethodBeat.o(106264);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse paramAnonymousBasePlatformApiResponse) {
                AppMethodBeat.i(106265);
                // The cast assumes this callback is given a GetUserCanOperateAreaListResponse; any
                // other response type throws ClassCastException before the view is updated.
                handleSuccess((GetUserCanOperateAreaListResponse)paramAnonymousBasePlatformApiResponse);
                AppMethodBeat.o(106265);
            }
        }).execute();
        AppMethodBeat.o(106266);
    }
}
