/*
 * Fault check screen for one bike, identified by the bike number passed in the intent.
 * BrokenBikeCheckPresenterImpl loads the bike's data and pushes it back through the BikeInfoView
 * callbacks: the lock number, broken accessories, broken parts and marks. Each callback fills its
 * own list or flow view. Photos are added through ImageBatchView, with camera capture delegated to
 * the presenter and its result returned through onActivityResult. Two flags, one for at least one
 * broken part and one for at least one photo, both gate the submit button. Submit uploads the
 * photo URLs through the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.adapter.FullyGridLayoutManager;
import com.cytavel.android.bos.bicycle.business.warehouse.adapter.FullyLinearLayoutManager;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.BrokenBikeCheckPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BikeInfoPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.ItemEditView;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeMarkFlowAdapter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class BrokenBikeCheckActivity extends BaseBackActivity implements BikeInfoPresenter.BikeInfoView {

  @BindView(R.id.tv_add_part)
  TextView mTvAddPart;
  @BindView(R.id.tv_add_accessory)
  TextView mTvAddAccessory;
  @BindView(R.id.view_bike_part)
  RecyclerView mViewBikePart;
  @BindView(R.id.tfl_bike_mark)
  TagFlowLayout mTabFlowLayout;
  @BindView(R.id.submit)
  TextView mSubmit;
  @BindView(R.id.rv_broken_accessory)
  RecyclerView mRecycleView;
  @BindView(R.id.tv_bike_no)
  TextView mTvBikeNo;
  @BindView(R.id.ibiv_image)
  ImageBatchView mIbivImage;

  public static final String STRING_EXTRA_BIKE_NO = "bikeNo";
  private BikeInfoPresenter mPresenter;
  private SingleTypeRecycleAdapter<BikePart> mBikePartAdapter;
  private SingleTypeRecycleAdapter<AccessoryDetail> mBrokenAccessoryAdapter;
  private BikeMarkFlowAdapter mAdapter;
  /**
   * 设置两行多可显示的字数
   */
  private static final int DEFAULT_SINGLE_LINE_LENGTH = 10;

  /**
   * 部件显示Item两行最多可显示的字数
   */
  private static final int DEFAULT_SINGLE_LINE_LENGTH_FOR_PART = 7;

  /**
   * The two flags are only ever combined in switchEnable. Each refresh or photo event updates one
   * flag and then calls switchEnable.
   */
  private boolean mHasBrokenPart = false;
  private boolean mHasBrokenPic = false;

  public BrokenBikeCheckActivity() {
    AppMethodBeat.i(86407);
    AppMethodBeat.o(86407);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_broken_bike;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(86409);
    super.init();
    ButterKnife.bind(this);
    String mBikeNo = getIntent().getStringExtra(STRING_EXTRA_BIKE_NO);
    mPresenter = new BrokenBikeCheckPresenterImpl(this, this, mBikeNo);
    mPresenter.loadBikeInfo();
    initPicPicker();
    initBrokenPart();
    initBrokenAccessory();
    // Records that the fault check page was opened.
    UbtReporter.recordClickEvent(this, UbtPageConfig.faultCheck);
    AppMethodBeat.o(86409);
  }

  public static void openActivity(Context activity, String bikeNo) {
    AppMethodBeat.i(86408);
    Intent intent = new Intent(activity, BrokenBikeCheckActivity.class);
    intent.putExtra(STRING_EXTRA_BIKE_NO, bikeNo);
    activity.startActivity(intent);
    AppMethodBeat.o(86408);
  }

  private void initBrokenAccessory() {
    AppMethodBeat.i(86412);
    mBrokenAccessoryAdapter = new SingleTypeRecycleAdapter<AccessoryDetail>(this,
        R.layout.business_bicycle_item_broken_accessory_edit) {

      @Override
      public void onBind(CommonViewHolder commonViewHolder, final AccessoryDetail accessoryInfo,
          int i) {
        AppMethodBeat.i(86403);
        TextView mTvAccessoryName = (TextView) commonViewHolder.getView(R.id.tv_menu_item);
        TextView mTvAccessoryDel = (TextView) commonViewHolder.getView(R.id.tv_del);
        // The row position is stored under a tag key so that the shared innerClick listener knows
        // which accessory to remove. Every removal redraws all rows, so positions stored in the
        // tags match the list again afterwards.
        mTvAccessoryDel.setTag(R.id.view_holder_item_inner, i);
        mTvAccessoryDel.setOnClickListener(innerClick);
        ItemEditView mItemEditView = (ItemEditView) commonViewHolder.getView(R.id.item_edit_view);
        String name = accessoryInfo.getAccessoryName();
        mTvAccessoryName.setText(name);
        // Names longer than 10 characters get the H5 size and shorter ones get H4. For example, a
        // 12-character name uses H5 and a 10-character name uses H4. Both branches set a size
        // because recycled rows keep the size of their previous item.
        if(!TextUtils.isEmpty(name) && name.length() > DEFAULT_SINGLE_LINE_LENGTH) {
          mTvAccessoryName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
              getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        } else {
          mTvAccessoryName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
              getResources().getDimensionPixelSize(R.dimen.text_size_H4));
        }
        // Limits the editable amount to the range mMinLimit to mMaxLimit, that is 1 to 1073741823.
        mItemEditView.setData(accessoryInfo.getAccessoryAmount(), mMinLimit, mMaxLimit);
        mItemEditView.enableLimit();
        mItemEditView.setmOnValueChangeListener(null);
        // The listener writes each change into the AccessoryDetail bound to this row. That object
        // lives in the adapter's data source and is what the presenter sees.
        mItemEditView.setmOnValueChangeListener(new ItemEditView.OnValueChangeListener() {
          @Override
          public void onValueChange(int amount) {
            AppMethodBeat.i(86402);
            accessoryInfo.setAccessoryAmount(amount);
            AppMethodBeat.o(86402);
          }
        });
        AppMethodBeat.o(86403);
      }

      @Override
      public boolean onItemClick(View view, AccessoryDetail accessoryInfo, int i) {
        return false;
      }
    };
    mRecycleView.setLayoutManager(new FullyLinearLayoutManager(this));
    mRecycleView.setAdapter(mBrokenAccessoryAdapter);
    AppMethodBeat.o(86412);
  }

  private final int mMinLimit = 1;
  private final int mMaxLimit = 1073741823;
  /**
   * One listener is shared by every delete button in the accessory list. It identifies the row
   * from the position stored in the button's tag.
   */
  private View.OnClickListener innerClick = new View.OnClickListener() {
    @Override
    @Instrumented
    public void onClick(View v) {
      AppMethodBeat.i(86406);
      ClickTracker.trackClick(v);
      Object obj = v.getTag(R.id.view_holder_item_inner);
      // Clicks whose tag is missing or not an Integer are ignored.
      if(obj == null || !(obj instanceof Integer)) {
        AppMethodBeat.o(86406);
        return;
      }
      int index = (int) obj;
      List<AccessoryDetail> mList = mBrokenAccessoryAdapter.getDataSource();
      // The size check skips indexes beyond the current list. Otherwise the list entry is removed,
      // the presenter is told the index through setBikeStatus, and then the rows are redrawn.
      if(mList.size() > index) {
        AccessoryDetail accessoryDetail = mList.get(index);
        mList.remove(accessoryDetail);
        mPresenter.setBikeStatus(index);
        mBrokenAccessoryAdapter.notifyDataSetChanged();
      }
      AppMethodBeat.o(86406);
    }
  };

  private void initBrokenPart() {
    AppMethodBeat.i(86410);
    mBikePartAdapter = new SingleTypeRecycleAdapter<BikePart>(this,
        R.layout.business_bicycle_item_bike_part_view) {
      @Override
      public void onBind(CommonViewHolder viewHolder, BikePart data, int position) {
        AppMethodBeat.i(86396);
        TextView tvName = (TextView) viewHolder.getView(R.id.item_bike_mark_tv);
        viewHolder.setText(R.id.item_bike_mark_tv, data.getPartsName());
        // Part names longer than 7 characters use H6 and shorter ones use H5. For example, an
        // 8-character name uses H6. Unlike the accessory rows, there is no empty check, so every
        // BikePart needs a non-null name.
        if(data.getPartsName().length() > DEFAULT_SINGLE_LINE_LENGTH_FOR_PART) {
          tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
              getResources().getDimensionPixelSize(R.dimen.text_size_H6));
        } else {
          tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
              getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        }
        AppMethodBeat.o(86396);
      }

      @Override
      public boolean onItemClick(View view, BikePart data, int adapterPosition) {
        return false;
      }
    };
    // Parts are laid out in a grid of 3 columns.
    mViewBikePart.setLayoutManager(new FullyGridLayoutManager(this, 3));
    mViewBikePart.setAdapter(mBikePartAdapter);
    AppMethodBeat.o(86410);
  }

  private void initPicPicker() {
    AppMethodBeat.i(86411);
    mIbivImage.setCallback(new ImageBatchListenerAdapter() {
      @Override
      public void onDeletePhoto(int currSize) {
        AppMethodBeat.i(86401);
        // The flag follows the number of photos left after a deletion. Deleting the last photo
        // sets it to false, which disables submit.
        mHasBrokenPic = currSize > 0;
        switchEnable();
        AppMethodBeat.o(86401);
      }

      @Override
      public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
        AppMethodBeat.i(86400);
        PhotoViewDialog.create(BrokenBikeCheckActivity.this, list, i).show();
        AppMethodBeat.o(86400);
      }

      @Override
      public void startGetPhoto() {
        AppMethodBeat.i(86399);
        // The camera is opened by the presenter, and its result comes back through
        // onActivityResult.
        mPresenter.openCamera(BrokenBikeCheckActivity.this);
        AppMethodBeat.o(86399);
      }
    });
    AppMethodBeat.o(86411);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(86419);
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is passed to the presenter together with its request and result codes, so the
    // presenter chooses which ones to handle.
    mPresenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(86419);
  }

  private void switchEnable() {
    AppMethodBeat.i(86420);
    // Submit is enabled only when both flags are true. For example, with parts loaded but no
    // photo, mHasBrokenPart is true and mHasBrokenPic is false, so the button stays disabled.
    mSubmit.setEnabled(mHasBrokenPart && mHasBrokenPic);
    AppMethodBeat.o(86420);
  }


  @Override
  public void onBikeNoRefresh(String accessoryNo, String bikeBtInfo) {
    AppMethodBeat.i(86413);
    // The text size changes to H5 only when both the accessory number and the Bluetooth info are
    // non-empty. Otherwise the current size is kept.
    if (!TextUtils.isEmpty(accessoryNo) && !TextUtils.isEmpty(bikeBtInfo)) {
      mTvBikeNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_H5));
    }
    mTvBikeNo
        .setText(getString(R.string.bike_lock_num_format, TextJoiner.joinWithSlash(accessoryNo, bikeBtInfo)));
    AppMethodBeat.o(86413);
  }

  @Override
  public void onBikeAccessoryRefresh(List<AccessoryDetail> accessoryInfoList) {
    AppMethodBeat.i(86415);
    // An empty or null list hides the view but keeps its space and leaves the adapter data as it
    // was. Accessory changes never affect the submit state.
    if (CollectionUtils.isEmpty(accessoryInfoList)) {
      mRecycleView.setVisibility(View.INVISIBLE);
      AppMethodBeat.o(86415);
      return;
    }
    mRecycleView.setVisibility(View.VISIBLE);
    mBrokenAccessoryAdapter.updateData(accessoryInfoList);
    mBrokenAccessoryAdapter.notifyDataSetChanged();
    AppMethodBeat.o(86415);
  }

  @Override
  public void onBikePartRefresh(List<BikePart> bikeParts) {
    AppMethodBeat.i(86414);
    // No broken parts clears the part flag, which disables submit whatever photos exist.
    if(CollectionUtils.isEmpty(bikeParts)) {
      mViewBikePart.setVisibility(View.INVISIBLE);
      mHasBrokenPart = false;
      switchEnable();
      AppMethodBeat.o(86414);
      return;
    }
    // The flag is set and submit re-evaluated before the grid is refreshed.
    mHasBrokenPart = true;
    switchEnable();
    mViewBikePart.setVisibility(View.VISIBLE);
    mBikePartAdapter.updateData(bikeParts);
    mBikePartAdapter.notifyDataSetChanged();
    AppMethodBeat.o(86414);
  }

  @Override
  public void onBikeMarkRefresh(List<BikeMarkType> bikeMarks) {
    AppMethodBeat.i(86416);
    // Unlike the two lists, the mark area is removed from the layout with GONE when there are no
    // marks.
    if (CollectionUtils.isEmpty(bikeMarks)) {
      mTabFlowLayout.setVisibility(View.GONE);
      AppMethodBeat.o(86416);
      return;
    }
    mTabFlowLayout.setVisibility(View.VISIBLE);
    // A new flow adapter is built on each refresh, with titles shown and no cancel listener.
    mAdapter = new BikeMarkFlowAdapter(bikeMarks);
    mAdapter.setTitleTextEnabled(true);
    mAdapter.setCancelListener(null);
    mTabFlowLayout.setAdapter(mAdapter);
    AppMethodBeat.o(86416);
  }

  @Override
  public void addImageShowUrl(String result) {
    AppMethodBeat.i(86417);
    mIbivImage.addImage(result);
    // Any added image sets the photo flag. Submit then also depends on the part flag.
    mHasBrokenPic = true;
    switchEnable();
    AppMethodBeat.o(86417);
  }

  /**
   * Routes taps by view id. The submit branch only runs while switchEnable keeps the button
   * enabled, and it sends the image URLs currently shown.
   */
  @OnClick({R.id.cons_container, R.id.tv_add_part, R.id.tv_add_accessory, R.id.submit})
  public void onViewClicked(View view) {
    AppMethodBeat.i(86418);
    if(view.getId() == R.id.cons_container) {
      mPresenter.scanBikeNo();
    } else if(view.getId() == R.id.tv_add_part) {
      mPresenter.saveBike();
    } else if(view.getId() == R.id.tv_add_accessory) {
      mPresenter.resetBike();
    } else if(view.getId() == R.id.submit) {
      mPresenter.uploadImages(mIbivImage.getImageShowUrls());
    }
    AppMethodBeat.o(86418);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
