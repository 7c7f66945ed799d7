package com.cytavel.android.bos.bicycle.command.contract.business.favorite;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface FavoriteActionCommand extends ApiCommand2 {

  public interface FavoriteActionCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes no arguments, so the listener is not told which bike or action was involved.
     */
    public void onFavoriteActionDone();
  }

}
