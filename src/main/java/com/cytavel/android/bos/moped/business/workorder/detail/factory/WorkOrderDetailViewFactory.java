/*
 * Builds the views of a work order detail screen from detail beans. The static
 * createSubsidiaryView turns one subsidiary item into a text view, an image block or a fault-tag
 * block chosen by an integer type, and returns null when there is nothing to show. The instance
 * methods create one base-info factory and one map-marker helper on first use and keep them.
 * createBaseInfoView hands view creation to the first, and bindDetail asks the second to show
 * markers. Because the helpers are kept, later calls keep using the Context and MapController
 * passed the first time.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.factory;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.workorder.detail.factory.baseinfo.EBikeNewWorkOrderDetailBaseInfoFactory;
import com.cytavel.android.bos.moped.business.workorder.detail.factory.marker.WorkOrderMapMarkers;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailSubsidiaryItemBean;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailViewFactory {

    /**
     * Created by the first createBaseInfoView call and kept for this factory's lifetime.
     */
    private EBikeNewWorkOrderDetailBaseInfoFactory baseInfoFactory;

    /**
     * Created by the first bindDetail call with that call's MapController and reused by every
     * later call.
     */
    private WorkOrderMapMarkers detailCommandBinder;

    /**
     * Type 1 gives text, 2 gives images and 3 gives fault tags. A null bean or any other type
     * yields null, so callers must handle a null view. Every exit pairs AppMethodBeat.o with the
     * entry AppMethodBeat.i using the same id, so any new return path needs the same call.
     */
    public static View createSubsidiaryView(Context context, int type, EBikeNewWorkOrderDetailSubsidiaryItemBean itemBean) {
        AppMethodBeat.i(50423);
        if (itemBean == null) {
            AppMethodBeat.o(50423);
            return null;
        }
        if (type == 1) {//文本
            // Null or empty info gives no view at all, not a blank TextView.
            if (TextUtils.isEmpty(itemBean.getInfo())) {
                AppMethodBeat.o(50423);
                return null;
            }
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(context.getResources().getColor(R.color.color_666666));
            textView.setText(itemBean.getInfo());
            AppMethodBeat.o(50423);
            return textView;
        }

        if (type == 2) {//图片
            // Inflated without a parent, so the returned view is detached until the caller adds it
            // to a container.
            View photoLayout = LayoutInflater.from(context).inflate(R.layout.business_moped_activity_work_order_detail_image_layout, null);
            TextView titleTv = photoLayout.findViewById(R.id.title_tv);
            // The title is hidden rather than left blank, so an image block can appear with no
            // heading.
            if (!TextUtils.isEmpty(itemBean.getInfo())) {
                titleTv.setText(itemBean.getInfo());
                titleTv.setVisibility(View.VISIBLE);
            } else {
                titleTv.setVisibility(View.GONE);
            }
            ImageBatchView imageBatchView = photoLayout.findViewById(R.id.photo_rv);

            // With no pictures the image row is hidden, but the layout is still returned, so a
            // title alone can still show.
            if (!CollectionUtils.isEmpty(itemBean.getPicList())) {
                List<String> photoUrls = new ArrayList<>();
                if (!CollectionUtils.isEmpty(itemBean.getPicList())) {
                    for (ImageItem imageItem : itemBean.getPicList()) {
                        photoUrls.add(imageItem.getUrl());
                    }
                }
                imageBatchView.setMode(1);
                imageBatchView.setImageShowUrls(photoUrls);
                imageBatchView.setVisibility(View.VISIBLE);

                // A tap opens a PhotoViewDialog over the same URL list, starting at the tapped
                // position. The description arguments are not used.
                imageBatchView.setCallback(new ImageBatchListener() {
                    @Override
                    public void showPhotoDialog(List<String> photoUrls, String description, int position, List<String> descriptions) {
                        AppMethodBeat.i(50420);
                        PhotoViewDialog photoViewDialog = PhotoViewDialog.create(context, photoUrls, position);
                        photoViewDialog.show();
                        AppMethodBeat.o(50420);
                    }

                    @Override
                    public void startGetPhoto() {

                    }
                });
            } else {
                imageBatchView.setVisibility(View.GONE);
            }

            AppMethodBeat.o(50423);
            return photoLayout;
        }

        if (type == 3) {
            View tagLayout = LayoutInflater.from(context).inflate(R.layout.business_moped_activity_work_order_detail_tag_layout, null);
            if (itemBean != null) {
                List<EBikeNewWorkOrderDetailSubsidiaryItemBean.BikeFaultTag> tagList = itemBean.getTagList();
                BikeFaultTagView bikeFaultTagView = tagLayout.findViewById(R.id.tag_layout);
                TextView idelTimeTv = tagLayout.findViewById(R.id.idel_time_tv);
                // A null or empty tag list hides both the tag view and the idle time text, yet the
                // inflated layout is still returned.
                if (!CollectionUtils.isEmpty(tagList)) {

                    // Null entries are skipped. Each remaining tag is copied into a BikeTag with
                    // its code, name and level, the form BikeFaultTagView renders.
                    List<BikeTag> bikeTagList = new ArrayList<>();
                    for (EBikeNewWorkOrderDetailSubsidiaryItemBean.BikeFaultTag tag : tagList) {
                        if (tag == null) {
                            continue;
                        }
                        BikeTag bikeTag = new BikeTag();
                        bikeTag.setCode(tag.getCode());
                        bikeTag.setName(tag.getName());
                        bikeTag.setLevel(tag.getLevel());

                        bikeTagList.add(bikeTag);
                    }

                    //闲置时间
                    StringBuilder stringBuilder = new StringBuilder();
                    // Non-empty maintain times are joined with newlines, placing the separator
                    // before every entry after the first. For example, tags with times "A", null
                    // and "B" give "A\nB", with no trailing newline.
                    for (int i = 0; i < tagList.size(); i++) {
                        EBikeNewWorkOrderDetailSubsidiaryItemBean.BikeFaultTag tag = tagList.get(i);
                        if (tag != null && !TextUtils.isEmpty(tag.getMaintainTime())) {
                            // Checking the builder length, not the index, keeps a skipped first
                            // tag from leaving a leading newline.
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append("\n");
                            }
                            stringBuilder.append(tag.getMaintainTime());
                        }
                    }

                    bikeFaultTagView.setVisibility(View.VISIBLE);
                    // The cast requires the tag view's parent in the inflated layout to be a
                    // LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bikeFaultTagView.getLayoutParams();
                    // The 10dp is converted to pixels for the screen density, and the negative
                    // left and right margins let the tag view extend past its normal bounds on
                    // both sides.
                    layoutParams.setMargins(-ScreenUtils.dpToPx(context, 10.0F), 0, -ScreenUtils.dpToPx(context, 10.0F), 0);
                    bikeFaultTagView.setData(bikeTagList);

                    String timeString = stringBuilder.toString();
                    // The idle time line shows only if at least one tag had a maintain time;
                    // otherwise it is hidden and given an empty string.
                    idelTimeTv.setVisibility(timeString.length() > 0 ? View.VISIBLE : View.GONE);
                    idelTimeTv.setText(timeString);
                } else {
                    bikeFaultTagView.setVisibility(View.GONE);
                    idelTimeTv.setVisibility(View.GONE);
                }
            }
            AppMethodBeat.o(50423);
            return tagLayout;
        }
        AppMethodBeat.o(50423);
        return null;
    }

    public View createBaseInfoView(Context context, int workOrderType, int workOrderSubType, String shopName, EBikeNewWorkOrderDetailBean bean) {
        AppMethodBeat.i(50422);
        // The Context of the first call is kept, so a different context passed later is ignored.
        if (baseInfoFactory == null) {
            baseInfoFactory = new EBikeNewWorkOrderDetailBaseInfoFactory(context);
        }
        View workOrderDetailBaseInfoView = baseInfoFactory.createViewByType(workOrderType, workOrderSubType, shopName, bean);
        AppMethodBeat.o(50422);
        return workOrderDetailBaseInfoView;
    }

    public void bindDetail(Context context, int workOrderType, int workOrderSubType, MapController mapController, EBikeNewWorkOrderDetailBean bean) {
        AppMethodBeat.i(50421);
        // The marker helper stays bound to the first Context and MapController, so a different
        // MapController passed later is not used.
        if (detailCommandBinder == null) {
            detailCommandBinder = new WorkOrderMapMarkers(context, mapController);
        }

        // The type, subtype and bean are passed on each call, so markers reflect the latest detail
        // even though the helper is reused.
        detailCommandBinder.showMarkers(workOrderType, workOrderSubType, bean);
        AppMethodBeat.o(50421);
    }
}
