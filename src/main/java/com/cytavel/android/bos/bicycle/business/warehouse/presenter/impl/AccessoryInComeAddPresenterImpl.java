/*
 * Drives the screen for adding one accessory to a pending stock-in list that is kept as JSON in
 * app preferences under "key_accessory_list_income". handleResult has to run first: it loads that
 * saved list into detailList and takes the starting accessory from the intent, fetching its
 * details from the server when its guid or name is missing. The chosen accessory lives in
 * accessoryDetail, which a search screen result, the server query and the typed amount all update.
 * Saving merges it into the list by guid, writes the list back and then opens either the list
 * screen or a fresh add screen.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SearchAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySearchPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryInComeActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryInComeAddActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryIncomeSearchActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class AccessoryInComeAddPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessorySearchPresenter {
    private AccessorySearchPresenter.AccessorySearchView view;
    /**
     * The accessory currently chosen on this screen. It is null until handleResult,
     * onActivityResult or a successful query sets it, and both save paths check it through
     * checkAmountValid first.
     */
    private AccessoryDetail accessoryDetail;
    /**
     * Default for the saved list, so that when nothing is saved yet the parser is handed an empty
     * array.
     */
    private final String emptyJsonArray = "[]";

    /**
     * Amount given to an accessory taken from the intent or from the server query, so it can be
     * saved without typing a quantity.
     */
    private final int defaultAmount = 1;

    public AccessoryInComeAddPresenterImpl(Context context, AccessorySearchView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void openScanner() {
    }

    @Override
    public void confirmSelect() {
        AppMethodBeat.i(85789);
        // Opens the accessory search screen; the current selection is not changed here.
        AccessoryIncomeSearchActivity.openActivity(context);
        AppMethodBeat.o(85789);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(85793);
        // A cancelled result or missing data leaves the current
        // selection unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            AppMethodBeat.o(85793);
            return;
        }
        // Only request code 1001 is handled. The detail arrives under "extra_string_detail" and
        // replaces the selection as it is, without the default amount that the intent and query
        // paths set.
        switch (requestCode) {
            case 1001:
                accessoryDetail = data.getParcelableExtra("extra_string_detail");
                view.onSearchSuccess(accessoryDetail);
                break;
        }
        AppMethodBeat.o(85793);
    }

    /**
     * Looks up one accessory on the server, by guid when one is given and by name otherwise, so a
     * non-empty guid wins even when a name is also present. The first match becomes the selection
     * with amount 1 and a tag chosen from its type. An empty result shows the QR code error
     * message instead.
     */
    private void queryAccessory(String accessoryGuid, String accessoryName) {
        AppMethodBeat.i(85786);
        view.showLoading();
        SearchAccessoryRequest mRequest = new SearchAccessoryRequest();
        if (TextUtils.isEmpty(accessoryGuid)) {
            mRequest.setAccessoryName(accessoryName);
        } else {
            mRequest.setAccessoryGuid(accessoryGuid);
        }
        mRequest.buildCmd(context, false,
                new PresenterCallback<SearchAccessoryResponse>(this) {
                    @Override
                    public void onSuccess(SearchAccessoryResponse launchTransferActivity) {
                        AppMethodBeat.i(85783);
                        view.hideLoading();
                        if (!CollectionUtils.isEmpty(launchTransferActivity.getData())) {
                            accessoryDetail = launchTransferActivity.getData().get(0);
                            accessoryDetail.setAccessoryAmount(defaultAmount);
                            // Type 2 gets the tool label; every other type value gets the
                            // accessory label.
                            if (accessoryDetail.getAccessoryType() == 2) {
                                accessoryDetail.setTag(ResourceUtils.getString(R.string.accessory_type_tool));
                            } else {
                                accessoryDetail.setTag(ResourceUtils.getString(R.string.accessory_type_accessory));
                            }
                            // 搜索成功回调
                            view.onSearchSuccess(accessoryDetail);
                        } else {
                            // The loading indicator is already hidden, so only the message shows,
                            // and accessoryDetail keeps the detail that handleResult took from the
                            // intent.
                            view.showMessage(ResourceUtils.getString(R.string.accessory_qr_code_error), Gravity.CENTER);
                        }
                        AppMethodBeat.o(85783);
                    }
                }).execute();
        AppMethodBeat.o(85786);
    }

    @Override
    public void handleResult(Intent intent) {
        AppMethodBeat.i(85785);
        // 历史记录列表
        String listJson = SharedPrefsHelper.getAppPrefs(context)
                .getString("key_accessory_list_income", emptyJsonArray);
        // The saved list is parsed into detailList, which the save paths later add to. If
        // handleResult never runs, detailList stays null and addToIncomeList writes nothing.
        detailList = JacksonUtils.fromJsonTypeRef(listJson, new TypeReference<List<AccessoryDetail>>() {
        });
        // 解析intent的配件信息
        accessoryDetail = intent.getParcelableExtra("extra_access_detail");
        // With no accessory in the intent the selection is null, so saving shows the add-accessory
        // tip until one is chosen.
        if (null != accessoryDetail) {
            accessoryDetail.setAccessoryAmount(defaultAmount);
            if (TextUtils.isEmpty(accessoryDetail.getAccessoryGuid())
                    || TextUtils.isEmpty(accessoryDetail.getAccessoryName())) {
                // 缺少配件id或名称，从服务端查询具体的配件信息，然后更新页面
                queryAccessory(accessoryDetail.getAccessoryGuid(), accessoryDetail.getAccessoryName());
            } else {
                view.onSearchSuccess(accessoryDetail);
            }
        }
        AppMethodBeat.o(85785);
    }

    /**
     * Takes the typed quantity as the selection's amount. Text that is not an integer, such as
     * "abc", "2a" or null, becomes 0, which checkAmountValid then refuses. Negative numbers are
     * stored as typed.
     */
    @Override
    public void searchAccessory(String num) {
        AppMethodBeat.i(85788);
        if (null != accessoryDetail) {
            int amount;
            try {
                amount = Integer.valueOf(num);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            accessoryDetail.setAccessoryAmount(amount);
        }
        AppMethodBeat.o(85788);
    }

    /**
     * Pending list loaded by handleResult and shared by both save paths. addToIncomeList changes
     * it in place before writing it back.
     */
    private List<AccessoryDetail> detailList;

    /**
     * Saves the selection into the pending list, then opens the stock-in list screen, hides the
     * keyboard and closes this screen. The cast to Activity requires the presenter's context to be
     * the screen itself.
     */
    @Override
    public void loadHistory() {
        AppMethodBeat.i(85787);
        // 未选择配件或数量为0时提示并返回
        if (checkAmountValid()) {
            AppMethodBeat.o(85787);
            return;
        }
        // 将添加的配件加入列表中  保存，更新一下列表
        addToIncomeList(detailList, accessoryDetail);
        // 完成当前界面，跳转到配件列表
        AccessoryInComeActivity.openActivity(context, true);
        SystemUtils.hideSoftInput((Activity) context);
        view.finish();
        AppMethodBeat.o(85787);
    }

    /**
     * 添加到配件入库列表
     */
    private void addToIncomeList(List<AccessoryDetail> detailList, AccessoryDetail goodSend) {
        AppMethodBeat.i(85792);
        // An accessory whose guid is already listed adds to that row's amount instead of adding a
        // second row. For example, a saved entry with amount 2 plus a new one with amount 3 leaves
        // one entry with amount 5. Only the first match is updated, and TextUtils.equals makes two
        // null guids match as well.
        boolean removeDuplicate = false;
        // With a null list or a null selection, nothing is merged and nothing is written.
        if (null != detailList && null != goodSend) {
            for (AccessoryDetail send : detailList) {
                if (TextUtils.equals(send.getAccessoryGuid(), goodSend.getAccessoryGuid())) {
                    int amount = send.getAccessoryAmount() + goodSend.getAccessoryAmount();
                    send.setAccessoryAmount(amount);
                    removeDuplicate = true;
                    break;
                }
            }
            if (!removeDuplicate) {
                detailList.add(goodSend);
            }
            // 存到sp
            String receiveListJson = JacksonUtils.toJson(detailList);
            // apply writes to disk in the background, but SharedPreferences updates its in-memory
            // copy at once, so the screen opened next reads the new list.
            SharedPrefsHelper.editAppPrefs(context)
                    .putString("key_accessory_list_income", receiveListJson)
                    .apply();
        }
        AppMethodBeat.o(85792);
    }

    /**
     * Same save as loadHistory, but afterwards it reopens this add screen for another accessory
     * instead of going to the list, and the keyboard is left as it is.
     */
    @Override
    public void clearInput() {
        AppMethodBeat.i(85790);
        // 未选择配件或数量为0时提示并返回
        if (checkAmountValid()) {
            AppMethodBeat.o(85790);
            return;
        }
        // 将添加的配件加入列表中  保存，更新一下列表
        addToIncomeList(detailList, accessoryDetail);

        AccessoryInComeAddActivity.openActivity(context);
        view.finish();
        AppMethodBeat.o(85790);
    }

    /**
     * Returns true, after showing a tip, when saving must stop: either no accessory is chosen or
     * its amount is exactly 0.
     */
    private boolean checkAmountValid() {
        AppMethodBeat.i(85791);
        if (null == accessoryDetail) {
            view.showMessage(ResourceUtils.getString(R.string.stock_in_add_access_tip), Gravity.CENTER);
            AppMethodBeat.o(85791);
            return true;
        }
        if (accessoryDetail.getAccessoryAmount() == 0) {
            view.showMessage(ResourceUtils.getString(R.string.accessory_add_tips_war), Gravity.CENTER);
            AppMethodBeat.o(85791);
            return true;
        }
        AppMethodBeat.o(85791);
        return false;
    }
}
