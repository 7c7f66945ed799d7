/*
 * Lets the user tick sub-types of one maintenance fault type and returns the result to the calling
 * activity. launch turns the fault item into JSON and starts this screen for a result. init parses
 * the JSON back, lists the sub-types and flips their selected flags on each tap. The confirm
 * button turns the item into JSON again and puts it in the result intent, and the caller decodes
 * that with getSelectResult.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceSelectActivity extends BaseBackActivity {
    /**
     * The same key carries the JSON passed in by launch and the JSON returned in the result
     * intent.
     */
    public static final String EXTRA_MAINTAIN_FAULT_ITEM_KEY = "maintainFaultItem";
    @BindView(R.id.lv_maintenance)
    ListView maintenanceListView;
    @BindView(R.id.tv_confirm_btn)
    TextView confirmBtn;
    private BaseListAdapter<MaintainFaultFixSubTypeItem> maintenanceAdapter;
    /**
     * Parsed from the launch intent in init. While it is null the title is empty, the list is
     * empty and confirm does nothing.
     */
    private MaintainFaultFixTypeItem maintainFaultItem;

    /**
     * Confirm returns maintainFaultItem itself, not the adapter's list, so the result carries
     * whatever selected flags that item's sub-type objects hold.
     */
    private DebouncedClickListener noDoubleClickListener = new DebouncedClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            AppMethodBeat.i(42605);
            // Clicks from any other view, and any click while the item is null, are ignored.
            if (view.getId() == R.id.tv_confirm_btn && maintainFaultItem != null) {
                Intent ret = new Intent();
                ret.putExtra(EXTRA_MAINTAIN_FAULT_ITEM_KEY, JacksonUtils.toJson(maintainFaultItem));
                setResult(RESULT_OK, ret);
                finish();
            }
            AppMethodBeat.o(42605);
        }
    };

    /**
     * Returns null unless resultCode is RESULT_OK and data carries a non-empty JSON string. For
     * example, a screen closed with RESULT_CANCELED yields null.
     */
    public static MaintainFaultFixTypeItem getSelectResult(Intent data, int resultCode) {
        AppMethodBeat.i(42612);
        MaintainFaultFixTypeItem item = null;
        if (isSelectOk(resultCode)) {
            if (data != null) {
                String json = data.getStringExtra(EXTRA_MAINTAIN_FAULT_ITEM_KEY);
                if (!TextUtils.isEmpty(json)) {
                    item = JacksonUtils.fromJson(json, MaintainFaultFixTypeItem.class);
                }
            }
        }
        AppMethodBeat.o(42612);
        return item;
    }

    public static boolean isSelectOk(int resultCode) {
        return resultCode == RESULT_OK;
    }

    /**
     * The item is sent as a JSON string, so this screen works on a parsed copy. The caller sees
     * the changes only through getSelectResult.
     */
    public static void launch(Activity activity, MaintainFaultFixTypeItem data, int reqCode) {
        AppMethodBeat.i(42613);
        Intent intent = new Intent(activity, MaintenanceSelectActivity.class);
        intent.putExtra(EXTRA_MAINTAIN_FAULT_ITEM_KEY, JacksonUtils.toJson(data));
        activity.startActivityForResult(intent, reqCode);
        AppMethodBeat.o(42613);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_maintenances_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(42611);
        super.init();
        ButterKnife.bind(this);

        confirmBtn.setOnClickListener(noDoubleClickListener);
        Intent intent = getIntent();
        maintainFaultItem = JacksonUtils.fromJson(intent.getStringExtra(EXTRA_MAINTAIN_FAULT_ITEM_KEY), MaintainFaultFixTypeItem.class);
        setTitle(maintainFaultItem != null ? maintainFaultItem.getTypeName() : "");

        // Falls back to an empty list when there is no item or it has no sub-types, so the adapter
        // is never given null.
        List<MaintainFaultFixSubTypeItem> subTypes = maintainFaultItem != null && maintainFaultItem.getSubTypes() != null ? maintainFaultItem.getSubTypes() : new ArrayList<MaintainFaultFixSubTypeItem>();

        maintenanceAdapter = new BaseListAdapter<MaintainFaultFixSubTypeItem>(this, R.layout.business_moped_item_maintenance_select, subTypes) {
            @Override
            public void convert(ViewHolder holder, MaintainFaultFixSubTypeItem itemBean, int position) {
                AppMethodBeat.i(42607);
                holder.setText3(R.id.tv_item_info, itemBean.getTypeName());
                // The selected state is set on every bind because rows are reused.
                holder.findView(R.id.iv_select).setSelected(itemBean.isSelected());
                AppMethodBeat.o(42607);
            }

            @Override
            public void onItemClick(MaintainFaultFixSubTypeItem itemBean, int position) {
                AppMethodBeat.i(42606);
                // Flips the flag on the item object and redraws the list. Taps do not clear other
                // rows, so several sub-types can be selected at once.
                itemBean.setSelected(!itemBean.isSelected());
                maintenanceAdapter.notifyDataSetChanged();
                AppMethodBeat.o(42606);
            }
        };

        maintenanceListView.setAdapter(maintenanceAdapter);

        AppMethodBeat.o(42611);
    }
}
