/*
 * Lets the user attach one receipt photo to a recipient order and then confirm the pick-up. The
 * order arrives as a parcelable intent extra and is posted into the view model. It sets the first
 * image, its scale type and whether the bottom button is enabled. Taking or picking a photo goes
 * through the picture handler, which was given this activity as its callback. When the
 * image-result observer reports success, updatePicture writes the thumbnail onto the detail and
 * sets the activity result. Confirming submits the detail, and a successful submit routes back to
 * the unaccepted-detail screen.
 */
package com.cytavel.android.bos.evehicle.ui.recipient;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.widget.EVehicleAlertDialogBuilder;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EVehicleRecipientOrderUploadBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/recipient/confirm/upload")
public class EVehicleRecipientOrderUploadActivity extends BaseInjectableActivity<EVehicleRecipientOrderDetailViewModel>
		implements PictureHandler.PictureCallback, TakePictureBottomSheetDialog.PictureActionListener {
	
	private EVehicleRecipientOrderUploadBinding binding;
	
	/**
	 * Order read from the intent; onCreate finishes the activity when it is missing, so the rest
	 * of the code relies on it being set. It is also returned to the caller in the result intent.
	 */
	EVehicleRecipientOrderDetail orderDetail;
	
	private PictureHandler pictureHandler;
	
	/**
	 * Confirm button, recomputed at setup and after each picture change so it is enabled only
	 * while the order has a picture URL.
	 */
	private TextView bottomButton;
	
	/**
	 * Must run after onCreate has set binding and orderDetail, because it reads both.
	 */
	private void setupViews() {
		AppMethodBeat.i(127248);
		bottomButton = findViewById(R.id.business_evehicle_bottom_btn);
		bottomButton.setText(R.string.business_evehicle_bike_recipient_order_pic_finish);
		bottomButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				AppMethodBeat.i(127235);
				ClickTracker.trackViewClick(view);
				confirmPickUp();
				AppMethodBeat.o(127235);
			}
		});
		
		// A null or empty picture URL keeps the button disabled until a photo is uploaded.
		bottomButton.setEnabled(!TextUtils.isEmpty(orderDetail.getReceiveOrderPics()));
		// 默认有图显示与无图显示情况不同
		if (TextUtils.isEmpty(orderDetail.getReceiveOrderPics())) {
			binding.photoImage.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		else {
			binding.photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		binding.setImageUrl(orderDetail.getReceiveOrderPics());
		// The layout calls back through this listener: tapping the picture opens preview or
		// picture options, and delete asks for confirmation first.
		binding.setUploadStep(new PictureActionListener() {
			@Override
			public void onPictureClick() {
				AppMethodBeat.i(127237);
				showPictureOptions();
				AppMethodBeat.o(127237);
			}
			
			@Override
			public void showPicturePreview(String url) {
				AppMethodBeat.i(127236);
				PhotoViewDialog.create(
						EVehicleRecipientOrderUploadActivity.this,
						Lists.newArrayList(new String[]{url}),
						0
				).show();
				AppMethodBeat.o(127236);
			}
			
			@Override
			public void onPictureDelete() {
				AppMethodBeat.i(127238);
				confirmDeletePic();
				AppMethodBeat.o(127238);
			}
		});
		AppMethodBeat.o(127248);
	}
	
	/**
	 * Applies an uploaded image, or clears it when given null, since a null item gives a null URL
	 * and that disables the button. The thumbnail, not the full image, is what gets stored on the
	 * view model's detail.
	 */
	private void updatePicture(@Nullable ImageItem imageItem) {
		AppMethodBeat.i(127251);
		EVehicleRecipientOrderDetail detail = viewModel.getDetail();
		// Does nothing while the view model holds no detail yet.
		if (detail == null) {
			AppMethodBeat.o(127251);
			return;
		}
		
		String picUrl = imageItem != null ? imageItem.getThumbnail() : null;
		detail.setReceiveOrderPics(picUrl);
		bottomButton.setEnabled(!TextUtils.isEmpty(orderDetail.getReceiveOrderPics()));
		binding.setImageUrl(picUrl);
		// Only a non-empty URL switches to CENTER_CROP; the delete path resets FIT_XY itself after
		// calling this.
		if (!TextUtils.isEmpty(picUrl)) {
			binding.photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		
		// Setting RESULT_OK with the order means the caller receives it whenever this screen
		// closes, even without confirming.
		Intent intent = new Intent();
		intent.putExtra("extra_pick_up_order", orderDetail);
		setResult(Activity.RESULT_OK, intent);
		AppMethodBeat.o(127251);
	}
	
	/**
	 * Observers use this activity as lifecycle owner, so they only deliver while it is alive.
	 */
	private void observeViewModel() {
		AppMethodBeat.i(127249);
		viewModel.getMergedResult().observe(this, new Observer<Resource<EVehicleRecipientOrderDetail>>() {
			@Override
			public void onChanged(@Nullable Resource<EVehicleRecipientOrderDetail> resource) {
				AppMethodBeat.i(127239);
				AppMethodBeat.o(127239);
			}
		});
		
		viewModel.getImageResult().observe(this, new Observer<Resource<ImageItem>>() {
			@Override
			public void onChanged(@Nullable Resource<ImageItem> resource) {
				AppMethodBeat.i(127240);
				// 状态：0 加载中，1 成功，2 失败
				switch (resource.getStatus()) {
					case 0:
						EVehicleRecipientOrderUploadActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
						break;
					case 1:
						EVehicleRecipientOrderUploadActivity.this.dismissLoadingDialog();
						// On success the uploaded image replaces the current picture through
						// updatePicture.
						updatePicture(resource.getData());
						break;
					case 2:
						EVehicleRecipientOrderUploadActivity.this.dismissLoadingDialog();
						EVehicleRecipientOrderUploadActivity.this.toastShort(resource.getMessage());
						break;
				}
				AppMethodBeat.o(127240);
			}
		});
		
		viewModel.getDetailResult().observe(this, new Observer<Resource<EVehicleRecipientOrderDetail>>() {
			@Override
			public void onChanged(@Nullable Resource<EVehicleRecipientOrderDetail> resource) {
				AppMethodBeat.i(127242);
				switch (resource.getStatus()) {
					case 0:
						EVehicleRecipientOrderUploadActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
						break;
					case 1:
						EVehicleRecipientOrderUploadActivity.this.dismissLoadingDialog();
						EVehicleRecipientOrderDetail detail = resource.getData();
						// After a successful submit, CLEAR_TOP with SINGLE_TOP returns to an
						// existing unaccepted-detail screen below this one and removes the screens
						// above it, passing from_close.
						HelloRouter.buildRequest(EVehicleRecipientOrderUploadActivity.this, "/rent/store/recipient/detail_unaccepted")
								.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
								.putExtra("from_close", true)
								.start();
						break;
					case 2:
						EVehicleRecipientOrderUploadActivity.this.dismissLoadingDialog();
						EVehicleRecipientOrderUploadActivity.this.toastShort(resource.getMessage());
						break;
				}
				AppMethodBeat.o(127242);
			}
		});
		AppMethodBeat.o(127249);
	}
	
	/**
	 * Reads the latest merged result rather than the orderDetail field, and does nothing when it
	 * has no value or no data. Without a picture it only shows a hint toast. Otherwise a dialog
	 * asks for confirmation and then submits, and the detail-result observer handles the outcome.
	 */
	private void confirmPickUp() {
		AppMethodBeat.i(127250);
		Resource<EVehicleRecipientOrderDetail> value = viewModel.getMergedResult().getValue();
		if (value == null) {
			AppMethodBeat.o(127250);
			return;
		}
		
		final EVehicleRecipientOrderDetail detail = value.getData();
		if (detail == null) {
			AppMethodBeat.o(127250);
			return;
		}
		if (TextUtils.isEmpty(detail.getReceiveOrderPics())) {
			toastShort(R.string.business_evehicle_bike_pick_up_order_pic_hint);
		}
		else {
			new EVehicleAlertDialogBuilder(this).setMessage(R.string.business_evehicle_bike_recipient_order_message_confirm)
			                            .setPositiveButton(R.string.evehicle_confiramtion_ok, new DialogInterface.OnClickListener() {
				                            @Override
				                            @Instrumented
				                            public void onClick(DialogInterface dialogInterface, int i) {
					                            AppMethodBeat.i(127244);
					                            ClickTracker.trackDialogClick(dialogInterface, i);
					                            viewModel.submitDetail(detail);
					                            AppMethodBeat.o(127244);
				                            }
			                            }).setNegativeButton(R.string.evehicle_confiramtion_cancel, null).show();
		}
		AppMethodBeat.o(127250);
	}
	
	/**
	 * The positive button clears the picture and restores FIT_XY for the empty placeholder; cancel
	 * just dismisses.
	 */
	private void confirmDeletePic() {
		AppMethodBeat.i(127252);
		new EVehicleAlertDialogBuilder(this).setMessage(R.string.business_evehicle_confirm_delete)
		                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			                            @Override
			                            @Instrumented
			                            public void onClick(DialogInterface dialogInterface, int i) {
				                            AppMethodBeat.i(127246);
				                            ClickTracker.trackDialogClick(dialogInterface, i);
				                            updatePicture(null);
				                            binding.photoImage.setScaleType(ImageView.ScaleType.FIT_XY);
				                            AppMethodBeat.o(127246);
			                            }
		                            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(DialogInterface dialogInterface, int i) {
				AppMethodBeat.i(127245);
				ClickTracker.trackDialogClick(dialogInterface, i);
				dialogInterface.dismiss();
				AppMethodBeat.o(127245);
			}
		}).create().show();
		AppMethodBeat.o(127252);
	}
	
	/**
	 * An existing picture is previewed full-screen instead of being replaced; only an empty one
	 * opens the take-picture sheet.
	 */
	private void showPictureOptions() {
		AppMethodBeat.i(127253);
		EVehicleRecipientOrderDetail detail = viewModel.getDetail();
		if (detail == null) {
			AppMethodBeat.o(127253);
			return;
		}
		
		if (!TextUtils.isEmpty(detail.getReceiveOrderPics())) {
			PhotoViewDialog.create(
					EVehicleRecipientOrderUploadActivity.this,
					Lists.newArrayList(new String[]{detail.getReceiveOrderPics()}),
					0
			).show();
		}
		else {
			// The sheet is built once, with this activity as listener, and reused on later taps.
			if (takePictureDialog == null) {
				takePictureDialog = new TakePictureBottomSheetDialog(this);
				takePictureDialog.setListener(this);
			}
			takePictureDialog.show();
		}
		AppMethodBeat.o(127253);
	}
	
	/**
	 * Stays null until showPictureOptions first needs it.
	 */
	private TakePictureBottomSheetDialog takePictureDialog;
	
	/**
	 * Both sheet choices hand off to the picture handler, which reports the chosen image back
	 * through onPicture.
	 */
	@Override
	public void onTakePicture() {
		AppMethodBeat.i(127254);
		pictureHandler.takePhoto(this);
		AppMethodBeat.o(127254);
	}
	
	@Override
	public void onUploadPicture() {
		AppMethodBeat.i(127255);
		pictureHandler.pickImage(this);
		AppMethodBeat.o(127255);
	}
	
	/**
	 * Every result is forwarded so the picture handler can pick up camera or gallery returns.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppMethodBeat.i(127257);
		super.onActivityResult(requestCode, resultCode, data);
		pictureHandler.onActivityResult(requestCode, resultCode, data);
		AppMethodBeat.o(127257);
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		AppMethodBeat.i(127247);
		super.onCreate(savedInstanceState);
		// With no order extra the activity finishes at once and skips all setup.
		orderDetail = getIntent().getParcelableExtra("recipient_order_detail");
		if (orderDetail == null) {
			finish();
		}
		else {
			binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_recipient_upload_order);
			setupActionBar(true, R.string.business_evehicle_bike_pick_up_order_pic_title);
			viewModel.postDetail(orderDetail);
			// The handler must exist before setupViews, because the sheet actions it serves can be
			// reached from there.
			pictureHandler = new DefaultPictureHandler(this, this);
			// Registering it as a lifecycle observer lets the handler follow this activity's
			// lifecycle.
			getLifecycle().addObserver(pictureHandler);
			setupViews();
			observeViewModel();
		}
		AppMethodBeat.o(127247);
	}
	
	@Override
	public void onPicture(String url) {
		AppMethodBeat.i(127256);
		// The picture URL is passed to the view model unchanged.
		viewModel.postBikeNo(url);
		AppMethodBeat.o(127256);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}
	
	/**
	 * Bound into the layout as the upload step and implemented inline in setupViews.
	 */
	public interface PictureActionListener {
		void onPictureClick();
		
		void showPicturePreview(String url);
		
		void onPictureDelete();
	}
}
