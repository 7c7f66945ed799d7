/*
 * Shows the scanned numbers for one part, lets the user delete entries, and returns the remaining
 * list to the caller. openActivityForResult puts a part name and a list of numbers into the
 * intent. init() binds the views, reads the list back, writes the part name and count into the
 * header, and gives the list to a row adapter. Each row's delete button removes its number,
 * refreshes the adapter and recounts. Leaving through the left action sends the edited list back
 * with RESULT_OK.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class WarehouseSendGoodsScanListActivity
  extends BaseBackActivity
{
  /**
   * The same "part_list" key names the extra both in the launching intent and in the result
   * intent.
   */
  public static final String PART_LIST = "part_list";
  private static final String PART_NAME = "part_name";
  private BaseListAdapter<String> adapter;
  /**
   * Starts as an empty list and is replaced in init() by the list from the intent; that list is
   * the one deletes change and onLeftAction returns.
   */
  private ArrayList<String> currentGuidNos;
  @BindView(2131428278)
  ListView lvContent;
  @BindView(2131429403)
  TextView tvMsg;
  
  public WarehouseSendGoodsScanListActivity()
  {
    AppMethodBeat.i(86843);
    this.currentGuidNos = new ArrayList<String>();
    AppMethodBeat.o(86843);
  }
  
  public static void openActivityForResult(Activity activity, int requestCode, String partName, ArrayList<String> partList)
  {
    AppMethodBeat.i(86844);
    // The caller gets the edited list in onActivityResult under "part_list", with the requestCode
    // it passed here.
    Intent intent = new Intent(activity, WarehouseSendGoodsScanListActivity.class);
    intent.putExtra("part_name", partName);
    intent.putStringArrayListExtra("part_list", partList);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(86844);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_warehouse_send_goods_scan_list;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(86845);
    super.init();
    ButterKnife.bind(this);
    // Binding must come before this line, because the next line writes to tvMsg.
    this.currentGuidNos = getIntent().getStringArrayListExtra("part_list");
    // Header text holds the part name and the count of numbers; for example, a list of three
    // numbers shows 3.
    this.tvMsg.setText(getString(R.string.warehouse_send_goods_scan_list, new Object[] { getIntent().getStringExtra("part_name"), Integer.valueOf(this.currentGuidNos.size()) }));
    this.adapter = new BaseListAdapter<String>(this, R.layout.business_bicycle_item_send_goods_scan_list_item)
    {
      @Override
      public void convert(ViewHolder holder, final String no, int position)
      {
        AppMethodBeat.i(86840);
        // Each row shows its number through the task_bike_no format string.
        holder.setText(R.id.tv_no, WarehouseSendGoodsScanListActivity.this.getString(R.string.task_bike_no, new Object[] { no }));
        holder.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener()
        {
          @Override
          @Instrumented
          public void onClick(View view)
          {
            AppMethodBeat.i(86839);
            ClickTracker.trackClick(view);
            // remove(Object) drops only the first equal string, so if a number appears twice, one
            // tap removes one copy.
            WarehouseSendGoodsScanListActivity.this.currentGuidNos.remove(no);
            // The adapter is given the list again and redrawn, and the header is recomputed; for
            // example, 3 numbers become 2 after one delete.
            WarehouseSendGoodsScanListActivity.this.adapter.updateSource(WarehouseSendGoodsScanListActivity.this.currentGuidNos);
            WarehouseSendGoodsScanListActivity.this.adapter.notifyDataSetChanged();
            WarehouseSendGoodsScanListActivity.this.tvMsg.setText(WarehouseSendGoodsScanListActivity.this.getString(R.string.warehouse_send_goods_scan_list, new Object[] { WarehouseSendGoodsScanListActivity.this.getIntent().getStringExtra("part_name"), Integer.valueOf(WarehouseSendGoodsScanListActivity.this.currentGuidNos.size()) }));
            AppMethodBeat.o(86839);
          }
        });
        AppMethodBeat.o(86840);
      }
      
      @Override
      public void onItemClick(String item, int position) {}
    };
    this.lvContent.setAdapter(this.adapter);
    // The list is handed over after setAdapter, so the rows fill from the intent's numbers.
    this.adapter.updateSource(this.currentGuidNos);
    AppMethodBeat.o(86845);
  }
  
  @Override
  protected void onLeftAction()
  {
    AppMethodBeat.i(86846);
    Intent intent = new Intent();
    // setResult runs before the base left action, so the result is in place if that action ends
    // the activity.
    intent.putStringArrayListExtra("part_list", this.currentGuidNos);
    setResult(Activity.RESULT_OK, intent);
    super.onLeftAction();
    AppMethodBeat.o(86846);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to the tracer.
    AppMethodBeat.at(this, hasFocus);
  }
}
