/*
 * Compound view that shows a park point's heat label and a flow of tags, built either from a
 * ServiceHeatBean or from a ready tag list. Every constructor inflates the same layout into this
 * LinearLayout and binds the label and the TagFlowLayout, so setDataList may be called once
 * construction ends. The bean variant hides the label when the heat type is 0 and hides the tag
 * area when no tag survives. The list variant always sets the label text and never changes either
 * view's visibility.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.business.servicestation.adapter.ParkPointTagAdapter;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.EBikePointTag;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.ServiceHeatBean;
import com.cytavel.res.AppResources;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EBikeParkPointTagView extends LinearLayout {


    private TextView tvType;
    private TagFlowLayout tfTag;

    public EBikeParkPointTagView(Context context) {
        super(context);
        initView(context);
    }

    public EBikeParkPointTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EBikeParkPointTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds at most two tags, government first and alive type second, and skips any whose type is
     * 0. For example, governmentType 2 with aliveType 0 gives a one-element list, and both at 0
     * gives an empty list.
     */
    private List<EBikePointTag> initData(ServiceHeatBean serviceHeatBean) {
        List<EBikePointTag> bikePointTags = new ArrayList<>();
        EBikePointTag bikePointTag = new EBikePointTag(serviceHeatBean.getGovernmentType(), serviceHeatBean.getGovernmentValue());
        EBikePointTag bikePointTag1 = new EBikePointTag(serviceHeatBean.getAliveType(), serviceHeatBean.getAliveTypeValue());
        if (bikePointTag.getType() != 0) {
            bikePointTags.add(bikePointTag);
        }
        if (bikePointTag1.getType() != 0) {
            bikePointTags.add(bikePointTag1);
        }
        return bikePointTags;
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children to this view, which is
        // why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_ebike_park_point_tag, this);
        tvType = (TextView) findViewById(AppResources.id2.tv_type);
        tfTag = (TagFlowLayout) findViewById(AppResources.id2.tfl_tag);
    }



    /**
     * A null bean throws at the first getter. The label shows the formatted heat value, and each
     * call builds a fresh ParkPointTagAdapter from initData's result.
     */
    public void setDataList(ServiceHeatBean bean) {
        if (bean.getHeatType() != 0) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(ResourceUtils.getFormattedString(AppResources.string.business_scenic_park_point_type,
                    bean.getHeatValue()));
        } else {
            tvType.setVisibility(View.GONE);
        }
        List<EBikePointTag> bikePointTags = new ArrayList<>(initData(bean));
        if (!CollectionUtils.isEmpty(bikePointTags)) {
            tfTag.setVisibility(View.VISIBLE);
            ParkPointTagAdapter tagAdapter = new ParkPointTagAdapter(bikePointTags);
            tfTag.setAdapter(tagAdapter);
        } else {
            tfTag.setVisibility(View.GONE);
        }
    }

    /**
     * The label always uses the given value. A null or empty list sets no adapter, so tags from an
     * earlier call stay on screen.
     */
    public void setDataList(List<EBikePointTag> serviceHeatBeans, String value) {
        tvType.setText(ResourceUtils.getFormattedString(AppResources.string.business_scenic_park_point_type, value));
        if (!CollectionUtils.isEmpty(serviceHeatBeans)) {
            ParkPointTagAdapter tagAdapter = new ParkPointTagAdapter(serviceHeatBeans);
            tfTag.setAdapter(tagAdapter);
        }
    }
}
