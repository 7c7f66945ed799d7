/*
 * Callback for a filter choice, passing the pop-view group type it came from and the chosen model.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup;
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel;

public interface OnFilterListener {

    void onFilter(PopViewGroup.Type type, PopViewModel model);
}
