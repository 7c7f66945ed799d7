/*
 * Generic presenter that holds its view of type T only through a WeakReference, so the presenter
 * does not keep the view reachable.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.presenter2;

import android.content.Context;

import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public class PileTagPresenter<T> extends BaseLoginPresenter {
    protected WeakReference<T> clearView;

    public PileTagPresenter(Context context, ErrorMessageView errorMessageView) {
        super(context, errorMessageView);
    }

    public void setView(T view) {
        AppMethodBeat.i(45141);
        this.clearView = new WeakReference<>(view);
        AppMethodBeat.o(45141);
    }

    /**
     * setView must run first; clearView, the field, is null until then, and clearing only drops
     * the reference.
     */
    public void clearView() {
        AppMethodBeat.i(45142);
        this.clearView.clear();
        AppMethodBeat.o(45142);
    }
}
