package com.cytavel.android.bos.moped.business.taskcenter.widget.inter;

import android.arch.lifecycle.d_2;

/**
 * Declares no members of its own; everything comes from d_2.
 */
public interface CommonMapInterface extends d_2{

}
