/*
 * Drives the accessory pick-up screen. saveChanges loads the operator's held accessories and tools
 * for the warehouse id stored in app prefs, caches them in two fields and pushes flags and a tab
 * list to the view. When the server returns nothing, it rebuilds both lists from JSON saved under
 * key_accessory_list. removeAccessory submits both cached lists as a pickup and deletes that saved
 * JSON on success. reloadParts submits the accessories as used, then clears both lists and calls
 * saveChanges again. The other methods only open screens.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetAccessoryInfoRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.PickupAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.UseAllAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAccessoryInfoResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInfoResult;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BikePartsEditPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryDetailActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryResultActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessorySubmitActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.NewAccessoryPickActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.PartTakeRestoreHistoryActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class AccessoryPickupPresenterImpl extends AbstractMustLoginPresenterImpl implements BikePartsEditPresenter {
    private BikePartsEditView view;
    /**
     * Both lists are non-null: the constructor creates them and saveChanges swaps a null server
     * list for an empty one. removeAccessory, reloadParts and showEditor send whatever the last
     * load left here.
     */
    private List<AccessoryDetail> accessories;
    private List<AccessoryDetail> tools;

    public AccessoryPickupPresenterImpl(Context context, BikePartsEditView view) {
        super(context, view);
        AppMethodBeat.i(85830);

        accessories = new ArrayList<>();
        tools = new ArrayList<>();
        this.view = view;
        AppMethodBeat.o(85830);
    }

    @Override
    public void editAccessory(AccessoryDetail detail) {
        AppMethodBeat.i(85836);
        AccessoryDetailActivity.openActivity(context, 2, detail, true);
        AppMethodBeat.o(85836);
    }

    @Override
    public void saveChanges() {
        AppMethodBeat.i(85831);
        // Hidden again only in onSuccess below.
        view.showLoading();
        // The warehouse guid is read under the key "warehoue_id", with an empty default. All three
        // requests read that same key, so any rename must change every call site.
        new GetAccessoryInfoRequest().setRepertoryGuid(SharedPrefsHelper.getAppPrefs(context).getString(
                "warehoue_id", ""))
                .setOperatorGuid(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getGuid()).buildCmd(context, false, new PresenterCallback<GetAccessoryInfoResponse>(this) {
            @Override
            public void onSuccess(GetAccessoryInfoResponse response) {
                AppMethodBeat.i(85824);
                view.hideLoading();
                AccessoryInfoResult result = response.getData();
                accessories = result.getAccessoryList();
                tools = result.getToolList();
                if (accessories == null) {
                    accessories = new ArrayList<>();
                }
                if (tools == null) {
                    tools = new ArrayList<>();
                }

                // The overdue flag is true only when the server sends 1. A receive date of 0 is
                // replaced by the current time in milliseconds, so the view never shows the epoch.
                view.onInitView(!CollectionUtils.isEmpty(accessories), !CollectionUtils.isEmpty(tools), result.getOverdue() == 1, result.getReceiveDate()
                                                                                              == 0L ? System.currentTimeMillis() : result
                                        .getReceiveDate(),
                        result.getReceiveCount());

                // The tab list is built from both lists, using the split layout for separators and
                // the common layout for item rows.
                List<AccessoryDetail> list = StockConverter.buildAccessoryTabs(accessories, tools, R.layout.business_bicycle_item_common_txt_split, R
                        .layout.business_bicycle_item_accessory_common);
                // An empty built list, null or zero items, switches to the locally saved fallback.
                if (CollectionUtils.isEmpty(list)) {
                    String s = SharedPrefsHelper.getAppPrefs(context).getString("key_accessory_list", null);
                    List<AccessoryDetail> backList = JacksonUtils.fromJsonTypeRef(s, new TypeReference<List<AccessoryDetail>>() {
                    });
                    // The lists are cleared first so the saved entries replace the server data
                    // instead of adding to it.
                    accessories.clear();
                    tools.clear();
                    int totalAmount = 0;
                    if (!CollectionUtils.isEmpty(backList)) {
                        for (AccessoryDetail accessory : backList) {
                            // Types 0 and 1 go to accessories and type 2 goes to tools. Any other
                            // type is dropped from both lists and from the total. For example,
                            // type 1 ×3, type 2 ×2 and type 5 ×4 give one accessory, one tool and
                            // a total of 5.
                            if (accessory.getAccessoryType() == 1 || accessory.getAccessoryType() == 0) {
                                accessories.add(accessory);
                                totalAmount = totalAmount + accessory.getAccessoryAmount();
                            }
                            if (accessory.getAccessoryType() == 2) {
                                tools.add(accessory);
                                totalAmount = totalAmount + accessory.getAccessoryAmount();
                            }
                        }
                        // Tabs are rebuilt only if the saved list had entries; otherwise the empty
                        // list from above is kept.
                        list = StockConverter.buildAccessoryTabs(accessories, tools, R.layout.business_bicycle_item_common_txt_split, R.layout
                                .business_bicycle_item_accessory_common);
                    }
                    // This runs on every fallback pass, even when nothing was saved, and then
                    // reports two false flags and a total of 0.
                    view.onPickBackChangeView(!CollectionUtils.isEmpty(accessories), !CollectionUtils.isEmpty(tools), totalAmount);
                }
                // Runs on both the server path and the fallback path.
                view.onRefreshAccessoryData(list);
                AppMethodBeat.o(85824);
            }
        }).execute();
        AppMethodBeat.o(85831);
    }

    @Override
    public void addAccessory() {
        AppMethodBeat.i(85832);
        NewAccessoryPickActivity.openActivity(context, 2);
        AppMethodBeat.o(85832);
    }

    @Override
    public void removeAccessory() {
        AppMethodBeat.i(85833);
        // A new list holds accessories followed by tools, so the request does not change the
        // cached fields.
        List<AccessoryDetail> list = new ArrayList<>();
        list.addAll(accessories);
        list.addAll(tools);

        view.showLoading();
        new PickupAccessoryRequest().setOperatorGuid(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getGuid()).setOperatorName(BicycleApp.getInstance()
                .getUserDBAccessor().getCurrentUser().getUserName()).setRepertoryGuid(SharedPrefsHelper.getAppPrefs(context).getString(
                "warehoue_id", "")).setReceiveAccessoryVoList(list).buildCmd(context, false, new
                PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(85826);
                view.hideLoading();
                // With the saved JSON gone, a later empty server result has no local list to fall
                // back on.
                SharedPrefsHelper.editAppPrefs(context).remove("key_accessory_list").apply();
                AccessoryResultActivity.openActivity(context);
                AppMethodBeat.o(85826);
            }
        }).execute();
        AppMethodBeat.o(85833);
    }

    @Override
    public void reloadParts() {
        AppMethodBeat.i(85834);

        view.showLoading();
        // Only accessories are sent; tools are not part of this request.
        new UseAllAccessoryRequest().setOperatorGuid(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getGuid()).setOperatorName(BicycleApp.getInstance()
                .getUserDBAccessor().getCurrentUser().getUserName()).setRepertoryGuid(SharedPrefsHelper.getAppPrefs(context).getString(
                "warehoue_id", "")).setBackAccessories(accessories).buildCmd(context, false, new
                PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(85828);
                view.showMessage(ResourceUtils.getString(R.string.accessory_pick_used_title), 17);
                // No hideLoading here: saveChanges shows the loading state again and hides it when
                // its own load succeeds.
                accessories.clear();
                tools.clear();
                // The lists are cleared before the reload, so a failed reload leaves them empty,
                // not stale.
                saveChanges();
                AppMethodBeat.o(85828);
            }
        }).execute();
        AppMethodBeat.o(85834);
    }

    @Override
    public void showEditor() {
        AppMethodBeat.i(85835);
        // Passes the cached accessories list with mode 1.
        AccessorySubmitActivity.openActivity(context, (ArrayList) accessories, 1);
        AppMethodBeat.o(85835);
    }

    @Override
    public void cancelEdit() {
        AppMethodBeat.i(85837);
        // Only navigates; the cached lists are not changed.
        PartTakeRestoreHistoryActivity.openActivity(context);
        AppMethodBeat.o(85837);
    }
}
