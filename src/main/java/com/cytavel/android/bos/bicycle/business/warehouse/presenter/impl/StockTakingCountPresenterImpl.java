/*
 * Drives the counting screen of a stock-taking and keeps an unfinished count as a JSON draft in
 * app preferences, keyed by repertory guid. submitStockTaking writes that draft when the
 * after-summary differs from the before-summary. handleResult later reads it back for the guid
 * carried by an intent and asks whether to continue or restart, either loading the draft into the
 * view or deleting it. saveStockTaking moves on to the detail activity only when
 * checkAllItemsChecked accepts every named item, and loadStockTaking opens the accessory search
 * screen.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockToolDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockTakingPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryIncomeSearchActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.StockTakingCountDetailActivity;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StockTakingCountPresenterImpl extends AbstractMustLoginPresenterImpl implements StockTakingPresenter
{

    /**
     * View used for the continue-or-restart alert, the error toast and list updates.
     */
    private StockTakingView stockTakingView;

    public StockTakingCountPresenterImpl(Context context, StockTakingView view)
    {
        super(context, view);
        stockTakingView = view;
    }

    @Override
    public void handleResult(Intent data)
    {
        AppMethodBeat.i(86073);
        if (data == null)
        {
            Logger.logVerboseWithTag("StockTakingCountPresenterImpl", "input intent is NULL");
            AppMethodBeat.o(86073);
            return;
        }

        // Final so the cancel listener below can delete the draft stored under the same guid.
        final String repertoryGuid = data.getStringExtra("repertoryGuid");

        if (TextUtils.isEmpty(repertoryGuid))
        {
            Logger.logVerboseWithTag("StockTakingCountPresenterImpl", "repertoryGuid is NULL");
            AppMethodBeat.o(86073);
            return;
        }

        // A missing key means no draft exists, so this returns without logging; a key that is
        // present with an empty value is handled separately below.
        if (!SharedPrefsHelper.getAppPrefs(context).contains(repertoryGuid))
        {
            AppMethodBeat.o(86073);
            return;
        }

        String cachedString = SharedPrefsHelper.getAppPrefs(context).getString(repertoryGuid, "");
        if (TextUtils.isEmpty(cachedString))
        {
            Logger.logVerboseWithTag("StockTakingCountPresenterImpl", "cached info is NULL");
            AppMethodBeat.o(86073);
            return;
        }

        // The cached JSON is read back into the type written by submitStockTaking; a null result
        // is only logged and no dialog is shown.
        final StockTakingResult stockTakingResult = JacksonUtils.fromJson(cachedString, StockTakingResult.class);
        if (stockTakingResult != null)
        {
            // Confirm (continue) pushes the draft into the view through refreshStockList; cancel
            // (restart) deletes the draft, because putString with null removes the key, and leaves
            // the list as it is.
            stockTakingView.showAlert(null,
                    null,
                    getStringById(R.string.stock_continue_or_not),
                    getStringById(R.string.stock_continue),
                    getStringById(R.string.stock_restart),
                    new AlertView.ConfirmListener()
                    {
                        @Override
                        public void onConfirm()
                        {
                            AppMethodBeat.i(86067);
                            refreshStockList(stockTakingResult);
                            AppMethodBeat.o(86067);
                        }
                    },
                    new AlertView.CancelListener()
                    {
                        @Override
                        public void onCancel()
                        {
                            AppMethodBeat.i(86068);
                            SharedPrefsHelper.editAppPrefs(context).putString(repertoryGuid, null).commit();
                            AppMethodBeat.o(86068);
                        }
                    });

        }
        else
        {
            Logger.logVerboseWithTag("StockTakingCountPresenterImpl", "stockTakingResult from cache is NULL");
        }
        AppMethodBeat.o(86073);
    }

    @Override
    public void saveStockTaking(StockTakingResult result)
    {
        AppMethodBeat.i(86069);
        if (result == null)
        {
            Logger.logVerboseWithTag("StockTakingCountPresenterImpl", "input param stockTakingResult is NULL");
        }
        else
        {
            // Only a fully counted list reaches StockTakingCountDetailActivity; an empty list, or
            // any named item left unchanged, shows the error toast instead.
            if (checkAllItemsChecked(result))
            {
                StockTakingCountDetailActivity.openActivity(context, result, 2, 2, result.getRepertoryGuid());
            }
            else
            {
                stockTakingView.showErrToast();
            }
        }
        AppMethodBeat.o(86069);
    }

    @Override
    public void loadStockTaking()
    {
        AppMethodBeat.i(86070);
        AccessoryIncomeSearchActivity.openActivity(context);
        AppMethodBeat.o(86070);
    }

    @Override
    public void submitStockTaking(StockTakingResult result)
    {
        AppMethodBeat.i(86071);
        if (result == null)
        {
            Logger.logVerboseWithTag("StockTakingCountPresenterImpl", "input StockTakingResult is NULL");
        }
        else
        {
            // Nothing is cached when the totals are equal, for example before 50 and after 50.
            // Before 50 and after 48 stores the whole result as JSON, replacing any earlier draft
            // for that guid; commit writes synchronously.
            if (result.getAfterSummary() == result.getBeforeSummary())
            {
                Logger.logInfoWithTag("StockTakingCountPresenterImpl", "No accessory is counted, No need to cache!!!");
            }
            else
            {
                Logger.logInfoWithTag("StockTakingCountPresenterImpl", "stock taking result is cached!!");
                SharedPrefsHelper.editAppPrefs(context).putString(result.getRepertoryGuid(), JacksonUtils.toJson(result)).commit();
            }
        }

        AppMethodBeat.o(86071);
    }

    private void refreshStockList(StockTakingResult stockTakingResult)
    {
        AppMethodBeat.i(86072);
        // Null is only logged; otherwise the restored draft is handed to the view.
        if (stockTakingResult == null)
        {
            Logger.logVerboseWithTag("StockTakingCountPresenterImpl", "input param result is NULL");
        }
        else
        {
            stockTakingView.updateStockList(stockTakingResult);
        }
        AppMethodBeat.o(86072);
    }

    private boolean checkAllItemsChecked(StockTakingResult result)
    {
        AppMethodBeat.i(86074);
        // A null result, a null list or an empty list counts as not checked, so saveStockTaking
        // never opens the detail page for an empty count.
        if (result == null || result.getToolDetails() == null || result.getToolDetails().size() <= 0)
        {
            Logger.logVerboseWithTag("StockTakingCountPresenterImpl", "input param stock-taking-result OR tool-detail is NULL");
            AppMethodBeat.o(86074);
            return false;
        }

        List<StockToolDetail> list = result.getToolDetails();
        int size = list.size();

        for (int i = 0; i < size; i++)
        {
            StockToolDetail stockToolDetail = list.get(i);
            // Items with an empty accessory name are not checked at all. An unnamed item with an
            // unchanged count is skipped, while a named item with an unchanged count makes the
            // method return false at once.
            if (TextUtils.isEmpty(stockToolDetail.getAccessoryName()))
            {
                continue;
            }

            if (!stockToolDetail.isCurrentNumChanged())
            {
                Logger.logInfoWithTag("StockTakingCountPresenterImpl", "some item is not checked, not allowed to go next !!!!!");
                AppMethodBeat.o(86074);
                return false;
            }
        }

        Logger.logInfoWithTag("StockTakingCountPresenterImpl", "All stock items are checked, going to next page!!!");

        AppMethodBeat.o(86074);
        return true;
    }
}
