/*
 * Shows a flat list of filter rows as a grid in which title rows and choice rows use different
 * layouts and spans. getItemViewType, onCreateViewHolder and bindItem all branch on the same
 * isTitle flag (type 1 for titles, type 2 for choices), so the three must agree. A click reaches
 * handleChoiceClick through onItemClick and changes the selected flags on the beans held in the
 * data source. The list is then redrawn so each choice view shows its new selected state.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog.bean.FilterDialogInsideBean;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskMapFilterAdapter extends SingleTypeRecycleAdapter {

    private final Context context;

    /**
     * The choice layout passed to super is the one super.onCreateViewHolder inflates for every
     * non-title row.
     */
    public TaskMapFilterAdapter(Context context) {
        super(context, R.layout.business_moped_item_filter_dialog_choice);
        this.context = context;
    }

    private View createTitleView(ViewGroup parent) {
        AppMethodBeat.i(49278);
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching it
        // here as well would fail.
        View view = LayoutInflater.from(context).inflate(R.layout.business_moped_dialog_title_choice_layout, parent, false);
        AppMethodBeat.o(49278);
        return view;
    }

    public void bindItem(CommonViewHolder viewHolder, FilterDialogInsideBean bean, int position) {
        AppMethodBeat.i(49281);
        // Titles only set tv_title, while choices also copy the bean's selected flag onto
        // tv_choice so the view shows the selection.
        if (viewHolder.getItemViewType() == 1) {
            viewHolder.setText(R.id.tv_title, bean.getText());
        } else {
            TextView textView = (TextView) viewHolder.getView(R.id.tv_choice);
            textView.setText(bean.getText());
            textView.setSelected(bean.isSelected());
        }
        AppMethodBeat.o(49281);
    }


    public boolean handleChoiceClick(View view, FilterDialogInsideBean data, int position) {
        AppMethodBeat.i(49279);
        // Multi-choice flips only this row, so refreshing just this position is enough.
        if (data.isMultiChoice()) {
            //多选模式
            data.setSelected(!data.isSelected());
            notifyItemChanged(position);
        } else {
            // TextUtils.equals treats two null tags as equal, so rows without a tag form one
            // shared group.
            String tag = data.getTag();
            //单选模式，相同tag为一组。遍历重置tag相同的，选中的。
            for (int i = 0; i < getDataSource().size(); i++) {
                if (TextUtils.equals(tag, ((FilterDialogInsideBean) getDataSource().get(i)).getTag())) {
                    ((FilterDialogInsideBean) getDataSource().get(i)).setSelected(false);
                }

            }

            //最后设置自己为选中状态
            data.setSelected(true);
            // The whole list is refreshed because any row in the group may have changed.
            notifyDataSetChanged();
        }
        AppMethodBeat.o(49279);
        // Returns false in both modes.
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(49276);
        // A title row maps to 1 and a choice row to 2.
        int viewType = ((FilterDialogInsideBean) getDataSource().get(position)).isTitle() ? 1 : 2;
        AppMethodBeat.o(49276);
        return viewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AppMethodBeat.i(49280);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AppMethodBeat.i(49275);
                int spanSize = ((FilterDialogInsideBean) getDataSource().get(position)).isTitle() ? 3 : 1;
                AppMethodBeat.o(49275);
                return spanSize;
            }
        });
        AppMethodBeat.o(49280);
    }

    @Override
    public void onBind(CommonViewHolder commonViewHolder, Object bean, int position) {
        AppMethodBeat.i(49282);
        bindItem(commonViewHolder, (FilterDialogInsideBean) bean, position);
        AppMethodBeat.o(49282);
    }


    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(49277);
        // Only type 1 gets the title layout; any other type falls through to the constructor's
        // choice layout.
        if (viewType == 1) {
            CommonViewHolder viewHolder = new CommonViewHolder(createTitleView(parent));
            AppMethodBeat.o(49277);
            return viewHolder;
        }
        CommonViewHolder commonViewHolder = (CommonViewHolder) super.onCreateViewHolder(parent, viewType);
        AppMethodBeat.o(49277);
        return commonViewHolder;
    }


    @Override
    public boolean onItemClick(View view, Object data, int position) {
        AppMethodBeat.i(49283);
        // Passes the click on to the selection logic and returns its result.
        boolean handled = handleChoiceClick(view, (FilterDialogInsideBean) data, position);
        AppMethodBeat.o(49283);
        return handled;
    }
}
