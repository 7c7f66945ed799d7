/*
 * Loads the bikes in one follow group, fills in each bike's alias number from BikeAliasCache, and
 * then hands the whole response to a FavoriteBikeListCallback. callApi sends the group guid and
 * login token through the app's network client to the environment's API URL. On success,
 * handleFavoriteBikeList runs resolveBikeAliases only when a listener is set. An empty follow list
 * is delivered at once. Otherwise delivery waits for the alias callback, so the listener may be
 * called after resolveBikeAliases has returned.
 */
package com.cytavel.android.bos.bicycle.command.follow;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.favorite.FavoriteBikeListCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.favorite.FavoriteBikeListCommand.FavoriteBikeListCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.favorite.FollowBikeListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteBikeListResponse;
import com.cytavel.android.bos.bicycle.model.entity.favorite.FavoriteBikeItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowBikeListCommand extends AbstractMustLoginApiCommandImpl implements FavoriteBikeListCommand {

    private String followGroupGuid;
    private FavoriteBikeListCallback listener;

    public FollowBikeListCommand(Context context, String followGroupGuid, FavoriteBikeListCallback listener) {
        super(context, listener);

        this.followGroupGuid = followGroupGuid;
        this.listener = listener;
    }

    private void resolveBikeAliases(final FavoriteBikeListResponse response) {
        AppMethodBeat.i(87168);

        // Example: follows [A, null, B] yields [A, B]. Null entries are skipped here and again
        // when aliases are written back, and a duplicate id is added twice.
        final List<String> bikeNoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(response.getData().getFollows())) {
            listener.onFavoriteBikeListLoaded(response);
        } else {
            for (FavoriteBikeItem favoriteBikeItem : response.getData().getFollows()) {
                if (favoriteBikeItem != null) {
                    bikeNoList.add(favoriteBikeItem.getBikeId());
                }
            }
            // fill in the alias numbers before the list goes to the listener
            BikeAliasCache.getInstance().prefetchAliases(bikeNoList, new BikeAliasCache.AliasMapCallback() {
                @Override
                public void onAliasMapReady(HashMap<String, String> result) {
                    AppMethodBeat.i(87165);
                    for (FavoriteBikeItem favoriteBikeItem : response.getData().getFollows()) {
                        if (favoriteBikeItem != null) {
                            // HashMap.get returns null for an id missing from the map, so with
                            // result {A: x} item A gets x and item B gets a null alias.
                            favoriteBikeItem.setAliasNo(result.get(favoriteBikeItem.getBikeId()));
                        }
                    }
                    listener.onFavoriteBikeListLoaded(response);
                    AppMethodBeat.o(87165);
                }
            });
        }

        AppMethodBeat.o(87168);
    }

    protected void handleFavoriteBikeList(FavoriteBikeListResponse response) {
        AppMethodBeat.i(87167);
        // With no listener, nothing is delivered and no alias lookup starts.
        if (listener != null) {
            resolveBikeAliases(response);
        }

        AppMethodBeat.o(87167);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87166);
        FollowBikeListRequest request = new FollowBikeListRequest();
        request.setToken(loginInfo.getToken());
        // The group guid is sent as given, with no check for null or empty.
        request.setFollowGroupGuid(followGroupGuid);

        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(),
                        request,
                        callback);
        AppMethodBeat.o(87166);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87169);
        // Expects a FavoriteBikeListResponse; another subtype would throw ClassCastException.
        handleFavoriteBikeList((FavoriteBikeListResponse) apiResponse);
        AppMethodBeat.o(87169);
    }

}
