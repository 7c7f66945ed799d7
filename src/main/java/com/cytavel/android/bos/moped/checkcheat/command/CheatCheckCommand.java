/*
 * Declares the cheat-check command and its listener, which adds a result callback to the inherited
 * must-login callbacks.
 */
package com.cytavel.android.bos.moped.checkcheat.command;

import com.cytavel.android.bos.moped.checkcheat.model.respones.MopedCheatCheckReponse;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface CheatCheckCommand extends MustLoginApiCommand {

    interface CheatCheckListener extends MustLoginApiCallback {
        void onCheckResult(MopedCheatCheckReponse mopedCheatCheckReponse);
    }
}
