/*
 * Lists the batch history as rows of date and bike count and lets the user page through it.
 * handleIntent sets the title and headers, resets to page 1, reads the bike type filter and loads,
 * and loadMore advances the page and loads again. onGetBatchHistory turns each item into a row,
 * replacing the list on page 1 and appending on later pages. Selecting a row opens a key-value
 * list screen carrying that row's time and the current bike type.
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
import com.cytavel.android.bos.moped.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatchHistoryPresenter extends BaseLoginPresenter implements GetBatchHistoryCommand.Callback, KeyValuePresenter {
    /**
     * 1-based page number, reset to 1 by handleIntent and raised by one before each loadMore
     * request.
     */
    private int page;
    private int bikeType;
    private KeyValuePresenter.KeyValueListView view;

    public BatchHistoryPresenter(Context context, KeyValuePresenter.KeyValueListView view) {
        super(context, view);
        this.view = view;
    }

    private void loadHistory() {
        AppMethodBeat.i(52751);
        // No loading indicator is shown or hidden around this request. The 10 after the page
        // number matches the row count that keeps load more visible.
        new GetBatchHistoryCommandImpl(this.context, 2, this.page, 10, this.bikeType, this).execute();
        AppMethodBeat.o(52751);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(52750);
        this.page++;
        loadHistory();
        AppMethodBeat.o(52750);
    }

    @Override
    public void selectItem(int position, Object object) {
        AppMethodBeat.i(52752);
        BatchHistoryItem item = (BatchHistoryItem) object;
        if (item != null) {
            // The "date" extra is the garage time in milliseconds as a decimal string, and
            // "bikeType" passes the current filter on. BatchHistoryDetailPresenter.handleIntent
            // reads these same keys and parses them back with Long.valueOf and Integer.valueOf.
            KeyValueListActivity.start(this.context, 4, "date", String.valueOf(item.getGarageTime()), "bikeType", String.valueOf(this.bikeType));
        }
        AppMethodBeat.o(52752);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(52749);
        this.view.showTitle(getString(R.string.title_right_stock_out));
        this.view.showTitleAndSubtitle(getString(R.string.item_multi_date), getString(R.string.item_multi_bike_nums));
        this.page = 1;
        this.bikeType = 0;
        // A missing or non-numeric extra keeps bike type 0 without any message.
        String bikeTypeText = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(bikeTypeText)) {
            try {
                this.bikeType = Integer.valueOf(bikeTypeText).intValue();
            } catch (NumberFormatException e) {
            }
        }
        loadHistory();
        AppMethodBeat.o(52749);
    }

    @Override
    public void onGetBatchHistory(List<BatchHistoryItem> items) {
        AppMethodBeat.i(52753);
        List<KeyValueItem> newItems = new ArrayList<>();
        for (BatchHistoryItem item : items) {
            // Null entries are skipped, so the row count checked below can be smaller than the
            // number of items received.
            if (item != null) {
                newItems.add(new KeyValueItem(DateTimeUtils.formatDate(new Date(item.getGarageTime()), ""), String.valueOf(item.getBikeCount()), item));
            }
        }
        // Only page 1 can show the empty state. An empty later page keeps the current rows and
        // shows a no-more message instead.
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
        // A page with fewer than ten rows, for example 4, hides load more, while exactly ten keeps
        // it.
        boolean z = newItems.size() >= 10;
        keyValueView.setLoadMoreVisible(z);
        AppMethodBeat.o(52753);
    }
}
