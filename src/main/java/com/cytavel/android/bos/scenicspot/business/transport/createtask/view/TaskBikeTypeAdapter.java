/*
 * Shows bike type choices in a spinner-style list, with a different layout for the dropdown rows
 * and for the holder-based rows that SimpleListAdapter creates. getDropDownView inflates the plain
 * row layout itself, binds a ViewHolder with ButterKnife and caches it in the view's tag.
 * onCreateHolder delegates to createViewHolder, which inflates the "selected" layout.
 * onViewHolderUpdate then fills that holder. Both paths read the item at the position, cast it to
 * TaskBikeTypeItem, and put its name into nameTv.
 */
package com.cytavel.android.bos.scenicspot.business.transport.createtask.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.model.TaskBikeTypeItem;
import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TaskBikeTypeAdapter extends SimpleListAdapter {
  public TaskBikeTypeAdapter() {
  }

  public TaskBikeTypeAdapter(List list) {
    super(list);
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    AppMethodBeat.i(3480);
    TaskBikeTypeAdapter.ViewHolder viewHolder;
    // When convertView is null, a new row is inflated and its holder is stored as the tag. A
    // recycled row skips inflation and takes the holder back from the tag, so the tag must always
    // be a ViewHolder.
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      convertView = inflater.inflate(R.layout.business_scenic_view_task_bike_type, parent, false);
      viewHolder = new TaskBikeTypeAdapter.ViewHolder(convertView);
      ButterKnife.bind(viewHolder, convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (TaskBikeTypeAdapter.ViewHolder)convertView.getTag();
    }

    // Every list element must be a TaskBikeTypeItem, or this cast throws ClassCastException.
    TaskBikeTypeItem item = (TaskBikeTypeItem)this.getItem(position);
    viewHolder.nameTv.setText(item.getName());
    AppMethodBeat.o(3480);
    return convertView;
  }

  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(3482);
    SimpleListAdapter.ItemHolder holder = this.createViewHolder(position, parent);
    AppMethodBeat.o(3482);
    return holder;
  }

  protected TaskBikeTypeAdapter.ViewHolder createViewHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(3478);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.business_scenic_view_task_bike_type_selected, parent, false);
    TaskBikeTypeAdapter.ViewHolder holder = new TaskBikeTypeAdapter.ViewHolder(view);
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(3478);
    return holder;
  }

  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
    AppMethodBeat.i(3481);
    // The cast makes Java choose the ViewHolder overload, not this method again. It only holds
    // because every holder comes from createViewHolder, which returns this ViewHolder type.
    this.onViewHolderUpdate((TaskBikeTypeAdapter.ViewHolder)holder, position);
    AppMethodBeat.o(3481);
  }

  protected void onViewHolderUpdate(TaskBikeTypeAdapter.ViewHolder holder, int position) {
    AppMethodBeat.i(3479);
    TaskBikeTypeItem item = (TaskBikeTypeItem)this.getItem(position);
    holder.nameTv.setText(item.getName());
    AppMethodBeat.o(3479);
  }

  public static class ViewHolder extends SimpleListAdapter.ItemHolder {
    @BindView(2131428023)
    TextView nameTv;

    public ViewHolder(View view) {
      super(view);
    }
  }
}
