/*
 * A base activity that builds its presenter from the subclass's createPresenter and attaches
 * itself as the view. This happens before the parent onCreate runs, so setup triggered there can
 * already use mPresenter. The view is detached only after the parent onDestroy has finished.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.view.activity;

import android.os.Bundle;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.pilebikewritetag.presenter2.PileTagPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class MopedBaseActivity<V, T extends PileTagPresenter<V>> extends BaseBackActivity {

    public T mPresenter;

    abstract protected T createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        // The unchecked cast relies on every subclass implementing the view type V. A subclass
        // that does not implement it fails later, not here.
        mPresenter.setView((V) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is cleared after the parent teardown, so the presenter keeps its view until
        // then.
        mPresenter.clearView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
