/*
 * Finishes a stock-taking count by sending the counted result to the server and reacting to the
 * reply. commitResult stores the repertory guid in a field, filters the tool details, builds a
 * FinishStockTakeRequest and runs it. Its success callback hands the response and the
 * after-summary to handleSubmitResponse. That handler hides the loading state, then either shows
 * the duplicate-error alert or shows the success message and opens the warehouse detail page three
 * seconds later; in both cases it removes the cached draft stored in app preferences under the
 * repertory guid. openDetailPage relies on repertoryGuid having been set by an earlier
 * commitResult.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.FinishStockTakeRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.FinishStockTakeResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.FinishStockTakeResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockTakingCheckPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WareHouseDetailActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockTakingCountConfirmPresenterImpl extends AbstractMustLoginPresenterImpl implements StockTakingCheckPresenter
{

    /**
     * View that receives loading, alert, message and submit-button updates; it is the same object
     * passed to the superclass.
     */
    private StockTakingCheckView checkView;

    /**
     * Guid of the repertory being submitted; it is set in commitResult and read later by the
     * response handler and openDetailPage, so it stays null until a commit has started.
     */
    private String repertoryGuid;

    public StockTakingCountConfirmPresenterImpl(Context context, StockTakingCheckView view)
    {
        super(context, view);
        checkView = view;
    }


    @Override
    public void commitResult(StockTakingResult stockTakingResult)
    {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method for Matrix tracing; the early
        // return below calls o itself so the entry mark has a matching exit mark.
        AppMethodBeat.i(86063);
        if (!hasResult(stockTakingResult))
        {
            AppMethodBeat.o(86063);
            return;
        }
        // Loading is shown only after the null check, and handleSubmitResponse hides it when a
        // reply arrives.
        checkView.showLoading();

        repertoryGuid = stockTakingResult.getRepertoryGuid();

        // The result is replaced by the filtered copy before the request is built, so the
        // accessory list and the change number below both come from the filtered tool details.
        stockTakingResult = StockConverter.filterToolDetailsByType(stockTakingResult, 0, R.layout.business_bicycle_item_stock_taking_edit);

        // Captured as a final local so the anonymous callback can pass it to the success message
        // after the request returns.
        final int afterSummary = stockTakingResult.getAfterSummary();

        // The repertory name is read from app preferences with an empty default, not from the
        // result; the change number is the size of the filtered tool-detail list, so a filtered
        // list of 4 items sends 4.
        FinishStockTakeRequest stockTakeRequest = new FinishStockTakeRequest()
                .setAfterSummary(stockTakingResult.getAfterSummary())
                .setBeforeSummary(stockTakingResult.getBeforeSummary())
                .setDescription(stockTakingResult.getDescription())
                .setRepertoryGuid(stockTakingResult.getRepertoryGuid())
                .setRepertoryName(SharedPrefsHelper.getAppPrefs(context).getString("repertoryName", ""))
                .setAccessoryList(stockTakingResult.getToolDetails())
                .setChangeNumber(stockTakingResult.getToolDetails().size())
                .setInventoryTaskGuid(stockTakingResult.getInventoryTaskGuid());


        stockTakeRequest.buildCmd(context, false, new PresenterCallback<FinishStockTakeResponse>(this)
        {
            @Override
            public void onSuccess(FinishStockTakeResponse response)
            {
                AppMethodBeat.i(86060);
                handleSubmitResponse(response, afterSummary);
                AppMethodBeat.o(86060);
            }
        }).execute();
        AppMethodBeat.o(86063);
    }

    @Override
    public void reloadStock()
    {
        AppMethodBeat.i(86062);
        checkView.onContentEditable(true);
        AppMethodBeat.o(86062);
    }

    private void handleSubmitResponse(FinishStockTakeResponse response, int afterSummary)
    {
        AppMethodBeat.i(86064);
        checkView.hideLoading();
        if (response == null)
        {
            Logger.logVerboseWithTag("StockTakingCountConfirmPresenterImpl", "response is NULL");
        }
        else
        {
            FinishStockTakeResult result = response.getData();
            if (result != null)
            {
                // Result code 1116 is the case the code logs as a task already submitted by
                // someone else; the alert's confirm button opens the detail page instead of
                // running the success flow.
                if (result.getResultCode() == 1116)
                {
                    Logger.logVerboseWithTag("StockTakingCountConfirmPresenterImpl", "current inventory check task is submitted by OTHERS, DUPLICATE!!!");
                    checkView.showAlert("",
                            "",
                            ResourceUtils.getString(R.string.stock_check_duplicate_err_hint),
                            getStringById(R.string.know),
                            null,
                            new AlertView.ConfirmListener()
                            {
                                @Override
                                public void onConfirm()
                                {
                                    openDetailPage();
                                }
                            },
                            null);
                }
                else
                {
                    Logger.logInfoWithTag("StockTakingCountConfirmPresenterImpl", "current inventory check task is submitted SUCCESS!!!");

                    // The submit button is disabled before the delayed navigation, so it cannot
                    // start another commit during the wait.
                    checkView.disableSubmitBtn();

                    checkView.showMessage(ResourceUtils.getFormattedString(R.string.stock_take_success_tips,
                            afterSummary), Gravity.CENTER);

                    // A no-argument Handler binds to the looper of the thread running this
                    // callback; the detail page opens after 3000 ms.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            openDetailPage();
                        }
                    }, 3000L);
                }
                // putString with null removes the key, so the cached draft for this repertory is
                // dropped after either outcome, and StockTakingCountPresenterImpl.handleResult
                // will then find no draft to offer.
                SharedPrefsHelper.editAppPrefs(context).putString(repertoryGuid, null).commit();
            }
            else
            {
                Logger.logVerboseWithTag("StockTakingCountConfirmPresenterImpl", "result data in response is NULL");
            }
        }
        AppMethodBeat.o(86064);
    }

    private boolean hasResult(StockTakingResult stockTakingResult)
    {
        return stockTakingResult != null;
    }

    private void openDetailPage()
    {
        AppMethodBeat.i(86065);
        WareHouseDetailActivity.openActivity(context, repertoryGuid,
                SharedPrefsHelper.getAppPrefs(context).getString("repertoryName", ""),
                SharedPrefsHelper.getAppPrefs(context).getString("repertoryAddress", ""));
        AppMethodBeat.o(86065);
    }
}
