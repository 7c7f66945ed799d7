/*
 * Shows the stock-out history as pages of rows, each pairing a formatted garage time with a bike
 * count. handleIntent sets the title and headers, reads the "bikeType" extra and loads page 1,
 * while loadInitialData adds one to the page and loads the next page. BatchHistoryCommand returns
 * results to onBatchHistoryLoaded. Tapping a row opens KeyValueListActivity and passes the garage
 * time and bike type as the "date" and "bikeType" extras, the same keys that the detail presenter
 * reads.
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
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockOutHistoryPresenterImpl extends AbstractMustLoginPresenterImpl
        implements BatchHistoryView.BatchHistoryCallback, KeyValueInputView {

    private KeyValueInputView.KeyValueInputCallback view;

    /**
     * This is a 1-based page number. handleIntent sets it to 1 and loadInitialData adds one before
     * each later load.
     */
    private int page;
    private int type = 2;

    private int bikeType;

    public StockOutHistoryPresenterImpl(Context context, KeyValueInputView.KeyValueInputCallback view) {
        super(context, view);
        this.view = view;
    }

    public StockOutHistoryPresenterImpl(Context context, KeyValueInputView.KeyValueInputCallback view, int type) {
        this(context, view);
        this.type = type;
    }

    private void loadHistory() {
        AppMethodBeat.i(90374);
        // 10 items per page
        new BatchHistoryCommand(context, type, page, 10, bikeType, this).execute();
        AppMethodBeat.o(90374);
    }

    @Override
    public void handleResult(final int requestCode, final Object item) {
        AppMethodBeat.i(90375);
        BatchHistoryItem result = (BatchHistoryItem) item;
        if (result != null) {
            // The screen mode is 4 when type is 2 and 7 for any other type. The current bikeType
            // is passed on so the next screen keeps the same filter.
            KeyValueListActivity.start(context, type == 2 ? 4 : 7,
                    "date", String.valueOf(result.getGarageTime()),
                    "bikeType", String.valueOf(bikeType));
        }
        AppMethodBeat.o(90375);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90372);
        view.showTitle(getStringById(R.string.title_right_stock_out));
        view.showKeyValue(getStringById(R.string.item_multi_date), getStringById(R.string.item_multi_bike_nums));
        page = 1;

        // This is reset first, so a missing or non-numeric "bikeType" extra gives 0.
        bikeType = 0;
        String key = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(key)) {
            try {
                bikeType = Integer.valueOf(key);
            } catch (NumberFormatException ignore) {
            }
        }
        loadHistory();
        AppMethodBeat.o(90372);
    }

    @Override
    public void onBatchHistoryLoaded(final List<BatchHistoryItem> batchCheckBikeResults) {
        AppMethodBeat.i(90376);
        List<KeyValueItem> items = new ArrayList<>();
        for (BatchHistoryItem bike : batchCheckBikeResults) {
            // Null entries are skipped, so there can be fewer rows than returned items. For
            // example, 10 returned with one null gives 9 rows, and that hides the progress view
            // below.
            if (bike == null) continue;
            items.add(new KeyValueItem(DateTimeUtils.formatDate(new Date(bike.getGarageTime()), ""), String.valueOf(bike.getBikeCount()), bike));
        }
        // Page 1 replaces the list, or enables submit when there are no rows. Later pages keep
        // submit disabled and add rows, or show no_more when the page is empty.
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
        view.showProgress(items.size() >= 10);
        AppMethodBeat.o(90376);
    }

    @Override
    public void loadInitialData() {
        AppMethodBeat.i(90373);
        page++;
        loadHistory();
        AppMethodBeat.o(90373);
    }
}
