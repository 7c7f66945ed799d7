/*
 * Shows the bikes handled on one history date as a paged list, and opens a bike's detail screen
 * when a row is tapped. handleIntent reads the date and bike type extras, sets the title from the
 * date and starts at page 1. loadHistoryDetail requests 10 bikes for that date, type and page, and
 * the success callback replaces or appends rows. loadMore bumps the shared page counter before the
 * next request.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl.GetBatchHistoryDetailCommandImpl;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.GetBatchHistoryDetailCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BikeHistoryDetailPresenter extends BaseLoginPresenter implements GetBatchHistoryDetailCommand.Callback, KeyValuePresenter {

    /**
     * One-based page counter for the detail request, reset to 1 in handleIntent and raised by
     * loadMore.
     */
    private int pageIndex24;
    private int bikeType;
    /**
     * Epoch milliseconds of the history date, used both for the title and for every page request.
     */
    private long dateMillis;
    private KeyValuePresenter.KeyValueListView view;

    public BikeHistoryDetailPresenter(Context context, KeyValuePresenter.KeyValueListView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadMore() {
        pageIndex24 = pageIndex24 + 1;
        loadHistoryDetail();
    }

    @Override
    public void selectItem(int position, Object obj) {
        BatchCheckBikeResult bikeResult = (BatchCheckBikeResult) obj;
        if (bikeResult != null) {
            NewBikeDetailActivity.start(context, bikeResult.getBikeNo(), true);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        String dateStr = intent.getStringExtra("date");
        if (!TextUtils.isEmpty(dateStr)) {
            try {
                // If the extra is missing or not a number, dateMillis keeps its earlier value,
                // which is 0 on a fresh presenter, so the title then shows the epoch date.
                dateMillis = Long.valueOf(dateStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        view.showTitle(getString(R.string.title_repair_history_detail, DateTimeUtils.formatDate(new Date(dateMillis), "")));
        pageIndex24 = 1;
        bikeType = 0;
        String type = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(type)) {
            try {
                // A non-numeric or missing extra leaves bikeType at 0.
                bikeType = Integer.valueOf(type);
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        view.showTitleAndSubtitle(getString(R.string.number), "");
        loadHistoryDetail();
    }

    private void loadHistoryDetail() {
        view.showLoading();
        new GetBatchHistoryDetailCommandImpl(context, dateMillis, 4, pageIndex24, 10, bikeType, this).execute();
    }

    @Override
    public void onGetBatchHistoryDetailSuccess(List<BatchCheckBikeResult> results) {
        view.hideLoading();
        List<KeyValueItem> items = new ArrayList<>();
        for (BatchCheckBikeResult result : results) {
            // The bike number is the only visible text, and the result object rides along so
            // selectItem can read the bike number again.
            items.add(new KeyValueItem(result.getBikeNo(), "", result));
        }
        // Page 1 replaces the list or shows the empty state, while later pages append rows or,
        // when nothing comes back, show a no-more message.
        if (pageIndex24 == 1) {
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
        // Load more stays visible only after a full page of 10: 10 bikes keep it, 3 hide it.
        view.setLoadMoreVisible(items.size() >= 10);
    }
}
