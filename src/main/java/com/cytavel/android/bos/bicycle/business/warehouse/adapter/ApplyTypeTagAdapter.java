/*
 * Renders each ApplyType as a tag chip in a FlowLayout: the TagAdapter base calls getView for each
 * item, and getView delegates to createTagView. That method inflates a TextView from the item
 * layout, sets its text to the type's description, and chooses both the text color and the stroke
 * background from isActive.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyType;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ApplyTypeTagAdapter extends TagAdapter<ApplyType> {

    public ApplyTypeTagAdapter(List<ApplyType> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ApplyType applyType) {
        AppMethodBeat.i(85401);
        View view = createTagView(parent, position, applyType);
        AppMethodBeat.o(85401);
        return view;
    }

    public View createTagView(FlowLayout parent, int position, ApplyType applyType) {
        AppMethodBeat.i(85400);
        // Inflates with attachToRoot false because the FlowLayout adds the returned view itself.
        // The layout's root must be a TextView, or the cast fails.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_new_material_apply_type, parent, false);
        tv.setText(applyType.getDesc());
        int resource = applyType.isActive() ? R.color.color_FF0084FF : R.color.color_666666;
        if (applyType.isActive()) {
            tv.setBackgroundResource(R.drawable.business_bicycle_shape_bg_blue_stroke_1_radius_5);
        } else {
            tv.setBackgroundResource(R.drawable.business_bicycle_shape_bg_white_stroke_1_radius_5);
        }
        tv.setTextColor(ResourceUtils.getColor4(resource));
        AppMethodBeat.o(85400);
        return tv;
    }
}
