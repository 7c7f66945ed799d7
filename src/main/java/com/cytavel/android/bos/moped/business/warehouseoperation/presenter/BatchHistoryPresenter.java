/*
 * Loads a paged repair history of batch dates and vehicle counts into a key-value list view.
 * handleIntent resets paging to page 1 and reads the bike type. loadHistory requests one page of
 * 10 for the current page and bike type, and onGetBatchHistory turns the reply into rows that
 * replace or extend the list. loadMore advances the shared page counter before reloading, and
 * selectItem opens a further list for the tapped date.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl.GetBatchHistoryCommandImpl;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.GetBatchHistoryCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchHistoryItem;
import com.cytavel.android.bos.moped.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatchHistoryPresenter extends BaseLoginPresenter implements GetBatchHistoryCommand.Callback, KeyValuePresenter {

    /**
     * One-based page number: handleIntent sets it to 1, each loadMore adds 1, and
     * onGetBatchHistory checks it to choose between replacing and appending rows.
     */
    private int pageIndex;
    private int bikeType;
    private KeyValuePresenter.KeyValueListView view;

    public BatchHistoryPresenter(Context context, KeyValuePresenter.KeyValueListView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadMore() {
        pageIndex = pageIndex + 1;
        loadHistory();
    }

    @Override
    public void selectItem(int position, Object obj) {
        BatchHistoryItem item = (BatchHistoryItem) obj;
        if (item != null) {
            // Both extras are strings, the garage time in milliseconds and the current bike type,
            // under the keys that BikeHistoryDetailPresenter.handleIntent parses back into
            // numbers.
            KeyValueListActivity.start(context, 8, "date", String.valueOf(item.getGarageTime()), "bikeType", String.valueOf(bikeType));
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        view.showTitle(getString(R.string.repair_history));
        view.showTitleAndSubtitle(getString(R.string.date), getString(R.string.vehicle_count));
        pageIndex = 1;
        bikeType = 0;
        String type = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(type)) {
            try {
                // A non-numeric extra leaves bikeType at 0, the same value used when the extra is
                // missing.
                bikeType = Integer.valueOf(type);
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        loadHistory();
    }

    private void loadHistory() {
        view.showLoading();
        new GetBatchHistoryCommandImpl(context, 4, pageIndex, 10, bikeType, this).execute();
    }

    @Override
    public void onGetBatchHistory(List<BatchHistoryItem> batchHistoryItems) {
        view.hideLoading();
        List<KeyValueItem> items = new ArrayList<>();
        for (BatchHistoryItem item : batchHistoryItems) {
            if (item == null) {
                continue;
            }
            // Each row shows the formatted garage date and the bike count, and keeps the source
            // item so selectItem gets it back; null entries are skipped.
            items.add(new KeyValueItem(DateTimeUtils.formatDate(new Date(item.getGarageTime()), ""), String.valueOf(item.getBikeCount()), item));
        }

        if (pageIndex == 1) {
            // 如果是第一页,显示empty 或者直接显示items
            if (items.size() == 0) {
                view.setEmptyVisible(true);
            } else {
                view.setEmptyVisible(false);
                view.replaceItems(items);
            }
        } else {
            // 如果不是第一页. 显示messag 或者 直接显示items
            view.setEmptyVisible(false);
            if (items.size() == 0) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.appendItems(items);
            }
        }
        // A full page means more may exist: with page size 10, a reply of 10 rows keeps load more
        // shown, while 7 rows hides it.
        view.setLoadMoreVisible(items.size() >= 10);
    }
}
