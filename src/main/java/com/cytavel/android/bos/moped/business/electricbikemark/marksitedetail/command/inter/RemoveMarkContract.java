package com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.inter;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Contract for removing a mark. Success has no payload, so onRemoved takes no arguments.
 */
public interface RemoveMarkContract
        extends MustLoginApiCommand2 {
    public interface RemoveMarkCallback extends MustLoginApiCommand2.MustLoginApiCallback {
        void onRemoved();
    }
}
