/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds a single hook
 * that takes no arguments.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.favorite;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface FavoriteActionCommand extends ApiCommand {

  public interface FavoriteActionCallback extends ApiCommand.ApiCallback {

    public void onFavoriteActionDone();
  }

}
