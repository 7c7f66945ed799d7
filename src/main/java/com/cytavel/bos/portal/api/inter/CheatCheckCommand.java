/*
 * Contract for the logged-in cheat check, whose callback receives the parsed CheatCheckReponse on
 * success.
 */
package com.cytavel.bos.portal.api.inter;

import com.cytavel.bos.basic.api.base.MustLoginApiCommand;
import com.cytavel.bos.portal.api.response.CheatCheckReponse;

public interface CheatCheckCommand extends MustLoginApiCommand {
    interface Callback extends MustLoginApiCommand.Callback {
        void onGetDataSuccess(CheatCheckReponse cheatCheckReponse);
    }
}
