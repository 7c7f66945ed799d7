/*
 * Handles the pick page for sending goods, where the result travels through SendGoodsListCache
 * instead of an activity result. getToolList reads the saved send-goods list and getAccessoryList
 * takes the view's accessories. mergeAccessories saves the remaining picks and closes the page.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.SendGoodsListCache;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryCartPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewAccessoryPickSendGoodsPresenterImpl extends NewAccessoryPickBasePresenterImpl {
    public NewAccessoryPickSendGoodsPresenterImpl(Context context, AccessoryCartPresenter.AccessoryCartView accessoryCartView) {
        super(context, accessoryCartView);
    }

    /**
     * 去掉数量为 0 的配件后保存至缓存并关闭页面
     */
    @Override
    public void mergeAccessories(List<AccessoryDetail> resultList,List<AccessoryDetail> toolList) {
        AppMethodBeat.i(85959);
        // Entries with an amount of exactly 0 are removed in place from the caller's list through
        // the iterator, which avoids a ConcurrentModificationException. Amounts 3, 0 and 1 leave 3
        // and 1 to be saved.
        Iterator<AccessoryDetail> iterator = resultList.iterator();
        while (iterator.hasNext()) {
            AccessoryDetail accessory = iterator.next();
            if (accessory.getAccessoryAmount() == 0) {
                iterator.remove();
            }
        }
        SendGoodsListCache.saveSendGoodsList(context, resultList);
        // The page closes without setResult; the saved cache is the only output.
        view.finish();
        AppMethodBeat.o(85959);
    }

    @Override
    public ArrayList<AccessoryDetail> getToolList() {
        AppMethodBeat.i(85960);
        ArrayList<AccessoryDetail> result = SendGoodsListCache.getSendGoodsList(context);
        AppMethodBeat.o(85960);
        return result;
    }

    @Override
    public ArrayList<AccessoryDetail> getAccessoryList() {
        AppMethodBeat.i(85961);
        ArrayList<AccessoryDetail> array = view.getAccessorys();
        AppMethodBeat.o(85961);
        return array;
    }
}
