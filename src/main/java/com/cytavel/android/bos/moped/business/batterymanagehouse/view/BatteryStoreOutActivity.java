/*
 * Builds a battery outbound order, either for a new order from a depot or from a parcelled
 * StoreBatteryDetail being edited. init() fills the header fields and the battery rows, then
 * creates a BatteryDeliveryPresenter that handles every lookup, selection and the final submit.
 * The presenter reports back through the BatteryOrderView callbacks, which update labels or rows
 * in mBatteryList and refresh the adapter. Each row view carries its bean as a tag, so the shared
 * onClick can find the row index. presenter is assigned only in init(), so init must run before
 * onCreate, onActivityResult or onDestroy reach it.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.ProductQualityText;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryDeliveryPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryOrderPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 电池出库单
 */
@Deprecated
public class BatteryStoreOutActivity extends BaseBackActivity implements View.OnClickListener, BatteryOrderPresenter.BatteryOrderView {

	@BindView(R.id.civ_creator)
	CombineShowInfoView civCreator;
	@BindView(R.id.civ_send_store)
	CombineShowInfoView civSendStore;
	@BindView(R.id.civ_order_type)
	CombineShowInfoView civOrderType;
	@BindView(R.id.civ_receiver_city)
	CombineShowInfoView civReceiverCity;
	@BindView(R.id.civ_receiver_store)
	CombineShowInfoView civReceiverStore;
	@BindView(R.id.civ_receiver_man)
	CombineEditInfoView civReceiverMan;
	@BindView(R.id.civ_driver)
	CombineShowInfoView civDriver;
	@BindView(R.id.civ_car_no)
	CombineEditInfoView civCarNo;
	@BindView(R.id.tv_add_battery)
	TextView tvAddBattery;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.remark)
	EditText remark;
	@BindView(R.id.tv_mark_limit)
	TextView tvMarkLimit;
	@BindView(R.id.tv_create)
	TextView tvCreate;

	/**
	 * Created once in init(). It receives every user action that needs data or a dialog and calls
	 * this activity back through the BatteryOrderView methods.
	 */
	private BatteryOrderPresenter presenter;

	/**
	 * Count and battery type given to each new row added with tv_add_battery.
	 */
	private final int DEFAULT_COUNT = 1;
	private final String DEFAULT_VERSION = "E20";

	/**
	 * Intent extra keys. They are written by the two openBatteryStorePage overloads and read back
	 * in init().
	 */
	private static final String BATTERY_DETAIL = "batteryDetail";
	private static final String DELIVERY_TYPE = "deliveryType";
	private static final String FROM_DEPOT_GUID = "fromDepotGuid";
	private static final String FROM_DEPOT_NAME = "fromDepotName";

	private SingleTypeRecycleAdapter mAdapter;
	/**
	 * Backing list for the rows. Row callbacks index into it by position, and the whole list is
	 * passed to submitOrder.
	 */
	private List<BatteryDetailBean> mBatteryList = new ArrayList<>();

	/**
	 * Opens the screen to edit an existing order. Only BATTERY_DETAIL is put, so init() takes the
	 * detail branch and fills every field from it.
	 */
	public static void openBatteryStorePage(Context context, StoreBatteryDetail batteryDetail) {
		AppMethodBeat.i(41225);
		Intent intent = new Intent(context, BatteryStoreOutActivity.class);
		intent.putExtra(BATTERY_DETAIL, batteryDetail);
		context.startActivity(intent);
		AppMethodBeat.o(41225);
	}

	/**
	 * Opens the screen for a new order. init() reads depot id, depot name and delivery type from
	 * these extras and pre-fills the receiver and car number from saved preferences.
	 */
	public static void openBatteryStorePage(Context context, String fromDepotGuid, String fromDepotName, int deliveryType) {
		AppMethodBeat.i(41224);
		Intent intent = new Intent(context, BatteryStoreOutActivity.class);
		intent.putExtra(FROM_DEPOT_GUID, fromDepotGuid);
		intent.putExtra(FROM_DEPOT_NAME, fromDepotName);
		intent.putExtra(DELIVERY_TYPE, deliveryType);
		context.startActivity(intent);
		AppMethodBeat.o(41224);
	}

	@Override
	protected int getContentView() {
		return R.layout.business_moped_activity_battery_store_out;
	}

	@Override
	protected void init() {
		AppMethodBeat.i(41228);
		super.init();
		ButterKnife.bind(this);
		StoreBatteryDetail batteryDetail = null;
		String depotName = "";
		String depotId = "";
		int deliveryType = 0;

		// The detail branch has priority: when BATTERY_DETAIL is present, the depot and
		// delivery-type extras are ignored.
		if(getIntent().hasExtra(BATTERY_DETAIL)) {
			batteryDetail = getIntent().getParcelableExtra(BATTERY_DETAIL);
			// This creator name is replaced at the userInfo step below whenever a logged-in user
			// record exists.
			civCreator.getTvShow().setText(batteryDetail.getCreateUserName());

			depotId = batteryDetail.getFromDepotGuid();
			depotName = batteryDetail.getFromDepotName();
			civReceiverMan.getEtShow().setText(batteryDetail.getToUserName());
			onDriverChanged(batteryDetail.getDriverName());
			civCarNo.getEtShow().setText(batteryDetail.getDriverCarNo());
			onDepotChanged(batteryDetail.getToDepotName());
			remark.setText(batteryDetail.getUserRemark());
			deliveryType = batteryDetail.getDeliveryType();
			// The receiver city row is shown only for the transfer-out delivery type. Here it is
			// also filled from the detail; an empty city shows the grey placeholder.
			if(NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() == deliveryType) {
				civReceiverCity.setVisibility(View.VISIBLE);
				onCityChanged(batteryDetail.getCityName());
			} else {
				civReceiverCity.setVisibility(View.GONE);
			}
		} else {
			if(getIntent().hasExtra(DELIVERY_TYPE)) {
				deliveryType = getIntent().getIntExtra(DELIVERY_TYPE, 0);
			}
			if(getIntent().hasExtra(FROM_DEPOT_NAME)) {
				depotName = getIntent().getStringExtra(FROM_DEPOT_NAME);
			}
			if(getIntent().hasExtra(FROM_DEPOT_GUID)) {
				depotId = getIntent().getStringExtra(FROM_DEPOT_GUID);
			}
			if(NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() == deliveryType) {
				civReceiverCity.setVisibility(View.VISIBLE);
			} else {
				civReceiverCity.setVisibility(View.GONE);
			}

			//默认接收人员、车牌信息
			String receiver = PreferenceUtil.getMaintainPrefs(this).getString("key_battery_store_receiver", "");
			String carNumber = PreferenceUtil.getMaintainPrefs(this).getString("key_battery_store_car_number", "");
			// A saved receiver or car number only fills its field when it is non-empty, so an
			// empty preference leaves the field blank.
			if(!TextUtils.isEmpty(receiver)) {
				civReceiverMan.getEtShow().setText(receiver);
			}
			if(!TextUtils.isEmpty(carNumber)) {
				civCarNo.getEtShow().setText(carNumber);
			}
		}
		// With no extras, deliveryType stays 0 and NewDeliveryType.getName(0) supplies the label.
		showBatteryOrderType(NewDeliveryType.getName(deliveryType));
		UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
		if (userInfo != null) {
			String depotArea = userInfo.getUserName();
			civCreator.getTvShow().setText(depotArea);
		}
		civSendStore.getTvShow().setText(depotName);
		civSendStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));

		// batteryDetail is null for new orders and non-null when editing. This lets the presenter
		// tell the two modes apart.
		presenter = new BatteryDeliveryPresenter(this, this, depotId, deliveryType, getSupportFragmentManager(), batteryDetail);

		// The four tappable header rows do no work here; each tap is forwarded to a presenter
		// method.
		civOrderType.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
			@Override
			public void onTextClick() {
				AppMethodBeat.i(41214);
				presenter.loadOrderTypes();
				AppMethodBeat.o(41214);
			}
		});

		civReceiverCity.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
			@Override
			public void onTextClick() {
				AppMethodBeat.i(41215);
				presenter.loadCity();
				AppMethodBeat.o(41215);
			}
		});

		civReceiverStore.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
			@Override
			public void onTextClick() {
				AppMethodBeat.i(41216);
				presenter.refreshOrder();
				AppMethodBeat.o(41216);
			}
		});

		civDriver.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
			@Override
			public void onTextClick() {
				AppMethodBeat.i(41217);
				presenter.clearFilters();
				AppMethodBeat.o(41217);
			}
		});

		// Sets the counter from the current remark length, which is non-zero when editing an order
		// whose remark was set above.
		tvMarkLimit.setText(ResourceUtils.getFormattedString(R.string.each_battery_remark_limit, remark.getText().length()));
		remark.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				AppMethodBeat.i(41218);
				// An empty remark switches to the plain limit text instead of a count of 0.
				if(s.length() > 0) {
					tvMarkLimit.setText(ResourceUtils.getFormattedString(R.string.each_battery_remark_limit, s.length()));
				} else {
					tvMarkLimit.setText(ResourceUtils.getString(R.string.battery_remark_limit));
				}
				AppMethodBeat.o(41218);
			}
		});

		initRv();

		// For edits, rows are copied out of the detail into mBatteryList, not shared with it, so
		// later row edits change only this list.
		if(batteryDetail != null) {
			mBatteryList.clear();
			mBatteryList.addAll(batteryDetail.getBatteryList());
			mAdapter.updateData(mBatteryList);
			mAdapter.notifyDataSetChanged();
		}
		AppMethodBeat.o(41228);
	}

	private void initRv() {
		AppMethodBeat.i(41229);
		mRecyclerView = findViewById(R.id.recycler_view);
		mAdapter = new SingleTypeRecycleAdapter<BatteryDetailBean>(this, R.layout.business_moped_list_item_add_battery) {
			@Override
			public boolean onItemClick(View view, BatteryDetailBean item, int position) {
				return true;
			}

			@Override
			public void onBind(CommonViewHolder viewHolder, final BatteryDetailBean item, final int position) {
				AppMethodBeat.i(41220);
				final EditText etNumber = (EditText) viewHolder.getView(R.id.et_battery_count);
				// Drops the watcher left by this view's previous binding. Without this, typing
				// would also write into the row that view used to show.
				if (etNumber.getTag() instanceof TextWatcher) {
					etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
				}

				// The count text is set before the new watcher is attached, so binding does not
				// trigger a write-back into the list.
				viewHolder.setText(R.id.tv_battery_version, item.getBatteryType())
					.setText(R.id.tv_battery_status, ProductQualityText.getProductQualityName(item.getBatteryQualityType()))
					.setText(R.id.et_battery_count, String.valueOf(item.getBatteryAmount()));
				TextView version = (TextView) viewHolder.getView(R.id.tv_battery_version);
				TextView status = (TextView) viewHolder.getView(R.id.tv_battery_status);
				ImageView ivDelete = (ImageView) viewHolder.getView(R.id.iv_delete);
				version.setOnClickListener(BatteryStoreOutActivity.this);
				status.setOnClickListener(BatteryStoreOutActivity.this);
				ivDelete.setOnClickListener(BatteryStoreOutActivity.this);
				// The position is stored in the bean and the bean is tagged on the clickable
				// views, so onClick can turn a tap into a row index.
				item.setPosition(position);
				version.setTag(R.id.create_battery_demand, item);
				status.setTag(R.id.create_battery_demand, item);
				ivDelete.setTag(R.id.create_battery_demand, item);

				// This watcher uses the position captured at bind time to write the typed count
				// back into mBatteryList.
				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}

					@Override
					public void afterTextChanged(Editable s) {
						AppMethodBeat.i(41219);
						String str = s.toString().trim();
						// String.matches must match the whole string, so only a trimmed value of
						// exactly "0" is cleared; "05" or "10" stay.
						if(str.matches("^0")) {
							etNumber.setText("");
						}
						if(!TextUtils.isEmpty(s)) {
							// A non-empty entry is parsed, for example "12" gives 12. Empty text
							// stores 0 as the amount.
							int muti = DecimalUtils.parseIntValue(s.toString());
							mBatteryList.get(position).setBatteryAmount(muti);
						} else {
							mBatteryList.get(position).setBatteryAmount(0);
						}

						mAdapter.updateData(mBatteryList);
						AppMethodBeat.o(41219);
					}
				};
				etNumber.addTextChangedListener(textWatcher);
				etNumber.setTag(textWatcher);
				AppMethodBeat.o(41220);
			}
		};

		mRecyclerView.setNestedScrollingEnabled(false);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
		mRecyclerView.addItemDecoration(divider);
		mRecyclerView.setAdapter(mAdapter);
		AppMethodBeat.o(41229);
	}

	@OnClick({R.id.tv_create, R.id.tv_add_battery})
	public void clickFunction(View view) {
		AppMethodBeat.i(41237);
		// Submit takes the receiver and car number as typed, the remark, and the current rows with
		// their edited counts.
		if(R.id.tv_create == view.getId()) {
			presenter.submitOrder(civReceiverMan.getEtShow().getText().toString(),
				civCarNo.getEtShow().getText().toString(), remark.getText().toString(), mBatteryList);
		} else if(R.id.tv_add_battery == view.getId()) {
			// A new row uses quality code 1, DEFAULT_COUNT and DEFAULT_VERSION. The row is
			// appended to mBatteryList and to the adapter.
			BatteryDetailBean bean = new BatteryDetailBean(1, DEFAULT_COUNT, DEFAULT_VERSION, ProductQualityText.getProductQualityName(1));
			mBatteryList.add(bean);
			mAdapter.addData(bean);
			mAdapter.notifyDataSetChanged();
		}
		AppMethodBeat.o(41237);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppMethodBeat.i(41239);
		super.onActivityResult(requestCode, resultCode, data);
		// Results from screens opened by the presenter are handled by the presenter.
		presenter.handleActivityResult(requestCode, resultCode, data);
		AppMethodBeat.o(41239);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppMethodBeat.i(41226);
		super.onCreate(savedInstanceState);
		// super.onCreate runs before presenter is used here; presenter exists only if init() has
		// already run.
		presenter.onCreate();
		AppMethodBeat.o(41226);
	}

	@Override
	protected void onDestroy() {
		AppMethodBeat.i(41227);
		super.onDestroy();
		// The presenter's teardown runs after the activity's own onDestroy.
		presenter.onDestroy();
		AppMethodBeat.o(41227);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reports the focus change to the Matrix method tracer used throughout this class.
		AppMethodBeat.at(this, hasFocus);
	}

	@Override
	public void showBatteryOrderType(String value) {
		AppMethodBeat.i(41232);
		// Called at startup with the name for the initial delivery type. The presenter can call it
		// again after the user picks a new type.
		civOrderType.getTvShow().setText(value);
		civOrderType.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
		AppMethodBeat.o(41232);
	}

	@Override
	public void onCityChanged(String value) {
		AppMethodBeat.i(41233);
		// An empty city shows the "please choose" text in grey. A real value is shown in dark
		// text.
		if (TextUtils.isEmpty(value)) {
			civReceiverCity.getTvShow().setText(getString(R.string.please_choice));
			civReceiverCity.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
		} else {
			civReceiverCity.getTvShow().setText(value);
			civReceiverCity.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
		}
		AppMethodBeat.o(41233);
	}

	@Override
	public void onDepotChanged(String value) {
		AppMethodBeat.i(41234);
		if (TextUtils.isEmpty(value)) {
			civReceiverStore.getTvShow().setText(getString(R.string.please_choice));
			civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
		} else {
			civReceiverStore.getTvShow().setText(value);
			civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
		}
		AppMethodBeat.o(41234);
	}

	@Override
	public void onDriverChanged(String value) {
		AppMethodBeat.i(41235);
		// The driver value is shown as given, with no empty-value placeholder, unlike city and
		// depot.
		civDriver.getTvShow().setText(value);
		civDriver.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
		AppMethodBeat.o(41235);
	}

	@Override
	public void onChangeCivReceiveCity(int deliveryType) {
		AppMethodBeat.i(41236);
		// Same visibility rule as in init(), applied again when the presenter reports a new
		// delivery type.
		if(NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() == deliveryType) {
			civReceiverCity.setVisibility(View.VISIBLE);
		} else {
			civReceiverCity.setVisibility(View.GONE);
		}
		AppMethodBeat.o(41236);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		AppMethodBeat.i(41238);
		ClickTracker.trackClick(v);
		// Only views tagged with a BatteryDetailBean in onBind are handled; any other click is
		// only tracked.
		Object tag = v.getTag(R.id.create_battery_demand);
		if(tag instanceof BatteryDetailBean) {
			BatteryDetailBean bean = (BatteryDetailBean) tag;
			// The view id selects the action. The type and quality taps pass the row index to the
			// presenter, which later answers through updateBatteryType or updateBatteryStatus.
			if(v.getId() == R.id.tv_battery_version) {
				//电池型号
				presenter.selectOrderType(bean.getPosition());
			} else if(v.getId() == R.id.tv_battery_status) {
				//电池品相
				presenter.setPageIndex(bean.getPosition());
			} else if(v.getId() == R.id.iv_delete) {
				//删除按钮
				if(bean.getPosition() != 0) {
					// Deletion is allowed only when the row index is not 0, so the first row can
					// never be removed. The full rebind then refreshes the stored positions of the
					// rows that shifted.
					mBatteryList.remove(bean.getPosition());
					mAdapter.updateData(mBatteryList);
					mAdapter.notifyDataSetChanged();
				}
			}
		}
		AppMethodBeat.o(41238);
	}

	@Override
	public void updateBatteryType(int position, String batteryType) {
		AppMethodBeat.i(41230);
		// position indexes mBatteryList directly, so it must still match the row that was tapped
		// when the presenter asked for the choice.
		mBatteryList.get(position).setBatteryType(batteryType);
		mAdapter.updateData(mBatteryList);
		mAdapter.notifyDataSetChanged();
		AppMethodBeat.o(41230);
	}

	@Override
	public void updateBatteryStatus(int position, String batteryType, int code) {
		AppMethodBeat.i(41231);
		// Only the quality code is stored; the batteryType argument is not used here.
		mBatteryList.get(position).setBatteryQualityType(code);
		mAdapter.updateData(mBatteryList);
		mAdapter.notifyDataSetChanged();
		AppMethodBeat.o(41231);
	}
}
