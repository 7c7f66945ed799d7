/*
 * Deprecated login-required presenter that combines the lifecycle base with the not-logged-in and
 * completion callbacks. Its constructor hands a null context, view and lifecycle owner to
 * AbsLifePresenter.
 */
package com.cytavel.android.bos.comopent.base.presenter;

import com.cytavel.android.bos.comopent.base.contract.SessionView;
import com.cytavel.networking.http.core.callback.CompleteListener;

/**
 * Desc: 随生命周期的有必登录的Presenter
 * 不要使用或继承此类，使用 {@link AbsLifeMustLoginPresenter}
 */
@Deprecated
public abstract class AbsCompatLifeMustLoginPresenter extends AbsLifePresenter implements
        SessionView.NotLoginCallback, CompleteListener {

    protected AbsCompatLifeMustLoginPresenter() {
        super(null, null, null);
    }
}
