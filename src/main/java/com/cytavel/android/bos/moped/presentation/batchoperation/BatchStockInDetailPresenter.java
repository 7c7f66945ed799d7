/*
 * Shows one day's stock-in records as paged key/value rows and opens the bike detail screen when a
 * row is chosen. handleIntent reads the day and bike type from the launching intent, sets the
 * titles and loads page 1. loadMore advances page and fetches the next page. The command answers
 * through onGetBatchHistoryDetailSuccess, which replaces or appends rows depending on page. The
 * page and bikeType fields are shared between the request and the row formatting, so both must
 * describe the same request.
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
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter.KeyValueListView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatchStockInDetailPresenter extends BaseLoginPresenter implements GetBatchHistoryDetailCommand.Callback, KeyValuePresenter {

    private KeyValueListView view;

    /**
     * The day to query, in epoch milliseconds, parsed from the date extra; it stays 0 if the extra
     * is missing or not a number.
     */
    private long date;
    private int page;
    private int bikeType;

    public BatchStockInDetailPresenter(Context context, KeyValueListView view) {
        super(context, view);
        this.view = view;
    }

    private void fetchDetails() {
        AppMethodBeat.i(52730);
        view.showLoading();
        // Requests pages of 10; onGetBatchHistoryDetailSuccess compares the returned count with
        // the same 10, so change both together.
        new GetBatchHistoryDetailCommandImpl(context, date, 1, page, 10, bikeType, this).execute();
        AppMethodBeat.o(52730);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(52729);
        // page is advanced before the fetch, so the callback sees the new value and appends rows
        // instead of replacing them.
        page++;
        fetchDetails();
        AppMethodBeat.o(52729);
    }

    @Override
    public void selectItem(int type, Object object) {
        AppMethodBeat.i(52731);
        // The object is the bike stored in each KeyValueItem by the success callback; a null
        // object is ignored.
        final BatchCheckBikeResult bike = (BatchCheckBikeResult) object;
        if (bike != null) {
            NewBikeDetailActivity.start(context, bike.getBikeNo(), true);
        }
        AppMethodBeat.o(52731);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(52728);
        String dateStr = intent.getStringExtra("date");
        if (!TextUtils.isEmpty(dateStr)) {
            try {
                date = Long.valueOf(dateStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // If parsing failed, date keeps its earlier value, so on first use the title shows the
        // date for epoch 0.
        view.showTitle(getString(R.string.title_stock_in_history_detail, DateTimeUtils.formatDate(new Date(date), "")));
        // page is reset here so that handling a new intent starts again from the first page.
        page = 1;

        // bikeType defaults to 0; a non-numeric extra silently keeps 0, which selects the marking
        // columns below.
        bikeType = 0;
        String bikeTypeStr = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(bikeTypeStr)) {
            try {
                bikeType = Integer.valueOf(bikeTypeStr);
            } catch (NumberFormatException e) {
            }
        }
        if (bikeType == 1) {
            view.showTitleAndSubtitle(getString(R.string.item_multi_bike_no), getString(R.string.electric_bike_store_house_title));
        } else {
            view.showTitleAndSubtitle(getString(R.string.item_multi_bike_no), getString(R.string.item_multi_is_mark));

        }
        fetchDetails();
        AppMethodBeat.o(52728);
    }

    @Override
    public void onGetBatchHistoryDetailSuccess(List<BatchCheckBikeResult> bikes) {
        AppMethodBeat.i(52732);
        view.hideLoading();
        List<KeyValueItem> items = new ArrayList<>();
        for (BatchCheckBikeResult bike : bikes) {
            KeyValueItem item;
            // Type 1 shows the depot name, or a placeholder when it is empty. Other types show yes
            // or no for the mark status, and the no case is tinted with a colour resource.
            if (bikeType == 1) {
                item = new KeyValueItem(bike.getBikeNo(), TextUtils.isEmpty(bike.getDepotName()) ? getString(R.string.text_null) : bike.getDepotName(), bike);
            } else {
                if (bike.getMarkStatus() == 1) {
                    item = new KeyValueItem(bike.getBikeNo(), getString(R.string.yes), bike);
                } else {
                    item = new KeyValueItem(bike.getBikeNo(), getString(R.string.no), R.color.color_R3, bike);
                }
            }
            items.add(item);
        }

        // On the first page, an empty result only shows the empty state. On later pages, an empty
        // result marks the end and is reported with a message.
        if (page == 1) {
            if (items.size() == 0) {
                view.setEmptyVisible(true);
            } else {
                view.setEmptyVisible(false);
                view.replaceItems(items);
            }
        } else {
            view.setEmptyVisible(false);
            if (items.size() == 0) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.appendItems(items);
            }
        }

        // Load more stays visible only after a full page: for example, 10 rows show it and 7 rows
        // hide it.
        view.setLoadMoreVisible(items.size() >= 10);
        AppMethodBeat.o(52732);
    }
}
