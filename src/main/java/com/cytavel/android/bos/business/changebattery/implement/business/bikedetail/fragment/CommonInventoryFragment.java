/*
 * Shows a tag cloud of commonly used materials and turns a tap into a selection result. init
 * builds the search presenter and binds a tag adapter to the commonList instance, which later
 * updates refill in place. Becoming visible, and any clearResults call while visible, asks the
 * presenter to load, and the presenter answers through showCommonList. Tapping a tag posts a
 * RecordBean on the default EventBus and finishes the fragment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.fragment;

import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.CommonInventorTagAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.CommonAndSearchBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.RecordBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.CommonSearchView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.PartsSearchPresenter;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonInventoryFragment extends BasePlatformFragment implements CommonSearchView.SearchResultView {
    private TagFlowLayout flowLayout;
    private List<CommonAndSearchBean> commonList;
    private CommonInventorTagAdapter adapter;
    /**
     * Typed as the contract interface. init assigns a PartsSearchPresenter, and this fragment's
     * init and onDestroy drive its onCreate and onDestroy.
     */
    private CommonSearchView presenter;
    /**
     * Set by the visibility callbacks. It gates clearResults so a hidden fragment does not trigger
     * loading.
     */
    private boolean visible = false;

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_common_inventory;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(104842);
        super.init(view);
        presenter = new PartsSearchPresenter(getContext(), this);
        flowLayout = view.findViewById(R.id.flow_layout);
        // The list must exist before the adapter is built, because the adapter gets this same list
        // and updateCommonList changes its contents rather than replacing it.
        commonList = new ArrayList<>();
        presenter.onCreate();
        adapter = new CommonInventorTagAdapter(commonList);
        flowLayout.setAdapter(adapter);
        AppMethodBeat.o(104842);
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(104843);
        super.firstVisiableToUser();
        visible = true;
        presenter.setLoading(true);
        AppMethodBeat.o(104843);
    }

    @Override
    public void visiableToUser() {
        AppMethodBeat.i(104844);
        visible = true;
        presenter.setLoading(true);
        AppMethodBeat.o(104844);
    }

    @Override
    public void inVisiableToUser() {
        visible = false;
    }

    /**
     * A null list is ignored and the current tags stay. Otherwise the contents are replaced, the
     * adapter redraws, and the tap listener is set again, replacing the previous one on each call.
     */
    public void updateCommonList(List<CommonAndSearchBean> list) {
        AppMethodBeat.i(104845);
        if (list == null) {
            // The trace exit mark is recorded on this early return too, so every entry mark has a
            // matching exit.
            AppMethodBeat.o(104845);
            return;
        }
        commonList.clear();
        commonList.addAll(list);
        adapter.notifyDataChanged();
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(104841);
                RecordBean bean = new RecordBean();
                // position indexes commonList directly, which matches the tags because they are
                // drawn from the current contents of that list.
                bean.setMaterialsName(commonList.get(position).getMaterialsName());
                bean.setMaterialsGuid(commonList.get(position).getGuid());
                bean.setUnit(commonList.get(position).getMaterialsUnit());
                // The event carries the material's name, guid and unit, and the fragment closes
                // right after posting it.
                EventBus.getDefault().post(bean);
                finish();
                AppMethodBeat.o(104841);
                // Returning true marks the tap as handled.
                return true;
            }
        });
        AppMethodBeat.o(104845);
    }

    @Override
    public void showCommonList(List<CommonAndSearchBean> commonList) {
        AppMethodBeat.i(104846);
        updateCommonList(commonList);
        AppMethodBeat.o(104846);
    }

    @Override
    public void clearResults() {
        AppMethodBeat.i(104847);
        // Reloads only while visible. A hidden fragment relies on visiableToUser to load again
        // when it is shown.
        if (visible) {
            presenter.setLoading(true);
        }
        AppMethodBeat.o(104847);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(104848);
        super.onDestroy();
        // The presenter is released after the base class teardown.
        presenter.onDestroy();
        AppMethodBeat.o(104848);
    }
}
