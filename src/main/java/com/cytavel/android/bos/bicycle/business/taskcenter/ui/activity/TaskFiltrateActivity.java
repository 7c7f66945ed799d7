/*
 * Shows task filter choices as one three-column RecyclerView grid of category rows (view type 1)
 * and selectable items (view type 2), with the filtering rules held by a
 * TaskFiltratePresenterImpl. The presenter fills the grid through showFilterCategories and reaches
 * back through the TaskFilterView callbacks, which change flags on the adapter's entries in place
 * and refresh only the changed row where they can. Taps go the other way: an item tap flips its
 * own flag and then tells the presenter, and a category tap is passed on only when the category is
 * editable. Activity results and the confirm and reset buttons are handed straight to the
 * presenter.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFilterCategory;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFilterItem;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskFiltratePresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiViewTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.List;

public class TaskFiltrateActivity
        extends BaseBackActivity
        implements TaskFilterPresenter.TaskFilterView
{
    /**
     * Its data source holds the entries the presenter passed to showFilterCategories; every
     * callback below reads and edits those entries.
     */
    private MultiViewTypeRecycleAdapter<MultiViewType> adapter;
    @BindView(2131428649)
    RecyclerView mRvTaskFilter;
    @BindView(2131429200)
    TextView mTvConfirmFilter;
    @BindView(2131429519)
    TextView mTvResetFilter;
    /**
     * Built in init; it calls back into this activity through the TaskFilterView methods.
     */
    private TaskFilterPresenter presenter;

    public static void start(Context context)
    {
        AppMethodBeat.i(85002);
        context.startActivity(new Intent(context, TaskFiltrateActivity.class));
        AppMethodBeat.o(85002);
    }

    /**
     * Clears every item's and category's flag in place, then redraws the whole list once instead
     * of row by row.
     */
    @Override
    public void clearFilterItems()
    {
        AppMethodBeat.i(85006);
        Iterator<MultiViewType> iterator = adapter.getDataSource().iterator();
        while (iterator.hasNext())
        {
            MultiViewType type = iterator.next();
            // Both the view type and the class are checked before casting, so an entry whose type
            // number and class disagree is left untouched.
            if ((type.getViewType() == 2) && ((type instanceof TaskFilterItem))) {
                ((TaskFilterItem)type).setSelected(false);
            } else if ((type.getViewType() == 1) && ((type instanceof TaskFilterCategory))) {
                ((TaskFilterCategory)type).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(85006);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_bicycle_activity_task_filtrate;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(85003);
        super.init();
        ButterKnife.bind(this);
        // The presenter is created first, but resetFilters is called only at the end, once the
        // adapter and RecyclerView exist, because the view callbacks all use adapter.
        presenter = new TaskFiltratePresenterImpl(this, this);
        adapter = new MultiViewTypeRecycleAdapter<MultiViewType>(this)
        {
            @Override
            public void onBind(CommonViewHolder holder, MultiViewType type, int position, int viewType)
            {
                AppMethodBeat.i(85000);
                if ((viewType == 1) && ((type instanceof TaskFilterCategory)))
                {
                    TaskFilterCategory category = (TaskFilterCategory)type;
                    holder.setText(R.id.tv_task_filter_category_title, category.getTitle());
                    // The divider is hidden above the first row so the list does not open with a
                    // line.
                    holder.getView(R.id.task_filter_category_divide).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    // View.INVISIBLE hides the view but keeps its space, so rows keep
                    // their height when these toggle.
                    holder.getView(R.id.task_filter_category_sub_lay).setVisibility(category.isEditable() ? View.VISIBLE : View.INVISIBLE);
                    // The detail view shows only while the category is selected.
                    holder.getView(R.id.tv_task_filter_category_detail).setVisibility(category.isSelected() ? View.VISIBLE : View.INVISIBLE);
                }
                else if ((viewType == 2) && ((type instanceof TaskFilterItem)))
                {
                    TaskFilterItem item = (TaskFilterItem)type;
                    holder.setText(R.id.tv_filter_type, item.getFilterType());
                    holder.getView(R.id.tv_filter_type).setSelected(item.isSelected());
                    TextView filterTypeView = (TextView)holder.getView(R.id.tv_filter_type);
                    Drawable drawable = null;
                    // Only task-type items get an icon, and only for the two codes tested here;
                    // every other item gets null, which also clears an icon left on a recycled
                    // row.
                    if ("taskType".equals(item.getCategoryKey()))
                    {
                        if (item.getFilterCode() == TaskTypeEntity.TASK_DELIVERY_SPOT.getValue()) {
                            drawable = ResourceUtils.getDrawable(R.drawable.business_bicycle_bike_task_yellow);
                        } else if (item.getFilterCode() == TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.getValue()) {
                            drawable = ResourceUtils.getDrawable(R.drawable.business_bicycle_bike_task_red);
                        }
                    }
                    filterTypeView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                AppMethodBeat.o(85000);
            }

            @Override
            public boolean onItemClick(View view, MultiViewType type, int position, int viewType)
            {
                AppMethodBeat.i(84999);
                // Categories that are not editable ignore taps.
                if ((viewType == 1) && ((type instanceof TaskFilterCategory)))
                {
                    TaskFilterCategory category = (TaskFilterCategory)type;
                    if (category.isEditable()) {
                        presenter.selectCategory(category);
                    }
                }
                else if ((viewType == 2) && ((type instanceof TaskFilterItem)))
                {
                    TaskFilterItem item = (TaskFilterItem)type;
                    // The item's flag is flipped before the presenter call, so the presenter sees
                    // the new state; the whole list is then redrawn.
                    item.setSelected(!item.isSelected());
                    presenter.selectFilterItem(item);
                    adapter.notifyDataSetChanged();
                }
                AppMethodBeat.o(84999);
                return false;
            }
        };
        adapter.addViewType(1, R.layout.business_bicycle_item_task_filter_category);
        adapter.addViewType(2, R.layout.business_bicycle_item_task_filter_item);
        // Three columns per row; the lookup below decides how many each entry takes.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            // For example, an entry whose span size is 0 takes all 3 columns, while one of size 1
            // takes one column, so three such items share a row.
            @Override
            public int getSpanSize(int position)
            {
                AppMethodBeat.i(85001);
                // a span size of 0 means the item fills the whole row
                int spanSize = adapter.getItemSpanSize(position) == 0 ? layoutManager.getSpanCount()
                        : adapter.getItemSpanSize(position);
                AppMethodBeat.o(85001);
                return spanSize;
            }
        });
        mRvTaskFilter.setLayoutManager(layoutManager);
        mRvTaskFilter.setAdapter(adapter);
        // Without an item animator, notifyItemChanged redraws a row at once instead of
        // cross-fading it when its selection changes.
        mRvTaskFilter.setItemAnimator(null);
        presenter.resetFilters();
        AppMethodBeat.o(85003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The presenter receives the data Intent first; Android may pass null data, for example
        // when the started screen closes without setting a result.
        AppMethodBeat.i(85010);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(85010);
    }

    @OnClick({2131429200})
    public void confirmFilterOptions()
    {
        AppMethodBeat.i(85009);
        presenter.dismissFilter();
        AppMethodBeat.o(85009);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick({2131429519})
    public void resetFilterOptions()
    {
        AppMethodBeat.i(85008);
        presenter.confirmFilters();
        AppMethodBeat.o(85008);
    }

    /**
     * Replaces the adapter's data and redraws everything; the later callbacks search this list.
     */
    @Override
    public void showFilterCategories(List<MultiViewType> list)
    {
        AppMethodBeat.i(85004);
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(85004);
    }

    @Override
    public void updateFilterCount(String categoryKey, Integer filterCode)
    {
        AppMethodBeat.i(85005);
        // An empty key or a null code does nothing. Otherwise only the first item whose key and
        // code both match is deselected and redrawn, so for key taskType and code 5 the search
        // stops at the first taskType item with code 5; no match changes nothing.
        if ((!TextUtils.isEmpty(categoryKey)) && (filterCode != null))
        {
            List<MultiViewType> dataSource = adapter.getDataSource();
            for (int i = 0; i < dataSource.size(); i++) {
                if ((dataSource.get(i) instanceof TaskFilterItem))
                {
                    TaskFilterItem item = (TaskFilterItem)dataSource.get(i);
                    // filterCode is unboxed with intValue so the codes are compared as int values.
                    if ((item.getCategoryKey().equals(categoryKey)) && (item.getFilterCode() == filterCode.intValue()))
                    {
                        item.setSelected(false);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
            // This early return has its own AppMethodBeat.o so tracing stays balanced.
            AppMethodBeat.o(85005);
            return;
        }
        AppMethodBeat.o(85005);
    }

    /**
     * Sets the flag on the first category whose key equals categoryKey and redraws only that row;
     * with no match nothing changes.
     */
    @Override
    public void updateFilterState(String categoryKey, boolean selected)
    {
        AppMethodBeat.i(85007);
        List<MultiViewType> dataSource = adapter.getDataSource();
        for (int i = 0; i < dataSource.size(); i++) {
            if ((dataSource.get(i) instanceof TaskFilterCategory))
            {
                TaskFilterCategory category = (TaskFilterCategory)dataSource.get(i);
                if (category.getKey().equals(categoryKey))
                {
                    category.setSelected(selected);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        AppMethodBeat.o(85007);
    }
}
