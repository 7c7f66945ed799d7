/*
 * Contract for picking names. The presenter loads a list and receives the chosen names as a List
 * of String. The view shows the result as a single String and, unlike most sibling views, does not
 * extend AlertView.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface GuyNamePresenter extends LifecycleCallbacks {
    interface GuyNameView
            extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * The view takes one String while the presenter takes a List, so any joining of several
         * names happens before this call.
         */
        void showGuyName(String ids);
    }

    void setGuyNames(List<String> guyNames);

    void loadGuyList();
}
