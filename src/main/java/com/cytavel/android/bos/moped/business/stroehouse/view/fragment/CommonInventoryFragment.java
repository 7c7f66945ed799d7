/*
 * Shows frequently used parts as tags in a TagFlowLayout, filled by a PartsSearchPresenter that
 * reports back through showInventor. init builds the presenter, the backing list and the tag
 * adapter. Each time the fragment becomes visible it asks the presenter to search, and a parts
 * version change triggers a new search only while the fragment is visible. Tapping a tag posts a
 * RecordBean for that part on the default EventBus and then finishes.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.view.View;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CommonAndSearchBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.contract.PartsInventorContract;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.PartsSearchPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.view.adapter.CommonInventorAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommonInventoryFragment extends MopedFragmentBase implements PartsInventorContract.PartsInventorView {

    private TagFlowLayout mFlowLayout;
    private PartsSearchPresenter mPresenter;
    private List<CommonAndSearchBean> mCommonlist;
    private CommonInventorAdapter mTagAdapter;
    /**
     * Set by the two visibility callbacks and cleared by inVisiableToUser; it decides whether
     * partsVersionChanged searches again.
     */
    private boolean mVisiableToUser = false;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_common_inventory;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(47330);
        super.init(view);
        mPresenter = new PartsSearchPresenter(getContext(), this);
        mFlowLayout = (TagFlowLayout) view.findViewById(R.id.flow_layout);
        // The adapter is built on this same list, so setTags refills it in place and only has to
        // notify the adapter.
        mCommonlist = new ArrayList<>();
        mPresenter.onCreate();
        mTagAdapter = new CommonInventorAdapter(mCommonlist);
        mFlowLayout.setAdapter(mTagAdapter);
        AppMethodBeat.o(47330);
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(47331);
        super.firstVisiableToUser();
        mVisiableToUser = true;
        mPresenter.search(true);
        AppMethodBeat.o(47331);
    }

    @Override
    public void visiableToUser() {
        AppMethodBeat.i(47332);
        mVisiableToUser = true;
        mPresenter.search(true);
        AppMethodBeat.o(47332);
    }

    @Override
    public void inVisiableToUser() {
        mVisiableToUser = false;
    }

    public void setTags(List<CommonAndSearchBean> tags) {
        AppMethodBeat.i(47333);
        // A null list leaves the current tags and visibility as they are, while an empty list
        // hides the layout and clears the tags.
        if (tags == null) {
            AppMethodBeat.o(47333);
            return;
        }
        mFlowLayout.setVisibility(CollectionUtils.isEmpty(tags) ? View.GONE : View.VISIBLE);
        mCommonlist.clear();
        mCommonlist.addAll(tags);
        mTagAdapter.notifyDataChanged();
        // The listener is set again on every call and reads mCommonlist at tap time, so a position
        // maps to the latest tags. It copies the name, guid and unit into a RecordBean, posts it,
        // finishes, and returns true to mark the tap as handled.
        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            AppMethodBeat.i(47337);
            RecordBean bean = new RecordBean();
            bean.setMaterialsName(mCommonlist.get(position).getMaterialsName());
            bean.setMaterialsGuid(mCommonlist.get(position).getGuid());
            bean.setUnit(mCommonlist.get(position).getMaterialsUnit());
            EventBus.getDefault().post(bean);
            finish();
            AppMethodBeat.o(47337);
            return true;
        });
        AppMethodBeat.o(47333);
    }

    @Override
    public void showInventor(List<CommonAndSearchBean> commonlist) {
        AppMethodBeat.i(47334);
        setTags(commonlist);
        AppMethodBeat.o(47334);
    }

    @Override
    public void partsVersionChanged() {
        AppMethodBeat.i(47335);
        // A version change that arrives while the fragment is hidden triggers no search; the next
        // visiableToUser call searches in any case.
        if (mVisiableToUser) {
            mPresenter.search(true);
        }
        AppMethodBeat.o(47335);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(47336);
        super.onDestroy();
        // Releases the presenter created in init.
        mPresenter.onDestroy();
        AppMethodBeat.o(47336);
    }
}
