/*
 * Lets the user attach one receipt picture to a pick-up order received through the
 * "extra_pick_up_order" intent extra, then confirm the receipt. onCreate gives the order to the
 * view model and wires the views and observers. Picture taps open a bottom sheet whose take or
 * pick actions go through pictureHandler, and the resulting path comes back through onPicture to
 * the view model's loadImage. The thumbnail from a successful image result is written into the
 * view model's detail, enables the confirm button and is returned to the caller as the activity
 * result. Confirming submits the merged detail with prepareDetail, and a successful detail result
 * goes back to the order list route.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar;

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
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.widget.EVehicleAlertDialogBuilder;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PickUpOrderUploadBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/rent/accept/confirm/upload"})
public class EVehiclePickUpOrderUploadActivity
    extends BaseInjectableActivity<EVehiclePickUpOrderDetailViewModel>
    implements PictureHandler.PictureCallback, TakePictureBottomSheetDialog.PictureActionListener
{
  // Data binding for the upload layout; its picPath and callback variables drive the picture tile.
  private PickUpOrderUploadBinding binding;
  // Order read from the launch intent. initViews, updatePicture and confirmReceiveOrder read it
  // for its depot id and picture, so onCreate must have set it before they run.
  EVehiclePickUpOrderDetail pickUpOrder;
  // Created in onCreate with this activity as both host and picture callback, and added as a
  // lifecycle observer so it follows this activity's lifecycle.
  private PictureHandler pictureHandler;
  private TextView confirmButton;
  // Created on first need in handlePictureClick and reused after that.
  private TakePictureBottomSheetDialog takePictureDialog;

  // Needs pickUpOrder and binding, which onCreate sets first. Sets the button label, the enabled
  // state and the picture tile from the order's existing picture, so an order that already has one
  // opens ready to confirm.
  private void initViews()
  {
    // Each AppMethodBeat.i has a matching AppMethodBeat.o with the same id on every exit path,
    // including early returns, so method tracing stays balanced.
    AppMethodBeat.i(126909);
    this.confirmButton = ((TextView)findViewById(R.id.business_evehicle_bottom_btn));
    // An order with a depot id gets the plain finish label and one without gets the to-store
    // label; confirmReceiveOrder makes the same choice for its message.
    this.confirmButton.setText(this.pickUpOrder.getDepotId() != null ? R.string.business_evehicle_bike_pick_up_order_pic_finish : R.string.business_evehicle_bike_pick_up_order_pic_to_store_finish);
    this.confirmButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View paramAnonymousView)
      {
        AppMethodBeat.i(126896);
        ClickTracker.trackViewClick(paramAnonymousView);
        EVehiclePickUpOrderUploadActivity.this.confirmReceiveOrder();
        AppMethodBeat.o(126896);
      }
    });
    // The button stays disabled until a picture path exists; updatePicture checks this again after
    // each change.
    this.confirmButton.setEnabled(!TextUtils.isEmpty(this.pickUpOrder.getReceiveOrderPics()));
    // With no picture the image is stretched to fill the tile; with one it is center-cropped.
    if (TextUtils.isEmpty(this.pickUpOrder.getReceiveOrderPics())) {
      this.binding.picImage.setScaleType(ImageView.ScaleType.FIT_XY);
    } else {
      this.binding.picImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
    this.binding.setPicPath(this.pickUpOrder.getReceiveOrderPics());
    // The layout calls back through PictureItemListener to add, view and delete the picture.
    this.binding.setCallback(new PictureItemListener()
    {
      @Override
      public void onAddPicture()
      {
        AppMethodBeat.i(126898);
        EVehiclePickUpOrderUploadActivity.this.handlePictureClick();
        AppMethodBeat.o(126898);
      }

      @Override
      public void onViewPicture(String paramAnonymousString)
      {
        AppMethodBeat.i(126897);
        // Opens a one-image viewer starting at index 0.
        PhotoViewDialog.create(EVehiclePickUpOrderUploadActivity.this, Lists.newArrayList(new String[] { paramAnonymousString }), 0).show();
        AppMethodBeat.o(126897);
      }

      @Override
      public void onDeletePicture()
      {
        AppMethodBeat.i(126899);
        EVehiclePickUpOrderUploadActivity.this.showDeletePictureDialog();
        AppMethodBeat.o(126899);
      }
    });
    AppMethodBeat.o(126909);
  }

  // Applies an image result, or clears the picture when given null. It writes the thumbnail into
  // the view model's detail, refreshes the button and tile, and sets RESULT_OK with the order so
  // the caller receives it whenever the activity finishes. It does nothing if the view model holds
  // no detail.
  private void updatePicture(@Nullable ImageItem paramImageItem)
  {
    AppMethodBeat.i(126912);
    EVehiclePickUpOrderDetail localEVehiclePickUpOrderDetail = (EVehiclePickUpOrderDetail)((EVehiclePickUpOrderDetailViewModel)this.viewModel).getDetail();
    if (localEVehiclePickUpOrderDetail == null)
    {
      AppMethodBeat.o(126912);
      return;
    }
    String thumbnail;
    // A null item clears the picture, which is how showDeletePictureDialog removes it.
    if (paramImageItem != null) {
      thumbnail = paramImageItem.getThumbnail();
    } else {
      thumbnail = null;
    }
    localEVehiclePickUpOrderDetail.setReceiveOrderPics(thumbnail);
    this.confirmButton.setEnabled(!TextUtils.isEmpty(this.pickUpOrder.getReceiveOrderPics()));
    this.binding.setPicPath(thumbnail);
    // Only a non-empty path switches to center-crop; when the picture is cleared, the caller
    // resets the scale type.
    if (!TextUtils.isEmpty(thumbnail)) {
      this.binding.picImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
    // The order goes back under the same extra key it arrived with.
    Intent localIntent = new Intent();
    localIntent.putExtra("extra_pick_up_order", this.pickUpOrder);
    setResult(Activity.RESULT_OK, localIntent);
    AppMethodBeat.o(126912);
  }

  // Observes three view model streams, tied to this activity's lifecycle. The image and detail
  // observers follow one pattern: status 0 shows a loading dialog, 1 dismisses it and uses the
  // data, 2 dismisses it and toasts the message, and any other status is ignored.
  private void observeViewModel()
  {
    AppMethodBeat.i(126910);
    ((EVehiclePickUpOrderDetailViewModel)this.viewModel).getMergedDetail().observe(this, new Observer<Resource<EVehiclePickUpOrderDetail>>()
    {
      @Override
      public void onChanged(@Nullable Resource<EVehiclePickUpOrderDetail> paramAnonymousResource)
      {
        // Nothing is handled here; the current value is read in confirmReceiveOrder()
        AppMethodBeat.i(126900);
        AppMethodBeat.o(126900);
      }
    });
    ((EVehiclePickUpOrderDetailViewModel)this.viewModel).getImageResult().observe(this, new Observer<Resource<ImageItem>>()
    {
      @Override
      public void onChanged(@Nullable Resource<ImageItem> paramAnonymousResource)
      {
        AppMethodBeat.i(126901);
        switch (paramAnonymousResource.getStatus())
        {
        default: 
          break;
        case 2: 
          EVehiclePickUpOrderUploadActivity.this.dismissLoadingDialog();
          EVehiclePickUpOrderUploadActivity.this.toastShort(paramAnonymousResource.getMessage());
          break;
        case 1: 
          EVehiclePickUpOrderUploadActivity.this.dismissLoadingDialog();
          // The data may be null, and updatePicture then clears the picture instead of setting
          // one.
          EVehiclePickUpOrderUploadActivity.this.updatePicture((ImageItem)paramAnonymousResource.getData());
          break;
        case 0: 
          EVehiclePickUpOrderUploadActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
        }
        AppMethodBeat.o(126901);
      }
    });
    ((EVehiclePickUpOrderDetailViewModel)this.viewModel).getDetailResult().observe(this, new Observer<Resource<EVehiclePickUpOrderDetail>>()
    {
      @Override
      public void onChanged(@Nullable Resource<EVehiclePickUpOrderDetail> paramAnonymousResource)
      {
        AppMethodBeat.i(126903);
        switch (paramAnonymousResource.getStatus())
        {
        default: 
          break;
        case 2: 
          EVehiclePickUpOrderUploadActivity.this.dismissLoadingDialog();
          EVehiclePickUpOrderUploadActivity.this.toastShort(paramAnonymousResource.getMessage());
          break;
        case 1: 
          EVehiclePickUpOrderUploadActivity.this.dismissLoadingDialog();
          EVehiclePickUpOrderDetail pickedUpOrder = (EVehiclePickUpOrderDetail)paramAnonymousResource.getData();
          // After a successful submit, returns to the order list. CLEAR_TOP with SINGLE_TOP
          // removes activities above an existing list instance and hands the request to it instead
          // of stacking a new one.
          HelloRouter.buildRequest(EVehiclePickUpOrderUploadActivity.this, "/rent/accept/list").setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).start();
          break;
        case 0: 
          EVehiclePickUpOrderUploadActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
        }
        AppMethodBeat.o(126903);
      }
    });
    AppMethodBeat.o(126910);
  }

  // Reads the merged detail from the view model, not pickUpOrder, and returns silently while it
  // has no value or no data. Without a picture it only shows a hint toast. Otherwise it asks for
  // confirmation, and the positive button calls prepareDetail; the detail-result observer in
  // observeViewModel handles loading, failure and the return to the list.
  private void confirmReceiveOrder()
  {
    AppMethodBeat.i(126911);
    Resource<EVehiclePickUpOrderDetail> value = (Resource<EVehiclePickUpOrderDetail>)((EVehiclePickUpOrderDetailViewModel)this.viewModel).getMergedDetail().getValue();
    if (value == null)
    {
      AppMethodBeat.o(126911);
      return;
    }
    final EVehiclePickUpOrderDetail detail = value.getData();
    if (detail == null)
    {
      AppMethodBeat.o(126911);
      return;
    }
    if (TextUtils.isEmpty(detail.getReceiveOrderPics())) {
      toastShort(R.string.business_evehicle_bike_pick_up_order_pic_hint);
    } else {
      // The message follows the same depot-id choice as the button label; the cancel button has no
      // listener.
      new EVehicleAlertDialogBuilder(this)
          .setMessage(this.pickUpOrder.getDepotId() != null ? R.string.business_evehicle_bike_pick_up_order_message_confirm : R.string.business_evehicle_bike_pick_up_order_message_store_confirm)
          .setPositiveButton(R.string.evehicle_confiramtion_ok, new DialogInterface.OnClickListener()
          {
            @Override
            @Instrumented
            public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
            {
              AppMethodBeat.i(126905);
              ClickTracker.trackDialogClick(paramAnonymousDialogInterface, paramAnonymousInt);
              ((EVehiclePickUpOrderDetailViewModel)EVehiclePickUpOrderUploadActivity.this.viewModel).prepareDetail(detail);
              AppMethodBeat.o(126905);
            }
          }).setNegativeButton(R.string.evehicle_confiramtion_cancel, null).show();
    }
    AppMethodBeat.o(126911);
  }

  // Asks before removing the picture. Confirming clears it through updatePicture(null) and
  // stretches the tile again; cancelling only dismisses the dialog.
  private void showDeletePictureDialog()
  {
    AppMethodBeat.i(126913);
    new EVehicleAlertDialogBuilder(this).setMessage(R.string.business_evehicle_confirm_delete)
        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener()
        {
          @Override
          @Instrumented
          public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
          {
            AppMethodBeat.i(126907);
            ClickTracker.trackDialogClick(paramAnonymousDialogInterface, paramAnonymousInt);
            EVehiclePickUpOrderUploadActivity.this.updatePicture(null);
            // Needed here because updatePicture changes the scale type only for a non-empty path.
            EVehiclePickUpOrderUploadActivity.this.binding.picImage.setScaleType(ImageView.ScaleType.FIT_XY);
            AppMethodBeat.o(126907);
          }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
        {
          @Override
          @Instrumented
          public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
          {
            AppMethodBeat.i(126906);
            ClickTracker.trackDialogClick(paramAnonymousDialogInterface, paramAnonymousInt);
            paramAnonymousDialogInterface.dismiss();
            AppMethodBeat.o(126906);
          }
        }).create().show();
    AppMethodBeat.o(126913);
  }

  // Shows the existing picture, or offers to take or choose one when there is none
  private void handlePictureClick()
  {
    AppMethodBeat.i(126914);
    // Reads the view model's detail, so it sees a picture set by updatePicture; it does nothing
    // when there is no detail.
    EVehiclePickUpOrderDetail detail = (EVehiclePickUpOrderDetail)((EVehiclePickUpOrderDetailViewModel)this.viewModel).getDetail();
    if (detail == null)
    {
      AppMethodBeat.o(126914);
      return;
    }
    if (!TextUtils.isEmpty(detail.getReceiveOrderPics())) {
      PhotoViewDialog.create(this, Lists.newArrayList(new String[] { detail.getReceiveOrderPics() }), 0).show();
    } else {
      // Built once with this activity as listener, so its actions arrive at onTakePicture and
      // onUploadPicture.
      if (this.takePictureDialog == null) {
        this.takePictureDialog = new TakePictureBottomSheetDialog(this);
        this.takePictureDialog.setListener(this);
      }
      this.takePictureDialog.show();
    }
    AppMethodBeat.o(126914);
  }

  // Forwards every result to pictureHandler, so camera and gallery results started by takePhoto
  // and pickImage reach it.
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    AppMethodBeat.i(126918);
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    this.pictureHandler.onActivityResult(paramInt1, paramInt2, paramIntent);
    AppMethodBeat.o(126918);
  }

  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126908);
    super.onCreate(paramBundle);
    this.pickUpOrder = ((EVehiclePickUpOrderDetail)getIntent().getParcelableExtra("extra_pick_up_order"));
    // A missing order ends the activity at once, before any view, view model data or handler is
    // set up.
    if (this.pickUpOrder == null) {
      finish();
    } else {
      this.binding = ((PickUpOrderUploadBinding)DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_pick_up_upload_order));
      setupActionBar(true, R.string.business_evehicle_bike_pick_up_order_pic_title);
      ((EVehiclePickUpOrderDetailViewModel)this.viewModel).updateDetail(this.pickUpOrder);
      this.pictureHandler = new DefaultPictureHandler(this, this);
      getLifecycle().addObserver(this.pictureHandler);
      // initViews must follow setContentView, since it reads binding and looks up the bottom
      // button.
      initViews();
      observeViewModel();
    }
    AppMethodBeat.o(126908);
  }

  // Gets a local picture path from pictureHandler and passes it to loadImage; the image-result
  // observer applies the outcome.
  @Override
  public void onPicture(String paramString)
  {
    AppMethodBeat.i(126917);
    ((EVehiclePickUpOrderDetailViewModel)this.viewModel).loadImage(paramString);
    AppMethodBeat.o(126917);
  }

  // Starts a camera capture through pictureHandler; its result comes back through
  // onActivityResult.
  @Override
  public void onTakePicture()
  {
    AppMethodBeat.i(126915);
    this.pictureHandler.takePhoto(this);
    AppMethodBeat.o(126915);
  }

  // Starts a gallery pick through pictureHandler; its result comes back through onActivityResult.
  @Override
  public void onUploadPicture()
  {
    AppMethodBeat.i(126916);
    this.pictureHandler.pickImage(this);
    AppMethodBeat.o(126916);
  }

  // Only reports focus changes to the tracing tool; there is no screen logic here.
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }

  // Callbacks the data-bound layout invokes from the picture tile; initViews supplies the
  // implementation.
  public static abstract interface PictureItemListener
  {
    public abstract void onAddPicture();

    public abstract void onDeletePicture();

    public abstract void onViewPicture(String paramString);
  }
}
