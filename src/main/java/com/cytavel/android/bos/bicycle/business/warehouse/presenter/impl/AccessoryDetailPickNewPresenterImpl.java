/*
 * Presenter for the detail screen reached after searching for an accessory to pick up.
 * handleResult loads the cached pick list from app preferences and takes the accessory from the
 * intent, showing it directly when it has both guid and name, otherwise fetching it from the
 * server by guid or name. searchAccessory(String) sets the amount as typed, and the other actions
 * check that amount first: loadHistory and clearInput merge the accessory into the cached list and
 * move to another screen, openScanner sends a pickup request for this one accessory without
 * touching the cache, and confirmSelect opens the search screen.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.PickupAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SearchAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySearchPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryInComeAddActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryIncomeSearchActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryPickupActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * AccessoryDetailPickNewPresenterImpl
 * 领取时配件搜索之后的配件详情Presenter
 */

public class AccessoryDetailPickNewPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessorySearchPresenter {

    /**
     * Starts empty; handleResult replaces it with the stored list before any accessory is set, and
     * the actions only merge once an accessory exists.
     */
    private List<AccessoryDetail> accessoryList;
    private AccessorySearchView view;
    /**
     * Accessory being shown; taken from the intent, or replaced by the first search result.
     */
    private AccessoryDetail accessory;

    /**
     * Amount that each newly shown accessory starts with, whether it came from the intent or from
     * a search result.
     */
    private final int defaultAmount = 1;
    private final String emptyListJson = "[]";

    public AccessoryDetailPickNewPresenterImpl(Context context, AccessorySearchView view) {
        super(context, view);
        AppMethodBeat.i(85760);
        this.accessoryList = new ArrayList<>();
        this.view = view;
        // The view gets its title and pick layout at construction, before any intent is handled.
        view.onInitTitle(ResourceUtils.getString(R.string.stock_in_take_add_txt_accessory_name_hint));
        view.onInitViewByPick();
        AppMethodBeat.o(85760);
    }

    /**
     * 搜索配件
     */
    private void searchAccessory(String codeGuid, String accessoryName) {
        AppMethodBeat.i(85762);
        view.showLoading();
        SearchAccessoryRequest request = new SearchAccessoryRequest();
        // A guid takes precedence; the name is sent only when the guid is empty or null.
        if (TextUtils.isEmpty(codeGuid))
            request.setAccessoryName(accessoryName);
        else
            request.setAccessoryGuid(codeGuid);
        request.buildCmd(context, false, new PresenterCallback<SearchAccessoryResponse>(this) {
            @Override
            public void onSuccess(SearchAccessoryResponse searchAccessoryResponse) {
                AppMethodBeat.i(85756);
                view.hideLoading();
                if (!CollectionUtils.isEmpty(searchAccessoryResponse.getData())) {
                    // Only the first match is used, even if the search returns several, and its
                    // amount is reset to defaultAmount, overwriting whatever the response held.
                    accessory = searchAccessoryResponse.getData().get(0);
                    accessory.setAccessoryAmount(defaultAmount);
                    // 类型2为工具
                    accessory.setTag(accessory.getAccessoryType() == 2
                            ? ResourceUtils.getString(R.string.accessory_type_tool) : ResourceUtils.getString(R.string.accessory_type_accessory));
                    view.onSearchSuccess(accessory);
                } else {
                    // With no match the accessory field keeps the intent's partial accessory, and
                    // only an error message is shown.
                    view.showMessage(ResourceUtils.getString(R.string.accessory_qr_code_error), Gravity.CENTER);
                }
                AppMethodBeat.o(85756);
            }
        }).execute();
        AppMethodBeat.o(85762);
    }

    /**
     * 将数据合并到缓存列表中
     */
    private void mergeIntoList(List<AccessoryDetail> accessoryList, AccessoryDetail item) {
        AppMethodBeat.i(85769);
        // A null list or item is ignored and nothing is stored.
        if (accessoryList == null || item == null) {
            AppMethodBeat.o(85769);
            return;
        }
        //如果列表内已有该item则累加数量，没有则新增
        boolean isExist = false;
        // Matches by guid and adds the amounts: cached 2 plus picked 1 gives 3. Only the first
        // match is updated; with none, the item object itself is appended.
        for (AccessoryDetail accessoryDetail : accessoryList) {
            if (TextUtils.equals(accessoryDetail.getAccessoryGuid(), item.getAccessoryGuid())) {
                isExist = true;
                accessoryDetail.setAccessoryAmount(accessoryDetail.getAccessoryAmount() + item.getAccessoryAmount());
                break;
            }
        }
        if (!isExist)
            accessoryList.add(item);
        //将列表存入sp
        String listJson = JacksonUtils.toJson(accessoryList);
        // The whole list, changed or not, is written back as JSON under the same key that
        // handleResult reads.
        SharedPrefsHelper.editAppPrefs(this.context).putString("key_accessory_list", listJson).apply();
        AppMethodBeat.o(85769);
    }

