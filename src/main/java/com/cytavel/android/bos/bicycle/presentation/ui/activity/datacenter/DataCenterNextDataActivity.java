/*
 * Shows worker data groups in a list with sticky headers and lets the user drill into deeper
 * levels. start serializes the groups to JSON in the intent, and init parses them back and fills a
 * DataCenterDataCommonAdapter. When the user taps a title whose item has type 0 and child data,
 * another instance of this same activity opens with those children, so each level stacks a new
 * screen.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerDetailDataItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.DataCenterDataCommonAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class DataCenterNextDataActivity extends BaseBackActivity {

    @BindView(R.id.slhlv_content)
    StickyListHeadersListView dataListView;
    /**
     * Created only when there is data to show; it stays null while the list is hidden.
     */
    private DataCenterDataCommonAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_data_center_next_data;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92953);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        List<DataCenterWorkerGroupDataItem> dataItems = null;
        String dataJson = intent.getStringExtra("dataJson");
        if(!TextUtils.isEmpty(dataJson)) {
            // The TypeReference keeps the list's element type, so each entry is parsed as a
            // DataCenterWorkerGroupDataItem.
            dataItems = JacksonUtils.fromJsonTypeRef(dataJson, new TypeReference<List<DataCenterWorkerGroupDataItem>>() {});
        }
        // A missing or empty payload hides the list rather than showing an empty adapter.
        if(!CollectionUtils.isEmpty(dataItems)) {
            dataListView.setVisibility(View.VISIBLE);
            adapter = new DataCenterDataCommonAdapter(this);
            // itemClickListener is set by a field initializer, so it already has a value when init
            // runs even though it is declared further down.
            adapter.setTitleClickListener(itemClickListener);
            adapter.setGroups(dataItems);
            dataListView.setAdapter(adapter);
        }else {
            dataListView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(92953);
    }

    /**
     * A null or empty list adds no extra, and init then treats the screen as having no data.
     */
    public static void start(Context context, List<DataCenterWorkerGroupDataItem> groupItems) {
        AppMethodBeat.i(92954);
        Intent intent = new Intent(context, DataCenterNextDataActivity.class);
        if(!CollectionUtils.isEmpty(groupItems)) {
            String json = JacksonUtils.toJson(groupItems);
            intent.putExtra("dataJson", json);
        }
        context.startActivity(intent);
        AppMethodBeat.o(92954);
    }

    private DataCenterDataCommonAdapter.OnTitleClickListener itemClickListener = new DataCenterDataCommonAdapter.OnTitleClickListener() {
        @Override
        public void onTitleClick(DataCenterWorkerDetailDataItem itemData) {
            AppMethodBeat.i(92951);
            // Only type 0 items with a non-empty child list open a new level; any other tap does
            // nothing.
            if (itemData.getType() == 0) {
                //没有子属性，不可点
                if (!CollectionUtils.isEmpty(itemData.getData())) {
                    DataCenterNextDataActivity.start(DataCenterNextDataActivity.this, itemData.getData());
                }
            }
            AppMethodBeat.o(92951);
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
