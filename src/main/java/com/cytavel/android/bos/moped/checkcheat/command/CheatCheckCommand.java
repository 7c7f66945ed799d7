package com.cytavel.android.bos.moped.checkcheat.command;

import com.cytavel.android.bos.moped.checkcheat.model.respones.MopedCheatCheckReponse;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface CheatCheckCommand extends MustLoginApiCommand2 {

    interface CheatCheckListener extends MustLoginApiCallback {
        void onCheckResult(MopedCheatCheckReponse mopedCheatCheckReponse);
    }
}
