/*
 * Shows one warehouse's in and out records in a pull list, with two record tabs, a status filter
 * popup and a city selector, and passes user actions to an InOutRecordPresenter. init binds the
 * views, builds the record adapter and creates WarehouseInOutPresenterImpl with this activity as
 * its view. It then starts the first load with the warehouse guid and name from the launch intent.
 * From then on the presenter drives the screen through the InOutRecordView callbacks:
 * showListRecord fills the list, isListRecordLoadMore toggles pull-up loading, the two tab methods
 * recolour the headers, initRecordStatusPop fills the filter popup and onCityChanged sets the city
 * label. Most methods are wrapped in a matching AppMethodBeat.i and AppMethodBeat.o pair, which
 * mark method entry and exit for the trace library.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.RecordStatusScreen;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseInOutRecordItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.WarehouseInOutPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.InOutRecordPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MyListView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.List;

public class WarehouseInOutActivity
  extends BaseActivity
  implements InOutRecordPresenter.InOutRecordView, XListView.XListViewListener
{
  /**
   * These are the intent extra keys, but openActivity and init use the same literal strings rather
   * than these constants, so renaming a key means changing all three places.
   */
  private static final String REPERTORY_GUID = "repertory_guid";
  private static final String REPERTORY_NAME = "repertory_name";
  /**
   * Request code for the city selection screen; onSelectOutCity passes the same value as a
   * literal, and the result comes back through onActivityResult.
   */
  public static final int SELECT_OUT_CITY_REQ_CODE = 1007;
  private static final String TAG = "WarehouseInOutActivity";
  /**
   * Record status codes that get the color_FF5A0D text in the list; any other non-null status uses
   * color_333333.
   */
  private static final int WAITING_SGIN = 0;
  private static final int PARTIAL_SGIN = 3;

  @BindView(2131427522)
  ConstraintLayout clTips;
  /**
   * Adapter for the record list; in this class its data is replaced only through showListRecord.
   */
  private BaseListAdapter<WarehouseInOutRecordItem> commonListAdapter;

  @BindView(2131428010)
  ImageView ivTipsCloseBtn;

  @BindView(2131428089)
  ImageView leftImg;

  @BindView(2131428228)
  LinearLayout llSelectRecordStatus;
  /**
   * Created in init and used by most click handlers and list callbacks, so none of them may run
   * before init.
   */
  private InOutRecordPresenter mPresenter;
  /**
   * The status adapter and its popup are created together on the first initRecordStatusPop call
   * and stay null until then.
   */
  private BaseListAdapter<RecordStatusScreen> recordStatusAdapter;
  private PopupWindow recordStatusPop;

  @BindView(2131429156)
  TextView tvBtnOutgoingWarehous;

  @BindView(2131429165)
  TextView tvBtnWarehousing;

  @BindView(2131429555)
  TextView tvSelectOutCity;

  @BindView(2131429556)
  TextView tvSelectRecordStatus;

  @BindView(2131429684)
  TextView tvTitleOutgoingWarehouseRecord;

  @BindView(2131429688)
  TextView tvTitleWarehousingRecord;

  @BindView(2131429778)
  View vTitleOutgoingWarehouseRecord;

  @BindView(2131429779)
  View vTitleWarehousingRecord;

  @BindView(2131429859)
  XListView xlvContent;

  @BindView(2131429776)
  View vScreenBg;

  /**
   * Starts this screen for one warehouse, putting its guid and name in the intent under the keys
   * that init reads back.
   */
  public static void openActivity(Context paramContext, String paramString1, String paramString2)
  {
    AppMethodBeat.i(86744);
    paramContext.startActivity(new Intent(paramContext, WarehouseInOutActivity.class).putExtra("repertory_guid", paramString1).putExtra("repertory_name", paramString2));
    AppMethodBeat.o(86744);
  }

  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_warehouse_in_out;
  }

  @Override
  protected void init()
  {
    AppMethodBeat.i(86745);
    super.init();
    ButterKnife.bind(this);
    // Created before setAdapter below, because the list needs the adapter at that point.
    this.commonListAdapter = new BaseListAdapter<WarehouseInOutRecordItem>(this, R.layout.business_bicycle_item_outgoing_warehousing_record)
    {
      // Only the tapped position is passed to changeRecordTab; the tapped item itself is not used.
      @Override
      public void onItemClick(WarehouseInOutRecordItem paramAnonymousWarehouseInOutRecordItem, int paramAnonymousInt)
      {
        AppMethodBeat.i(86735);
        WarehouseInOutActivity.this.mPresenter.changeRecordTab(paramAnonymousInt);
        AppMethodBeat.o(86735);
      }

      // Fills one row. Each optional line is both shown and hidden explicitly, so a reused row
      // view never keeps the visibility or text of an earlier record.
      @Override
      public void convert(ViewHolder paramAnonymousViewHolder, WarehouseInOutRecordItem paramAnonymousWarehouseInOutRecordItem, int paramAnonymousInt)
      {
        AppMethodBeat.i(86736);
        paramAnonymousViewHolder.setText3(R.id.tv_record_name, paramAnonymousWarehouseInOutRecordItem.getOutStorageTypeName());
        // A null status hides the status line (8 is View.GONE, 0 is View.VISIBLE). For example,
        // status 3 shows the line in color_FF5A0D and status 1 shows it in color_333333.
        if (paramAnonymousWarehouseInOutRecordItem.getStatus() != null)
        {
          paramAnonymousViewHolder.setVisibility(R.id.tv_record_state, 0);
          if ((paramAnonymousWarehouseInOutRecordItem.getStatus().intValue() == WAITING_SGIN) || (paramAnonymousWarehouseInOutRecordItem.getStatus().intValue() == PARTIAL_SGIN))
            paramAnonymousViewHolder.setTextColor(R.id.tv_record_state, ResourceUtils.getColor4(R.color.color_FF5A0D));
          else
            paramAnonymousViewHolder.setTextColor(R.id.tv_record_state, ResourceUtils.getColor4(R.color.color_333333));
          paramAnonymousViewHolder.setText3(R.id.tv_record_state, paramAnonymousWarehouseInOutRecordItem.getStatusName());
        }
        else
        {
          paramAnonymousViewHolder.setVisibility(R.id.tv_record_state, 8);
        }
        // Each party line and the operator line is hidden when its name is null or empty, so a
        // record with only an outgoing party shows a single party line.
        if (TextUtils.isEmpty(paramAnonymousWarehouseInOutRecordItem.getOutStorageName()))
        {
          paramAnonymousViewHolder.setVisibility(R.id.tv_outgoing_warehouse_party, 8);
        }
        else
        {
          paramAnonymousViewHolder.setVisibility(R.id.tv_outgoing_warehouse_party, 0);
          paramAnonymousViewHolder.setText3(R.id.tv_outgoing_warehouse_party, ResourceUtils.getFormattedString(R.string.warehouse_outgoing_warehouse_party, paramAnonymousWarehouseInOutRecordItem.getOutStorageName()));
        }
        if (TextUtils.isEmpty(paramAnonymousWarehouseInOutRecordItem.getInStorageName()))
        {
          paramAnonymousViewHolder.setVisibility(R.id.tv_warehousing_party, 8);
        }
        else
        {
          paramAnonymousViewHolder.setVisibility(R.id.tv_warehousing_party, 0);
          paramAnonymousViewHolder.setText3(R.id.tv_warehousing_party, ResourceUtils.getFormattedString(R.string.warehouse_warehousing_party, paramAnonymousWarehouseInOutRecordItem.getInStorageName()));
        }
        if (TextUtils.isEmpty(paramAnonymousWarehouseInOutRecordItem.getUpdateUserName()))
        {
          paramAnonymousViewHolder.setVisibility(R.id.tv_operator, 8);
        }
        else
        {
          paramAnonymousViewHolder.setVisibility(R.id.tv_operator, 0);
          paramAnonymousViewHolder.setText3(R.id.tv_operator, ResourceUtils.getFormattedString(R.string.warehouse_warehouse_operator, paramAnonymousWarehouseInOutRecordItem.getUpdateUserName()));
        }
        // The creation time is always shown. getCreateDate is unboxed with longValue, so every
        // record must carry a create date or this row throws a NullPointerException.
        paramAnonymousViewHolder.setText3(R.id.tv_record_time, ResourceUtils.getFormattedString(R.string.warehouse_warehouse_record_time, DateTimeUtils.formatDateTime(paramAnonymousWarehouseInOutRecordItem.getCreateDate().longValue())));
        AppMethodBeat.o(86736);
      }
    };
    // Pull-down refresh is switched off here. Pull-up loading is turned on and off later by the
    // presenter through isListRecordLoadMore.
    this.xlvContent.setXListViewListener(this);
    this.xlvContent.setPullRefreshEnable(false);
    this.xlvContent.setAdapter(this.commonListAdapter);
    // The presenter is created only after the list and adapter are ready. Either extra is null if
    // the screen was started without openActivity.
    this.mPresenter = new WarehouseInOutPresenterImpl(this, this);
    this.mPresenter.filterByDate(getIntent().getStringExtra("repertory_guid"), getIntent().getStringExtra("repertory_name"));
    AppMethodBeat.o(86745);
  }

  @Override
  public void initRecordStatusPop(List<RecordStatusScreen> paramList)
  {
    AppMethodBeat.i(86756);
    // The popup is built only on the first call. Later calls keep the same popup and only reset
    // the label colour and replace the option list.
    if (this.recordStatusAdapter == null)
    {
      View localView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_schedule_screen_pop, null);
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The popup is focusable, and with
      // outside touch enabled a tap outside it dismisses it.
      this.recordStatusPop = new PopupWindow(localView, -1, -2, true);
      this.recordStatusPop.setTouchable(true);
      this.recordStatusPop.setOutsideTouchable(true);
      // Runs on every dismissal, whether an option was picked or the user tapped outside. It hides
      // the dim background and turns the arrow back down, undoing what onSelectRecordStatus set
      // up.
      this.recordStatusPop.setOnDismissListener(new PopupWindow.OnDismissListener()
      {
        @Override
        public void onDismiss()
        {
          AppMethodBeat.i(86739);
          WarehouseInOutActivity.this.vScreenBg.setVisibility(View.GONE);
          WarehouseInOutActivity.this.tvSelectRecordStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_bicycle_arrow_down), null);
          AppMethodBeat.o(86739);
        }
      });
      MyListView localMyListView = (MyListView)localView.findViewById(R.id.lv_content);
      this.recordStatusAdapter = new BaseListAdapter<RecordStatusScreen>(this, R.layout.business_bicycle_item_schedule_screen_pop)
      {
        // The filter is single-choice. Tapping the option that is already active does nothing;
        // otherwise every option is cleared and the tapped one is marked active before the popup
        // closes and the presenter filters.
        @Override
        public void onItemClick(RecordStatusScreen paramAnonymousRecordStatusScreen, int paramAnonymousInt)
        {
          AppMethodBeat.i(86740);
          if (paramAnonymousRecordStatusScreen.isActive())
          {
            AppMethodBeat.o(86740);
            return;
          }
          Iterator localIterator = WarehouseInOutActivity.this.recordStatusAdapter.getDataSource().iterator();
          while (localIterator.hasNext())
          {
            RecordStatusScreen localRecordStatusScreen = (RecordStatusScreen)localIterator.next();
            localRecordStatusScreen.setActive(false);
          }
          // After the loop every option, this one included, is inactive, so the XOR sets it
          // active: true ^ false gives true.
          paramAnonymousRecordStatusScreen.setActive(true ^ paramAnonymousRecordStatusScreen.isActive());
          WarehouseInOutActivity.this.recordStatusPop.dismiss();
          // The chosen option's text becomes the label in color_B; initRecordStatusPop resets the
          // label to bicycle_gray_6 whenever it loads a new option list.
          WarehouseInOutActivity.this.tvSelectRecordStatus.setTextColor(ResourceUtils.getColor4(R.color.color_B));
          WarehouseInOutActivity.this.tvSelectRecordStatus.setText(paramAnonymousRecordStatusScreen.getValue());
          WarehouseInOutActivity.this.mPresenter.filterByStatus(paramAnonymousRecordStatusScreen);
          AppMethodBeat.o(86740);
        }

        @Override
        public void convert(ViewHolder paramAnonymousViewHolder, RecordStatusScreen paramAnonymousRecordStatusScreen, int paramAnonymousInt)
        {
          AppMethodBeat.i(86741);
          // The active option gets color_B text and a visible img view; every other option gets
          // color_2E2E2E text with img gone.
          if (paramAnonymousRecordStatusScreen.isActive())
          {
            paramAnonymousViewHolder.setTextColor(R.id.title, ResourceUtils.getColor4(R.color.color_B));
            paramAnonymousViewHolder.setVisibility(R.id.img, 0);
          }
          else
          {
            paramAnonymousViewHolder.setTextColor(R.id.title, ResourceUtils.getColor4(R.color.color_2E2E2E));
            paramAnonymousViewHolder.setVisibility(R.id.img, 8);
          }
          paramAnonymousViewHolder.setText3(R.id.title, paramAnonymousRecordStatusScreen.getValue());
          AppMethodBeat.o(86741);
        }
      };
      localMyListView.setAdapter(this.recordStatusAdapter);
    }
    this.tvSelectRecordStatus.setTextColor(ResourceUtils.getColor4(R.color.bicycle_gray_6));
    this.recordStatusAdapter.updateSource(paramList);
    AppMethodBeat.o(86756);
  }

  /**
   * The presenter decides whether more pages exist; passing false turns off pull-up loading, so
   * onLoadMore stops being offered.
   */
  @Override
  public void isListRecordLoadMore(boolean paramBoolean)
  {
    AppMethodBeat.i(86755);
    this.xlvContent.setPullLoadEnable(paramBoolean);
    AppMethodBeat.o(86755);
  }

  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    AppMethodBeat.i(86759);
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // The presenter takes the result intent first and the request and result codes after it, the
    // reverse of this method's parameter order.
    this.mPresenter.onActivityResult(paramIntent, paramInt1, paramInt2);
    AppMethodBeat.o(86759);
  }

  @Override
  public void onCityChanged(String paramString)
  {
    AppMethodBeat.i(86757);
    this.tvSelectOutCity.setText(paramString);
    AppMethodBeat.o(86757);
  }

  @OnClick({2131427994})
  public void onIvScan()
  {
    AppMethodBeat.i(86762);
    this.mPresenter.exportRecords();
    AppMethodBeat.o(86762);
  }

  @OnClick({2131428010})
  public void onIvTipsCloseBtnClicked()
  {
    AppMethodBeat.i(86749);
    this.clTips.setVisibility(View.GONE);
    AppMethodBeat.o(86749);
  }

  @OnClick({2131428089})
  public void onLeftImgClicked()
  {
    AppMethodBeat.i(86746);
    this.mPresenter.loadMore();
    AppMethodBeat.o(86746);
  }

  /**
   * Runs when the user pulls up in the list, and only while pull-up loading is enabled through
   * isListRecordLoadMore.
   */
  @Override
  public void onLoadMore()
  {
    AppMethodBeat.i(86758);
    this.mPresenter.refreshList();
    AppMethodBeat.o(86758);
  }

  /**
   * Has no body; pull-down refresh is disabled in init.
   */
  @Override
  public void onRefresh()
  {
  }

  @OnClick({2131429555})
  public void onSelectOutCity()
  {
    AppMethodBeat.i(86761);
    Logger.logInfoWithTag("WarehouseInOutActivity", "opening city select page");
    // The literal 1007 equals SELECT_OUT_CITY_REQ_CODE, so the selected city arrives in
    // onActivityResult under that code.
    AccessoryOutCitySelectActivity.launch(this, 1007);
    AppMethodBeat.o(86761);
  }

  @OnClick({2131429556})
  public void onSelectRecordStatus()
  {
    AppMethodBeat.i(86760);
    // Requires initRecordStatusPop to have run first, because recordStatusPop is null until then.
    // The up arrow and the dim background set here are undone by the popup's dismiss listener.
    this.tvSelectRecordStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_bicycle_arrow_up), null);
    this.recordStatusPop.showAsDropDown(this.llSelectRecordStatus);
    this.vScreenBg.setVisibility(View.VISIBLE);
    AppMethodBeat.o(86760);
  }

  @OnClick({2131429156})
  public void onTvBtnOutgoingWarehousClicked()
  {
    AppMethodBeat.i(86751);
    this.mPresenter.loadOutgoing();
    AppMethodBeat.o(86751);
  }

  @OnClick({2131429165})
  public void onTvBtnWarehousingClicked()
  {
    AppMethodBeat.i(86750);
    this.mPresenter.loadWarehousing();
    AppMethodBeat.o(86750);
  }

  /**
   * The outgoing title asks for the status picker and hides the city selector, and the warehousing
   * title below does the reverse, so the city selector follows the last title tapped.
   */
  @OnClick({2131429684})
  public void onTvTitleOutgoingWarehouseRecordClicked()
  {
    AppMethodBeat.i(86748);
    this.mPresenter.showStatusPicker();
    this.tvSelectOutCity.setVisibility(View.GONE);
    AppMethodBeat.o(86748);
  }

  @OnClick({2131429688})
  public void onTvTitleWarehousingRecordClicked()
  {
    AppMethodBeat.i(86747);
    this.mPresenter.selectCity();
    this.tvSelectOutCity.setVisibility(View.VISIBLE);
    AppMethodBeat.o(86747);
  }

  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // Only reports the focus change to the trace library; this method has no entry and exit pair.
    AppMethodBeat.at(this, paramBoolean);
  }

  /**
   * Highlights the outgoing tab: its title and underline take color_0084FF, while the warehousing
   * title turns color_666666 and its underline color_white_bg. warehousingRecord below is the
   * exact mirror of this method.
   */
  @Override
  public void outgoingWarehouseRecord()
  {
    AppMethodBeat.i(86753);
    this.tvTitleWarehousingRecord.setTextColor(ResourceUtils.getColor4(R.color.color_666666));
    this.vTitleWarehousingRecord.setBackgroundColor(ResourceUtils.getColor4(R.color.color_white_bg));
    this.tvTitleOutgoingWarehouseRecord.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF));
    this.vTitleOutgoingWarehouseRecord.setBackgroundColor(ResourceUtils.getColor4(R.color.color_0084FF));
    AppMethodBeat.o(86753);
  }

  @Override
  public void showListRecord(List<WarehouseInOutRecordItem> paramList)
  {
    AppMethodBeat.i(86754);
    this.commonListAdapter.updateSource(paramList);
    this.commonListAdapter.notifyDataSetChanged();
    AppMethodBeat.o(86754);
  }

  @Override
  public void warehousingRecord()
  {
    AppMethodBeat.i(86752);
    this.tvTitleWarehousingRecord.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF));
    this.vTitleWarehousingRecord.setBackgroundColor(ResourceUtils.getColor4(R.color.color_0084FF));
    this.tvTitleOutgoingWarehouseRecord.setTextColor(ResourceUtils.getColor4(R.color.color_666666));
    this.vTitleOutgoingWarehouseRecord.setBackgroundColor(ResourceUtils.getColor4(R.color.color_white_bg));
    AppMethodBeat.o(86752);
  }
}
