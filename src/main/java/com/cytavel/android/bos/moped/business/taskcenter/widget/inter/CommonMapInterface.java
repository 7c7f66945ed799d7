package com.cytavel.android.bos.moped.business.taskcenter.widget.inter;

import android.arch.lifecycle.LifecycleObserver;

/**
 * Declares no members of its own; everything comes from LifecycleObserver.
 */
public interface CommonMapInterface extends LifecycleObserver {

}
