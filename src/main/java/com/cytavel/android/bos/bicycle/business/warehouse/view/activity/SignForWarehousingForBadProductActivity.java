/*
 * Shows a record's bad parts and collects how many of each go into storage, plus a remark. init
 * binds the views and builds the list adapter, then creates the presenter and hands it the launch
 * Intent. The presenter then drives the screen through showOutgoingList, onTitleChange,
 * refreshIncomeCount and updateRemark. The adapter's rows are the shared state. Scanned parts take
 * their count and sku list from scans, other parts from a typed number, and both paths write into
 * the same model objects. Those rows and the remark go back to the presenter on the right action
 * and on onStop.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductWithNoListModel;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.SignForWarehousingBadProductPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BadProductListPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.RemarkInputView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

/**
 * 签收入库-坏件入库
 */
public class SignForWarehousingForBadProductActivity extends BaseBackActivity implements BadProductListPresenter.BadProductListView {
  /**
   * Tag for the verbose log in updateRemark.
   */
  private static final String TAG = "SignForWarehousingForBadProductActivity";
  @BindView(R.id.title_outgoing_warehouse_list)
  TextView titleTextView;
  @BindView(R.id.tv_outgoing_warehouse_list_amount)
  TextView tvOutgoingWarehouseListAmount;
  @BindView(R.id.lv_outgoing_warehouse_list)
  CompatibleListView lvOutgoingWarehouseList;
  @BindView(R.id.remarkInput)
  RemarkInputView remarkInputView;//多行编辑view
  @BindView(R.id.scrollView)
  ScrollView scrollView;

