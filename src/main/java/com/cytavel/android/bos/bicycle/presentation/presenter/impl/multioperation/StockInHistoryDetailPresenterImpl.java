/*
 * Presenter for one day's stock-in history detail, paged ten records at a time. handleIntent reads
 * the date and bike type from the intent, sets the title and column headers, resets to page 1 and
 * loads it, and loadInitialData advances to the next page and loads it. Each loaded page becomes
 * key-value rows whose key joins the bike number and alias on separate lines, with a marked yes/no
 * value except for bike type 1. Tapping a row opens the bike detail screen.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockInHistoryDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements BatchResultsView.BatchResultsCallback, KeyValueInputView {
    private KeyValueInputCallback view;

    /**
     * 1-based page number; handleIntent resets it to 1 and only loadInitialData increases it.
     */
    private int page;

    /**
     * Epoch milliseconds of the day shown; it keeps its previous value, initially 0, when the date
     * extra is missing or not a number.
     */
    private long dateMillis;

    /**
     * Bike type from the intent, 0 when absent or unparsable; type 1 drops the marked column from
     * the headers and rows.
     */
    private int bikeType;

    public StockInHistoryDetailPresenterImpl(Context context, KeyValueInputView.KeyValueInputCallback view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void handleIntent(Intent intent) {
        String dateMillisStr = intent.getStringExtra("date");
        if (!TextUtils.isEmpty(dateMillisStr)) {
            try {
                // Long.valueOf throws on text such as "abc"; the exception is caught and logged,
                // so the title below still formats whatever dateMillis holds.
                dateMillis = Long.valueOf(dateMillisStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        view.showTitle(getString2(R.string.title_stock_in_history_detail, new Object[]{DateTimeUtils.formatDate(new Date(dateMillis), "")}));

        // Page and bike type are reset on every intent, so a reused presenter starts again from
        // the first page.
        page = 1;
        bikeType = 0;
        String bikeTypeStr = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(bikeTypeStr)) {
            try {
                bikeType = Integer.valueOf(bikeTypeStr);
            } catch (NumberFormatException e) {
            }
        }
        if (bikeType == 1) {
            view.showKeyValue(getStringById(R.string.item_multi_bike_no), "");
        } else {
            view.showKeyValue(getStringById(R.string.item_multi_bike_no), getStringById(R.string.item_multi_is_mark));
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
        // The page size is fixed at 10, matching the full-page test at the end of
        // onBatchResultsLoaded.
        new BatchHistoryDetailCommand(context, dateMillis, 1, page, 10, bikeType, this).execute();
    }

    @Override
    public void onBatchResultsLoaded(List<BatchCheckBikeResult> results) {
        view.hideLoading();
        List<KeyValueItem> items = new ArrayList<>();
        for (BatchCheckBikeResult result: results) {
            KeyValueItem item;
            // Rows follow the stock-in action rules: no mark column for type 1, otherwise yes for
            // mark status 1 and a coloured no for any other status.
            if (bikeType == 1) {
                item =  new KeyValueItem(TextJoiner.joinWithNewline(result.getBikeNo(), result.getAliasNo()), "", result);
            } else {
                if (result.getMarkStatus() == 1) {
                    item =  new KeyValueItem(TextJoiner.joinWithNewline(result.getBikeNo(), result.getAliasNo()), getStringById(R.string.yes), result);
                } else {
                    item =  new KeyValueItem(TextJoiner.joinWithNewline(result.getBikeNo(), result.getAliasNo()), getStringById(R.string.no), R.color.color_R3, result);
                }
            }
            items.add(item);
        }
        // On page 1, an empty result enables submit and shows no list, and a non-empty one
        // disables submit and replaces the list; later pages keep submit disabled and either show
        // a no-more message or pass the rows to showFilteredItems.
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
        // data must be the BatchCheckBikeResult stored in the tapped row, or null, for this cast
        // to succeed.
        BatchCheckBikeResult item = (BatchCheckBikeResult) data;
        if (item != null) {
            BikeDetailActivity2.start(context, item.getBikeNo(), true);
        }
    }
}
