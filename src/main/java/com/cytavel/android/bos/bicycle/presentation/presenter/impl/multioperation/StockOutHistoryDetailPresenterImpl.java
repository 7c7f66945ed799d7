/*
 * Shows the bikes stocked out at one history timestamp, one page at a time, as key/value rows.
 * handleIntent reads the "date" and "bikeType" extras, sets the title and headers, resets to page
 * 1 and loads it, while loadInitialData moves to the next page and loads that.
 * BatchHistoryDetailCommand returns each page to onBatchResultsLoaded, which uses the current page
 * number to choose between showing the first list, adding more rows or saying there are no more.
 * Tapping a row calls handleResult, which opens the detail screen for that bike's number.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.batchop.BatchHistoryDetailCommand;
import com.cytavel.android.bos.bicycle.command.callback.batch.BatchResultsView;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;
import com.cytavel.android.bos.bicycle.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.KeyValueInputView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockOutHistoryDetailPresenterImpl extends AbstractMustLoginPresenterImpl
        implements BatchResultsView.BatchResultsCallback, KeyValueInputView {

    private KeyValueInputView.KeyValueInputCallback view;
    /**
     * This is a 1-based page number. handleIntent sets it to 1 and each loadInitialData call adds
     * one before loading.
     */
    private int page;
    /**
     * This timestamp in milliseconds is parsed from the "date" extra. If the extra is missing or
     * can't be parsed, it keeps its previous value, which starts at 0.
     */
    private long date;
    /**
     * Defaults to 2 unless the three-argument constructor sets it, and it is sent to
     * BatchHistoryDetailCommand unchanged.
     */
    private int type = 2;

    private int bikeType;

    public StockOutHistoryDetailPresenterImpl(Context context, KeyValueInputView.KeyValueInputCallback view) {
        super(context, view);
        this.view = view;
    }

    public StockOutHistoryDetailPresenterImpl(Context context, KeyValueInputView.KeyValueInputCallback view, int type) {
        this(context, view);
        this.type = type;
    }

    private void loadHistory() {
        AppMethodBeat.i(90369);
        view.showLoading();
        // 10 items per page
        new BatchHistoryDetailCommand(context, date, type, page, 10, bikeType, this).execute();
        AppMethodBeat.o(90369);
    }

    @Override
    public void handleResult(final int requestCode, final Object item) {
        AppMethodBeat.i(90370);
        // A null item does nothing. Any other type would fail at this cast.
        BatchCheckBikeResult bike = (BatchCheckBikeResult) item;
        if (bike != null) {
            BikeDetailActivity2.start(context, bike.getBikeNo(), true);
        }
        AppMethodBeat.o(90370);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90367);
        String dateString = intent.getStringExtra("date");
        if (!(TextUtils.isEmpty(dateString))) {
            try {
                // If parsing fails, the stack trace is printed and the title below still uses the
                // previous date value.
                date = Long.valueOf(dateString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        view.showTitle(getString(R.string.title_stock_out_history_detail, DateTimeUtils.formatDate(new Date(date), "")));
        view.showKeyValue(getStringById(R.string.item_multi_bike_no), getStringById(R.string.item_stock_in_date));
        page = 1;

        // This is reset before parsing, so a missing or non-numeric extra gives 0 and not the
        // value from an earlier intent.
        bikeType = 0;
        String key = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(key)) {
            try {
                bikeType = Integer.valueOf(key);
            } catch (NumberFormatException ignore) {
            }
        }
        loadHistory();
        AppMethodBeat.o(90367);
    }

    @Override
    public void onBatchResultsLoaded(final List<BatchCheckBikeResult> batchCheckBikeResults) {
        AppMethodBeat.i(90371);
        view.hideLoading();
        List<KeyValueItem> items = new ArrayList<>();
        for (BatchCheckBikeResult bike : batchCheckBikeResults) {
            // The key puts the bike number and alias number on separate lines. The value is the
            // formatted in-time, or empty when the in-time isn't positive.
            items.add(new KeyValueItem(TextJoiner.joinWithNewline(bike.getBikeNo(), bike.getAliasNo()), bike.getInTime() > 0 ? DateTimeUtils.formatDate(new Date(bike.getInTime()), "") : "", bike));
        }
        // On page 1, an empty result enables submit and any rows replace the list. Later pages
        // always disable submit and either add rows or show no_more.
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
        // Only a full page of 10 rows keeps the progress view, so a page of 7 hides it. A last
        // page of exactly 10 leads to an empty next page that shows no_more.
        view.showProgress(items.size() >= 10);
        AppMethodBeat.o(90371);
    }

    @Override
    public void loadInitialData() {
        AppMethodBeat.i(90368);
        page++;
        loadHistory();
        AppMethodBeat.o(90368);
    }
}
