/*
 * Shows the type line and up to two attribute tags for a park point from a MonitorConfig.
 * setDataList turns the first value/text pair into the type line. It passes the second and third
 * pairs through buildTagList, which keeps only the pairs whose value is non-zero. The flow layout
 * is hidden when no pair remains.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.EBikePointTagFlowAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.config.MonitorConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.EBikePointTag;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EBikeParkPointTagView extends LinearLayout {

    private TextView typeText;
    private TagFlowLayout tagFlow;


    public EBikeParkPointTagView(Context context) {
        super(context);
        AppMethodBeat.i(106491);
        initViews(context);
        AppMethodBeat.o(106491);
    }

    public EBikeParkPointTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(106492);
        initViews(context);
        AppMethodBeat.o(106492);
    }

    private void initViews(Context context) {
        AppMethodBeat.i(106493);
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_ebike_park_point_tag, this);
        typeText = (TextView) findViewById(R.id.tv_type);
        tagFlow = (TagFlowLayout) findViewById(R.id.tfl_tag);
        AppMethodBeat.o(106493);
    }

    public void setDataList(MonitorConfig config) {
        AppMethodBeat.i(106494);
        // A first value of 0 means there is no type, so the line is hidden rather than showing an
        // empty format.
        if (config.getFirstValue() != 0) {
            typeText.setVisibility(VISIBLE);
            typeText.setText(ResourceUtils.getFormattedString(R.string.change_battery_park_point_type, config.getFirstText()));
        } else {
            typeText.setVisibility(GONE);
        }
        // Example: a second value of 0 and a third value of 2 yield one tag built from the third
        // text; if both are 0, the flow layout is hidden.
        List<EBikePointTag> dataList = new ArrayList<>(buildTagList(config));
        if (!CollectionUtils.isEmpty(dataList)) {
            tagFlow.setVisibility(VISIBLE);
            // A new adapter is created on each call, so repeated calls fully replace the tags
            // shown.
            EBikePointTagFlowAdapter adapter = new EBikePointTagFlowAdapter(dataList);
            tagFlow.setAdapter(adapter);
        } else {
            tagFlow.setVisibility(GONE);
        }
        AppMethodBeat.o(106494);
    }

    private List<EBikePointTag> buildTagList(MonitorConfig item) {
        AppMethodBeat.i(106495);
        List<EBikePointTag> dataList = new ArrayList<>();
        // The order is fixed: the second pair always comes before the third.
        EBikePointTag tag1 = new EBikePointTag(item.getSecondValue(), item.getSecondText());
        EBikePointTag tag2 = new EBikePointTag(item.getThirdValue(), item.getThirdText());
        if (tag1.getType() != 0) { //type == 0表示没有此属性
            dataList.add(tag1);
        }
        if (tag2.getType() != 0) {
            dataList.add(tag2);
        }
        AppMethodBeat.o(106495);
        return dataList;
    }
}
