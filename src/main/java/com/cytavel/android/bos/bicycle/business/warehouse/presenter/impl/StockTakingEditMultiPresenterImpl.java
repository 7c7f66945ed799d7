/*
 * Loads the recorded tool details of one stock-taking summary from the server in pages of ten and
 * accumulates them for the edit view. handleResult stores the summary record guid and starts at
 * page 1, loadTools requests the next page, and refreshTools repeats the request for the current
 * page; all three go through loadStockDetail. The success callback clears the list only for page
 * 1, appends the flattened details, and pushes the whole list, the summary totals and the empty
 * state to the view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetStockDetailRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetStockDetailResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockToolDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockToolPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StockTakingEditMultiPresenterImpl extends AbstractMustLoginPresenterImpl implements StockToolPresenter
{

    private StockToolView toolView;

    private Context mContext;

    /**
     * Accumulates all pages loaded so far; the same list is passed to the view after every
     * success.
     */
    private List<StockToolDetail> toolDetails = new ArrayList<>();

    /**
     * 1-based page number; the callback reads it when the reply arrives, not when the request is
     * sent.
     */
    private int pageIndex;

    private String summaryRecordGuid;

    public StockTakingEditMultiPresenterImpl(Context context, StockToolView view)
    {
        super(context, view);
        AppMethodBeat.i(86080);
        mContext = context;
        toolView = view;
        AppMethodBeat.o(86080);
    }

    @Override
    public void handleResult(Intent data, String recordGuid)
    {
        AppMethodBeat.i(86081);
        toolView.showLoading();
        // Resetting to 1 makes the next success clear the list before new details are added.
        pageIndex = 1;
        summaryRecordGuid = recordGuid;
        loadStockDetail();
        toolView.onShowPreAmount(true);
        AppMethodBeat.o(86081);
    }

    @Override
    public void loadTools()
    {
        AppMethodBeat.i(86083);
        pageIndex++;
        loadStockDetail();
        AppMethodBeat.o(86083);
    }

    @Override
    public void refreshTools()
    {
        // pageIndex is not reset here, so the list is cleared only if the current page is 1.
        AppMethodBeat.i(86084);
        toolView.onLoadIng();
        loadStockDetail();
        AppMethodBeat.o(86084);
    }

    private void loadStockDetail()
    {
        AppMethodBeat.i(86082);
        new GetStockDetailRequest().setSummaryRecordGuid(summaryRecordGuid)
                .setPageIndex(pageIndex)
                .setPageSize(10)
                .buildCmd(mContext, new PresenterCallback<GetStockDetailResponse>(this)
                {
                    @Override
                    public void onSuccess(GetStockDetailResponse response)
                    {
                        AppMethodBeat.i(86077);
                        toolView.hideLoading();
                        if (pageIndex == 1)
                        {
                            toolDetails.clear();
                        }

                        // The totals and description come from each reply's data, so the latest
                        // reply sets what is shown.
                        toolView.onSummaryChange(response.getData().getBeforeSummary(), response.getData().getAfterSummary(), response.getData().getDescription());
                        // The converter receives two item layouts, and its flattened tool details
                        // are what gets appended.
                        StockTakingResult flattenResult = StockConverter.flattenToolDetails(response.getData(),
                                R.layout.business_bicycle_item_common_txt,
                                R.layout.business_bicycle_item_stock_taking_edit);
                        toolDetails.addAll(flattenResult.getToolDetails());

                        toolView.onCountToolDataRefreshMulti(toolDetails);
                        toolView.onLoadFinish();

                        // A later page with no details ends paging. After 10 and 3 items on pages
                        // 1 and 2, an empty page 3 calls onLoadComplete and leaves 13 items; an
                        // empty page 1 leads to the empty view instead.
                        if (pageIndex != 1 && CollectionUtils.isEmpty(flattenResult.getToolDetails()))
                        {
                            toolView.onLoadComplete();
                        }

                        toolView.onShowEmptyView(CollectionUtils.isEmpty(toolDetails));
                        AppMethodBeat.o(86077);
                    }

                    @Override
                    public void onFailed(int code, String desc)
                    {
                        AppMethodBeat.i(86078);
                        // The superclass handles the failure first; then the loading state is
                        // hidden and the view shows its load error.
                        super.onFailed(code, desc);
                        toolView.hideLoading();
                        toolView.onLoadError();
                        AppMethodBeat.o(86078);
                    }
                }).execute();
        AppMethodBeat.o(86082);
    }
}
