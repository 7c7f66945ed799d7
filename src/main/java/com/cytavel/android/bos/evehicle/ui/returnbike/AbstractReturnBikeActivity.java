package com.cytavel.android.bos.evehicle.ui.returnbike;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedScarpView;
import com.cytavel.android.bos.evehicle.ui.base.scarp.FormCheckCallback;
import com.cytavel.android.bos.evehicle.ui.base.scarp.IntactScarpView;
import com.cytavel.android.bos.evehicle.ui.base.scarp.PageInfoInfo;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpController;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpProvider;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpView;
import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;

/**
 * The return-bike form the return, receive-order return and finish-recover screens share: the
 * intact and damaged panes under a ScarpController (switched by the view model's complete flag),
 * the order's overdue fee asked for on opening, and the confirm button's dialog that sends the
 * form through the view model's reload. A subclass gives the layout, panes, texts and order.
 */
public abstract class AbstractReturnBikeActivity<V extends AbstractReturnBikeViewModel<?>, B extends ViewDataBinding>
        extends BaseDataBindingActivity<V, B> implements ScarpProvider {

    protected ScarpController scarpController;
    protected double overdueFee;

    @Override
    protected int getVariableId() {
        return com.cytavel.evehicle.BR.viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(true, getActionBarTitleRes());
        scarpController = new ScarpController(viewModel.getLoadingState(), this);
        viewModel.setCompleteOrScarp(scarpController);
        viewModel.setOrderNo(getOrderId());
        // the module's answers come under status 1 (LiveDataApiCallback), the request's start under 0
        viewModel.getOverdueOrderLiveData().observe(this, result -> {
            if (result != null && result.getStatus() == 1) {
                showOverdueFee(result.getData());
            }
        });
        viewModel.getResultLiveData().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.getStatus() == 1) {
                dismissLoadingDialog();
                onActionSuccess(result);
            } else if (result.getStatus() == 2) {
                dismissLoadingDialog();
                if (result.getMessage() != null) {
                    toastShort(result.getMessage());
                }
            }
        });
        viewModel.postOrderNo(getOrderId());
    }

    @Override
    public PageInfoInfo getPageInfo() {
        return new PageInfoInfo(getConfirmTextRes(), getConfirmView(), getPageTitleRes());
    }

    @Override
    public void onConfirm(ScarpView currentView) {
        viewModel.reload();
    }

    @Override
    public FormCheckCallback getFormCheckCallback() {
        return allValid -> viewModel.getEnable().set(allValid);
    }

    @Override
    public DamagedScarpView getDamagedView() {
        return getScarpPanel();
    }

    @Override
    public IntactScarpView getIntactView() {
        return getScarpView();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public int getImageUploadType() {
        return getRequestCode();
    }

    /** What the screen does once the form is taken (the view model has sent its success). */
    protected abstract void onActionSuccess(Resource resource);

    /** Shows the order's overdue fee (null when the answer has none). */
    protected abstract void showOverdueFee(OrderOverDueBean bean);

    @StringRes
    protected abstract int getActionBarTitleRes();

    /** The picture upload type of this screen's forms. */
    protected abstract int getRequestCode();

    protected abstract IntactScarpView getScarpView();

    protected abstract DamagedScarpView getScarpPanel();

    protected abstract TextView getConfirmView();

    @StringRes
    protected abstract int getConfirmTextRes();

    /** The confirm dialog's question. */
    @StringRes
    protected abstract int getPageTitleRes();

    protected abstract String getOrderId();
}
