/*
 * Shows a vertical list of keyed rows inside a LinearLayout. initView inflates a layout holding a
 * RecyclerView and attaches a linear layout manager, an adapter built over beanList and a
 * decoration that asks isItemSelected which rows get a gap below them. Callers add rows with
 * addItem and may register a layout and a converter per view type. At bind time the registry
 * decides the layout and whether the converter or the default SectionItemBinding fills the row.
 * Item clicks from the adapter go through dispatchItemClick to the listener set with
 * setOnSectionItemClick.
 */
package com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talrelia.cknetworking.logger.Logger;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RecyclerListBaseBinding;
import com.cytavel.evehicle.databinding.SectionItemBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SectionView extends LinearLayout {


    private BaseListAdapter<SectionItemBean> adapter;

    /**
     * Read by position in getItemViewType, isItemSelected and indexOfKey. It starts empty and
     * grows through addItem or through callers holding it from getBeanList.
     */
    private List<SectionItemBean> beanList = new ArrayList<>();

    private SectionLayoutRegistry layoutRegistry;

    private OnSectionItemClickListener onItemClickListener;

    public SectionView(Context context) {
        this(context, null);
    }

    public SectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(127996);
        initView();
        AppMethodBeat.o(127996);
    }

    protected void initView() {
        AppMethodBeat.i(127997);
        RecyclerListBaseBinding binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.business_evehicle_section_view, this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(createAdapter());
        binding.recyclerView.addItemDecoration(new SectionItemDecoration(getContext(), new SectionItemDecoration.FirstInGroupChecker() {
            @Override
            public boolean isFirstViewInGroup(int index) {
                return SectionView.this.isItemSelected(index);
            }
        }));
        // The adapter reads the registry only when inflating and binding rows, after construction,
        // so creating it after createAdapter is enough.
        layoutRegistry = new SectionLayoutRegistry();
        // createAdapter must have run first, since that is where adapter is assigned.
        adapter.setOnItemClickListener((recyclerView, view, position) -> dispatchItemClick(recyclerView, view, position));
        AppMethodBeat.o(127997);
    }

    private void dispatchItemClick(RecyclerView recyclerView, View view, int i) {
        AppMethodBeat.i(128005);
        // Logs every click at error level, even when no listener is set.
        Logger.e("onItemClick" + view);
        if (this.onItemClickListener == null) {
            AppMethodBeat.o(128005);
        } else {
            this.onItemClickListener.onItemClick(i, view);
            AppMethodBeat.o(128005);
        }
    }

    private boolean isItemSelected(int i) {
        AppMethodBeat.i(128006);
        // Called by the decoration with adapter positions. A position outside beanList throws
        // IndexOutOfBoundsException.
        boolean isSelected = this.beanList.get(i).isSelected();
        AppMethodBeat.o(128006);
        return isSelected;
    }

    private RecyclerView.Adapter createAdapter() {
        AppMethodBeat.i(127998);
        this.adapter = new BaseListAdapter(getContext(), this.beanList, R.layout.business_evehicle_section_view_item) {
            @Override
            protected int getItemLayout(int i) {
                AppMethodBeat.i(127992);
                // The argument is looked up as a view type. Types without a registered layout use
                // the default row layout.
                int layoutResForType = SectionView.this.layoutRegistry.getLayoutResForType(i);
                if (layoutResForType == -1) {
                    layoutResForType = R.layout.business_evehicle_section_view_item;
                }
                AppMethodBeat.o(127992);
                return layoutResForType;
            }

            @Override
            public int getItemViewType(int i) {
                AppMethodBeat.i(127993);
                // Each row's view type comes from its bean and selects the registry entry, so rows
                // of the same type share a layout and a converter.
                int viewType = SectionView.this.beanList.get(i).getViewType();
                AppMethodBeat.o(127993);
                return viewType;
            }

            protected void convert(ItemViewHolder itemViewHolder, final SectionItemBean sectionItemBean, int i) {
                AppMethodBeat.i(127994);
                int itemViewType = getItemViewType(i);
                // A registered converter takes over binding completely, and the default binding
                // below is skipped.
                if (SectionView.this.dispatchConvert(itemViewHolder, sectionItemBean, i, itemViewType)) {
                    AppMethodBeat.o(127994);
                    return;
                }
                // Reached for unregistered types and for entries with a null converter. The row's
                // binding must then be a SectionItemBinding, or the cast throws
                // ClassCastException.
                SectionItemBinding sectionItemBinding = (SectionItemBinding) itemViewHolder.getBinding();
                if (sectionItemBinding == null) {
                    AppMethodBeat.o(127994);
                    return;
                }
                sectionItemBinding.setSectionItem(sectionItemBean);
                // Applies the binding now instead of on the next frame, so a recycled row does not
                // briefly show the previous item's values.
                sectionItemBinding.executePendingBindings();
                AppMethodBeat.o(127994);
            }

            @Override
            protected void convert(ItemViewHolder itemViewHolder, Object obj, int i) {
                AppMethodBeat.i(127995);
                convert(itemViewHolder, (SectionItemBean) obj, i);
                AppMethodBeat.o(127995);
            }
        };
        this.adapter.setDataBinding(true);
        BaseListAdapter<SectionItemBean> baseListAdapter = this.adapter;
        AppMethodBeat.o(127998);
        return baseListAdapter;
    }

    private boolean dispatchConvert(ItemViewHolder itemViewHolder, SectionItemBean sectionItemBean, int i, int i2) {
        AppMethodBeat.i(127999);
        SectionLayoutEntry entry = this.layoutRegistry.getEntry(i2);
        if (entry == null) {
            AppMethodBeat.o(127999);
            return false;
        }
        SectionLayoutEntry.SectionConverter converter = entry.getConverter();
        if (converter != null) {
            converter.onConvert(itemViewHolder, sectionItemBean, i);
            AppMethodBeat.o(127999);
            return true;
        }
        AppMethodBeat.o(127999);
        return false;
    }

    public void registerItemLayout(int i, @LayoutRes int i2, SectionLayoutEntry.SectionConverter sectionConverter) {
        AppMethodBeat.i(128001);
        this.layoutRegistry.register(i, i2, sectionConverter);
        AppMethodBeat.o(128001);
    }

    public SectionView setOnSectionItemClick(OnSectionItemClickListener onSectionItemClickListener) {
        this.onItemClickListener = onSectionItemClickListener;
        return this;
    }

    public void addItem(String str, String str2, @DrawableRes int i, int i2, boolean z) {
        AppMethodBeat.i(128000);
        // addItem takes viewType before selected and reorders them for create. For example,
        // addItem("a", "A", icon, 2, true) gives a bean with viewType 2 and selected true. Each
        // call rebinds the whole list.
        this.beanList.add(SectionItemBean.create(str, str2, i, z, i2));
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(128000);
    }

    public int indexOfKey(String str) {
        AppMethodBeat.i(128003);
        for (int i = 0; i < this.beanList.size(); i++) {
            // A linear scan that returns the first match, so with duplicate keys the later rows
            // cannot be found by key. A bean whose key is null throws NullPointerException here.
            if (this.beanList.get(i).getKey().equals(str)) {
                AppMethodBeat.o(128003);
                return i;
            }
        }
        AppMethodBeat.o(128003);
        return -1;
    }

    public SectionItemBean findItem(String str) {
        AppMethodBeat.i(128004);
        int indexOfKey = indexOfKey(str);
        SectionItemBean sectionItemBean = indexOfKey == -1 ? null : this.beanList.get(indexOfKey);
        AppMethodBeat.o(128004);
        return sectionItemBean;
    }

    public void refresh() {
        AppMethodBeat.i(128002);
        // Needed after changing beans through setters other than setTitle, or after editing the
        // list from getBeanList, since those changes notify nothing.
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(128002);
    }

    public List<SectionItemBean> getBeanList() {
        return this.beanList;
    }

    public OnSectionItemClickListener getOnSectionItemClick() {
        return this.onItemClickListener;
    }

    public interface OnSectionItemClickListener {
        void onItemClick(int i, View view);
    }
}
