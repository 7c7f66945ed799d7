/*
 * Loads the areas the logged-in user may operate in the last chosen city and turns them into a
 * two-level list for the area picker view. loadAreas reads the user session and the saved city
 * from preferences, builds one request with the user's guid and operate type and unit, and runs
 * it. The success callback maps each big area to a group whose small areas become selectable
 * items, then hands the whole list to the view in one refreshAreaSelectList call. The presenter
 * keeps no state beyond its view reference.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract.AreaSelectContract;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BigAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.CityAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SelectItemData;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SmallAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetUserCanOperateAreaListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetUserCanOperateAreaListResponse;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectPresenter extends LoginAwarePresenter implements AreaSelectContract {

    /**
     * Kept as the contract's view type so the callback can call showLoading, hideLoading and
     * refreshAreaSelectList without casting.
     */
    private AreaSelectContract.AreaSelectView view;

    public AreaSelectPresenter(Context context, AreaSelectContract.AreaSelectView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadAreas() {
        // AppMethodBeat.i and o are paired Matrix trace markers sharing one id; every return path
        // below calls o before leaving.
        AppMethodBeat.i(103138);

        final UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        // With no logged-in user there is no guid for the request, so the method returns before
        // loading is shown and the view is left untouched.
        if (userInfo == null) {
            AppMethodBeat.o(103138);
            return;
        }

        view.showLoading();
        // City guid and name come from the last city saved in preferences; a missing entry is sent
        // as an empty string rather than null.
        final String cityGuid = PreferencesHelper.getPreferences(context)
                .getString("last_city_guid", "");
        final String cityName = PreferencesHelper.getPreferences(context)
                .getString("last_city_name", "");
        GetUserCanOperateAreaListRequest request = new GetUserCanOperateAreaListRequest();
        request.setCityGuid(cityGuid);
        request.setCityName(cityName);
        request.setGuid(userInfo.getGuid());
        request.setOperateType(MopedBusinessLocator.getMopedBusinessService()
                .getUserAuthorController(context).getLayoutRes());
        request.setOperateUnit(MopedBusinessLocator.getMopedBusinessService()
                .getUserAuthorController(context).getStyleRes());
        request.buildCmd(context, new PresenterCallback<GetUserCanOperateAreaListResponse>(this) {
            @Override
            public void onApiSuccess(GetUserCanOperateAreaListResponse response) {
                AppMethodBeat.i(103136);
                view.hideLoading();
                CityAreaConditionItem cityAreaData = response.getData();
                List<ElectricBikeAreaSelectGroupItem> list = new ArrayList<>();
                // A response with no body or a city with no big areas returns without calling
                // refreshAreaSelectList, so the view keeps whatever list it showed before.
                if (cityAreaData == null || CollectionUtils.isEmpty(cityAreaData.getChildren())) {
                    AppMethodBeat.o(103136);
                    return;
                }
                for (BigAreaConditionItem bigArea : cityAreaData.getChildren()) {
                    ElectricBikeAreaSelectGroupItem item = new ElectricBikeAreaSelectGroupItem();
                    item.setBigArea(bigArea);
                    List<SelectItemData> smallAreas = new ArrayList<>();
                    // A big area with no small areas still becomes a group, with an empty item
                    // list rather than null.
                    if (!CollectionUtils.isEmpty(bigArea.getChildren())) {
                        for (SmallAreaConditionItem smallArea : bigArea.getChildren()) {
                            // Each small area's name is the display label, and the area object
                            // itself is kept as the item's payload.
                            smallAreas.add(new SelectItemData(smallArea.getName(), smallArea));
                        }
                    }
                    item.setSmallAreaSelectItemList(smallAreas);
                    list.add(item);
                }

                view.refreshAreaSelectList(list);
                AppMethodBeat.o(103136);
            }
        }).execute();
        AppMethodBeat.o(103138);
    }

}
