/*
 * Shows the receive-order completion form: a remark note, a photo uploader and the overdue fee
 * field from the base, with no return-way choice. Note edits and every change to the photo URL
 * list call show(), which reports validateForm(false) to the form callback. An
 * ImgAddViewUploadViewModel shares imageList and handles picking, activity results, upload type
 * and lifecycle observation. getIntactInfo packs the photos and remark.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;
import com.cytavel.android.bos.evehicle.ui.base.scarp.IntactScarpView;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ReturnBikeWithoutWayBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleReturnBikeReceiveOrderCompleteView
  extends BaseReturnBikePageView
  implements IntactScarpView
{
  private ReturnBikeWithoutWayBinding binding;
  /**
   * Photo URLs shared with the view model and watched below so that each change re-validates the
   * form.
   */
  private ObservableList<String> imageList;
  private ImgAddViewUploadViewModel viewModel;
  
  public EvehicleReturnBikeReceiveOrderCompleteView(Context paramContext)
  {
    super(paramContext);
  }
  
  public EvehicleReturnBikeReceiveOrderCompleteView(Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  private View getImgViewsPane()
  {
    return binding.uploadPic.rootLayout;
  }
  
  /**
   * True when the photo pane is visible and imageList is empty, meaning photos are still missing.
   * A hidden pane never counts as missing.
   */
  private boolean initialize()
  {
    AppMethodBeat.i(127514);
    if (getImgViewsPane().getVisibility() == View.VISIBLE)
    {
      boolean bool = EvehicleUtils.isEmpty(imageList);
      AppMethodBeat.o(127514);
      return bool;
    }
    AppMethodBeat.o(127514);
    return false;
  }
  
  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    AppMethodBeat.i(127515);
    // viewModel is set by inflateLayout during construction, so this guard only matters if it is
    // ever cleared.
    if (viewModel != null) {
      viewModel.onActivityResult(paramInt1, paramInt2, paramIntent);
    }
    AppMethodBeat.o(127515);
  }
  
  @Override
  protected boolean validateForm(boolean paramBoolean)
  {
    AppMethodBeat.i(127513);
    boolean bool;
    if (paramBoolean) {
      // Any-input mode: either a remark or photos not missing is enough. Example: an empty note
      // with the photo pane hidden gives false || true, so true.
      bool = (!TextUtils.isEmpty(getNoteView().getInputText())) || (!initialize());
    } else {
      // Completeness mode needs both. Example: note "done" with the pane visible and the list
      // empty gives true && false, so the callback receives false.
      bool = (!TextUtils.isEmpty(getNoteView().getInputText())) && (!initialize());
    }
    AppMethodBeat.o(127513);
    return bool;
  }
  
  @Override
  public ReturnBikeIntactInfo getIntactInfo()
  {
    AppMethodBeat.i(127517);
    ReturnBikeIntactInfo localReturnBikeIntactInfo = new ReturnBikeIntactInfo();
    // Photos are read from the picture view, not from imageList.
    localReturnBikeIntactInfo.setPhotos(getPictureView().getImageUrls());
    localReturnBikeIntactInfo.setRemark(getNoteView().getInputText());
    AppMethodBeat.o(127517);
    return localReturnBikeIntactInfo;
  }
  
  public EditTextWithNum getNoteView()
  {
    return binding.decPane.noteInput;
  }
  
  @Override
  public FixedCursorBigDecimalEditText getOverDueFee()
  {
    return binding.overdueFee.amountInput;
  }
  
  @Override
  public ViewGroup getOverdueFeePane()
  {
    return binding.overdueFee.container;
  }
  
  public ImgAdderView getPictureView()
  {
    return binding.uploadPic.imageAdder;
  }
  
  @Override
  protected void inflateLayout()
  {
    AppMethodBeat.i(127512);
    // Attached to this view. The binding must exist before getPictureView and getNoteView are
    // called below.
    binding = ((ReturnBikeWithoutWayBinding)DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_return_bike_receive_order_complete, this, true));
    imageList = new ObservableArrayList<>();
    // Casts the context, so this view must be created with a BaseActivity context or construction
    // throws ClassCastException.
    viewModel = new ImgAddViewUploadViewModel((BaseActivity)getContext(), getPictureView(), imageList);
    getNoteView().setCallback(new EditTextWithNum.InputCallback()
    {
      @Override
      public void onInputChanged(Editable paramAnonymousEditable)
      {
        AppMethodBeat.i(127506);
        EvehicleReturnBikeReceiveOrderCompleteView.this.show();
        AppMethodBeat.o(127506);
      }
    });
    getNoteView().setInputTextHint(getContext().getString(R.string.business_evehicle_repair_order_process_add_remark_hint));
    // All five list change kinds call show(), so adding or removing a photo updates the reported
    // form state.
    imageList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>()
    {
      @Override
      public void onItemRangeChanged(ObservableList<String> paramAnonymousList, int paramAnonymousInt1, int paramAnonymousInt2)
      {
        AppMethodBeat.i(127508);
        EvehicleReturnBikeReceiveOrderCompleteView.this.show();
        AppMethodBeat.o(127508);
      }
      
      @Override
      public void onItemRangeMoved(ObservableList<String> paramAnonymousList, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
      {
        AppMethodBeat.i(127510);
        EvehicleReturnBikeReceiveOrderCompleteView.this.show();
        AppMethodBeat.o(127510);
      }
      
      @Override
      public void onChanged(ObservableList<String> paramAnonymousList)
      {
        AppMethodBeat.i(127507);
        EvehicleReturnBikeReceiveOrderCompleteView.this.show();
        AppMethodBeat.o(127507);
      }
      
      @Override
      public void onItemRangeInserted(ObservableList<String> paramAnonymousList, int paramAnonymousInt1, int paramAnonymousInt2)
      {
        AppMethodBeat.i(127509);
        EvehicleReturnBikeReceiveOrderCompleteView.this.show();
        AppMethodBeat.o(127509);
      }
      
      @Override
      public void onItemRangeRemoved(ObservableList<String> paramAnonymousList, int paramAnonymousInt1, int paramAnonymousInt2)
      {
        AppMethodBeat.i(127511);
        EvehicleReturnBikeReceiveOrderCompleteView.this.show();
        AppMethodBeat.o(127511);
      }
    });
    AppMethodBeat.o(127512);
  }
  
  @Override
  public void setImageUploadType(int paramInt)
  {
    AppMethodBeat.i(127516);
    // Forwards to the view model created in inflateLayout, which is always set by the time any
    // caller can reach this method.
    viewModel.setUploadType(paramInt);
    AppMethodBeat.o(127516);
  }
  
  @Override
  public void setLifeCleOwner(android.arch.lifecycle.LifecycleOwner paramOwner)
  {
    AppMethodBeat.i(127518);
    viewModel.observe(paramOwner);
    AppMethodBeat.o(127518);
  }
}
