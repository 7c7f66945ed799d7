/*
 * Lists factories in a vertical RecyclerView and reports the one the user taps to a
 * FactoryListener. The first list comes from the JSON that newInstance stores in the arguments.
 * When that is absent or empty, onViewCreated calls presenter.search(""), and the presenter
 * answers through showFactories. A search bar is inflated lazily from a ViewStub and hands its
 * text to the presenter through handlerSearch. init, run from the base onCreateView, must create
 * the adapter and presenter before onViewCreated uses them.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom.SelectFactoryPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomFactoryPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SearchView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class SelectFactoryFragment extends BicycleFragmentBase implements BomFactoryPresenter.View, SearchView.Callback {



    /**
     * Filled by SelectFactoryFragment_ViewBinding when init binds, and set to null again on
     * unbind.
     */
    @BindView(R.id.rv_factory_list)
    RecyclerView factoryListRecyclerView;

    @BindView(R.id.vs_search)
    ViewStub searchViewStub;

    /**
     * Null until toggleSearchView first inflates the stub. init resets it because every new view
     * hierarchy brings a fresh, uninflated stub.
     */
    private SearchView searchView;


    private SingleTypeRecycleAdapter<FactoryItem> adapter;

    private BomFactoryPresenter presenter;

    /**
     * The listener is stored only in a field, not in the arguments. The list is serialized to JSON
     * under "factoryList". A null or empty list leaves the fragment with no arguments, and
     * onViewCreated then falls back to a presenter search.
     */
    public static SelectFactoryFragment newInstance(FactoryListener listener, List<FactoryItem> list) {
        AppMethodBeat.i(95119);
        SelectFactoryFragment fragment = new SelectFactoryFragment();
        if (listener != null)
        {
            fragment.setListener(listener);
        }
        if (!CollectionUtils.isEmpty(list)) {
            Bundle bundle = new Bundle();
            String json = JacksonUtils.toJson(list);
            if (!TextUtils.isEmpty(json)) {
                bundle.putString("factoryList", json);
            }
            fragment.setArguments(bundle);
        }
        AppMethodBeat.o(95119);
        return fragment;
    }

    /**
     * Replaces the adapter data with the whole list and redraws every row, the same steps as
     * showFactories.
     */
    private void refreshList(List<FactoryItem> list)
    {
        AppMethodBeat.i(95122);
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(95122);
    }

    /**
     * Handles three cases. A visible bar is hidden and its text cleared. A bar that was never
     * inflated is inflated from the stub, configured, and left visible. A hidden bar is shown
     * again with its text cleared.
     */
    public void toggleSearchView()
    {
        AppMethodBeat.i(95126);
        if (this.searchView != null && this.searchView.getVisibility() == View.VISIBLE)
        {
            if (this.searchView != null)
            {
                this.searchView.setVisibility(View.GONE);
                this.searchView.clearSearchWhere();
            }
        }
        else
        {
            if (searchView == null)
            {
                View vs = searchViewStub.inflate();
                searchView = (SearchView) vs.findViewById(R.id.searchView);
                searchView.setCallback(this);
                // Turns off text-change listening and turns on the editor action, with the
                // callback set to this fragment so searches reach handlerSearch.
                searchView.setEnableOnTextChangedListen(false);
                searchView.setInputType(InputType.TYPE_CLASS_TEXT);
                searchView.setEnableOnEditorAction(true);
                searchView.setSearchWhereHint(getString(R.string.hint_search_factory));
            }
            else
            {
                this.searchView.setVisibility(View.VISIBLE);
                searchView.clearSearchWhere();
            }

        }
        AppMethodBeat.o(95126);
    }

    public void refresh() {
        // An empty query is the same request onViewCreated makes when no list was passed in.
        presenter.search("");
    }

    @Override
    public void handlerSearch(String content) {
        AppMethodBeat.i(95127);
        presenter.search(content);
        AppMethodBeat.o(95127);
    }

    @Override
    public void onSearchWhereTextChanged(String text) {

    }

    /**
     * onPageShown is called from onHiddenChanged and onResume, and onFactorySelected from a row
     * click.
     */
    public interface FactoryListener
    {
        void onPageShown();
        void onFactorySelected(FactoryItem item);
    }

    private FactoryListener listener;

    public void setListener(FactoryListener listener) {
        this.listener = listener;
    }


    @Override
    public void showFactories(List<FactoryItem> list) {
        AppMethodBeat.i(95125);
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(95125);
    }

    @Override
    public void closeSoftInput() {
        AppMethodBeat.i(95128);
        SystemUtils.hideSoftInput(getActivity());
        AppMethodBeat.o(95128);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_bicycle_fragment_select_factory;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95120);
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        searchView = null;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        factoryListRecyclerView.setLayoutManager(layoutManager);

        DividerDecoration itemDecoration = new DividerDecoration(LinearLayoutManager.VERTICAL, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        factoryListRecyclerView.addItemDecoration(itemDecoration);

        // The adapter is used raw, so onBind and onItemClick receive Object and cast it to
        // FactoryItem. Each row shows only getFactoryName.
        adapter = new SingleTypeRecycleAdapter(getActivity(), R.layout.business_bicycle_view_single_text_item_gravity_left) {
            @Override
            public void onBind(CommonViewHolder commonViewHolder, Object object, int position) {
                AppMethodBeat.i(95117);
                bindFactoryItem(commonViewHolder, (FactoryItem) object, position);
                AppMethodBeat.o(95117);
            }

            @Override
            public boolean onItemClick(View view, Object object, int position) {
                AppMethodBeat.i(95118);
                boolean bool = onFactoryClicked(view, (FactoryItem) object, position);
                AppMethodBeat.o(95118);
                return bool;
            }

            public void bindFactoryItem(CommonViewHolder holder, FactoryItem item, int position) {
                AppMethodBeat.i(95116);
                holder.setText(R.id.tv_value, item.getFactoryName());
                AppMethodBeat.o(95116);
            }

            // Notifies the listener, if one is set, and returns false.
            public boolean onFactoryClicked(View view, FactoryItem item, int position) {
                AppMethodBeat.i(95115);
                if (SelectFactoryFragment.this.listener != null)
                {
                    SelectFactoryFragment.this.listener.onFactorySelected(item);
                }
                AppMethodBeat.o(95115);
                return false;
            }
        };

        factoryListRecyclerView.setAdapter(adapter);

        presenter = new SelectFactoryPresenterImpl(getActivity(), this);


        AppMethodBeat.o(95120);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(95124);
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (listener != null) listener.onPageShown();
        }
        AppMethodBeat.o(95124);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(95123);
        super.onResume();
        if (getParentFragment() != null && !getParentFragment().isVisible()) {
            AppMethodBeat.o(95123);
            return;
        }
        if (isVisible()) {
            if (listener != null) listener.onPageShown();
        }
        AppMethodBeat.o(95123);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(95121);
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null)
        {
            String json = bundle.getString("factoryList");

            if (!TextUtils.isEmpty(json))
            {
                List<FactoryItem> list = JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<FactoryItem>>() {});
                if (!CollectionUtils.isEmpty(list))
                {
                    refreshList(list);
                    AppMethodBeat.o(95121);
                    return;
                }
            }
        }
        presenter.search("");
        AppMethodBeat.o(95121);
    }
}
