/*
 * Lists stock-in history as one row per day with its bike count, paged ten at a time, and opens
 * that day's detail list when a row is tapped. handleIntent sets the headers, resets paging, reads
 * bikeType and fetches. onGetBatchHistory builds the rows and replaces or appends them depending
 * on page. The detail screen is launched with the date and bikeType extras that
 * BatchStockInDetailPresenter.handleIntent reads, so their keys and formats must stay matched.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl.GetBatchHistoryCommandImpl;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.GetBatchHistoryCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchHistoryItem;
import com.cytavel.android.bos.moped.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter.KeyValueListView;
import com.cytavel.android.bos.moped.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatchStockInHistoryPresenter extends BaseLoginPresenter implements GetBatchHistoryCommand.Callback, KeyValuePresenter {

    private KeyValueListView view;
    private int page;
    private int bikeType;

    public BatchStockInHistoryPresenter(Context context, KeyValueListView view) {
        super(context, view);
        this.view = view;
    }

    private void fetchHistory() {
        AppMethodBeat.i(52735);
        view.showLoading();
        // Ten rows per page, the same count onGetBatchHistory uses to decide whether load more
        // stays visible.
        new GetBatchHistoryCommandImpl(context, 1, page, 10, bikeType, this).execute();
        AppMethodBeat.o(52735);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(52734);
        // page is advanced before fetching so that the callback appends rows rather than replacing
        // them.
        page++;
        fetchHistory();
        AppMethodBeat.o(52734);
    }

    @Override
    public void selectItem(int type, Object object) {
        AppMethodBeat.i(52736);
        final BatchHistoryItem bike = (BatchHistoryItem) object;
        if (bike != null) {
            // The garage time is passed as a decimal string of epoch milliseconds, which the
            // detail presenter parses back with Long.valueOf, and the current bikeType is
            // forwarded unchanged.
            KeyValueListActivity.start(context, 3, "date", String.valueOf(bike.getGarageTime()),
                    "bikeType", String.valueOf(bikeType));
        }
        AppMethodBeat.o(52736);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(52733);
        view.showTitle(getString(R.string.title_right_stock_in));
        view.showTitleAndSubtitle(getString(R.string.item_multi_date), getString(R.string.item_multi_bike_nums));
        page = 1;
        // bikeType defaults to 0, and a non-numeric extra keeps 0.
        bikeType = 0;
        String bikeTypeStr = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(bikeTypeStr)) {
            try {
                bikeType = Integer.valueOf(bikeTypeStr);
            } catch (NumberFormatException e) {
            }
        }
        fetchHistory();
        AppMethodBeat.o(52733);
    }

    @Override
    public void onGetBatchHistory(List<BatchHistoryItem> items) {
        AppMethodBeat.i(52737);
        view.hideLoading();
        List<KeyValueItem> kvItems = new ArrayList<>();
        for (BatchHistoryItem item : items) {
            // Null entries are skipped, so the row count can fall below the returned count: for
            // example, 10 returned with one null gives 9 rows and hides load more.
            if (item == null) {
                continue;
            }
            kvItems.add(new KeyValueItem(DateTimeUtils.formatDate(new Date(item.getGarageTime()), ""), String.valueOf(item.getBikeCount()), item));
        }

        // An empty first page shows the empty state; an empty later page shows the no-more message
        // instead.
        if (page == 1) {
            if (kvItems.size() == 0) {
                view.setEmptyVisible(true);
            } else {
                view.setEmptyVisible(false);
                view.replaceItems(kvItems);
            }
        } else {
            view.setEmptyVisible(false);
            if (kvItems.size() == 0) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.appendItems(kvItems);
            }
        }

        view.setLoadMoreVisible(kvItems.size() >= 10);
        AppMethodBeat.o(52737);
    }
}
