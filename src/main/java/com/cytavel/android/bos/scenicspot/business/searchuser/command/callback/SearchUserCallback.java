/*
 * Defines the view callbacks a user search reports to: showUser with the returned UserItem, or
 * showEmpty when the call fails.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser.command.callback;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.searchuser.model.UserItem;

public interface SearchUserCallback extends MustLoginApiCommand {

    interface ResultView extends MustLoginApiCallback {

        void showUser(UserItem data);

        void showEmpty();

    }

}
