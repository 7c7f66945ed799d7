/*
 * A screen for recording a repair done on a bike in storage, using two groups of selectable repair
 * tags, bike marks, photos and a note. init reads the "jump_parcel", "manageStatus" and
 * "manageStatusName" extras, builds MaintainAddByStoragePresenterImpl from them, and sets up both
 * tag adapters over lists the activity owns. The presenter fills the screen through the
 * RepairTypeListener callbacks: showTags, showSelectedTags, showMarks, setRemark and reset. Tag
 * clicks, reload taps, the top-bar right action and activity results are all passed to the
 * presenter. The finish button sends the photos, note and both selections to submitRepair.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.maintenance.RepairedFirstTypeItem;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MaintainAddByStoragePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.maintain.RepairTypeView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeStatusFlowAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.view.hightlight.HighLight;
import com.cytavel.android.bos.bicycle.presentation.ui.view.hightlight.interfaces.HighLightInterface;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MaintainAddByStorageActivity extends BaseBackActivity implements RepairTypeView.RepairTypeListener {

	@BindView(R.id.skill_maintain_item_reload_tv)
	TextView skillMaintainItemReloadTv;
	@BindView(R.id.deal_result_tv)
	TextView dealResultTv;
	@BindView(R.id.skill_maintain_item_tfl)
	TagFlowLayout skillMaintainItemTfl;
	@BindView(R.id.replace_maintain_item_reload_tv)
	TextView replaceMaintainItemReloadTv;
	@BindView(R.id.replace_maintain_item_tfl)
	TagFlowLayout replaceMaintainItemTfl;
	@BindView(R.id.skill_maintain_item_layout)
	LinearLayout skillMaintainItemsLayout;
	@BindView(R.id.replace_maintain_item_layout)
	LinearLayout replaceMaintainItemsLayout;

	@BindView(R.id.tag_tfl)
	TagFlowLayout bikeTagTfl;
	@BindView(R.id.note_et)
	CompatibleScrollEditText noteEt;
	@BindView(R.id.tv_finish_btn)
	TextView finishBtn;
	@BindView(R.id.pb_image_bv)
	ImageBatchView imageBatchView;

	private MaintainRecordJumpParcel jumpParcel;

	/**
	 * Defaults to 0 when the extra is missing. It is given to the presenter, while
	 * "manageStatusName" is only displayed.
	 */
	private int manageStatus;

	public static void start(Context context, MaintainRecordJumpParcel jumpParcel, int manageStatus, String manageStatusName) {
		AppMethodBeat.i(92239);
		Intent starter = new Intent(context, MaintainAddByStorageActivity.class);
		starter.putExtra("jump_parcel", jumpParcel);
		starter.putExtra("manageStatus", manageStatus);
		starter.putExtra("manageStatusName", manageStatusName);
		context.startActivity(starter);
		AppMethodBeat.o(92239);
	}

	@Override
	protected int getContentView() {
		return R.layout.business_bicycle_activity_maintain_add_by_storage;
	}

	private SelectableTagAdapter<RepairedFirstTypeItem> skillAdapter;

	private SelectableTagAdapter<RepairedFirstTypeItem> replaceAdapter;
	private RepairTypeView presenter;
	/**
	 * These lists are passed to the adapters and refilled in place by showTags and
	 * showSelectedTags, followed by notifyDataChanged.
	 */
	private List<TagItem<RepairedFirstTypeItem>> skillItems = new ArrayList<>();
	private List<TagItem<RepairedFirstTypeItem>> replaceItems = new ArrayList<>();

	@Override
	protected void init() {
		AppMethodBeat.i(92240);
		super.init();
		// Binding must happen before the listener setup below, which uses the bound views.
		ButterKnife.bind(this);

		imageBatchView.setNestedScrollingEnabled(false);
		finishBtn.setOnClickListener(finishClickListener);
		imageBatchView.setCallback(photoCallback);

		// May be null, in which case the title gets an empty id. The presenter receives the parcel
		// unchanged.
		jumpParcel = getIntent().getParcelableExtra("jump_parcel");
		setTitle(getString(R.string.bike_detail_title, jumpParcel == null ? "" : jumpParcel.getBikeId()));
		dealResultTv.setText(getIntent().getStringExtra("manageStatusName"));
		manageStatus = getIntent().getIntExtra("manageStatus", 0);

		// Built after the extras are read and before the adapters, because the adapters' click
		// handlers call the presenter.
		presenter = new MaintainAddByStoragePresenterImpl(this, this, jumpParcel, manageStatus);

		initSkillAdapter();
		initReplaceAdapter();

		UbtReporter.recordPageView(this, BosUbtEvents.warehouseRepairDetailVisit);
		AppMethodBeat.o(92240);
	}

	/**
	 * Both reload taps make the same presenter.confirm call, so the two groups are reloaded
	 * together.
	 */
	@OnClick(R.id.skill_maintain_item_reload_tv)
	public void reloadSkillMaintainItem() {
		AppMethodBeat.i(92243);
		// 重载故障问题列表
		presenter.confirm();
		AppMethodBeat.o(92243);
	}

	@OnClick(R.id.replace_maintain_item_reload_tv)
	public void reloadReplaceMaintainItem() {
		AppMethodBeat.i(92244);
		// 重载故障问题列表
		presenter.confirm();
		AppMethodBeat.o(92244);
	}

	/**
	 * Uses the same layout, backgrounds, flag and colours as initReplaceAdapter. Only the backing
	 * list and the click handler differ.
	 */
	private void initSkillAdapter() {
		AppMethodBeat.i(92241);
		skillAdapter = new SelectableTagAdapter<>(R.layout.business_bicycle_item_maintain_fault,
				R.drawable.business_bicycle_shape_bg_b_radius_5,
				R.drawable.business_bicycle_shape_bg_d_hollow,
				skillItems, true, ResourceUtils.getColor4(R.color.color_W),
				ResourceUtils.getColor4(R.color.color_D));
		skillAdapter.setTagClickListener(this::onSkillItemClick);
		skillMaintainItemTfl.setAdapter(skillAdapter);
		AppMethodBeat.o(92241);
	}

	/**
	 * Tapping a tag in the skill group calls deselectFirstType, while a tap in the replace group
	 * calls selectFirstType. Both cast the tag data to RepairedFirstTypeItem, so data of any other
	 * type throws ClassCastException.
	 */
	private void onSkillItemClick(TagItem tagItem) {
		AppMethodBeat.i(92253);
		presenter.deselectFirstType((RepairedFirstTypeItem) tagItem.getData());
		AppMethodBeat.o(92253);
	}

	private void initReplaceAdapter() {
		AppMethodBeat.i(92242);
		replaceAdapter = new SelectableTagAdapter<>(R.layout.business_bicycle_item_maintain_fault,
				R.drawable.business_bicycle_shape_bg_b_radius_5,
				R.drawable.business_bicycle_shape_bg_d_hollow,
				replaceItems, true, ResourceUtils.getColor4(R.color.color_W),
				ResourceUtils.getColor4(R.color.color_D));
		replaceAdapter.setTagClickListener(this::onReplaceItemClick);
		replaceMaintainItemTfl.setAdapter(replaceAdapter);
		AppMethodBeat.o(92242);
	}

	private void onReplaceItemClick(TagItem tagItem) {
		AppMethodBeat.i(92252);
		presenter.selectFirstType((RepairedFirstTypeItem) tagItem.getData());
		AppMethodBeat.o(92252);
	}

	/**
	 * startGetPhoto has the presenter open the scanner, and its result comes back through
	 * onActivityResult.
	 */
	private ImageBatchListener photoCallback = new ImageBatchListener() {
		@Override
		public void startGetPhoto() {
			AppMethodBeat.i(92233);
			presenter.openScanner(MaintainAddByStorageActivity.this);
			AppMethodBeat.o(92233);
		}

		@Override
		public void showPhotoDialog(List<String> imageShowUrls, String url, int index, List<String> imageUrls) {
			AppMethodBeat.i(92234);
			// Only the display URLs and the tapped index are used. url and imageUrls are ignored.
			PhotoViewDialog.create(MaintainAddByStorageActivity.this, imageShowUrls, index).show();
			AppMethodBeat.o(92234);
		}
	};
	/**
	 * The debounced listener ignores rapid repeat taps. A null adapter is sent as an empty
	 * selection rather than null.
	 */
	private DebouncedClickListener finishClickListener = new DebouncedClickListener() {
		@Override
		public void onNoDoubleClick(View view) {
			AppMethodBeat.i(92232);
			if (view.getId() == R.id.tv_finish_btn) {
				presenter.submitRepair(imageBatchView.getImageShowUrls(),
						noteEt.getText().toString(),
						skillAdapter != null ? skillAdapter.getSelectedData() : new ArrayList<>(),
						replaceAdapter != null ? replaceAdapter.getSelectedData() : new ArrayList<>()
				);
			}
			AppMethodBeat.o(92232);
		}
	};

	/**
	 * Non-null only while the first-time tip overlay is showing, and reset to null when it is
	 * dismissed.
	 */
	private HighLight highLight;

	/**
	 * Finds the top bar's right action view and defers building the overlay with post, so it runs
	 * after the current UI pass once the view is in place. The tip layout is anchored to that view
	 * with its top margin taken from padding_80.
	 */
	@Override
	public void reset() {
		AppMethodBeat.i(92249);
		rightActionTv = (TextView) topBar.findViewById(R.id.right_action);
		rightActionTv.post(new Runnable() {
			@Override
			public void run() {
				AppMethodBeat.i(92237);
				highLight = new HighLight(MaintainAddByStorageActivity.this)
						.setIsNeedBorder(false)
						.addHighLight(rightActionTv,
								R.layout.business_bicycle_dialog_maintain_bike_fix_first_time_tips,
								new HighLightInterface.OnPosCallback() {
									@Override
									public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
										AppMethodBeat.i(92236);
										marginInfo.topMargin = ResourceUtils.getDimensionPixelSize2(R.dimen.padding_80);
										AppMethodBeat.o(92236);
									}
								})
						.setOnClickCallback(new HighLightInterface.OnClickCallback() {
							@Override
							public void onClick() {
								AppMethodBeat.i(92235);
								// Guards against a click arriving after the overlay has already
								// been destroyed.
								if (highLight == null) {
									AppMethodBeat.o(92235);
									return;
								}
								highLight.onDestroy();
								highLight = null;
								AppMethodBeat.o(92235);
							}
						});
				highLight.show();
				AppMethodBeat.o(92237);
			}
		});
		AppMethodBeat.o(92249);
	}

	TextView rightActionTv;

	@Override
	public void setRemark(String remark) {
		AppMethodBeat.i(92248);
		imageBatchView.addImage(remark);
		AppMethodBeat.o(92248);
	}

	@Override
	public void showTags(List<TagItem<RepairedFirstTypeItem>> firstTypeItems) {
		AppMethodBeat.i(92245);
		// The reload text is hidden and the tag layout shown first. The list is then cleared, so
		// an empty result hides the whole section without notifying the adapter.
		skillMaintainItemReloadTv.setVisibility(View.GONE);
		skillMaintainItemTfl.setVisibility(View.VISIBLE);

		skillItems.clear();
		if (CollectionUtils.isEmpty(firstTypeItems)) {
			skillMaintainItemsLayout.setVisibility(View.GONE);
		} else {
			skillMaintainItemsLayout.setVisibility(View.VISIBLE);
			skillItems.addAll(firstTypeItems);
			skillAdapter.notifyDataChanged();
		}
		AppMethodBeat.o(92245);
	}

	@Override
	public void showSelectedTags(List<TagItem<RepairedFirstTypeItem>> secondTypeItems) {
		AppMethodBeat.i(92246);
		replaceMaintainItemReloadTv.setVisibility(View.GONE);
		replaceMaintainItemTfl.setVisibility(View.VISIBLE);

		replaceItems.clear();
		// Mirrors showTags for the replace group.
		if (CollectionUtils.isEmpty(secondTypeItems)) {
			replaceMaintainItemsLayout.setVisibility(View.GONE);
		} else {
			replaceMaintainItemsLayout.setVisibility(View.VISIBLE);
			replaceItems.addAll(secondTypeItems);
			replaceAdapter.notifyDataChanged();
		}
		AppMethodBeat.o(92246);
	}

	@Override
	public void showMarks(List<BikeMarkType> signItems) {
		AppMethodBeat.i(92247);
		if (CollectionUtils.isEmpty(signItems)) {
			// INVISIBLE keeps the space the tags occupy, unlike the GONE used for the repair
			// groups. A new adapter is built on every non-empty call.
			bikeTagTfl.setVisibility(View.INVISIBLE);
		} else {
			bikeTagTfl.setVisibility(View.VISIBLE);
			BikeStatusFlowAdapter bikeStatusAdapter = new BikeStatusFlowAdapter(signItems);
			bikeTagTfl.setAdapter(bikeStatusAdapter);
		}
		AppMethodBeat.o(92247);
	}

	@Override
	protected void onRightAction() {
		AppMethodBeat.i(92250);
		super.onRightAction();
		// Runs after the base right action and clears the presenter's current selection.
		presenter.clearSelection();
		AppMethodBeat.o(92250);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppMethodBeat.i(92251);
		// Every result is forwarded with the Intent first, then the request code, then the result
		// code.
		presenter.onActivityResult(data, requestCode, resultCode);
		AppMethodBeat.o(92251);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}
}
