/*
 * Concrete presenter that hands its context, error view and lifecycle owner straight to
 * AbsLifeMustLoginPresenter and adds no behavior, so that superclass can be instantiated directly.
 */
package com.cytavel.bos.joint.base;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter;

public class JointMustLoginPresenter extends AbsLifeMustLoginPresenter{

    public JointMustLoginPresenter(Context context, ErrorView errorView, LifecycleOwner lifecycle) {
        super(context, errorView, lifecycle);
    }
}
