/*
 * Picks the status presenter for a bike detail screen from an integer type. Both implementations
 * get the same context and view, so callers hold only the DetailStatusPresenter interface.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.newdetail.presenter.impl.BikeDetailStatusPresenterImpl;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.impl.BikePopDetailStatusPresenterImpl;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.status.DetailStatusPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DetailStatusPresenterFactory {
    // type 1: 车辆详情页, type 2: 弹窗详情; 其他类型返回 null
    public static DetailStatusPresenter create(Context context, DetailStatusPresenter.DetailStatusView view, int type) {
        // Each of the three return branches below calls AppMethodBeat.o with the same id 84296
        // before leaving, so the tracer's enter and exit marks stay paired.
        AppMethodBeat.i(84296);
        DetailStatusPresenter detailStatusPresenter;
        switch (type) {
            case 1:
                detailStatusPresenter = new BikeDetailStatusPresenterImpl(context, view);
                AppMethodBeat.o(84296);
                return detailStatusPresenter;
            case 2:
                detailStatusPresenter = new BikePopDetailStatusPresenterImpl(context, view);
                AppMethodBeat.o(84296);
                return detailStatusPresenter;
            default:
                AppMethodBeat.o(84296);
                // Callers must handle this null; for example, create(ctx, view, 3) returns no
                // presenter.
                return null;
        }
    }

}
