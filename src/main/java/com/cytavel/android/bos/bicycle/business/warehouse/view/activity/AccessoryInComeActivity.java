/*
 * Shows an editable list of AccessoryDetail rows with a running total label, and drives a
 * WarehouseIncomePresenter that supplies and processes the list. init binds the views, builds a
 * list adapter whose rows show a name, an editable amount and an icon that calls selectTab, then
 * creates AccessoryInComePresenterImpl and applies the user's role. onResume asks the presenter to
 * load accessories each time the screen comes back. The presenter pushes lists back through
 * onDataRefresh and marks the income type through the two type callbacks. Amount edits write
 * directly into the adapter's AccessoryDetail objects, so the adapter's data source is the state
 * that the rows, the total label and the presenter all read.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryInComePresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WarehouseIncomePresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.RemarkInputView;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AccessoryInComeActivity extends BaseBackActivity
  implements WarehouseIncomePresenter.WarehouseIncomeView
{
  private static final int DEFAULT_SIZE_LIMIT = 100;
  @BindView(R.id.tv_with_draw_in_come)
  TextView tvBtnWarehouseWithdrawInCome;
  @BindView(R.id.tv_scrap_in_come)
  TextView tvBtnWarehouseScrapInCome;
  @BindView(R.id.et_new_material_name)
  RemarkInputView remarkInputView;
  @BindView(R.id.lv_apply_list)
  ExpandListView elvApplyList;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;
  @BindView(R.id.sv_list)
  ScrollView scrollView;
  @BindView(R.id.tv_warehousing_list_amount)
  TextView tvWarehousingListAmount;
  @BindView(R.id.tv_requisition)
  TextView tvAddMaterial;
  private BaseListAdapter<AccessoryDetail> listAdapter;
  private WarehouseIncomePresenter mPresenter;

  /**
   * Uses the same reuse flags as the detail screen; the overload below starts for a result, so the
   * caller's onActivityResult receives it under requestCode.
   */
  public static void openActivity(Context context, boolean isNewTask)
  {
    AppMethodBeat.i(86239);
    Intent intent = new Intent(context, AccessoryInComeActivity.class);
    if (isNewTask)
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
    AppMethodBeat.o(86239);
  }

  public static void openActivity(Activity activity, boolean isNewTask, int requestCode)
  {
    AppMethodBeat.i(86240);
    Intent intent = new Intent(activity, AccessoryInComeActivity.class);
    if (isNewTask)
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(86240);
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initEdit()
  {
    AppMethodBeat.i(86244);
    // When the remark input reports ACTION_UP, the scroll view jumps to its bottom; 130 is
    // View.FOCUS_DOWN.
    this.remarkInputView.setOnActionUPListener(new RemarkInputView.OnActionUPListener()
    {
      public void onActionUp()
      {
        AppMethodBeat.i(86238);
        AccessoryInComeActivity.this.scrollView.fullScroll(130);
        AppMethodBeat.o(86238);
      }
    });
    AppMethodBeat.o(86244);
  }

  private void initRoot()
  {
    AppMethodBeat.i(86242);
    // The user info comes from the app's user database accessor, and the withdraw type button
    // starts out selected.
    UserInfo info = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
    this.tvBtnWarehouseWithdrawInCome.setSelected(true);
    // without the repertory-put permission only the scrap income type is available
    if (!UserRoleUtils.hasRole(info, Integer.valueOf(BikeAuth.MaintBikeRepertoryPut.code)))
    {
      // Makes the same presenter call as a tap on the scrap button, then disables the withdraw
      // button.
      onTvBtnWarehouseScrapInComeClicked();
      this.tvBtnWarehouseWithdrawInCome.setEnabled(false);
    }
    AppMethodBeat.o(86242);
  }

  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_accessory_income;
  }

  protected void init()
  {
    AppMethodBeat.i(86241);
    super.init();
    ButterKnife.bind(this);
    initEdit();
    this.listAdapter = new BaseListAdapter<AccessoryDetail>(this, R.layout.business_bicycle_item_new_material_apply_list)
    {
      @Override
      public void convert(ViewHolder holder, AccessoryDetail detail, final int position)
      {
        AppMethodBeat.i(86235);
        TextView nameView = (TextView)holder.findView(R.id.tv_name);
        EditText numberEdit = (EditText)holder.findView(R.id.et_number);
        ImageView deleteView = (ImageView)holder.findView(R.id.iv_delete);
        nameView.setText(detail.getAccessoryName());
        // drop the watcher of a previous bind before the text is reset
        numberEdit.removeTextChangedListener(numberEdit.getTag() == null ? null : (TextWatcher)numberEdit.getTag());
        // The removal above matters because setText would otherwise fire the old watcher, which
        // captured another row's position, and write this amount into that row.
        numberEdit.setText(String.valueOf(detail.getAccessoryAmount()));
        deleteView.setTag(detail);
        deleteView.setOnClickListener(new View.OnClickListener()
        {
          @Instrumented
          public void onClick(View clickedView)
          {
            AppMethodBeat.i(86233);
            ClickTracker.trackClick(clickedView);
            // position is captured when the row is bound and passed to selectTab unchanged.
            AccessoryInComeActivity.this.mPresenter.selectTab(position);
            AppMethodBeat.o(86233);
          }
        });
        TextWatcher watcher = new TextWatcher()
        {
          public void afterTextChanged(Editable editable)
          {
            AppMethodBeat.i(86234);
            // Text that is not an int (beyond int range, for example) counts as 0, as empty text does.
            ((AccessoryDetail)AccessoryInComeActivity.this.listAdapter.getDataSource().get(position))
                .setAccessoryAmount(DecimalUtils.parseIntOrDefault(editable.toString(), 0));
            // After every text change, the presenter recounts the total from the whole data
            // source, not only from this row.
            AccessoryInComeActivity.this.tvWarehousingListAmount.setText(ResourceUtils.getFormattedString(R.string.warehouse_delivery_detail_outgoing_warehouse_list_amount,
                new Object[] { Integer.valueOf(AccessoryInComeActivity.this.mPresenter.countAccessories(AccessoryInComeActivity.this.listAdapter.getDataSource())) }));
            AppMethodBeat.o(86234);
          }

          public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
          {
          }

          public void onTextChanged(CharSequence sequence, int start, int before, int count)
          {
          }
        };
        numberEdit.addTextChangedListener(watcher);
        // The tag keeps this watcher so that the next bind of this recycled EditText can find and
        // remove it.
        numberEdit.setTag(watcher);
        AppMethodBeat.o(86235);
      }

      @Override
      public void onItemClick(AccessoryDetail detail, int position)
      {
      }
    };
    this.elvApplyList.setAdapter(this.listAdapter);
    // The presenter must exist before initRoot runs, because initRoot reaches it through
    // onTvBtnWarehouseScrapInComeClicked.
    this.mPresenter = new AccessoryInComePresenterImpl(this, this);
    initRoot();
    // The label starts from the adapter's current source, before the first load that onResume
    // requests.
    this.tvWarehousingListAmount.setText(ResourceUtils.getFormattedString(R.string.warehouse_delivery_detail_outgoing_warehouse_list_amount, new Object[] { Integer.valueOf(this.mPresenter.countAccessories(this.listAdapter.getDataSource())) }));
    AppMethodBeat.o(86241);
  }

  public void onDataRefresh(List<AccessoryDetail> list)
  {
    AppMethodBeat.i(86245);
    // A null or empty list shows the empty text and hides the list; any entries show the list
    // instead.
    if (!CollectionUtils.isEmpty(list))
    {
      this.tvEmpty.setVisibility(View.GONE);
      this.elvApplyList.setVisibility(View.VISIBLE);
    }
    else
    {
      this.tvEmpty.setVisibility(View.VISIBLE);
      this.elvApplyList.setVisibility(View.GONE);
    }
    // The source is replaced before the redraw, and the label counts the list that was passed in.
    this.listAdapter.updateSource(list);
    this.listAdapter.notifyDataSetChanged();
    this.tvWarehousingListAmount.setText(ResourceUtils.getFormattedString(R.string.warehouse_delivery_detail_outgoing_warehouse_list_amount, new Object[] { Integer.valueOf(this.mPresenter.countAccessories(list)) }));
    AppMethodBeat.o(86245);
  }

  protected void onResume()
  {
    AppMethodBeat.i(86243);
    super.onResume();
    // Runs on the first start after init and again whenever the screen returns to the foreground.
    this.mPresenter.loadAccessories();
    AppMethodBeat.o(86243);
  }

  protected void onRightAction()
  {
    AppMethodBeat.i(86249);
    super.onRightAction();
    // Sends the current rows together with the remark text to searchAccessories.
    this.mPresenter.searchAccessories(this.listAdapter.getDataSource(), this.remarkInputView.getContent());
    AppMethodBeat.o(86249);
  }

  @OnClick({R.id.tv_scrap_in_come})
  public void onTvBtnWarehouseScrapInComeClicked()
  {
    AppMethodBeat.i(86251);
    // Each tap handler forwards to a single presenter call; the type buttons' selected state is
    // set by initRoot and by the two type callbacks below.
    this.mPresenter.clearSelection();
    AppMethodBeat.o(86251);
  }

  @OnClick({R.id.tv_with_draw_in_come})
  public void onTvBtnWarehouseWithdrawInComeClicked()
  {
    AppMethodBeat.i(86250);
    this.mPresenter.submitApply();
    AppMethodBeat.o(86250);
  }

  @OnClick({R.id.tv_requisition})
  public void onViewClicked()
  {
    AppMethodBeat.i(86248);
    this.mPresenter.refreshList();
    AppMethodBeat.o(86248);
  }

  /**
   * Each of the two type callbacks leaves exactly one type button selected.
   */
  public void onWarehouseScrapInComeType()
  {
    AppMethodBeat.i(86247);
    this.tvBtnWarehouseScrapInCome.setSelected(true);
    this.tvBtnWarehouseWithdrawInCome.setSelected(false);
    AppMethodBeat.o(86247);
  }

  public void onWarehouseWithdrawInComeType()
  {
    AppMethodBeat.i(86246);
    this.tvBtnWarehouseWithdrawInCome.setSelected(true);
    this.tvBtnWarehouseScrapInCome.setSelected(false);
    AppMethodBeat.o(86246);
  }

  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
