package com.cytavel.android.bos.bicycle.command.contract.business.favorite;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteBikeListResponse;

public interface FavoriteBikeListCommand extends ApiCommand2 {

  public interface FavoriteBikeListCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes the whole FavoriteBikeListResponse rather than an unpacked list, so the listener reads
     * the bikes from it.
     */
    public void onFavoriteBikeListLoaded(FavoriteBikeListResponse response);
  }

}
