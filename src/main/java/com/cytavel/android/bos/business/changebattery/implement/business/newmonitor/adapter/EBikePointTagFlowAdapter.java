/*
 * Adapts EBikePointTag entries for a flow-layout tag container, inflating a fresh item layout for
 * each tag and showing the tag's value as its text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.EBikePointTag;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 类描述：电车停车点标签
 *
 */

public class EBikePointTagFlowAdapter extends TagAdapter<EBikePointTag> {

    public EBikePointTagFlowAdapter(List<EBikePointTag> data) {
        super(data);
    }

    public View createTagView(FlowLayout parent, int position, EBikePointTag tag) {
        // The inflated layout's root must be a TextView for the cast below. It is inflated without
        // attaching because the flow layout adds the returned view itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_park_point_type_tag, parent, false);
        TextView tagView = (TextView) convertView;
        tagView.setText(tag.getValue());
        return tagView;
    }

    @Override
    public View getView(FlowLayout parent, int position, EBikePointTag o) {
        return createTagView(parent, position, o);
    }
}
