/*
 * Fetches the areas the logged-in user may operate on and turns them into the city row and grouped
 * list of the area-selection screen, marking entries that match the filter passed in. loadAreaList
 * keeps the filter in a field and sends a request built from the user's guid and the last city
 * saved in electric preferences; the callback reads that field to decide preselection.
 * Preselection has a precedence: a selected city blocks big-area and small-area preselection, and
 * a preselected big area blocks preselection of its own small areas.
 */
package com.cytavel.android.bos.scenicspot.business.bikeselect.contract;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicBigAreaConditionItem;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicCityAreaConditionItem;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicEBikeAreaSelectGroupItem;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicSmallAreaConditionItem;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.request.BusinessScenicGetUserCanOperateAreaListRequest;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.respones.BusinessScenicGetUserCanOperateAreaListResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BikeSelectAreaPresenterImpl extends LoginRequiredPresenter implements BikeSelectAreaPresenter {


    private BikeSelectAreaView view;

    /**
     * Read inside the response callback rather than captured, so a later loadAreaList call before
     * the response arrives changes which filter is applied.
     */
    private ElectricBikeMonitorMapFilter filter;

    public BikeSelectAreaPresenterImpl(Context context, BikeSelectAreaView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadAreaList(ElectricBikeMonitorMapFilter newFilter) {
        AppMethodBeat.i(2126);
        this.filter = newFilter;
        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        // Without a stored user no request is sent and no loading indicator is shown, so the
        // screen stays empty.
        if (userInfo == null) {
            AppMethodBeat.o(2126);
            return;
        }
        view.showLoading();

        // Missing preferences give empty strings, which are sent unchanged in the request.
        String cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
        String cityName = MaintainPreferences.getElectricPreferences(context).getString("last_city_name", "");

        BusinessScenicGetUserCanOperateAreaListRequest request = new BusinessScenicGetUserCanOperateAreaListRequest();
        request.setCityGuid(cityGuid);
        request.setCityName(cityName);
        request.setGuid(userInfo.getGuid());
        request.buildCmd(context, new ApiCallbackAdapter(this) {
            public void handleResponse(BusinessScenicGetUserCanOperateAreaListResponse response) {
                AppMethodBeat.i(2124);
                view.hideLoading();
                BusinessScenicCityAreaConditionItem cityItem = response.getData();
                // hasExistentChoice covers a null filter or a null area condition; each of the
                // three flags below also needs a non-empty guid list.
                boolean hasExistentChoice = filter != null && filter.getAreaSelectCondition() != null;
                boolean cityHasChoice = hasExistentChoice && !CollectionUtils.isEmpty(filter.getAreaSelectCondition().getAreaCityGuids());
                boolean bigAreaHasChoice = hasExistentChoice && !CollectionUtils.isEmpty(filter.getAreaSelectCondition().getBigAreaGuids());
                boolean smallAreaHasChoice = hasExistentChoice && !CollectionUtils.isEmpty(filter.getAreaSelectCondition().getSmallAreaGuids());

                // For example, a filter whose city guids contain this city's value, with the
                // city's chosen flag set, selects the city; all big-area and small-area
                // preselection below is then false.
                boolean defaultSelectCity = cityItem != null && cityItem.isChosenFlag() && cityHasChoice
                        && filter.getAreaSelectCondition().getAreaCityGuids().contains(cityItem.getValue());

                if (cityItem != null) {
                    //设置默认选中状态，并通知界面
                    cityItem.setSelected(defaultSelectCity);
                }

                // Called even for a null city so the view can hide the row.
                view.showCityItem(cityItem);
                List<BusinessScenicEBikeAreaSelectGroupItem> groupItemList = new ArrayList<>();

                // A null city or one with no children yields an empty list, which is still passed
                // to showAreaGroups to clear the screen.
                if (cityItem != null && !CollectionUtils.isEmpty(cityItem.getChildren()))
                    for (BusinessScenicBigAreaConditionItem bigAreaConditionItem : cityItem.getChildren()) {
                        BusinessScenicEBikeAreaSelectGroupItem groupItem = new BusinessScenicEBikeAreaSelectGroupItem();

                        // A big area is preselected only when the city is not, its chosen flag is
                        // set, and its value is among the filter's big-area guids.
                        boolean defaultSelectBigArea = !defaultSelectCity && bigAreaConditionItem.isChosenFlag() && bigAreaHasChoice
                                && filter.getAreaSelectCondition().getBigAreaGuids().contains(bigAreaConditionItem.getValue());
                        groupItem.setBigArea(bigAreaConditionItem);
                        List<SelectItemData> selectItemDataList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(bigAreaConditionItem.getChildren())) for (BusinessScenicSmallAreaConditionItem smallAreaConditionItem : bigAreaConditionItem.getChildren()) {
                            SelectItemData data = new SelectItemData(smallAreaConditionItem.getName(), smallAreaConditionItem);
                            // A selected city or a preselected big area suppresses preselection of
                            // the small areas.
                            data.setSelected(!defaultSelectCity && !defaultSelectBigArea && smallAreaHasChoice
                                    && filter.getAreaSelectCondition().getSmallAreaGuids().contains(smallAreaConditionItem.getValue()));
                            selectItemDataList.add(data);
                        }

                        //根据大区的可操作权限，增加一行“查看大区全部”条目
                        if (bigAreaConditionItem.isChosenFlag()) {
                            SelectItemData selectItemData = new SelectItemData(ResourceUtils.getString(R.string.look_at_the_whole_big_area), bigAreaConditionItem);
                            selectItemData.setSelected(defaultSelectBigArea);
                            // Inserted at index 0 so the whole-area row comes before the small
                            // areas; a big area with three small areas gets four children, and
                            // position 0 holds the big area item itself.
                            selectItemDataList.add(0, selectItemData);
                        }

                        groupItem.setSmallAreaSelectItemList(selectItemDataList);
                        groupItemList.add(groupItem);
                    }
                view.showAreaGroups(groupItemList);

                AppMethodBeat.o(2124);
            }

            @Override
            public void handleSuccess(BaseApiResponse response) {
                AppMethodBeat.i(2125);
                // The base response is cast to the area-list type, and handleResponse does all the
                // work.
                handleResponse((BusinessScenicGetUserCanOperateAreaListResponse) response);
                AppMethodBeat.o(2125);
            }
        }).execute();
        AppMethodBeat.o(2126);
    }

}
