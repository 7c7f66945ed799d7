/*
 * Loads one page of the bike results for a single batch operation and fills in each bike's alias
 * before the page reaches a BatchResultsCallback. callApi sends the batch time, type and paging
 * values with the login token. onApiSuccess casts the reply and calls deliverResult, which hands
 * the result list to processResults. processResults collects the bike numbers, asks BikeAliasCache
 * to resolve them, then sets the aliases on the result objects. The callback fires only from
 * inside the cache's reply, so callers receive nothing until the cache answers.
 */
package com.cytavel.android.bos.bicycle.command.batchop;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.batch.BatchResultsView;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.multiop.BatchHistoryDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;
import com.cytavel.android.bos.bicycle.model.api.response.mutilop.BatchHistoryDetailResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchHistoryDetailCommand extends AbstractMustLoginApiCommandImpl
        implements BatchResultsView
{

    /**
     * Filled from the constructor's batchTime argument and sent as the garage time, to pick which
     * batch's details are loaded.
     */
    private long garageTime;

    private int garageType;

    private int extraFlag = 0;

    private int pageIndex;

    private int pageSize;

    private BatchResultsView.BatchResultsCallback callback;

    public BatchHistoryDetailCommand(Context context,
            long batchTime,
            int type,
            int pageIndex,
            int pageSize,
            int flag,
            BatchResultsView.BatchResultsCallback callback)
    {
        super(context, callback);
        this.garageTime = batchTime;
        this.garageType = type;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.extraFlag = flag;
        this.callback = callback;
    }

    /**
     * For a null or empty list the callback gets that same list straight away, skipping the alias
     * lookup.
     */
    private void processResults(List<BatchCheckBikeResult> results)
    {
        AppMethodBeat.i(87309);
        final List<String> bikeNos = new ArrayList();
        if (!CollectionUtils.isEmpty(results))
        {
            for (BatchCheckBikeResult result : results)
            {
                // Null entries are skipped here, so the lookup list can be shorter than results:
                // [A, null, B] yields bike numbers [A, B].
                if (result != null)
                {
                    bikeNos.add(result.getBikeNo());
                }
            }
            // Resolve alias numbers for all bikes before handing the results on
            BikeAliasCache.getInstance().prefetchAliases(bikeNos, new BikeAliasCache.AliasMapCallback()
            {
                // The loop runs over the original results rather than the bike-number list, so
                // null entries keep their positions and are forwarded too. A bike missing from the
                // map gets a null alias, because HashMap.get returns null. With the map {A: x}, A
                // gets alias x and B gets null.
                public void onAliasMapReady(HashMap<String, String> aliasMaps)
                {
                    AppMethodBeat.i(87306);
                    for (BatchCheckBikeResult result : results)
                    {
                        if (result != null)
                        {
                            result.setAliasNo((String) aliasMaps.get(result.getBikeNo()));
                        }
                    }
                    // The results go on only after every alias has been set, so the UI never sees
                    // a partly filled page.
                    callback.onBatchResultsLoaded(results);
                    AppMethodBeat.o(87306);
                }
            });
        }
        else
        {
            callback.onBatchResultsLoaded(results);
        }
        AppMethodBeat.o(87309);
    }

    protected void deliverResult(BatchHistoryDetailResponse response)
    {
        AppMethodBeat.i(87308);
        // The response data is cast to a raw List and then treated as BatchCheckBikeResult items.
        List<BatchCheckBikeResult> results = (List) response.getData();
        processResults(results);
        AppMethodBeat.o(87308);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87307);
        BatchHistoryDetailRequest request = new BatchHistoryDetailRequest();
        request.setGarageType(garageType);
        request.setGarageTime(garageTime);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        // As in the other commands, the token comes from the login info given to this call.
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiHost(), request, resultCallback);
        AppMethodBeat.o(87307);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse)
    {
        AppMethodBeat.i(87310);
        deliverResult((BatchHistoryDetailResponse) apiResponse);
        AppMethodBeat.o(87310);
    }

}
