/*
 * Presenter for viewing a finished stock-taking in the check view, where reloadStock locks editing
 * and shows the check state and the committer.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockTakingCheckPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 盘点详情 View 的业务逻辑封装实现者{@link StockTakingCheckPresenter}
 */
public class StockTakingDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements StockTakingCheckPresenter
{

    /**
     * Final because it is set only once, in the constructor.
     */
    private final StockTakingCheckView checkView;

    public StockTakingDetailPresenterImpl(Context context, StockTakingCheckView view)
    {
        super(context, view);
        checkView = view;
    }

    @Override
    public void commitResult(StockTakingResult stockTakingResult)
    {
        //不允许提交
    }

    @Override
    public void reloadStock()
    {
        AppMethodBeat.i(86076);
        // Editing is switched off first, the opposite of the confirm presenter's reloadStock; then
        // the detail title, check state and committer name are shown.
        checkView.onContentEditable(false);
        checkView.onInitTitle(ResourceUtils.getString(R.string.stock_check_detail_info));
        checkView.showCheckState();
        checkView.showCommitterName();
        AppMethodBeat.o(86076);
    }
}
