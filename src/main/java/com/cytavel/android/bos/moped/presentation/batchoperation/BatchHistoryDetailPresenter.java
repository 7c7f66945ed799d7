/*
 * Loads and pages the bikes of one batch history entry and shows them as three-column rows of bike
 * number, depot and stock-in date. handleIntent reads the entry's time and bike type from the
 * launching intent, sets the title and headers, resets to page 1 and starts the first request, and
 * loadMore raises the page and requests again. Every response lands in
 * onGetBatchHistoryDetailSuccess, which replaces the rows on page 1 and appends them on later
 * pages. Tapping a row opens the bike detail screen for that bike.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl.GetBatchHistoryDetailCommandImpl;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.GetBatchHistoryDetailCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatchHistoryDetailPresenter extends BaseLoginPresenter implements GetBatchHistoryDetailCommand.Callback, KeyValuePresenter {
    /**
     * Time in milliseconds taken from the "date" extra; it is sent with every request and also
     * formatted into the title.
     */
    private long startTime;
    /**
     * 1-based page number: handleIntent resets it to 1 and each loadMore adds one before
     * requesting.
     */
    private int page;
    private int bikeType;
    private KeyValuePresenter.KeyValueListView view;

    public BatchHistoryDetailPresenter(Context context, KeyValuePresenter.KeyValueListView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * The loading indicator shown here is hidden again in onGetBatchHistoryDetailSuccess. The 10
     * sent after the page number matches the row count at which load more stays visible.
     */
    private void loadDetail() {
        AppMethodBeat.i(52746);
        this.view.showLoading();
        new GetBatchHistoryDetailCommandImpl(this.context, this.startTime, 2, this.page, 10, this.bikeType, this).execute();
        AppMethodBeat.o(52746);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(52745);
        this.page++;
        loadDetail();
        AppMethodBeat.o(52745);
    }

    @Override
    public void selectItem(int position, Object object) {
        AppMethodBeat.i(52747);
        // Each row's payload is the BatchCheckBikeResult that onGetBatchHistoryDetailSuccess put
        // into its KeyValueItem, so this cast matches what the list holds.
        BatchCheckBikeResult item = (BatchCheckBikeResult) object;
        if (item != null) {
            NewBikeDetailActivity.start(this.context, item.getBikeNo(), true);
        }
        AppMethodBeat.o(52747);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(52744);
        try {
            String dateText = intent.getStringExtra("date");
            // A missing, empty or non-numeric extra leaves startTime at its current value, prints
            // the stack trace, and loading still goes ahead.
            if (!TextUtils.isEmpty(dateText)) {
                this.startTime = Long.valueOf(dateText).longValue();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.view.showTitle(getString(R.string.title_stock_out_history_detail, new Object[]{DateTimeUtils.formatDate(new Date(this.startTime), "")}));
        this.view.showThreeLines(getString(R.string.item_multi_bike_no), getString(R.string.electric_bike_store_house_title), getString(R.string.item_stock_in_date));
        this.page = 1;
        this.bikeType = 0;
        // Bike type defaults to 0, and a missing or non-numeric extra keeps that default without
        // any message.
        String bikeTypeText = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(bikeTypeText)) {
            try {
                this.bikeType = Integer.valueOf(bikeTypeText).intValue();
            } catch (NumberFormatException e2) {
            }
        }
        loadDetail();
        AppMethodBeat.o(52744);
    }

    @Override
    public void onGetBatchHistoryDetailSuccess(List<BatchCheckBikeResult> items) {
        String inTimeText = null;
        AppMethodBeat.i(52748);
        this.view.hideLoading();
        List<KeyValueItem> newItems = new ArrayList<>();
        for (BatchCheckBikeResult item : items) {
            String depotName;
            String bikeNo = item.getBikeNo();
            if (TextUtils.isEmpty(item.getDepotName())) {
                depotName = getString(R.string.text_null);
            } else {
                depotName = item.getDepotName();
            }
            // A non-positive time is shown as an empty cell instead of a formatted date.
            if (item.getInTime() > 0) {
                inTimeText = DateTimeUtils.formatDate(new Date(item.getInTime()), "");
            } else {
                inTimeText = "";
            }
            newItems.add(new KeyValueItem(bikeNo, depotName, inTimeText, item));
        }
        // Page 1 replaces the whole list, or shows the empty state when nothing came back. Later
        // pages only append, so an empty later page just shows a no-more message.
        if (this.page == 1) {
            if (newItems.size() == 0) {
                this.view.setEmptyVisible(true);
            } else {
                this.view.setEmptyVisible(false);
                this.view.replaceItems(newItems);
            }
        } else {
            this.view.setEmptyVisible(false);
            if (newItems.size() == 0) {
                this.view.showMessage(getString(R.string.no_more));
            } else {
                this.view.appendItems(newItems);
            }
        }
        KeyValuePresenter.KeyValueListView keyValueView = this.view;
        // Load more stays visible only after a full page. For example, a page of 7 rows hides it,
        // while 10 rows keeps it for the next loadMore.
        boolean z = newItems.size() >= 10;
        keyValueView.setLoadMoreVisible(z);
        AppMethodBeat.o(52748);
    }
}
