/*
 * Marker interface giving presenters here the PresenterLifecycleCallbacks contract with nothing
 * added.
 */
package com.cytavel.bos.joint.base;

import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;

public interface JointPresenter extends PresenterLifecycleCallbacks {
}
