/*
 * Presenter contract for code entry: lifecycle callbacks plus taking a submitted code.
 */
package com.cytavel.android.bos.moped.business.inputcode.newfram.presenter;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;

public interface InputCodePresenter extends LifecycleCallbacks {

    void submitCode(String inputCode);

}
