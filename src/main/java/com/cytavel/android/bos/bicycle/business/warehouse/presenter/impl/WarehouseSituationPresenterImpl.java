/*
 * Leads from a stock overview to one accessory's item view, either through a parts search or
 * through a QR scan. showStockGoods flattens the three stock lists into AccessoryDetail entries
 * and opens the search; updateStockGoods stores the lists and opens the scanner. onActivityResult
 * takes both results: a search result goes straight to gotoItem, and a scanned GUID is matched
 * against the stored lists. Scanner result 200 falls back to the search over those same stored
 * lists. Both launches cast context to Activity, so the presenter needs an Activity context.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockGoodPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.SearchBikePartsActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.StockTakingHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class WarehouseSituationPresenterImpl extends AbstractMustLoginPresenterImpl implements StockGoodPresenter {
    private StockGoodPresenter.StockGoodView situationView;

    /**
     * Set by filterStock and passed by loadStock to the stock-taking history screen; it is null
     * until filterStock runs.
     */
    private String storageGuid;

    private String storageName;
    private int situationType = 1;

    /**
     * Replaced by updateStockGoods, and read in the order normal, ng, other by gotoItemByGuid and
     * by the 200 fallback.
     */
    private List<StockGood> normalStockGoods = new ArrayList<>();
    private List<StockGood> ngStockGoods = new ArrayList<>();
    private List<StockGood> otherStockGoods = new ArrayList<>();

    public WarehouseSituationPresenterImpl(Context context, StockGoodPresenter.StockGoodView view) {
        super(context, view);
        AppMethodBeat.i(86180);
        this.situationView = view;
        AppMethodBeat.o(86180);
    }

    /**
     * Joins the three lists and takes the first accessory whose GUID equals the scanned one, so a
     * GUID found in several lists resolves to the earliest. A null type is sent as -1. When
     * nothing matches, the not-exist message is shown instead.
     */
    private void gotoItemByGuid(String guid) {
        AppMethodBeat.i(86185);
        List<StockGood> list = new ArrayList<>();
        list.addAll(normalStockGoods);
        list.addAll(ngStockGoods);
        list.addAll(otherStockGoods);
        for (StockGood stockGood : list) {
            if (TextUtils.equals(guid, stockGood.getAccessoryGuid())) {
                situationView.gotoItem(stockGood.getAccessoryGuid(), stockGood.getAccessoryType() == null ? -1 : stockGood.getAccessoryType());
                AppMethodBeat.o(86185);
                return;
            }
        }

        situationView.showMessage(getStringById(R.string.warehouse_goods_not_exist));
        AppMethodBeat.o(86185);
    }

    @Override
    public void filterStock(String storageGuid, String storageName) {
        this.storageGuid = storageGuid;
        this.storageName = storageName;
    }

    @Override
    public void showStockGoods(List<StockGood> normalGoods, List<StockGood> ngGoods, List<StockGood> otherGoods) {
        AppMethodBeat.i(86182);
        // Each StockGood becomes an AccessoryDetail with only name, GUID and type set, in the
        // order normal, ng, other; a null type becomes -1.
        ArrayList<AccessoryDetail> goods = new ArrayList<>();
        for (StockGood good : normalGoods) {
            AccessoryDetail detail = new AccessoryDetail();
            detail.setAccessoryName(good.getAccessoryName());
            detail.setAccessoryGuid(good.getAccessoryGuid());
            detail.setAccessoryType(good.getAccessoryType() == null ? -1 : good.getAccessoryType());
            goods.add(detail);
        }

        for (StockGood good : ngGoods) {
            AccessoryDetail detail = new AccessoryDetail();
            detail.setAccessoryName(good.getAccessoryName());
            detail.setAccessoryGuid(good.getAccessoryGuid());
            detail.setAccessoryType(good.getAccessoryType() == null ? -1 : good.getAccessoryType());
            goods.add(detail);
        }

        for (StockGood good : otherGoods) {
            AccessoryDetail detail = new AccessoryDetail();
            detail.setAccessoryName(good.getAccessoryName());
            detail.setAccessoryGuid(good.getAccessoryGuid());
            detail.setAccessoryType(good.getAccessoryType() == null ? -1 : good.getAccessoryType());
            goods.add(detail);
        }

        // the search result comes back with request code 100
        SearchBikePartsActivity.openAct((Activity) context, goods, 100, 3);
        AppMethodBeat.o(86182);
    }

    @Override
    public void loadStock() {
        AppMethodBeat.i(86181);
        // Opens the stock-taking history screen for the storageGuid that filterStock last set.
        StockTakingHistoryActivity.openActivity(context, storageGuid);
        AppMethodBeat.o(86181);
    }

    @Override
    public void updateStockGoods(List<StockGood> normalGoods, List<StockGood> ngGoods, List<StockGood> otherGoods) {
        AppMethodBeat.i(86183);
        // Keeps the passed list references, which the scan result handling reads when the scanner
        // returns.
        this.normalStockGoods = normalGoods;
        this.ngStockGoods = ngGoods;
        this.otherStockGoods = otherGoods;
        // the scan result comes back with request code 101
        ScanQRCodeActivity.startForResult((Activity) context, 43, true, 101, new String[0]);
        AppMethodBeat.o(86183);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(86184);
        // The base handler runs first for every result.
        super.onActivityResult(data, requestCode, resultCode);
        // A search result counts only with RESULT_OK; the chosen AccessoryDetail arrives in the
        // "search_parts_detail" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            AccessoryDetail accessoryDetail = data.getParcelableExtra("search_parts_detail");
            situationView.gotoItem(accessoryDetail.getAccessoryGuid(), accessoryDetail.getAccessoryType());
        }
        // Scanner result codes other than RESULT_OK and 200, such as a cancel, do nothing.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                gotoItemByGuid(data.getStringExtra("scan_goods_detail"));
            } else if (resultCode == 200) {
                // result code 200 from the scanner opens the parts search instead
                showStockGoods(normalStockGoods, ngStockGoods, otherStockGoods);
            }
        }
        AppMethodBeat.o(86184);
    }
}
