/*
 * Implements UserAuthorView on top of MopedUserAreaAuthorView. show creates a new view each time,
 * and dismiss reuses the last one. selectedBean forwards to the view's shared companion field, so
 * getStyleRes and getLayoutRes reflect the latest selection from any instance. Both return -1
 * while nothing is selected.
 */
package com.cytavel.android.bos.moped.business.userauthor

import android.content.Context
import android.widget.FrameLayout
import com.cytavel.android.bos.moped.business.userauthor.mode.bean.MopedUserAuthorBean
import com.tencent.matrix.trace.core.AppMethodBeat

class UserAuthorControllerImpl : UserAuthorView {

    private var authorView: MopedUserAreaAuthorView? = null

    companion object {
        val selectedBean: MopedUserAuthorBean?
            get() {
                AppMethodBeat.i(58161)
                val bean = MopedUserAreaAuthorView.selectedBean

                AppMethodBeat.o(58161)
                return bean
            }

    }

    override fun dismiss() {
        AppMethodBeat.i(58165)
        // This does not remove the view; it reruns loadAuthors on the last view created. It does
        // nothing if show was never called.
        authorView?.loadAuthors()
        AppMethodBeat.o(58165)
    }

    override fun show(context: Context, rootView: FrameLayout, lis: UserAuthorView.ActionListener) {
        AppMethodBeat.i(58162)
        // The new view replaces the old reference, but any earlier selection survives in the
        // shared companion field.
        authorView = MopedUserAreaAuthorView(context)
        authorView?.show(rootView, lis)
        AppMethodBeat.o(58162)
    }

    override fun getStyleRes(): Int {
        AppMethodBeat.i(58163)
        val bean = selectedBean
        // This returns the bean's unit: a bean with unit 3 gives 3, and no bean gives -1.
        val res = bean?.unit ?: -1
        AppMethodBeat.o(58163)
        return res
    }

    override fun getLayoutRes(): Int {
        AppMethodBeat.i(58164)
        val bean = selectedBean
        // This returns the bean's type, or -1 when nothing has been selected.
        val res = bean?.type ?: -1
        AppMethodBeat.o(58164)
        return res
    }

}
