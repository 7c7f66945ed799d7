/*
 * Shows the tool inventory as a list and lets the user pick one tool to record. When the fragment
 * becomes visible, it asks the presenter for the tool tab with argument 1. It also reloads on a
 * parts-version change, but only while the visibility flag is set. The presenter hands rows back
 * through showTools, which passes them to the adapter. Tapping an item image opens a
 * non-cancelable detail dialog; submitting posts a RecordBean on the default EventBus and calls
 * finish(). init must run before any visibility callback because it creates mPresenter.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PartInventorBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PartInventorItemBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.PartInventoryPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.ToolsContract;
import com.cytavel.android.bos.moped.business.stroehouse.view.adapter.PartInventorRecyclerAdapter;
import com.cytavel.android.bos.moped.business.stroehouse.widget.PartAndToolDialog;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ToolsInventorFragment extends MopedFragmentBase implements ToolsContract.ToolsView {

    /**
     * Assigned by ButterKnife.bind in init, so it is null until init has run.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private PartInventorRecyclerAdapter mReyclerAdapter;

    /**
     * Set true by firstVisiableToUser and visiableToUser and false by inVisiableToUser; it only
     * gates the reload in onPartsVersionChanged.
     */
    private boolean mVisiableToUser = false;

    private ToolsContract mPresenter;

    /**
     * Cached dialog. It is built from the bean of the call that creates it, and later calls reuse
     * it until the cancel listener sets the field back to null.
     */
    private PartAndToolDialog mDetailDialog;

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(47471);
        super.firstVisiableToUser();
        mVisiableToUser = true;
        // Dereferences mPresenter, which relies on init having created it before the fragment
        // first becomes visible.
        mPresenter.selectToolTab(1);
        AppMethodBeat.o(47471);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_tools_inventor;
    }

    @Override
    public void inVisiableToUser() {
        mVisiableToUser = false;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(47470);
        super.init(view);
        // Binding must happen before mRecyclerView is used on the next lines.
        ButterKnife.bind(this, view);

        mReyclerAdapter = new PartInventorRecyclerAdapter(getContext(), R.layout.business_moped_item_inventor_part_tool);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mReyclerAdapter);
        mReyclerAdapter.setOnItemImageClickListener(new PartInventorRecyclerAdapter.OnItemImageClickListener() {
            @Override
            public void showItem(PartInventorItemBean bean) {
                AppMethodBeat.i(47467);
                showDetailDialog(bean);
                AppMethodBeat.o(47467);
            }
        });

        // The presenter is created after the adapter exists, so results delivered through
        // showTools always find a ready adapter.
        mPresenter = new PartInventoryPresenter(getContext(), this);
        mPresenter.onCreate();
        AppMethodBeat.o(47470);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(47477);
        super.onDestroy();
        mPresenter.onDestroy();
        AppMethodBeat.o(47477);
    }

    @Override
    public void onPartsVersionChanged() {
        AppMethodBeat.i(47474);
        // While the fragment is hidden the change is ignored; the next visiableToUser reloads
        // anyway.
        if (mVisiableToUser) {
            mPresenter.selectToolTab(1);
        }
        AppMethodBeat.o(47474);
    }

    public void setList(List<PartInventorBean> list) {
        AppMethodBeat.i(47476);
        // The whole list is replaced and then redrawn in full, with no item-level diff.
        mReyclerAdapter.updateData(list);
        mReyclerAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47476);
    }

    public void showDetailDialog(final PartInventorItemBean bean) {
        AppMethodBeat.i(47475);
        if (mDetailDialog == null) {
            mDetailDialog = PartAndToolDialog.newInstance(bean);
            mDetailDialog.setCancelable(false);
        }
        // A null bean can still create the dialog on the line above, but it is never shown and no
        // listeners are attached.
        if (bean != null) {
            // The bean's first category name serves as the fragment tag for this show.
            mDetailDialog.show(getFragmentManager(), bean.getFirstCategoryName());
            // Listeners are set again on every call, so each closure captures the bean that was
            // just tapped rather than the one the dialog was built with.
            mDetailDialog.setSubmitListener(new PartAndToolDialog.SubmitListener() {
                @Override
                public void onSubmit() {
                    AppMethodBeat.i(47468);
                    // Copies name, guid and unit from the tapped item into a new RecordBean for
                    // subscribers of the default EventBus, before finish() is called.
                    RecordBean recordBean = new RecordBean();
                    recordBean.setMaterialsName(bean.getMaterialsName());
                    recordBean.setMaterialsGuid(bean.getGuid());
                    recordBean.setUnit(bean.getMaterialsUnit());
                    EventBus.getDefault().post(recordBean);
                    finish();
                    AppMethodBeat.o(47468);
                }
            });
            mDetailDialog.setCancelListener(new PartAndToolDialog.CancelListener() {
                @Override
                public void onCancel() {
                    AppMethodBeat.i(47469);
                    // Clearing the field makes the next showDetailDialog build a fresh dialog
                    // instead of reusing this dismissed one.
                    mDetailDialog.dismiss();
                    mDetailDialog = null;
                    AppMethodBeat.o(47469);
                }
            });
        }
        AppMethodBeat.o(47475);
    }

    @Override
    public void showTools(List<PartInventorBean> list) {
        AppMethodBeat.i(47473);
        // A null list leaves the current rows untouched. The early return calls AppMethodBeat.o
        // first so that each trace i/o pair stays matched.
        if (list == null) {
            AppMethodBeat.o(47473);
            return;
        }
        setList(list);
        AppMethodBeat.o(47473);
    }

    @Override
    public void visiableToUser() {
        AppMethodBeat.i(47472);
        // Unlike firstVisiableToUser, this reloads on every later visibility, not only the first.
        mVisiableToUser = true;
        mPresenter.selectToolTab(1);
        AppMethodBeat.o(47472);
    }
}
