/*
 * Shows the details of one matrix entry as a vertical list of name/value rows. The caller passes a
 * MatrixMapDetailItem to start, which serializes it to JSON and puts it in the launch intent. init
 * binds the views and hands the intent to showDetailList. showDetailList parses the JSON back and
 * uses mergeDetailItems to combine the item's map details and list details into one list sorted by
 * priority. Only then does it install the layout manager, adapter and divider. The extra key that
 * start writes and showDetailList reads must stay identical. Each method brackets its body with
 * AppMethodBeat entry and exit calls, and every return path makes the exit call first.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DataCenterMatrixDetailActivity extends BaseBackActivity {

    /**
     * ButterKnife.bind in init fills this from the view with id rv_data; it is null before that
     * call.
     */
    @BindView(R.id.rv_data)
    RecyclerView dataRecyclerView;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_data_center_matrix_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92927);
        super.init();
        // Binding has to happen before showDetailList, because showDetailList uses
        // dataRecyclerView.
        ButterKnife.bind(this);
        showDetailList(getIntent());
        AppMethodBeat.o(92927);
    }

    /**
     * Returns null for a null item. Otherwise it returns a new list holding the map details
     * followed by the list details, which is empty when both source lists are null or empty. The
     * elements are added to a fresh list, so sorting does not reorder the item's own lists.
     */
    private static List<MatrixDetailItem> mergeDetailItems(MatrixMapDetailItem item) {
        AppMethodBeat.i(92929);
        if(item != null) {
            List<MatrixDetailItem> detailItems = new ArrayList<>();
            if(!CollectionUtils.isEmpty(item.getMapDetail())) {
                detailItems.addAll(item.getMapDetail());
            }
            if(!CollectionUtils.isEmpty(item.getListDetail())) {
                detailItems.addAll(item.getListDetail());
            }
            // Sorts by ascending priority. Collections.sort is stable, so items with equal
            // priority keep map-before-list order: map priorities 3, 1 and list priority 3 come
            // out as 1, 3 (map), 3 (list).
            Collections.sort(detailItems, new Comparator<MatrixDetailItem>() {
                @Override
                public int compare(MatrixDetailItem matrixDetailItem, MatrixDetailItem t1) {
                    AppMethodBeat.i(92925);
                    // Explicit comparisons yield only -1, 0 or 1, and there is no subtraction that
                    // could overflow.
                    int priority = 0;
                    if(matrixDetailItem.getPriority() < t1.getPriority()) {
                        priority = -1;
                    }else if(matrixDetailItem.getPriority() > t1.getPriority()) {
                        priority = 1;
                    }
                    AppMethodBeat.o(92925);
                    return priority;
                }
            });
            AppMethodBeat.o(92929);
            return detailItems;
        }
        AppMethodBeat.o(92929);
        return null;
    }

    /**
     * Does nothing when the intent is null, the extra is missing or empty, or the merged list is
     * null or empty. In those cases the RecyclerView is left without an adapter and the screen
     * shows no rows.
     */
    private void showDetailList(Intent intent) {
        AppMethodBeat.i(92928);
        if(intent != null) {
            String itemJson = intent.getStringExtra("matrixMapDetail");
            if(!TextUtils.isEmpty(itemJson)) {
                // If parsing yields null, mergeDetailItems returns null and the empty-list check
                // below ends the method.
                MatrixMapDetailItem detailItem = JacksonUtils.fromJsonTypeRef(itemJson, new TypeReference<MatrixMapDetailItem>() {});
                List<MatrixDetailItem> detailItems = mergeDetailItems(detailItem);
                if(!CollectionUtils.isEmpty(detailItems)) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    dataRecyclerView.setLayoutManager(layoutManager);
                    // Each row puts the item's name in tv_title and its value in tv_value;
                    // onItemClick returns false and does nothing else.
                    SingleTypeRecycleAdapter<MatrixDetailItem> adapter = new SingleTypeRecycleAdapter<MatrixDetailItem>(this, R.layout.business_bicycle_item_matrix_detail) {
                        @Override
                        public void onBind(CommonViewHolder viewHolder, MatrixDetailItem val, int pos) {
                            AppMethodBeat.i(92922);
                            viewHolder.setText(R.id.tv_title, val.getName());
                            viewHolder.setText(R.id.tv_value, val.getValue());
                            AppMethodBeat.o(92922);
                        }

                        @Override
                        public boolean onItemClick(View view, MatrixDetailItem val, int pos) {
                            return false;
                        }
                    };
                    // The data is loaded before the adapter is attached, so the RecyclerView reads
                    // the full list on its first layout without a separate notify call.
                    adapter.updateData(detailItems);
                    dataRecyclerView.setAdapter(adapter);
                    // Adds a divider drawn in color_split, with size argument 1, between the rows.
                    DividerDecoration decoration = new DividerDecoration(RecyclerView.VERTICAL, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
                    dataRecyclerView.addItemDecoration(decoration);
                }
            }
        }
        AppMethodBeat.o(92928);
    }

    /**
     * A null item starts the screen with no extra, which showDetailList treats as nothing to show.
     */
    public static void start(Context context, MatrixMapDetailItem mapDetailItem) {
        AppMethodBeat.i(92930);
        Intent intent = new Intent(context, DataCenterMatrixDetailActivity.class);
        if(mapDetailItem != null) {
            String json = JacksonUtils.toJson(mapDetailItem);
            intent.putExtra("matrixMapDetail", json);
        }
        context.startActivity(intent);
        AppMethodBeat.o(92930);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the AppMethodBeat tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
