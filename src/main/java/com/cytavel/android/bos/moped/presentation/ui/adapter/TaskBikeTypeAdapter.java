/*
 * Shows TaskBikeTypeModel items by type name in two forms. One layout serves holders built through
 * the list base's onCreateHolder and onViewHolderUpdate, and another serves drop-down rows built
 * in getDropDownView. Both forms use the same ViewHolder, bound with ButterKnife to find its name
 * TextView. Drop-down rows keep their holder in the view tag, so a recycled view skips inflation
 * and lookup.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.uimodel.TaskBikeTypeModel;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TaskBikeTypeAdapter extends SimpleListAdapter
{
  public TaskBikeTypeAdapter() {}

  public TaskBikeTypeAdapter(List<TaskBikeTypeModel> paramList)
  {
    super(paramList);
  }

  protected ViewHolder inflateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53878);
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.business_moped_view_task_bike_type_selected, paramViewGroup, false);
    ViewHolder localViewHolder = new ViewHolder(localView);
    // Fills nameTv. Without this bind, bindHolder would find the field null.
    ButterKnife.bind(localViewHolder, localView);
    AppMethodBeat.o(53878);
    return localViewHolder;
  }

  protected void bindHolder(ViewHolder paramViewHolder, int paramInt)
  {
    AppMethodBeat.i(53879);
    paramViewHolder.nameTv.setText(((TaskBikeTypeModel)getItem(paramInt)).getTypeName());
    AppMethodBeat.o(53879);
  }

  @Override
  public View getDropDownView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53880);
    ViewHolder localViewHolder;
    // A null paramView means there is no recycled row, so a view is inflated, bound and given the
    // holder as its tag. Otherwise the tag is read back, which works only for views this method
    // created.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.business_moped_view_task_bike_type, paramViewGroup, false);
      localViewHolder = new ViewHolder(paramView);
      ButterKnife.bind(localViewHolder, paramView);
      paramView.setTag(localViewHolder);
    }
    else
    {
      localViewHolder = (ViewHolder)paramView.getTag();
    }
    // The text is set on both paths, so a reused row always shows the type name at paramInt.
    localViewHolder.nameTv.setText(((TaskBikeTypeModel)getItem(paramInt)).getTypeName());
    AppMethodBeat.o(53880);
    return paramView;
  }

  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53882);
    ViewHolder localViewHolder = inflateHolder(paramInt, paramViewGroup);
    AppMethodBeat.o(53882);
    return localViewHolder;
  }

  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(53881);
    bindHolder((ViewHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(53881);
  }

  public static class ViewHolder extends SimpleListAdapter.ItemHolder
  {

    @BindView(2131429455)
    TextView nameTv;

    public ViewHolder(View paramView)
    {
      super(paramView);
    }
  }
}
