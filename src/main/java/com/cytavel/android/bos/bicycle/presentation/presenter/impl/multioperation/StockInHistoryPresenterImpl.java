/*
 * Presenter for the stock-in history list, paged ten entries at a time, where each row shows a
 * stock-in date and the bike count for that date. handleIntent sets the title and headers, reads
 * the bike type, resets to page 1 and loads it, and loadInitialData loads the following page.
 * Tapping a row opens the key-value list screen for that date, passing the row's stock-in time and
 * the bike type as strings.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.batchop.BatchHistoryCommand;
import com.cytavel.android.bos.bicycle.command.callback.batch.BatchHistoryView;
import com.cytavel.android.bos.bicycle.model.api.response.mutilop.BatchHistoryItem;
import com.cytavel.android.bos.bicycle.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.KeyValueInputView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockInHistoryPresenterImpl extends AbstractMustLoginPresenterImpl implements BatchHistoryView.BatchHistoryCallback, KeyValueInputView {
    private KeyValueInputCallback view;
    /**
     * 1-based page number; handleIntent resets it to 1 and loadInitialData increases it before
     * each load.
     */
    private int page;
    /**
     * Bike type from the intent, 0 when absent or unparsable; sent to the history command and to
     * the detail screen.
     */
    private int bikeType;
    public StockInHistoryPresenterImpl(Context context, KeyValueInputView.KeyValueInputCallback view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void handleIntent(Intent intent) {
        view.showTitle(getStringById(R.string.title_right_stock_in));
        view.showKeyValue(getStringById(R.string.item_multi_date), getStringById(R.string.item_multi_bike_nums));
        page = 1;
        bikeType = 0;
        String bikeTypeStr = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(bikeTypeStr)) {
            try {
                // A non-numeric value is ignored and bikeType stays 0.
                bikeType = Integer.valueOf(bikeTypeStr);
            } catch (NumberFormatException e) {
            }
        }
        loadPage();
    }

    @Override
    public void loadInitialData() {
        // The page is increased before loading, so the first call after handleIntent requests page
        // 2.
        page ++;
        loadPage();
    }

    private void loadPage() {
        view.showLoading();
        // The page size is fixed at 10, the same number used for the has-more test below.
        new BatchHistoryCommand(context, 1, page, 10, bikeType, this).execute();
    }

    @Override
    public void onBatchHistoryLoaded(List<BatchHistoryItem> results) {
        view.hideLoading();
        List<KeyValueItem> items = new ArrayList<>();
        for (BatchHistoryItem result: results) {
            // Null entries are skipped, so a page of 10 that holds one null yields 9 rows and
            // hides the load-more progress.
            if (result == null) {
                continue;
            }
            // Garage time is formatted as a date from epoch milliseconds, and the bike count
            // becomes the value column.
            KeyValueItem item =  new KeyValueItem(DateTimeUtils.formatDate(new Date(result.getGarageTime()), ""), String.valueOf(result.getBikeCount()), result);
            items.add(item);
        }
        // On page 1, an empty result enables submit and a non-empty one replaces the list; later
        // pages keep submit disabled and either report no more or pass the rows to
        // showFilteredItems.
        if (page == 1) {
            if (items.size() == 0) {
                view.setSubmitEnabled(true);
            } else {
                view.setSubmitEnabled(false);
                view.showItemList(items);
            }
        } else {
            view.setSubmitEnabled(false);
            if (items.size() == 0) {
                view.showMessage(getStringById(R.string.no_more));
            } else {
                view.showFilteredItems(items);
            }
        }
        // A full page means more data may follow
        view.showProgress(items.size() >= 10);
    }

    @Override
    public void handleResult(int requestCode, Object data) {
        BatchHistoryItem item = (BatchHistoryItem) data;
        if (item != null) {
            // Passes the raw garage time in milliseconds as the date extra, not the formatted
            // date, along with the current bike type.
            KeyValueListActivity.start(context, 3, "date", String.valueOf(item.getGarageTime()), "bikeType", String.valueOf(bikeType));
        }
    }
}