  /**
   * Its rows are changed in place by convert and the text watchers, and the same list is handed to
   * the presenter.
   */
  private BaseListAdapter<BadProductWithNoListModel> outgoingWarehouseListAdapter;
  /**
   * Set only near the end of init, and every method that calls it relies on that.
   */
  private BadProductListPresenter mPresenter;

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_sign_for_warehousing;
  }

  @Override
  protected void init() {
    // Views must be bound before initEdit and the adapter use them. The adapter must exist before
    // handleResult, because the presenter's view callbacks such as showOutgoingList work on it.
    super.init();
    ButterKnife.bind(this);
    initEdit();

    outgoingWarehouseListAdapter = new BaseListAdapter<BadProductWithNoListModel>(this, R.layout.business_bicycle_item_outgoing_warehouse_list_bad_product) {
      @Override
      public void convert(ViewHolder holder, final BadProductWithNoListModel item, final int position) {
        holder.setText(R.id.tv_goods_name, item.getAccessoryName());
        // A null outgoing count shows as empty text rather than the word null.
        holder.setText(R.id.tv_outgoing_warehouse_amount, item.getOutStorageNumber() == null ? "" : String.valueOf(item.getOutStorageNumber()));
        final EditText editText = (EditText) holder.findView(R.id.et_number);
        TextView scanView = (TextView) holder.findView(R.id.tv_btn_scan_action);
        // Unique-code parts are counted by scanning, so the number field is hidden and the scan
        // button is shown.
        if (item.isUniqueCode()) {
          editText.setVisibility(View.GONE);
          scanView.setVisibility(View.VISIBLE);

          // With no scans the button asks for a scan; otherwise it shows the scanned count.
          if (CollectionUtils.isEmpty(item.getCurrentScanList())) {
            scanView.setText(ResourceUtils.getString(R.string.scan_qrcode));
          } else {
            scanView.setText(ResourceUtils.getFormattedString(R.string.warehouse_scanned_num, item.getCurrentScanNum()));
            // Binding also writes back: the scanned count becomes the in-storage number of the
            // row's model, so data sent to the presenter reflects the scans even if the row was
            // never touched.
            outgoingWarehouseListAdapter.getDataSource().get(position).setInStorageNumber(item.getCurrentScanNum());
            if (item.getCurrentScanList() != null && item.getCurrentScanList().size() > 0) {
              // Scanned codes are copied into skuNoList only while it is empty, so an existing
              // array is never replaced. For example, two scans and an empty array give a
              // two-element array. getSkuNoList must not return null, since its length is read.
              if (outgoingWarehouseListAdapter.getDataSource().get(position).getSkuNoList().length <= 0) {
                String[] skuNoList = new String[item.getCurrentScanList().size()];
                item.getCurrentScanList().toArray(skuNoList);
                outgoingWarehouseListAdapter.getDataSource().get(position).setSkuNoList(skuNoList);
              }
            }
          }
        } else {
          editText.setVisibility(View.VISIBLE);
          scanView.setVisibility(View.GONE);
          // Row views are reused, so the watcher from an earlier bind of this EditText is kept in
          // its tag and removed first. Otherwise setText below would fire it and write this row's
          // value into another row's model, and watchers would pile up. On the first bind the tag
          // is empty, so null is passed.
          TextWatcher oldTextWatcher = null;
          if (editText.getTag() != null) {
            oldTextWatcher = (TextWatcher) editText.getTag();
          }
          editText.removeTextChangedListener(oldTextWatcher);

          // A null in-storage number shows as 0. No watcher is attached at this point, so this
          // does not write back.
          editText.setText(item.getInStorageNumber() == null ? "0" : String.valueOf(item.getInStorageNumber()));
          TextWatcher newTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
              // Empty text, or text that is not an int, is stored as 0. The position is the one
              // captured at bind time.
              outgoingWarehouseListAdapter.getDataSource().get(position).setInStorageNumber(DecimalUtils.parseIntOrDefault(editable.toString(), 0));
            }
          };

          editText.addTextChangedListener(newTextWatcher);
          // The tag holds the watcher so the next bind of this view can remove it.
          editText.setTag(newTextWatcher);
        }
      }

      @Override
      public void onItemClick(BadProductWithNoListModel item, int position) {
        // Only unique-code rows react to a tap, passing the part's id, name, sku list and scan
        // list to the presenter; other rows are edited in their number field.
        if (item.isUniqueCode()) {
          mPresenter.submitProducts(item.getAccessoryGuid(), item.getAccessoryName(), item.getSkuNoList(), item.getCurrentScanList());
        }
      }
    };

    // Inflated against the list so it gets the list's layout params, but not attached;
    // addHeaderView attaches it.
    View topView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_header_outgoing_warehouse_list_bad_product, lvOutgoingWarehouseList, false);
    lvOutgoingWarehouseList.addHeaderView(topView);

    lvOutgoingWarehouseList.setAdapter(outgoingWarehouseListAdapter);

    mPresenter = new SignForWarehousingBadProductPresenterImpl(this, this);
    mPresenter.handleResult(getIntent());
  }

  /**
   * Releasing a touch on the remark view scrolls the outer scroll view to its bottom.
   */
  private void initEdit() {
    remarkInputView.setOnActionUPListener(new RemarkInputView.OnActionUPListener() {
      @Override
      public void onActionUp() {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
      }
    });
  }

  /**
   * The values travel as extras under fixed key strings, and the reader must use the same keys.
   * The caller gets requestCode back in its own onActivityResult.
   */
  public static void openActivityForResult(Activity activity, int pageRequest, int warehouseSignType, String warehouseInStorageGuid, String warehouseInStorageName, String id, String detail, int warehouseOutStorageType, int requestCode) {
    Intent intent = new Intent(activity, SignForWarehousingForBadProductActivity.class);
    intent.putExtra("warehouse_record_detail", detail);
    intent.putExtra("warehouse_record_id", id);
    intent.putExtra("warehouse_out_storage_type", warehouseOutStorageType);
    intent.putExtra("warehouse_sign_type", warehouseSignType);
    intent.putExtra("warehouse_in_storage_guid", warehouseInStorageGuid);
    intent.putExtra("warehouse_in_storage_name", warehouseInStorageName);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onRightAction() {
    // Hands the current rows, carrying their scanned or typed counts, and the remark to the
    // presenter.
    super.onRightAction();
    mPresenter.showProductsWithRemark(outgoingWarehouseListAdapter.getDataSource(), remarkInputView.getContent());
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Sends the same state on every stop, with the remark as the first argument this time.
    mPresenter.showProducts(remarkInputView.getContent(), outgoingWarehouseListAdapter.getDataSource());
  }

  @Override
  public void onTitleChange(String title) {
    titleTextView.setText(title);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }

  @Override
  public void showOutgoingList(List<BadProductWithNoListModel> showList, int totalQty) {
    // Puts the total in the header text, then replaces the adapter's rows and redraws.
    tvOutgoingWarehouseListAmount.setText(ResourceUtils.getFormattedString(R.string.warehouse_delivery_detail_outgoing_warehouse_list_amount, totalQty));
    outgoingWarehouseListAdapter.updateSource(showList);
    outgoingWarehouseListAdapter.notifyDataSetChanged();
  }

  @Override
  public void refreshIncomeCount() {
    // Only redraws; the rebind reruns convert, which recounts scans and writes them into the
    // models.
    outgoingWarehouseListAdapter.notifyDataSetChanged();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded with data first; Android may pass null data when the finished screen
    // set none.
    mPresenter.onActivityResult(data, requestCode, resultCode);
  }

  @Override
  public void updateRemark(String content) {
    // An empty or null remark leaves the current text unchanged and is only logged.
    if (!TextUtils.isEmpty(content) && remarkInputView != null) {
      remarkInputView.setContent(content);
    } else {
      Logger.logVerboseWithTag(TAG, "input remark OR remarkInputView is NULL ");
    }
  }
}