    /**
     * isAmountMissing.
     * 配件数目是否为空
     */
    private boolean isAmountMissing() {
        AppMethodBeat.i(85765);
        boolean missing = false;
        // A null accessory or an amount of exactly 0 blocks every action below; the warning is
        // shown here.
        if (this.accessory == null || this.accessory.getAccessoryAmount() == 0) {
            missing = true;
            view.showMessage(ResourceUtils.getString(R.string.accessory_add_tips_war), Gravity.CENTER);
        }
        AppMethodBeat.o(85765);
        return missing;
    }

    @Override
    public void handleResult(Intent data) {
        AppMethodBeat.i(85761);
        if (data == null) {
            AppMethodBeat.o(85761);
            return;
        }
        // The cached list is read before the accessory, so later merges add to what was already
        // stored.
        accessoryList = JacksonUtils.fromJsonTypeRef(SharedPrefsHelper.getAppPrefs(this.context).getString("key_accessory_list", emptyListJson), new TypeReference<List<AccessoryDetail>>() {
        });

        this.accessory = data.getParcelableExtra("extra_access_detail");
        if (this.accessory != null) {
            // Any amount carried in the intent is replaced by defaultAmount.
            this.accessory.setAccessoryAmount(defaultAmount);
            // With both guid and name present the intent's accessory is shown as is; otherwise the
            // server is queried, guid first.
            if (!TextUtils.isEmpty(this.accessory.getAccessoryGuid()) && !TextUtils.isEmpty(this.accessory.getAccessoryName())) {
                view.onSearchSuccess(accessory);
            } else {
                searchAccessory(this.accessory.getAccessoryGuid(), this.accessory.getAccessoryName());
            }
        }
        AppMethodBeat.o(85761);
    }

    @Override
    public void searchAccessory(String guid) {
        AppMethodBeat.i(85766);
        // With no accessory yet the input is ignored.
        if (this.accessory != null) {
            int amount = 0;
            try {
                // The argument is parsed as a quantity, not a guid: "3" gives 3, while empty, null
                // or non-numeric text gives 0, which isAmountMissing then rejects.
                amount = Integer.valueOf(guid);
            } catch (NumberFormatException e) {
                // 无法解析时数量按0处理
            }
            this.accessory.setAccessoryAmount(amount);
        }
        AppMethodBeat.o(85766);
    }

    @Override
    public void loadHistory() {
        AppMethodBeat.i(85763);
        if (isAmountMissing()) {
            AppMethodBeat.o(85763);
            return;
        }
        // Merging stores the updated list before the pickup screen opens and this one finishes.
        mergeIntoList(accessoryList, this.accessory);
        AccessoryPickupActivity.openActivity(context, true);
        view.finish();
        AppMethodBeat.o(85763);
    }

    @Override
    public void clearInput() {
        AppMethodBeat.i(85764);
        if (isAmountMissing()) {
            AppMethodBeat.o(85764);
            return;
        }
        mergeIntoList(accessoryList, this.accessory);
        // Same merge as loadHistory, but continues to the income add screen.
        AccessoryInComeAddActivity.openActivity(context);
        view.finish();
        AppMethodBeat.o(85764);
    }

    /**
     * openScanner.
     * NOTICE: 直接领取
     */
    @Override
    public void openScanner() {
        AppMethodBeat.i(85767);
        if (isAmountMissing()) {
            AppMethodBeat.o(85767);
            return;
        }
        // The request carries only this accessory; the cached list is neither sent nor changed.
        List<AccessoryDetail> accessoryVoList = new ArrayList<>();
        accessoryVoList.add(this.accessory);
        view.showLoading();
        new PickupAccessoryRequest()
                .setOperatorGuid(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getGuid())
                .setOperatorName(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getUserName())
                .setRepertoryGuid(SharedPrefsHelper.getAppPrefs(this.context).getString("warehoue_id", ""))
                .setReceiveAccessoryVoList(accessoryVoList)
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse data) {
                        AppMethodBeat.i(85758);
                        // Loading is hidden and the screen finished only in this success path;
                        // other outcomes are left to PresenterCallback.
                        view.hideLoading();
                        view.showMessage(ResourceUtils.getString(R.string.accessory_pick_confirm_success2), Gravity.CENTER);
                        AccessoryPickupActivity.openActivity(context, true);
                        view.finish();
                        AppMethodBeat.o(85758);
                    }
                })
                .execute();
        AppMethodBeat.o(85767);
    }

    @Override
    public void confirmSelect() {
        AppMethodBeat.i(85768);
        // Opens the search screen without finishing this one or storing anything.
        AccessoryIncomeSearchActivity.openActivity(context);
        AppMethodBeat.o(85768);
    }
}
