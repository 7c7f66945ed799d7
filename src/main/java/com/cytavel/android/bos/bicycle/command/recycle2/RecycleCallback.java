package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand.ApiCallback;

/**
 * Adds no members; implementing it gives exactly the ApiCallback contract.
 */
public interface RecycleCallback extends ApiCallback {
}
