/*
 * Lets the user toggle sub-types of one maintenance fault type and hands the edited type back to
 * the caller. A caller opens it with start, which serializes the fault type to JSON under the key
 * "maintainFaultItem". init reads that extra, titles the screen with the type name and lists its
 * sub-types, each with a check mark. Row taps flip each item's selected flag, and the confirm
 * button writes the whole type back as JSON under the same key with RESULT_OK. The caller turns
 * that result back into an object with parseResultItem.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修故障子类型选择
 */

public class MaintenanceSelectActivity extends BusinessChangeBatteryBaseBackActivity {

  @BindView(R.id.lv_maintenance)
  ListView maintenanceListView;

  @BindView(R.id.tv_confirm_btn)
  TextView confirmBtn;

  private BaseListAdapter<MaintainFaultFixSubTypeItem> adapter;
  private MaintainFaultFixTypeItem faultType;

  public MaintenanceSelectActivity() {
    AppMethodBeat.i(105333);
    AppMethodBeat.o(105333);
  }

  /**
   * Returns null unless the result code is RESULT_OK, the intent is non-null and the
   * "maintainFaultItem" extra is non-empty; otherwise it parses that extra back into a fault type,
   * so callers must null-check the result.
   */
  public static MaintainFaultFixTypeItem parseResultItem(Intent data, int resultCode) {
    AppMethodBeat.i(105335);
    MaintainFaultFixTypeItem item = null;
    if (isResultOk(resultCode) && data != null) {
      String json = data.getStringExtra("maintainFaultItem");
      if (!TextUtils.isEmpty(json)) {
        item = JacksonUtils.fromJson(json, MaintainFaultFixTypeItem.class);
      }
    }
    AppMethodBeat.o(105335);
    return item;
  }

  /**
   * The request code is passed through unchanged so the caller's onActivityResult can match it
   * before calling parseResultItem.
   */
  public static void start(Activity context, MaintainFaultFixTypeItem faultItem, int requestCode) {
    AppMethodBeat.i(105336);
    Intent intent = new Intent(context, MaintenanceSelectActivity.class);
    intent.putExtra("maintainFaultItem", JacksonUtils.toJson(faultItem));
    context.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(105336);
  }

  public static boolean isResultOk(int resultCode) {
    return resultCode == Activity.RESULT_OK;
  }

  @Override
  protected int getContentView() {
    return R.layout.business_changebattery_activity_maintenances_select;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(105334);
    super.init();
    ButterKnife.bind(this);
    confirmBtn.setOnClickListener(confirmListener);
    // When this yields null, the title is empty, the list stays empty and confirm sets no result.
    faultType = JacksonUtils
        .fromJson(getIntent().getStringExtra("maintainFaultItem"), MaintainFaultFixTypeItem.class);
    setTitle(faultType != null ? faultType.getTypeName() : "");
    List<MaintainFaultFixSubTypeItem> dataList = new ArrayList<>();

    if (faultType != null && faultType.getSubTypes() != null) {
      dataList = faultType.getSubTypes();
    }

    adapter = new BaseListAdapter<MaintainFaultFixSubTypeItem>(
        this, R.layout.business_changebattery_item_maintenance_select, dataList) {
      @Override
      public void convert(ViewHolder holder, MaintainFaultFixSubTypeItem item, int position) {
        AppMethodBeat.i(105330);
        holder.setText(R.id.tv_item_info, item.getTypeName());
        // The check mark reflects the item's own selected flag, so the row redraws correctly after
        // notifyDataSetChanged.
        holder.findView(R.id.iv_select).setSelected(item.getSelected());
        AppMethodBeat.o(105330);
      }

      @Override
      public void onItemClick(MaintainFaultFixSubTypeItem item, int position) {
        AppMethodBeat.i(105329);
        // Toggles rather than sets, so a second tap deselects and any number of sub-types can be
        // selected at once; the whole list is refreshed to redraw the marks.
        item.setSelected(!item.getSelected());
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(105329);
      }
    };
    maintenanceListView.setAdapter(adapter);
    AppMethodBeat.o(105334);
  }


  private DebouncedClickListener confirmListener = new DebouncedClickListener() {
    @Override
    public void onNoDoubleClick(View v) {
      AppMethodBeat.i(105328);
      final int vId = v.getId();
      if (vId == R.id.tv_confirm_btn) {
        // Confirm serializes the entire faultType, including the flags toggled on items obtained
        // from its getSubTypes; with no faultType the screen stays open and no result is set.
        if (faultType != null) {
          Intent data = new Intent();
          data.putExtra("maintainFaultItem", JacksonUtils.toJson(faultType));
          setResult(Activity.RESULT_OK, data);
          finish();
        }
      }
      AppMethodBeat.o(105328);
    }
  };

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
