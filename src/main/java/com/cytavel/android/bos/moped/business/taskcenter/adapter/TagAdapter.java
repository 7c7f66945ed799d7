/*
 * Supplies a list-style widget with one row per TagBean, showing the tag name and a marker icon
 * that is visible only for selected tags. The adapter reads the list it was given directly on
 * every call, so changes to that list show up in getCount and getView once the widget redraws.
 * getView reuses rows through a holder kept in the view's tag.
 */
package com.cytavel.android.bos.moped.business.taskcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TagAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied; a null list makes getCount throw.
     */
    private List<TagBean> tags;

    public TagAdapter(Context context, List<TagBean> tags) {
        this.context = context;
        this.tags = tags;
    }

    public TagBean getTagBean(int position) {
        AppMethodBeat.i(48068);
        TagBean tagBean = tags.get(position);
        AppMethodBeat.o(48068);
        return tagBean;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(48067);
        int size = tags.size();
        AppMethodBeat.o(48067);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(48070);
        TagBean tagBean = getTagBean(position);
        AppMethodBeat.o(48070);
        return tagBean;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(48069);
        ViewHolder viewHolder;
        // A new row is inflated and its two views are looked up once; the holder stored in the tag
        // lets recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.business_moped_item_text_choose,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.tagIcon = (ImageView) convertView.findViewById(R.id.iv_tag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TagBean bean = tags.get(position);
        viewHolder.statusText.setText(bean.getName());
        // Visibility is set both ways because a recycled row may still show the icon from a
        // previously selected tag.
        viewHolder.tagIcon.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(48069);
        return convertView;
    }

    class ViewHolder {
        TextView statusText;
        ImageView tagIcon;
    }
}
