/*
 * Declares a command type whose callback separates a found user, passed as a UserItem, from an
 * argument-free not-found case.
 */
package com.cytavel.android.bos.moped.command.inter.business.user;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.UserItem;

public interface UserCommand extends MustLoginApiCommand {

    interface UserCallback extends MustLoginApiCallback {

        void onUserLoaded(UserItem userItem);

        void onUserNotFound();
        
    }
}
