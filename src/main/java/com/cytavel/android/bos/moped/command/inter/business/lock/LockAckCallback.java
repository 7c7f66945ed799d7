/*
 * Adds nothing to MustLoginApiCallback; it only gives that callback a type of its own.
 */
package com.cytavel.android.bos.moped.command.inter.business.lock;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface LockAckCallback extends MustLoginApiCommand.MustLoginApiCallback {
}
