/*
 * Lets the user tick sub-types of one maintenance fault type and returns the whole type as JSON. A
 * caller opens it through start, which serializes the item into an extra and starts the screen for
 * a result. init parses that extra, titles the screen with the type name and lists its sub-types.
 * Tapping a row flips that sub-type's selected flag in place, and the confirm button sends the
 * updated item back as JSON under the same key. The caller then reads it with parseFaultItem,
 * passing the result code it received.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceSelectActivity extends BaseBackActivity {
    @BindView(R.id.lv_maintenance)
    ListView maintenanceListView;
    @BindView(R.id.tv_confirm_btn)
    TextView confirmBtn;
    private BaseListAdapter<MaintainFaultFixSubTypeItem> adapter;
    private MaintainFaultFixTypeItem faultItem;

    /**
     * Returns null unless the result code is OK, the intent is non-null and the extra is
     * non-empty; a cancel (result code 0), for example, yields null. The int is the result code,
     * not the request code.
     */
    public static MaintainFaultFixTypeItem parseFaultItem(Intent intent, int i) {
        MaintainFaultFixTypeItem maintainFaultFixTypeItem = null;
        AppMethodBeat.i(92333);
        if (isResultOk(i) && intent != null) {
            String stringExtra = intent.getStringExtra("maintainFaultItem");
            if (!TextUtils.isEmpty(stringExtra)) {
                maintainFaultFixTypeItem = JacksonUtils.fromJson(stringExtra, MaintainFaultFixTypeItem.class);
            }
        }
        AppMethodBeat.o(92333);
        return maintainFaultFixTypeItem;
    }

    /**
     * The int is the request code that the caller later receives in onActivityResult.
     */
    public static void start(Activity activity, MaintainFaultFixTypeItem maintainFaultFixTypeItem, int i) {
        AppMethodBeat.i(92334);
        Intent intent = new Intent(activity, MaintenanceSelectActivity.class);
        intent.putExtra("maintainFaultItem", JacksonUtils.toJson(maintainFaultFixTypeItem));
        activity.startActivityForResult(intent, i);
        AppMethodBeat.o(92334);
    }

    /**
     * Activity.RESULT_OK is -1, so only that value counts as success.
     */
    public static boolean isResultOk(int i) {
        return i == Activity.RESULT_OK;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_maintenances_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92332);
        super.init();
        ButterKnife.bind(this);
        this.confirmBtn.setOnClickListener(this.clickListener);
        // Parses the JSON that start stored. faultItem is the state that row taps change and the
        // confirm button sends back.
        this.faultItem = JacksonUtils.fromJson(getIntent().getStringExtra("maintainFaultItem"), MaintainFaultFixTypeItem.class);
        MaintainFaultFixTypeItem maintainFaultFixTypeItem = this.faultItem;
        // The title stays empty when parsing gave no item.
        String str = "";
        if (maintainFaultFixTypeItem != null) {
            str = maintainFaultFixTypeItem.getTypeName();
        }
        setTitle(str);
        // When sub-types exist, the adapter uses the item's own list, so toggling a row changes
        // faultItem itself. An absent list is replaced by an empty one.
        List<MaintainFaultFixSubTypeItem> subTypes = this.faultItem.getSubTypes() != null ? this.faultItem.getSubTypes() : new ArrayList<>();
        this.adapter = new BaseListAdapter<MaintainFaultFixSubTypeItem>(this, R.layout.business_bicycle_item_maintenance_select, subTypes) {
            @Override
            public void convert(ViewHolder viewHolder, MaintainFaultFixSubTypeItem maintainFaultFixSubTypeItem, int i) {
                AppMethodBeat.i(92328);
                viewHolder.setText3(R.id.tv_item_info, maintainFaultFixSubTypeItem.getTypeName());
                viewHolder.findView(R.id.iv_select).setSelected(maintainFaultFixSubTypeItem.isSelected());
                AppMethodBeat.o(92328);
            }

            @Override
            public void onItemClick(MaintainFaultFixSubTypeItem maintainFaultFixSubTypeItem, int i) {
                AppMethodBeat.i(92327);
                // Flips the flag on the shared object; the adapter is then refreshed so convert
                // redraws each row's selection icon.
                maintainFaultFixSubTypeItem.setSelected(!maintainFaultFixSubTypeItem.isSelected());
                MaintenanceSelectActivity.this.adapter.notifyDataSetChanged();
                AppMethodBeat.o(92327);
            }
        };
        this.maintenanceListView.setAdapter(this.adapter);
        AppMethodBeat.o(92332);
    }

    private DebouncedClickListener clickListener;

    public MaintenanceSelectActivity() {
        AppMethodBeat.i(92331);
        clickListener = new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                AppMethodBeat.i(92326);
                // Only the confirm button produces a result, and only when an item was parsed. The
                // JSON carries every sub-type with its current selected flag, and finish hands it
                // to the caller.
                if (view.getId() == R.id.tv_confirm_btn && MaintenanceSelectActivity.this.faultItem != null) {
                    Intent intent = new Intent();
                    intent.putExtra("maintainFaultItem", JacksonUtils.toJson(MaintenanceSelectActivity.this.faultItem));
                    MaintenanceSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                    MaintenanceSelectActivity.this.finish();
                }
                AppMethodBeat.o(92326);
            }
        };
        AppMethodBeat.o(92331);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
