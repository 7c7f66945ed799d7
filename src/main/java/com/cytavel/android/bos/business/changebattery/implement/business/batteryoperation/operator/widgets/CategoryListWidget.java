/*
 * Shows a tabbed, paged list of recycle-store orders in which each tab maps to a server status
 * code and keeps its own cached rows and loaded-page count, so switching back to a tab shows
 * earlier results without refetching. setCategories resets to the first tab and loads page one.
 * After that, HelloRecyclerView pull gestures and tab clicks call getRecycleData, and its
 * successful replies go to appendItems. appendItems fills the matching cache and, if that tab is
 * still showing, points currentList at it for CategoryAdapter. status, pageIndex and currentList
 * describe the visible tab and are shared by the request, its callbacks and the row holders.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.EmptyBatteryTransOrderOnlyForShowActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.RecycleOrderDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.RecycleStoreBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.RecycleStoreRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.RecycleStoreResponse;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;

import java.util.ArrayList;
import java.util.List;

public class CategoryListWidget extends LinearLayout {

    private CategoryLayout categoryHeader;
    private HelloRecyclerView recyclerView;
    private View headerLine;
    private CategoryAdapter adapter;

    /**
     * Server status code of the visible tab: tab 0 uses 0, tab 1 uses 3, tab 2 uses 1 and tab 3
     * uses 2, as set in onCategorySelected.
     */
    private int status;
    /**
     * Number of pages already loaded for the visible tab; 0 means the next reply is page 1 and
     * replaces the cached rows.
     */
    private int pageIndex;
    /**
     * Set by setCategories; the value 2 changes the row layout and which screen a row click opens.
     */
    private int sourceType;
    private final int pageSize = 20;
    private List<RecycleStoreBean.RecycleStoreItemBean> currentList;

    /**
     * Per-tab caches named by tab position rather than status: statusOneItems holds status 3,
     * statusTwoItems status 1 and statusThreeItems status 2. statusFourItems is only read, by
     * getDataSource for status 4, and nothing here fills it.
     */
    private List<RecycleStoreBean.RecycleStoreItemBean> statusZeroItems = new ArrayList<>();
    private List<RecycleStoreBean.RecycleStoreItemBean> statusOneItems = new ArrayList<>();
    private List<RecycleStoreBean.RecycleStoreItemBean> statusTwoItems = new ArrayList<>();
    private List<RecycleStoreBean.RecycleStoreItemBean> statusThreeItems = new ArrayList<>();
    private List<RecycleStoreBean.RecycleStoreItemBean> statusFourItems = new ArrayList<>();

    /**
     * Loaded-page counts indexed by tab position, which is the same slot that slotOf gives for a
     * status.
     */
    private int[] pageIndexes = new int[]{0, 0, 0, 0, 0};

    public CategoryListWidget(Context context) {
        super(context);
        initView();
    }

    public CategoryListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_category_list_widget, this, true);
        categoryHeader = (CategoryLayout) view.findViewById(R.id.category_list_widget_header);
        recyclerView = (HelloRecyclerView) view.findViewById(R.id.category_list_widget_recycler_view);
        headerLine = view.findViewById(R.id.category_list_widget_header_line);
        // Load-more keeps pageIndex so the following page is fetched. Refresh zeroes it, so page 1
        // is requested and appendItems clears the cache.
        recyclerView.setListener(new HelloRecyclerView.PullListener() {
            @Override
            public void onLoadMore() {
                getRecycleData();
            }

            @Override
            public void onRefresh() {
                pageIndex = 0;
                getRecycleData();
            }
        });
        recyclerView.setFooterEnabled(true);
        recyclerView.setHeaderEnabled(true);
        adapter = new CategoryAdapter();
        recyclerView.setViewAdapter(adapter);
    }

    /**
     * Null or empty pages return at once, so nothing is cleared and the page count does not
     * advance. For the visible status at pageIndex 0 the cache is emptied first. The tab's slot
     * count then goes up by one (after a refresh, 0 becomes 1), and if the status is still
     * visible, pageIndex takes that count and the adapter redraws. Statuses outside 0 to 3 leave
     * target null, so nothing is stored.
     */
    private void appendItems(int status, List<RecycleStoreBean.RecycleStoreItemBean> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        if (this.status == status && this.pageIndex == 0) {
            // Page 1 replaces the tab's cached rows and restarts its page count.
            getDataSource().clear();
            pageIndexes[slotOf(status)] = 0;
        }
        List<RecycleStoreBean.RecycleStoreItemBean> target = null;
        int currentIndex = 0;
        switch (status) {
            case 0:
                pageIndexes[0] += 1;
                currentIndex = pageIndexes[0];
                target = statusZeroItems;
                break;
            case 1:
                pageIndexes[2] += 1;
                currentIndex = pageIndexes[2];
                target = statusTwoItems;
                break;
            case 2:
                pageIndexes[3] += 1;
                currentIndex = pageIndexes[3];
                target = statusThreeItems;
                break;
            case 3:
                pageIndexes[1] += 1;
                currentIndex = pageIndexes[1];
                target = statusOneItems;
                break;
        }

        if (target != null) {
            target.addAll(items);
        }
        // Rows for a tab that is not showing stay in its cache, and pageIndex and currentList are
        // left alone.
        if (this.status == status) {
            currentList = target;
            this.pageIndex = currentIndex;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Maps a status code to its tab slot: 1 gives 2, 2 gives 3, 3 gives 1, and any other value is
     * returned unchanged, so 0 stays 0.
     */
    private int slotOf(int status) {
        switch (status) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
            default:
                return status;
        }
    }

    private List<RecycleStoreBean.RecycleStoreItemBean> getDataSource() {
        // Starting from currentList means a status outside 0 to 4 keeps showing the rows already
        // on screen.
        List<RecycleStoreBean.RecycleStoreItemBean> res = currentList;
        // same status-to-list mapping as appendItems
        switch (status) {
            case 0:
                res = statusZeroItems;
                break;
            case 1:
                res = statusTwoItems;
                break;
            case 2:
                res = statusThreeItems;
                break;
            case 3:
                res = statusOneItems;
                break;
            case 4:
                res = statusFourItems;
                break;
        }
        return res;
    }

    /**
     * Page numbers sent are one-based. With two pages loaded, pageIndex is 2 and page 3 is
     * requested; after a refresh, page 1 is requested. The request keeps the status it was sent
     * with, so a reply can be matched to its tab.
     */
    private void getRecycleData() {
        final RecycleStoreRequest request = new RecycleStoreRequest();
        request.setPageSize(pageSize);
        request.setStatus(status);
        request.setType(11);
        request.setPageIndex(pageIndex + 1);
        request.buildCmd(getContext(), false, new AbstractOperatorCallback() {
            @Override
            public void onSuccess(OperatorResponse operatorResponse) {
                RecycleStoreResponse response = (RecycleStoreResponse) operatorResponse;
                // The indicators are cleared before any early return, so a discarded reply still
                // ends the pull.
                recyclerView.finishLoading();
                // A reply for a tab the user has since left is dropped without caching. That tab
                // fetches again only if its cache is empty when it is next shown.
                if (response == null || response.getData() == null || request.getStatus() != status) {
                    return;
                }
                List<RecycleStoreBean.RecycleStoreItemBean> data = response.getData().getData();
                appendItems(request.getStatus(), data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // pageIndex is not changed on failure, so the next pull asks for the same page
                // again.
                recyclerView.finishLoading();
                ToastMaster.showToast(errorMsg);
            }
        }).execute();
    }

    /**
     * 设置标签栏
     *
     * @param categories
     */
    public void setCategories(List<String> categories, int sourceType) {
        // Stored before the first load so that holders created for its rows read the right value.
        this.sourceType = sourceType;
        // With no categories the header and its line are hidden, but status 0 is still loaded
        // below.
        if (categories == null || categories.size() == 0) {
            categoryHeader.setVisibility(GONE);
            headerLine.setVisibility(GONE);
        } else {
            categoryHeader.setCategories(categories, new CategoryLayout.OnCategoryClickListener() {
                @Override
                public void onCategorySelected(int selected) {
                    // Saves the outgoing tab's page count into its slot before status changes.
                    switch (status) {
                        case 0:
                            pageIndexes[0] = pageIndex;
                            break;
                        case 1:
                            pageIndexes[2] = pageIndex;
                            break;
                        case 2:
                            pageIndexes[3] = pageIndex;
                            break;
                        case 3:
                            pageIndexes[1] = pageIndex;
                            break;
                    }
                    // Tab positions outside 0 to 3 leave status unchanged.
                    switch (selected) {
                        case 0:
                            status = 0;
                            break;
                        case 1:
                            status = 3;
                            break;
                        case 2:
                            status = 1;
                            break;
                        case 3:
                            status = 2;
                            break;
                    }

                    // Switching to a tab with cached rows shows them at once. A fetch happens only
                    // when the cache is empty, as on the first visit to a tab.
                    pageIndex = pageIndexes[selected];
                    currentList = getDataSource();
                    adapter.notifyDataSetChanged();
                    if (currentList.size() == 0) {
                        getRecycleData();
                    }
                }
            });
        }
        adapter.notifyDataSetChanged();
        // Every call restarts on the first tab at page 1, whether or not the header is shown.
        status = 0;
        pageIndex = 0;
        getRecycleData();
    }

    private class CategoryAdapter extends RecyclerView.Adapter<RecycleItemHolder> {

        @Override
        public int getItemCount() {
            // Zero until the first page arrives, because currentList starts out null.
            return currentList == null ? 0 : currentList.size();
        }

        @Override
        public void onBindViewHolder(RecycleItemHolder holder, int position) {
            bindItem(holder, position);
        }

        public void bindItem(RecycleItemHolder holder, int position) {
            holder.bind(currentList.get(position));
        }

        @Override
        public RecycleItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public RecycleItemHolder createItemHolder(ViewGroup parent, int viewType) {
            return new RecycleItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_category_list_item, parent, false));
        }
    }

    private class RecycleItemHolder extends RecyclerView.ViewHolder {

        private TextView stateView;
        private TextView applyNumBatteryView;
        private TextView applyNameView;
        private TextView applyNumView;
        private TextView applyTimeView;

        RecycleItemHolder(View itemView) {
            super(itemView);
            stateView = (TextView) itemView.findViewById(R.id.category_item_state);
            applyNumBatteryView = (TextView) itemView.findViewById(R.id.category_item_apply_num_battery);
            applyNameView = (TextView) itemView.findViewById(R.id.category_item_apply_name);
            applyNumView = (TextView) itemView.findViewById(R.id.category_item_apply_num);
            applyTimeView = (TextView) itemView.findViewById(R.id.category_item_apply_time);
            // sourceType is read once, at holder creation, so a holder built before sourceType
            // changes keeps its earlier layout.
            if (sourceType == 2) {
                applyNumView.setVisibility(GONE);
                applyNumBatteryView.setVisibility(GONE);
                stateView.setTextColor(Color.parseColor("#ff1a00"));
                itemView.findViewById(R.id.category_item_label_num).setVisibility(GONE);
            }
        }

        /**
         * Codes not listed, 0 included, fall back to the waiting-check text.
         */
        private String getStateText(int status) {
            String state = getResources().getString(R.string.change_battery_waiting_check);
            switch (status) {
                //待审核
                case 3:
                    state = getResources().getString(R.string.change_battery_waiting_check);
                    break;
                //审核中
                case 1:
                    state = getResources().getString(R.string.change_battery_checking);
                    break;
                case 2:
                    state = getResources().getString(R.string.change_battery_has_disable);
                    break;
                //运营已入库
                case 99:
                    state = getResources().getString(R.string.change_battery_has_in_store);
                    break;
            }
            return state;
        }

        public void bind(final RecycleStoreBean.RecycleStoreItemBean data) {
            // The label comes from the widget's current status rather than from the item, so every
            // row on a tab shows the same state.
            stateView.setText(getStateText(status));
            applyNumView.setText(String.valueOf(data.getPkgNum()));
            applyNameView.setText(data.getCreatorName());
            applyNumBatteryView.setText(String.valueOf(data.getNum()));
            applyTimeView.setText(data.getCreateTime());
            // The listener is replaced on each bind, so a recycled row opens the order it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sourceType == 2) {
                        EmptyBatteryTransOrderOnlyForShowActivity.start(getContext(), data.getOrderNo());
                    } else {
                        RecycleOrderDetailActivity.start(getContext(), data.getOrderNo());
                    }
                }
            });
        }
    }
}
