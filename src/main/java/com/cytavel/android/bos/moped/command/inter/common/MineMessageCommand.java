package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;
import com.cytavel.android.bos.moped.model.entity.MineMessage;

import java.util.List;

/**
 * The listener receives MineMessage entries as one list; other callbacks come from
 * MustLoginApiCallback.
 */
public interface MineMessageCommand extends MustLoginApiCommand2 {
    interface MineMessageListener extends MustLoginApiCallback {
        void onMessagesLoaded(List<MineMessage> messages);
    }
}
