/*
 * Callback through which a list view reports a tapped work order detail item.
 */
package com.cytavel.android.bos.moped.business.workorder.view.callback;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;

public interface WorkMarkRecyclerListListener {

  void onItemClicked(WorkOrderDetailItem item);
}
