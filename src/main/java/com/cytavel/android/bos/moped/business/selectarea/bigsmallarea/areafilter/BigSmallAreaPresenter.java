/*
 * Fetches the areas the logged-in user may operate in for the last-used city, marks the ones that
 * match a given filter, and passes the result to the view. loadAreas saves the filter, builds a
 * request from saved preferences and the user's guid, and runs it. On success the callback builds
 * the city item and one group per big area; each group holds its small areas and, for chosen big
 * areas, a leading whole-area entry. The filter field is shared between the call and its
 * asynchronous callback.
 */
package com.cytavel.android.bos.moped.business.selectarea.bigsmallarea.areafilter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.electricbikemark.GetUserCanOperateAreaListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetUserCanOperateAreaListResponse;
import com.cytavel.android.bos.moped.model.entity.areadata.BigAreaConditionItem;
import com.cytavel.android.bos.moped.model.entity.areadata.CityAreaConditionItem;
import com.cytavel.android.bos.moped.model.entity.areadata.SmallAreaConditionItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BigSmallAreaPresenter extends BaseLoginPresenter implements BigSmallAreaFilterView {
    private BigSmallAreaSelectView view;

    /**
     * Set by each loadAreas call and read later by the response callback, so a newer call changes
     * the filter that an earlier pending response is matched against.
     */
    private ElectricBikeMonitorMapAreaFilter filter;

    public BigSmallAreaPresenter(Context context, BigSmallAreaSelectView selectView) {
        super(context, selectView);
        view = selectView;
    }

    @Override
    public void loadAreas(ElectricBikeMonitorMapAreaFilter filter) {
        // The Matrix trace markers bracket the method, and every return path, including the early
        // one below, ends with the matching o call.
        AppMethodBeat.i(46412);
        this.filter = filter;
        final UserInfo user = MopedApp.component().getUserDBAccessor().getUserInfo();
        // With no stored user nothing is requested and no loading state is shown, although the
        // filter has already been saved.
        if (user == null) {
            AppMethodBeat.o(46412);
            return;
        }
        view.showLoading();

        // Falls back to empty strings when no city was saved, and the request is sent either way.
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        String cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
        GetUserCanOperateAreaListRequest request = new GetUserCanOperateAreaListRequest();
        request.setCityGuid(cityGuid);
        request.setCityName(cityName);
        request.setGuid(user.getGuid());
        request.buildCmd(context, new PresenterCommandCallback(this) {
            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46411);
                handleAreaResponse((GetUserCanOperateAreaListResponse) response);
                AppMethodBeat.o(46411);
            }

            private void handleAreaResponse(GetUserCanOperateAreaListResponse response) {
                AppMethodBeat.i(46410);
                view.hideLoading();
                CityAreaConditionItem cityAreaConditionItem = response.getData();
                // Each has-flag is true only when the filter exists and its guid list is
                // non-empty, so the contains checks below only run on present lists.
                boolean hasFilter = BigSmallAreaPresenter.this.filter != null;
                boolean hasAreaCity = hasFilter && !CollectionUtils.isEmpty(BigSmallAreaPresenter.this.filter.getAreaCityGuids());
                boolean hasBigArea = hasFilter && !CollectionUtils.isEmpty(BigSmallAreaPresenter.this.filter.getBigAreaGuids());
                boolean hasSmallArea = hasFilter && !CollectionUtils.isEmpty(BigSmallAreaPresenter.this.filter.getSmallAreaGuids());
                // The city counts as selected only if the server marks it chosen and its value is
                // among the filter's city guids.
                boolean isChosenCity = cityAreaConditionItem != null && cityAreaConditionItem.isChosenFlag() && hasAreaCity && BigSmallAreaPresenter.this.filter.getAreaCityGuids().contains(cityAreaConditionItem.getValue());
                if (cityAreaConditionItem != null) {
                    cityAreaConditionItem.setSelected(isChosenCity);
                }
                view.showCityArea(cityAreaConditionItem);
                List<ElectricBikeAreaSelectGroupItem> areaGroupList = new ArrayList<>();
                if (cityAreaConditionItem != null && !CollectionUtils.isEmpty(cityAreaConditionItem.getChildren())) {
                    for (BigAreaConditionItem bigArea : cityAreaConditionItem.getChildren()) {
                        ElectricBikeAreaSelectGroupItem groupItem = new ElectricBikeAreaSelectGroupItem();
                        // A selected city suppresses big-area selection, and a selected big area
                        // suppresses its own small areas. For example, take big guid B1 and small
                        // guid S1, both in the filter, with the city unselected and a chosen B1
                        // containing S1: the whole-B1 entry is selected and S1 is not.
                        boolean isChosenBigArea = !isChosenCity && bigArea.isChosenFlag() && hasBigArea && BigSmallAreaPresenter.this.filter.getBigAreaGuids().contains(bigArea.getValue());
                        groupItem.setBigArea(bigArea);
                        List<SelectItemData> smallAreaSelectItemList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(bigArea.getChildren())) {
                            for (SmallAreaConditionItem smallArea : bigArea.getChildren()) {
                                SelectItemData smallAreaItem = new SelectItemData(smallArea.getName(), smallArea);
                                // A small area is blocked only by a selected parent big area, not
                                // by a selected city.
                                smallAreaItem.setSelected(!isChosenBigArea && hasSmallArea && BigSmallAreaPresenter.this.filter.getSmallAreaGuids().contains(smallArea.getValue()));
                                smallAreaSelectItemList.add(smallAreaItem);
                            }
                        }
                        // Only big areas the server marks chosen get the whole-area entry,
                        // inserted at index 0 so it heads the group; other groups hold small areas
                        // only.
                        if (bigArea.isChosenFlag()) {
                            //把本大区放到第一位
                            SelectItemData bigAreaItem = new SelectItemData(ResourceUtils.getString(R.string.look_at_the_whole_big_area), bigArea);
                            bigAreaItem.setSelected(isChosenBigArea);
                            smallAreaSelectItemList.add(0, bigAreaItem);
                        }
                        groupItem.setSmallAreaSelectItemList(smallAreaSelectItemList);
                        areaGroupList.add(groupItem);
                    }
                }

                // Always sent, as an empty list when the city is null or has no big areas.
                view.showAreaGroups(areaGroupList);
                AppMethodBeat.o(46410);
            }
        }).execute();
        AppMethodBeat.o(46412);
    }
}
