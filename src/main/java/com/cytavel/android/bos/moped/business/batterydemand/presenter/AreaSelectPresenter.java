/*
 * Loads the areas the logged-in user may operate in, for the city last cached in preferences, and
 * hands them to the view as grouped selection data. refresh reads the user from the local
 * database, sends one request with the user guid and cached city, and on success turns each big
 * area into a group whose items are built from its small areas.
 */
package com.cytavel.android.bos.moped.business.batterydemand.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterydemand.contract.AreaSelectPresenter.AreaSelectView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.electricbikemark.GetUserCanOperateAreaListRequest;
import com.cytavel.android.bos.moped.model.api.response.GetUserCanOperateAreaListResponse;
import com.cytavel.android.bos.moped.model.entity.areadata.BigAreaConditionItem;
import com.cytavel.android.bos.moped.model.entity.areadata.CityAreaConditionItem;
import com.cytavel.android.bos.moped.model.entity.areadata.SmallAreaConditionItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectPresenter extends BaseLoginPresenter implements com.cytavel.android.bos.moped.business.batterydemand.contract.AreaSelectPresenter {

    private AreaSelectView view;

    private Context appContext;

    public AreaSelectPresenter(Context context, AreaSelectView view) {
        super(context, view);
        this.view = view;
        this.appContext = context;
    }

    @Override
    public void refresh() {
        // AppMethodBeat marks are paired: every exit path, the early return included, calls o with
        // the same id passed to i here.
        AppMethodBeat.i(39973);
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // Without a stored user there is no guid to send, so the method returns before showing
        // loading and the view is left unchanged.
        if (userInfo == null) {
            AppMethodBeat.o(39973);
            return;
        }

        view.showLoading();

        // City guid and name are read from the cache preferences; an absent key yields the given
        // default.
        String cityGuid = PreferenceUtil.getCachePrefs(context).getString(
            "last_city_guid", ""
        );

        String cityName = PreferenceUtil.getCachePrefs(context).getString(
            "last_city_name", ""
        );

        GetUserCanOperateAreaListRequest request = new GetUserCanOperateAreaListRequest();
        request.setCityGuid(cityGuid);
        request.setCityName(cityName);
        request.setGuid(userInfo.getGuid());

        request.buildCmd(context, new PresenterCommandCallback<GetUserCanOperateAreaListResponse>(this) {
            @Override
            public void onApiSuccess(GetUserCanOperateAreaListResponse response) {
                AppMethodBeat.i(39971);
                view.hideLoading();
                CityAreaConditionItem cityAreaConditionItem = response.getData();
                List<ElectricBikeAreaSelectGroupItem> groupItemList = new ArrayList();
                // If the response has no city item or the city has no big areas, loading is hidden
                // but refreshAreaSelectList is not called, so the view keeps its previous list.
                if (cityAreaConditionItem != null && !CollectionUtils.isEmpty(cityAreaConditionItem.getChildren())) {
                    for (BigAreaConditionItem bigAreaConditionItem : cityAreaConditionItem.getChildren()) {
                        ElectricBikeAreaSelectGroupItem groupItem = new ElectricBikeAreaSelectGroupItem();
                        groupItem.setBigArea(bigAreaConditionItem);
                        List<SelectItemData> itemList = new ArrayList<>();
                        // A big area with no small areas still becomes a group, with an empty item
                        // list.
                        if (!CollectionUtils.isEmpty(bigAreaConditionItem.getChildren())) {
                            for (SmallAreaConditionItem smallAreaConditionItem : bigAreaConditionItem.getChildren()) {
                                // Each small area is labelled by its name and carries the whole
                                // item as payload; a big area with small areas X and Y yields one
                                // group with two entries in that order.
                                itemList.add(new SelectItemData(smallAreaConditionItem.getName(), smallAreaConditionItem));
                            }
                        }
                        groupItem.setSmallAreaSelectItemList(itemList);
                        groupItemList.add(groupItem);
                    }
                    view.refreshAreaSelectList(groupItemList);
                }
                AppMethodBeat.o(39971);
            }
        }).execute();
        AppMethodBeat.o(39973);
    }
}
