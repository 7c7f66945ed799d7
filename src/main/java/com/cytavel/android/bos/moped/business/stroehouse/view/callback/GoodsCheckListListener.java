/*
 * Callback that receives the MaterialsApplyBean of a clicked item.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.callback;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialsApplyBean;

public interface GoodsCheckListListener {
    void onItemClicked(MaterialsApplyBean materialsApplyBean);
}
