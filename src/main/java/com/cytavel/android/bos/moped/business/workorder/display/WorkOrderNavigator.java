/*
 * Opens the detail activity for a list item, choosing the starter by order type.
 */
package com.cytavel.android.bos.moped.business.workorder.display;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workorder.detail.EBikeNewWorkOrderDetailActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderSpecialListItemBean;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 工单详情导航器
 * 负责工单详情页面的导航逻辑
 */
public class WorkOrderNavigator {
    
    /**
     * 根据订单类型和小类型导航到对应的详情页面
     * @param context 上下文
     * @param orderType 订单类型
     * @param item 工单项
     * @param loadingView 加载视图
     * @param presenter 登录presenter
     */
    public void navigateToDetail(Context context, int orderType,
                               WorkOrderSpecialListItemBean item,
                               CancelableLoadingView loadingView,
                               BaseLoginPresenter presenter) {
        AppMethodBeat.i(50401);
        
        // Order types not listed here, such as 9, open nothing, and item is not read for them.
        switch (orderType) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                // Only these types pass the item's small-type name, which the activity's factory
                // uses to build the base-info view.
                EBikeNewWorkOrderDetailActivity.startDetailWithName(context, orderType, 
                    item.getSmallWorkType(), item.getGuid(), item.getSmallWorkTypeName());
                break;
            case 3:
                // For type 3, only small types 30, 31 and 32 navigate; any other small type opens
                // nothing.
                if (item.getSmallWorkType() == 30 
                    || item.getSmallWorkType() == 31 
                    || item.getSmallWorkType() == 32) {
                    EBikeNewWorkOrderDetailActivity.startDetail(context, orderType, 
                        item.getSmallWorkType(), item.getGuid());
                }
                break;
            case 8:
                // Type 8 ignores the item's small type and sends -1, so the activity sees no small
                // type.
                EBikeNewWorkOrderDetailActivity.startDetailByType(context, orderType, item.getGuid());
                break;
        }
        
        AppMethodBeat.o(50401);
    }
}
