/*
 * Loads the bike list for one schedule GUID and fills in each bike's alias number from
 * BikeAliasCache before handing the list on. callApi sends the GUID and the token. The reply goes
 * from onApiSuccess to handleResponse to fillAliasAndDeliver, which collects bike numbers, asks
 * the cache for an alias map, writes the aliases into the items and only then calls
 * onSchedulingItemsLoaded. For a non-empty list the callback fires from inside the cache's
 * callback; otherwise it fires directly.
 */
package com.cytavel.android.bos.bicycle.command.schedule;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.scheduling.SchedulingItemsCommand;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.schedule.SchedulingDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.SchedulingDetailResult;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.SchedulingDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchedulingDetailCommand extends AbstractMustLoginApiCommandImpl
        implements SchedulingItemsCommand {
    private String guid;
    private SchedulingItemsCommand.SchedulingItemsCallback callback;
    /**
     * Only passed to the request constructor; the alias fill in fillAliasAndDeliver runs whatever
     * this value is.
     */
    private boolean withAliasNo;

    public SchedulingDetailCommand(Context context, String guid,
                                   SchedulingItemsCommand.SchedulingItemsCallback callback) {
        // The shorter constructor defaults withAliasNo to false.
        this(context, guid, false, callback);
    }

    public SchedulingDetailCommand(Context context, String guid, boolean isWithAliasNo,
                                   SchedulingItemsCommand.SchedulingItemsCallback callback) {
        super(context, callback);
        this.guid = guid;
        this.withAliasNo = isWithAliasNo;
        this.callback = callback;
    }

    // Looks up alias numbers for the bikes before handing the list to the callback
    private void fillAliasAndDeliver(final List<SchedulingDetailItem> _details) {
        // Null entries are skipped both when collecting bike numbers and when writing aliases, but
        // they stay in the list that is delivered.
        AppMethodBeat.i(87472);
        List<String> bikeNos = new ArrayList<String>();
        final List<SchedulingDetailItem> details = _details;
        if (!CollectionUtils.isEmpty(details)) {
            for (SchedulingDetailItem item : details) {
                if (item != null) {
                    // Bike numbers are added as they are, including nulls and repeats; for
                    // example, items A, null and A give the list [A, A].
                    bikeNos.add(item.getBikeNo());
                }
            }
            // Delivery for a non-empty list depends on the cache calling onAliasMapReady; if it
            // never does, onSchedulingItemsLoaded is never called.
            BikeAliasCache.getInstance().prefetchAliases(bikeNos, new BikeAliasCache.AliasMapCallback() {
                @Override
                public void onAliasMapReady(HashMap<String, String> aliasMap) {
                    AppMethodBeat.i(87469);
                    for (SchedulingDetailItem detail : details) {
                        if (detail != null) {
                            // HashMap.get returns null for a bike number missing from the map, so
                            // such an item's alias is set to null, overwriting any value it
                            // already had.
                            detail.setAliasNo(aliasMap.get(detail.getBikeNo()));
                        }
                    }
                    // The outer instance is named explicitly because this code runs inside the
                    // anonymous AliasMapCallback.
                    SchedulingDetailCommand.this.callback.onSchedulingItemsLoaded(details);
                    AppMethodBeat.o(87469);
                }
            });
        } else {
            // A list that CollectionUtils.isEmpty reports as empty is delivered as it is, without
            // asking the alias cache.
            this.callback.onSchedulingItemsLoaded(details);
        }
        AppMethodBeat.o(87472);
    }

    protected void handleResponse(SchedulingDetailResponse response) {
        AppMethodBeat.i(87471);
        // The data is cast to SchedulingDetailResult, and its bike list goes through the alias
        // fill rather than straight to the callback.
        fillAliasAndDeliver(((SchedulingDetailResult) response.getData()).getBikeList());
        AppMethodBeat.o(87471);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87470);
        SchedulingDetailRequest request = new SchedulingDetailRequest(this.withAliasNo);
        request.setGuid(this.guid);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().request(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87470);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87473);
        handleResponse((SchedulingDetailResponse) response);
        AppMethodBeat.o(87473);
    }
}
