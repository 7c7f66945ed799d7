/*
 * Callbacks for taps on picker entries; each reports the popup type, the list position and the
 * tapped PickerNode.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;

public interface OnItemClickListener {
    void onLeftItemNoDataClick(PopViewGroup.Type type, int position, PickerNode bean);

    void onItemClick(PopViewGroup.Type type, int position, PickerNode pickerNode);
}
