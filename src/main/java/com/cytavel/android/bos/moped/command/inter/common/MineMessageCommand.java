/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives the loaded
 * MineMessage entries as one list through onMessagesLoaded when loading completes.
 */
package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.MineMessage;

import java.util.List;

public interface MineMessageCommand extends MustLoginApiCommand {
    interface MineMessageListener extends MustLoginApiCallback {
        void onMessagesLoaded(List<MineMessage> messages);
    }
}
