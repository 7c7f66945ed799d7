/*
 * Presenter for editing the amount of one accessory that is already in the locally cached
 * accessory list. handleResult takes the accessory from the incoming intent, fills the view and
 * loads the cached list from app preferences under key_accessory_list; changeAmount then edits the
 * in-memory accessory. clearInput writes the new amount into the matching cached entries, while
 * openPicker removes the matching entry; both store the list back as JSON and finish the view.
 * submit and saveAccessory do nothing here.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryEditPresenter;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * AccessoryDetailModifyPresenterImpl
 * 配件详情编辑页面（修改模式）
 */

public class AccessoryDetailModifyPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryEditPresenter {

    /**
     * Default for a missing preference, so that with no stored key the list is parsed from an
     * empty JSON array.
     */
    private final String emptyListJson = "[]";
    private List<AccessoryDetail> accessoryList;
    private AccessoryDetail accessory;
    private AccessoryEditView view;

    public AccessoryDetailModifyPresenterImpl(Context context, AccessoryEditView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Changes only the in-memory accessory set by handleResult; nothing is stored until clearInput
     * writes the cached list.
     */
    @Override
    public void changeAmount(int newAmount) {
        AppMethodBeat.i(85755);
        this.accessory.setAccessoryAmount(newAmount);
        AppMethodBeat.o(85755);
    }

    @Override
    public void handleResult(Intent data) {
        AppMethodBeat.i(85751);
        // A null intent leaves the view and all state untouched; AppMethodBeat.o is called before
        // every return so each i call is matched.
        if (data == null) {
            AppMethodBeat.o(85751);
            return;
        }
        // The view is switched to its modify layout before the accessory is bound, and inputs are
        // enabled only afterwards.
        view.onInitViewByModify();
        this.accessory = data.getParcelableExtra("action_extra_data");
        view.onInitData(this.accessory);
        view.onViewEnable(true);
        //初始化缓存列表
        this.accessoryList = JacksonUtils.fromJsonTypeRef(SharedPrefsHelper.getAppPrefs(this.context).getString("key_accessory_list", emptyListJson), new TypeReference<List<AccessoryDetail>>() {
        });
        AppMethodBeat.o(85751);
    }

    @Override
    public void submit() {
    }

    @Override
    public void openPicker() {
        AppMethodBeat.i(85752);
        // 清除历史列表
        if (!CollectionUtils.isEmpty(this.accessoryList)) {
            // Removes only the first entry whose guid equals the edited accessory, e.g. cached
            // [x:2, y:1] with accessory y leaves [x:2]; with no match the list stays as it was.
            Iterator<AccessoryDetail> iterator = this.accessoryList.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(this.accessory.getAccessoryGuid(), iterator.next().getAccessoryGuid())) {
                    iterator.remove();
                    break;
                }
            }
        }
        //更新列表
        String listJson = JacksonUtils.toJson(this.accessoryList);
        // The whole list is rewritten even when nothing was removed; apply commits the preference
        // asynchronously.
        SharedPrefsHelper.editAppPrefs(this.context).putString("key_accessory_list", listJson).apply();
        this.view.finish();
        AppMethodBeat.o(85752);
    }

    @Override
    public void saveAccessory() {
    }

    @Override
    public void clearInput() {
        AppMethodBeat.i(85754);
        if (isAmountMissing()) {// 检查数量是否为空，为空则弹窗提醒
            AppMethodBeat.o(85754);
            return;
        }
        //改变历史缓存列表
        if (!CollectionUtils.isEmpty(this.accessoryList)) {
            // Every entry with the same guid is overwritten, not added to, with the edited amount:
            // cached 3 edited to 5 stores 5. There is no break, so duplicates all change.
            for (AccessoryDetail item : accessoryList) {
                if (TextUtils.equals(this.accessory.getAccessoryGuid(), item.getAccessoryGuid())) {
                    item.setAccessoryAmount(this.accessory.getAccessoryAmount());
                }
            }
        }
        //将更新后的列表存入sp
        String listJson = JacksonUtils.toJson(this.accessoryList);
        // Storing and finishing happen only after the amount check has passed.
        SharedPrefsHelper.editAppPrefs(this.context).putString("key_accessory_list", listJson).apply();
        this.view.finish();
        AppMethodBeat.o(85754);
    }

    /**
     * isAmountMissing 配件数目是否为空
     */
    private boolean isAmountMissing() {
        AppMethodBeat.i(85753);
        boolean missing = false;
        // Only a null accessory or an amount of exactly 0 counts as missing, so negative amounts
        // pass; the warning is shown here, so callers just return.
        if (this.accessory == null || this.accessory.getAccessoryAmount() == 0) {
            missing = true;
            this.view.showMessage(ResourceUtils.getString(R.string.accessory_add_tips_war), Gravity.CENTER);
        }
        AppMethodBeat.o(85753);
        return missing;
    }
}
