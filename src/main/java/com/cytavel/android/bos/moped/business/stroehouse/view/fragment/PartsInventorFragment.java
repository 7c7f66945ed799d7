/*
 * Shows the parts inventory as category tags in a TagFlowLayout above a RecyclerView of part
 * groups. PartsPresenter loads the data with loadParts(0) on first display, each time the fragment
 * becomes visible again, and on a parts version change while visible. showParts copies the result
 * into one list for the recycler and one for the tags; the tag list gets an extra "all" entry at
 * the front. Selecting a tag narrows the recycler to that one group or restores the full list.
 * Tapping an item image opens a PartAndToolDialog, and submitting it posts a RecordBean on the
 * default EventBus.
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
import com.cytavel.android.bos.moped.business.stroehouse.presenter.PartsPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.PartsContract;
import com.cytavel.android.bos.moped.business.stroehouse.view.adapter.PartInventorRecyclerAdapter;
import com.cytavel.android.bos.moped.business.stroehouse.view.adapter.PartInventorTagAdapter;
import com.cytavel.android.bos.moped.business.stroehouse.widget.PartAndToolDialog;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PartsInventorFragment extends MopedFragmentBase implements PartsContract.PartsView {

    private PartsPresenter mPresenter;
    private PartInventorRecyclerAdapter mReyclerAdapter;
    /**
     * Tag source. setTags inserts the "all" entry at index 0, so tag position n refers to
     * mRecyclerAllList index n - 1.
     */
    private List<PartInventorBean> mTagList = new ArrayList<>();
    /**
     * The full result of the last showParts call, shown whenever the "all" tag is selected or
     * nothing is selected.
     */
    private List<PartInventorBean> mRecyclerAllList = new ArrayList<>();
    /**
     * Holds at most one bean, the group of the selected tag.
     */
    private List<PartInventorBean> mSelectedList = new ArrayList<>();
    /**
     * Set by the three visibility callbacks and read by onPartsVersionChanged, so reloads happen
     * only while the fragment is shown.
     */
    private boolean mVisiableToUser = false;


    @BindView(R.id.flow_layout) TagFlowLayout mFlowLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    private PartAndToolDialog mDetailDialog;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_parts_inventor;
    }


    @Override
    protected void init(View view) {
        AppMethodBeat.i(47424);
        super.init(view);
        ButterKnife.bind(this, view);
        mReyclerAdapter = new PartInventorRecyclerAdapter(getContext(), R.layout.business_moped_item_inventor_part_tool);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mReyclerAdapter);
        mReyclerAdapter.setOnItemImageClickListener(new PartInventorRecyclerAdapter.OnItemImageClickListener() {
            @Override
            public void showItem(PartInventorItemBean item) {
                AppMethodBeat.i(47419);
                showDetailDialog(item);
                AppMethodBeat.o(47419);
            }
        });
        // The presenter is created after the adapter and views, so a showParts callback from
        // onCreate finds them ready.
        mPresenter = new PartsPresenter(getContext(), this);
        mPresenter.onCreate();
        AppMethodBeat.o(47424);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(47433);
        super.onDestroy();
        mPresenter.onDestroy();
        AppMethodBeat.o(47433);
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(47425);
        super.firstVisiableToUser();
        mVisiableToUser = true;
        // The first display and every later return to view both reload from scratch with the same
        // argument.
        mPresenter.loadParts(0);
        AppMethodBeat.o(47425);
    }

    @Override
    public void visiableToUser() {
        AppMethodBeat.i(47426);
        mVisiableToUser = true;
        mPresenter.loadParts(0);
        AppMethodBeat.o(47426);
    }

    @Override
    public void inVisiableToUser() {
        mVisiableToUser = false;
    }

    @Override
    public void showParts(List<PartInventorBean> partsInventorBeanList) {
        AppMethodBeat.i(47427);
        // A null result is ignored, so the tags and list keep their previous contents.
        if (partsInventorBeanList == null) {
            AppMethodBeat.o(47427);
            return;
        }
        // Both lists are cleared before being refilled. Repeated loads do not pile up, and the
        // "all" entry that setTags added to mTagList last time is removed.
        mRecyclerAllList.clear();
        mRecyclerAllList.addAll(partsInventorBeanList);
        mTagList.clear();
        mTagList.addAll(partsInventorBeanList);
        setTags(mTagList);
        setAllList(mRecyclerAllList);
        AppMethodBeat.o(47427);
    }

    @Override
    public void onPartsVersionChanged() {
        AppMethodBeat.i(47428);
        if (mVisiableToUser) {
            mPresenter.loadParts(0);
        }
        AppMethodBeat.o(47428);
    }

    /**
     * Changes the list passed in. The new "all" bean, which has only its category name set,
     * becomes position 0, so every flow-layout position equals an index into that list.
     */
    public void setTags(final List<PartInventorBean> list) {
        AppMethodBeat.i(47429);
        PartInventorBean all = new PartInventorBean();
        all.setSecondCategoryName("全部");
        list.add(0, all);
        PartInventorTagAdapter tagAdapter = new PartInventorTagAdapter(list);
        mFlowLayout.setAdapter(tagAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                AppMethodBeat.i(47420);
                // Only the first selected position is used. For example, tapping tag 2 shows just
                // list.get(2), which is mRecyclerAllList index 1. Position 0, or an empty
                // selection after a deselect, shows the full list again.
                Iterator<Integer> iterator = selectPosSet.iterator();
                if (iterator.hasNext()) {
                    Integer next = iterator.next();
                    PartInventorBean partInventorBean = list.get(next);
                    if (next != 0) {
                        mSelectedList.clear();
                        mSelectedList.add(partInventorBean);
                        setSelectedList(mSelectedList);
                    } else {
                        setAllList(mRecyclerAllList);
                    }
                } else {
                    setAllList(mRecyclerAllList);
                }
                AppMethodBeat.o(47420);
            }
        });
        // Marks the "all" tag selected after the listener is in place, matching the full list that
        // showParts puts in the recycler.
        tagAdapter.setSelectedList(0);
        AppMethodBeat.o(47429);
    }

    public void setAllList(List<PartInventorBean> allList) {
        AppMethodBeat.i(47430);
        // Replaces the recycler contents. setSelectedList does the same with the one-element
        // selection.
        mReyclerAdapter.clearDataSource();
        mReyclerAdapter.addData(allList);
        mReyclerAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47430);
    }

    public void setSelectedList(List<PartInventorBean> allList) {
        AppMethodBeat.i(47431);
        mReyclerAdapter.clearDataSource();
        mReyclerAdapter.addData(allList);
        mReyclerAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47431);
    }

    public void showDetailDialog(final PartInventorItemBean bean) {
        AppMethodBeat.i(47432);
        // The dialog is built only when none is held. It is built from the bean of that call and
        // is not replaced until the cancel listener clears it.
        if (mDetailDialog == null) {
            mDetailDialog = PartAndToolDialog.newInstance(bean);
            mDetailDialog.setCancelable(false);
        }
        // A null bean opens nothing. The dialog is shown with the bean's first category name as
        // its tag, and the listeners are set again on each call so they capture the current bean.
        if (bean != null) {
            mDetailDialog.show(getFragmentManager(), bean.getFirstCategoryName());
            mDetailDialog.setSubmitListener(new PartAndToolDialog.SubmitListener() {
                @Override
                public void onSubmit() {
                    AppMethodBeat.i(47421);
                    // The record carries the tapped item's name, guid and unit, and is posted on
                    // the default EventBus.
                    RecordBean recordBean = new RecordBean();
                    recordBean.setMaterialsName(bean.getMaterialsName());
                    recordBean.setMaterialsGuid(bean.getGuid());
                    recordBean.setUnit(bean.getMaterialsUnit());
                    EventBus.getDefault().post(recordBean);
                    finish();
                    AppMethodBeat.o(47421);
                }
            });
            mDetailDialog.setCancelListener(new PartAndToolDialog.CancelListener() {
                @Override
                public void onCancel() {
                    AppMethodBeat.i(47422);
                    mDetailDialog.dismiss();
                    // Clearing the field makes the next image tap build a new dialog for that
                    // item.
                    mDetailDialog = null;
                    AppMethodBeat.o(47422);
                }
            });
        }
        AppMethodBeat.o(47432);
    }

}
