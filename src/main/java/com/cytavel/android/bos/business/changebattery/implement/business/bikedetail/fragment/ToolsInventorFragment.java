/*
 * Lists tools from inventory and hands a chosen tool to EventBus subscribers. Becoming visible, or
 * a showPartLoading call while visible, asks the presenter to select tab 1. Results come back
 * through showPartInventors and replace the adapter data. Tapping an item opens a
 * PartAndToolDialog: submit posts a RecordBean with the item's name, guid and unit and finishes
 * the fragment, while cancel dismisses the dialog and drops it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.PartInventorAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorItemBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.RecordBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.PartSelectContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.PartsInventoryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.PartAndToolDialog;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToolsInventorFragment extends BasePlatformFragment implements PartSelectContract.PartSelectUi {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private PartInventorAdapter adapter;
    private PartAndToolDialog dialog;
    /**
     * Typed as the contract. init assigns a PartsInventoryPresenter, and this fragment's init and
     * onDestroy drive its onCreate and onDestroy.
     */
    private PartSelectContract presenter;
    /**
     * Tracks whether the fragment is shown. Only showPartLoading reads it, to skip reloading while
     * hidden.
     */
    private boolean visible = false;

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_tools_inventor;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(104869);
        super.init(view);
        // Must run before mRecyclerView is used on the next lines.
        ButterKnife.bind(this, view);
        adapter = new PartInventorAdapter(getContext(), R.layout.business_changebattery_item_inventor_part_tool);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new PartInventorAdapter.OnPartClickListener() {
            @Override
            public void onPartSelected(PartInventorItemBean position) {
                AppMethodBeat.i(104866);
                showPartDialog(position);
                AppMethodBeat.o(104866);
            }
        });
        // Created after the adapter and its tap listener are in place, so results from the
        // presenter land in a ready list.
        presenter = new PartsInventoryPresenter(getContext(), this);
        presenter.onCreate();
        AppMethodBeat.o(104869);
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(104870);
        super.firstVisiableToUser();
        visible = true;
        // Tab 1 is requested on every load path in this class: the first show, later shows and
        // showPartLoading.
        presenter.selectTab(1);

        AppMethodBeat.o(104870);
    }

    @Override
    public void visiableToUser() {
        AppMethodBeat.i(104871);
        visible = true;
        presenter.selectTab(1);
        AppMethodBeat.o(104871);
    }

    @Override
    public void inVisiableToUser() {
        visible = false;
    }

    @Override
    public void showPartInventors(List<PartInventorBean> partInventorBeans) {
        AppMethodBeat.i(104872);
        // A null result leaves the current list unchanged.
        if (partInventorBeans == null) {
            AppMethodBeat.o(104872);
            return;
        }
        updateToolList(partInventorBeans);
        AppMethodBeat.o(104872);
    }

    @Override
    public void showPartLoading() {
        AppMethodBeat.i(104873);
        if (visible) {
            presenter.selectTab(1);
        }
        AppMethodBeat.o(104873);
    }

    /**
     * The list goes to the adapter's updateData as given, and notifyDataSetChanged then redraws
     * all rows.
     */
    public void updateToolList(List<PartInventorBean> parts) {
        AppMethodBeat.i(104875);
        adapter.updateData(parts);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(104875);
    }

    public void showPartDialog(final PartInventorItemBean itemBean) {
        AppMethodBeat.i(104874);
        // The dialog is created from the tapped item when none exists and reused until cancel
        // clears it. Back presses and outside touches do not dismiss it.
        if (dialog == null) {
            dialog = PartAndToolDialog.newInstance(itemBean);
            dialog.setCancelable(false);
        }
        // A null item shows nothing.
        if (itemBean != null) {
            dialog.show(getFragmentManager(), itemBean.getFirstCategoryName());
            // The listeners are replaced on each tap, so the posted event describes the latest
            // tapped item.
            dialog.setSubmitListener(new PartAndToolDialog.SubmitListener() {
                @Override
                public void onSubmit() {
                    AppMethodBeat.i(104867);
                    RecordBean bean = new RecordBean();
                    bean.setMaterialsName(itemBean.getMaterialsName());
                    bean.setMaterialsGuid(itemBean.getGuid());
                    bean.setUnit(itemBean.getMaterialsUnit());
                    EventBus.getDefault().post(bean);
                    finish();
                    AppMethodBeat.o(104867);
                }
            });
            dialog.setCancelListener(new PartAndToolDialog.CancelListener() {
                @Override
                public void onCancel() {
                    AppMethodBeat.i(104868);
                    dialog.dismiss();
                    // Clearing the field makes the next tap create a fresh dialog.
                    dialog = null;
                    AppMethodBeat.o(104868);
                }
            });
        }
        AppMethodBeat.o(104874);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(104876);
        super.onDestroy();
        // The presenter is released after the base class teardown.
        presenter.onDestroy();
        AppMethodBeat.o(104876);
    }
}
