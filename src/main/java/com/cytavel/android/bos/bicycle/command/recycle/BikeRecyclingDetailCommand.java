/*
 * Loads one recycling record and shows it after filling in bike alias numbers. callApi sends the
 * record guid, the record date, an optional recycle status and the token. On success,
 * handleRecyclingItem collects the bike numbers from the record's bike list and asks
 * BikeAliasCache for their aliases. It writes each alias onto its bike and only then calls
 * showRecyclingItem. The screen therefore sees the item only after the cache answers. When the
 * bike list is empty, the item is shown at once without aliases.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.recycle2.RecyclingItemCommand;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.BikeRecyclingDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.BikeRecyclingDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BikeRecyclingDetailCommand extends AbstractMustLoginApiCommandImpl implements RecyclingItemCommand
{
    private String recycleGuid;

    private String recordDate;

    /**
     * -1 means the status is left out of the request. The short constructor keeps this value.
     */
    private int recycleStatus = -1;

    private RecyclingItemCallback callback;

    /**
     * Leaves recordDate null, and callApi still passes that null to the request.
     */
    public BikeRecyclingDetailCommand(Context context, String recycleGuid, RecyclingItemCallback callback)
    {
        super(context, callback);
        this.recycleGuid = recycleGuid;
        this.callback = callback;
    }

    public BikeRecyclingDetailCommand(Context context, String recycleGuid, String recordDate, int recycleStatus, RecyclingItemCallback callback)
    {
        super(context, callback);
        this.recycleGuid = recycleGuid;
        this.recordDate = recordDate;
        this.recycleStatus = recycleStatus;
        this.callback = callback;
    }

    protected void notifySuccess(final BikeRecyclingDetailResponse response)
    {
        AppMethodBeat.i(87429);
        // The response's data item is expected to be non-null, because its bike list is read
        // straight away.
        handleRecyclingItem(response.getData());
        AppMethodBeat.o(87429);
    }

    /**
     * Fills in the alias numbers of the bikes before passing the item to the callback.
     */
    private void handleRecyclingItem(final RecyclingItem recyclingItem)
    {
        AppMethodBeat.i(87430);
        // Declared final because the anonymous alias callback reads it later.
        final List<RecyclingDetailItem> bikeList = recyclingItem.getBikeList();
        List<String> bikeNoList = new ArrayList<>();
        // Example: a list of [A, null, B] gives the lookup list [A, B]. A list made only of nulls
        // still goes to the cache, as an empty list.
        if (!CollectionUtils.isEmpty(bikeList))
        {
            for (RecyclingDetailItem recyclingDetailItem : bikeList)
            {
                if (recyclingDetailItem != null)
                {
                    bikeNoList.add(recyclingDetailItem.getBikeNo());
                }
            }

            BikeAliasCache.getInstance().prefetchAliases(bikeNoList, new BikeAliasCache.AliasMapCallback()
            {
                @Override
                public void onAliasMapReady(HashMap<String, String> aliasMap)
                {
                    AppMethodBeat.i(87427);
                    for (RecyclingDetailItem recyclingDetailItem : bikeList)
                    {
                        if (recyclingDetailItem != null)
                        {
                            // A bike whose number is not a key in aliasMap gets a null alias,
                            // because HashMap.get returns null.
                            recyclingDetailItem.setAliasNo(aliasMap.get(recyclingDetailItem.getBikeNo()));
                        }
                    }
                    // Runs only inside onAliasMapReady, so the item is not shown if the cache
                    // never calls back.
                    callback.showRecyclingItem(recyclingItem);
                    AppMethodBeat.o(87427);
                }
            });
        }
        else
        {
            // A null or empty bike list skips the alias lookup, and the item is shown unchanged.
            callback.showRecyclingItem(recyclingItem);
        }
        AppMethodBeat.o(87430);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87428);
        BikeRecyclingDetailRequest request = new BikeRecyclingDetailRequest();
        request.setBikeRecycleGuid(recycleGuid);
        request.setRecordDate(recordDate);
        // Example: a status of 1 is sent, while the default -1 from the short constructor is not.
        if (recycleStatus != -1)
        {
            request.setRecycleStatus(recycleStatus);
        }
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87428);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response)
    {
        AppMethodBeat.i(87431);
        // The reply must be a BikeRecyclingDetailResponse, or the cast throws ClassCastException.
        notifySuccess((BikeRecyclingDetailResponse) response);
        AppMethodBeat.o(87431);
    }

}
