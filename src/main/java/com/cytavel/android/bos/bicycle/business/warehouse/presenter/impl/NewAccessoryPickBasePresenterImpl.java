/*
 * Shared cart and navigation logic for accessory-pick screens; subclasses supply
 * getAccessoryList(). The cart is kept by AccessorySearchHistory. getCartAccessories loads it into
 * the accessories field, and addToCart passes that field back, so the cart should be read before
 * items are added. Search results (request 1000) and scans (request 1001) return through
 * onActivityResult and lead to view.gotoAccessory, either with the returned parcelable or by
 * looking up the scanned GUID in getAccessoryList(). checkMinApply checks amounts against each
 * accessory's minimum.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessorySearchHistory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryCartPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.SearchBikePartsActivity;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

public abstract class NewAccessoryPickBasePresenterImpl extends AbstractMustLoginPresenterImpl
        implements AccessoryCartPresenter {

    /**
     * Public, so subclasses use it directly.
     */
    public AccessoryCartView view;

    /**
     * Assigned only by getCartAccessories; null until that method has run.
     */
    private List<AccessoryDetail> accessories;

    public NewAccessoryPickBasePresenterImpl(Context context, AccessoryCartView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void addToCart(AccessoryDetail item) {
        AccessorySearchHistory.addSearchHistory(context, accessories, item);
    }

    /**
     * Walks getAccessoryList() and opens the first entry with an equal GUID; if none matches, a
     * not-exist toast is shown instead.
     */
    public void gotoAccessoryByGuid(String guid) {
        boolean flag = false;
        for (AccessoryDetail item : getAccessoryList()) {
            if (TextUtils.equals(guid, item.getAccessoryGuid())) {
                flag = true;
                view.gotoAccessory(item);
                break;
            }
        }
        if (!flag) {
            ToastMaster.showToastRes(R.string.warehouse_goods_not_exist);
        }
    }

    /**
     * Returns false at the first accessory whose minimum is positive and whose amount is below it,
     * for example minimum 5 with amount 3. It shows the tip and jumps to that item, and later
     * items are not checked. A minimum of 0 or less means no limit, and an empty list returns
     * true.
     */
    boolean checkMinApply(List<AccessoryDetail> dataList) {

        for (AccessoryDetail detail : dataList) {
            if (detail.getMinApply() > 0 && detail.getAccessoryAmount() < detail.getMinApply()) {
                view.showMessage(getString2(R.string.warehouse_min_apply_tip, detail.getAccessoryName()));
                gotoAccessoryByGuid(detail.getAccessoryGuid());
                return false;
            }
        }
        return true;

    }

    @Override
    public List<AccessoryDetail> getCartAccessories() {
        accessories = AccessorySearchHistory.getSearchHistory(context);
        return accessories;
    }

    @Override
    public void clearCart() {
        // Starts the QR scanner with request code 1001; its result is handled in onActivityResult.
        ScanQRCodeActivity.startForResult(
                (Activity) context,
                43,
                true,
                1001,
                new String[0]);
    }

    @Override
    public void submitCart() {
        // Opens the search screen with the full accessory list under request code 1000.
        SearchBikePartsActivity.openAct((Activity) context, getAccessoryList(), 1000, 3);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen accessory comes back as a parcelable under the key
                // "search_parts_detail".
                final AccessoryDetail accessory = data.getParcelableExtra("search_parts_detail");
                view.gotoAccessory(accessory);
            }
        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanned text is used directly as an accessory GUID.
                String bikePartsQRCode = data.getStringExtra("scan_goods_detail");
                gotoAccessoryByGuid(bikePartsQRCode);
            } else if (resultCode == 200) {
                submitCart();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
