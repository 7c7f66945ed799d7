/*
 * Package-private contract for a popup content panel: it exposes its View, binds data for a popup
 * type, and reports taps and confirmations.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

import android.view.View;

interface PopContentView {

    View getView();

    void bind(PopViewGroup.Type type, PopViewModel bean);

    void setItemClickListener(OnItemClickListener listener);

    void setConfirmListener(OnConfirmListener listener);

    void setVisibility(int visibility);
}
