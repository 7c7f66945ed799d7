/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a whole FavoriteBikeListResponse rather than a list of entries.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.favorite;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteBikeListResponse;

public interface FavoriteBikeListCommand extends ApiCommand {

  public interface FavoriteBikeListCallback extends ApiCommand.ApiCallback {

    public void onFavoriteBikeListLoaded(FavoriteBikeListResponse response);
  }

}
