/*
 * Contract for the must-login command that removes a mark, whose callback adds a no-argument
 * onRemoved success signal.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.inter;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface RemoveMarkContract
        extends MustLoginApiCommand {
    public interface RemoveMarkCallback extends MustLoginApiCommand.MustLoginApiCallback {
        void onRemoved();
    }
}
