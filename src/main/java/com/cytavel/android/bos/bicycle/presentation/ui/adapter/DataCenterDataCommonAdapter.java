/*
 * Feeds a sticky-header list from groups of detail rows. setGroups copies the group list, and
 * flattenItems turns it into one flat detailItems list, stamping each row with its group's title,
 * value, index and size. The list reads rows through getView and headers through getHeaderId and
 * getHeaderView, where rows with the same group index share one header. DetailViewHolder uses the
 * stamped indexes to space groups apart and reports title taps on rows with more detail to an
 * OnTitleClickListener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerDetailDataItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class DataCenterDataCommonAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context context;
    /**
     * The adapter's own list, but it holds the caller's group objects, not copies of them.
     */
    private List<DataCenterWorkerGroupDataItem> groupItems = new ArrayList<>();
    /**
     * Flat rows derived from groupItems and rebuilt by each flattenItems call; every position the
     * list asks about indexes into this list.
     */
    private List<DataCenterWorkerDetailDataItem> detailItems = new ArrayList<>();

    /**
     * Captured by each DetailViewHolder when its row is first inflated, so it has to be set before
     * rows are created for them to report taps.
     */
    private OnTitleClickListener titleClickListener;

    public DataCenterDataCommonAdapter(Context context) {
        AppMethodBeat.i(94675);
        this.context = context;
        flattenItems();
        AppMethodBeat.o(94675);
    }

    /**
     * Rebuilds detailItems from groupItems, writing group data onto the caller's row objects in
     * place. For example, groups A with 2 rows, B with none and C with 1 row give three rows whose
     * (groupIndex, itemIndex, groupChildSize) are (0,0,2), (0,1,2) and (2,0,1).
     */
    private void flattenItems() {
        AppMethodBeat.i(94677);
        detailItems.clear();
        if (!CollectionUtils.isEmpty(groupItems)) {

            int groupIndex = 0;

            for (DataCenterWorkerGroupDataItem item : groupItems) {

                List<DataCenterWorkerDetailDataItem> itemList = item.getGroupData();

                if (!CollectionUtils.isEmpty(itemList)) {

                    int index = 0;

                    for (DataCenterWorkerDetailDataItem dataItem : itemList) {

                        dataItem.setItemIndex(index);
                        dataItem.setGroupTitle(item.getGroupTitle());
                        dataItem.setGroupValue(item.getGroupValue());
                        dataItem.setGroupChildSize(itemList.size());
                        dataItem.setGroupIndex(groupIndex);
                        // A header is shown when the group has a title or a value; with both
                        // empty, the header layout is hidden.
                        dataItem.setGroupIsVisible(!TextUtils.isEmpty(item.getGroupTitle()) || !TextUtils.isEmpty(item.getGroupValue()));
                        detailItems.add(dataItem);
                        index++;
                    }

                }

                // Counted for empty groups too, so group indexes can skip numbers, as group B does
                // in the example above.
                groupIndex++;
            }
        }
        AppMethodBeat.o(94677);
    }

    @Override
    public long getHeaderId(int position) {
        AppMethodBeat.i(94679);
        DataCenterWorkerDetailDataItem detailDataItem = detailItems.get(position);
        // Rows of one group share a groupIndex and so share a header id; in the example the ids
        // run 0, 0, 2.
        long headerId = detailDataItem.getGroupIndex();
        AppMethodBeat.o(94679);
        return headerId;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(94678);
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.business_bicycle_item_data_center_common_group_data, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        DataCenterWorkerDetailDataItem item = detailItems.get(position);
        // A row's header shows that row's group, taken from the data flattenItems stamped on it.
        groupViewHolder.setGroupInfo(item.isGroupIsVisible(), item.getGroupTitle(), item.getGroupValue());
        AppMethodBeat.o(94678);
        return convertView;
    }

    public void setTitleClickListener(OnTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    /**
     * Copies the element references of the given list, and a null or empty list clears all rows.
     * It does not call notifyDataSetChanged itself.
     */
    public void setGroups(List<DataCenterWorkerGroupDataItem> groupItems) {
        AppMethodBeat.i(94676);
        this.groupItems.clear();
        if (!CollectionUtils.isEmpty(groupItems)) {
            this.groupItems.addAll(groupItems);
        }
        flattenItems();
        AppMethodBeat.o(94676);
    }

    public DataCenterWorkerDetailDataItem getDetailItem(int position) {
        AppMethodBeat.i(94681);
        DataCenterWorkerDetailDataItem item = detailItems.get(position);
        AppMethodBeat.o(94681);
        return item;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(94680);
        int i = detailItems.size();
        AppMethodBeat.o(94680);
        return i;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(94683);
        DataCenterWorkerDetailDataItem dataItem = getDetailItem(position);
        AppMethodBeat.o(94683);
        return dataItem;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(94682);
        DetailViewHolder detailViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.business_bicycle_item_data_center_common_data, null);
            detailViewHolder = new DetailViewHolder(convertView, context, titleClickListener);
            convertView.setTag(detailViewHolder);
        } else {
            detailViewHolder = (DetailViewHolder) convertView.getTag();
        }
        DataCenterWorkerDetailDataItem item = detailItems.get(position);
        // groupItems.size() counts empty groups as well, matching the way flattenItems numbers
        // groups.
        detailViewHolder.bind(item, groupItems.size());
        AppMethodBeat.o(94682);
        return convertView;
    }


    public static class GroupViewHolder {
        public LinearLayout groupLayout;
        public TextView groupTitleTv;
        public TextView groupValueTv;

        public GroupViewHolder(View convertView) {
            AppMethodBeat.i(94673);
            groupLayout = (LinearLayout) convertView.findViewById(R.id.ll_title);
            groupTitleTv = (TextView) convertView.findViewById(R.id.tv_group_title);
            groupValueTv = (TextView) convertView.findViewById(R.id.tv_group_value);
            AppMethodBeat.o(94673);
        }

        /**
         * When the header is hidden, its text views keep whatever they last showed; only the
         * layout's visibility changes.
         */
        public void setGroupInfo(boolean visible, String title, String value) {
            AppMethodBeat.i(94674);
            if (visible) {
                groupLayout.setVisibility(View.VISIBLE);
                groupTitleTv.setText(title);
                groupValueTv.setText(value);
            } else {
                groupLayout.setVisibility(View.GONE);
            }
            AppMethodBeat.o(94674);
        }
    }

    public static class DetailViewHolder {
        public Space headSpace, bottomSpace;
        public TextView titleTv, valueTv;
        public LinearLayout titleLayout;

        private Drawable moreIcon;
        private int iconPadding;

        /**
         * Reads the row item that bind stored under extra_adapter_item_data, so a tap reports the
         * item the recycled row shows now rather than the one it was created for.
         */
        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {

                AppMethodBeat.i(94670);
                ClickTracker.trackClick(v);
                int id = v.getId();

                // Only title-layout taps are handled, and nothing is reported when no listener was
                // given.
                if (id == R.id.ll_title) {
                    if (titleListener != null) {
                        DataCenterWorkerDetailDataItem item = (DataCenterWorkerDetailDataItem) v.getTag(R.id.extra_adapter_item_data);
                        titleListener.onTitleClick(item);
                    }
                }
                AppMethodBeat.o(94670);
            }
        };
        private Context context;

        private OnTitleClickListener titleListener;

        public DetailViewHolder(View convertView, Context context, OnTitleClickListener titleListener) {
            AppMethodBeat.i(94671);
            this.context = context;
            titleLayout = (LinearLayout) convertView.findViewById(R.id.ll_title);
            titleTv = (TextView) convertView.findViewById(R.id.tv_data_title);
            valueTv = (TextView) convertView.findViewById(R.id.tv_data_value);
            bottomSpace = (Space) convertView.findViewById(R.id.space);
            headSpace = (Space) convertView.findViewById(R.id.space_head);
            moreIcon = ResourceUtils.getDrawable(R.drawable.publicbundle_icon_more_black);
            iconPadding = ScreenUtils.dpToPx(context, 2.0F);
            this.titleListener = titleListener;
            AppMethodBeat.o(94671);
        }

        /**
         * groupSize is the number of groups and is used to tell whether this row's group is the
         * last one.
         */
        public void bind(DataCenterWorkerDetailDataItem item, int groupSize) {
            AppMethodBeat.i(94672);
            // The bottom space separates rows inside a group and is dropped after the group's last
            // row; with 2 rows, itemIndex 0 shows it and itemIndex 1 hides it.
            bottomSpace.setVisibility(item.getItemIndex() != (item.getGroupChildSize() - 1) ? View.VISIBLE : View.GONE);
            // Rows with more detail get a tap handler and the trailing icon. The else branch
            // removes both, so a recycled view does not keep them from its previous item.
            if (item.isHasNext()) {
                titleLayout.setTag(R.id.extra_adapter_item_data, item);
                titleLayout.setOnClickListener(itemClickListener);
                valueTv.setCompoundDrawablePadding(iconPadding);
                valueTv.setCompoundDrawablesWithIntrinsicBounds(null, null, moreIcon, null);
            } else {
                titleLayout.setOnClickListener(null);
                valueTv.setCompoundDrawablePadding(0);
                valueTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            titleTv.setText(item.getTitle());
            valueTv.setText(item.getValue());

            // The head space opens a gap after a group's last row unless that group is the last
            // one; with 3 groups, the last row of group 0 or 1 shows it and the last row of group
            // 2 hides it.
            headSpace.setVisibility(item.getGroupIndex() != groupSize - 1 && item.getItemIndex() == (item.getGroupChildSize() - 1) ?
                    View.VISIBLE :
                    View.GONE);
            AppMethodBeat.o(94672);
        }
    }

    public interface OnTitleClickListener {
        void onTitleClick(DataCenterWorkerDetailDataItem item);
    }
}
