/*
 * Shows the return-bike completion form: a remark note, a photo uploader, a return-way selector
 * and the overdue fee field from the base. Each change to the note, the chosen way or the photo
 * URL list calls show(), which re-runs validateForm(false) and reports completeness to the form
 * callback. Photo picking and upload go to an ImgAddViewUploadViewModel that shares the imageUrls
 * list. getIntactInfo packs the photos and remark for submission.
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
import com.cytavel.evehicle.databinding.BusinessEvehicleReturnBikeOrderCompleteBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleReturnBikeOrderCompleteView
  extends BaseReturnBikePageView
  implements IntactScarpView, ReturnBikeWayProvider
{
  private BusinessEvehicleReturnBikeOrderCompleteBinding binding;
  /**
   * Selector bound to the way pane's choice view. It supplies hasSelection for validation and
   * getSelectedWay for the result.
   */
  private ReturnBikeWaySelector returnBikeInfoDialog;
  /**
   * Observable photo URL list shared with the view model. Its callbacks below re-validate on every
   * change.
   */
  private ObservableList<String> imageUrls;
  private ImgAddViewUploadViewModel viewModel;
  
  public EvehicleReturnBikeOrderCompleteView(Context paramContext)
  {
    super(paramContext);
  }
  
  public EvehicleReturnBikeOrderCompleteView(Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  private View getImgViewsPane()
  {
    return binding.uploadPic.rootLayout;
  }
  
  /**
   * Returns true only when the photo pane is visible and no URL is held, meaning photos are still
   * required. A hidden pane never counts as missing.
   */
  private boolean initialize()
  {
    AppMethodBeat.i(127491);
    if (getImgViewsPane().getVisibility() == View.VISIBLE)
    {
      boolean bool = EvehicleUtils.isEmpty(imageUrls);
      AppMethodBeat.o(127491);
      return bool;
    }
    AppMethodBeat.o(127491);
    return false;
  }
  
  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    AppMethodBeat.i(127492);
    if (viewModel != null) {
      viewModel.onActivityResult(paramInt1, paramInt2, paramIntent);
    }
    AppMethodBeat.o(127492);
  }
  
  @Override
  protected boolean validateForm(boolean paramBoolean)
  {
    AppMethodBeat.i(127490);
    int i;
    // The way check passes when the pane is GONE, or VISIBLE with a selection. An INVISIBLE pane
    // always fails it.
    if ((getReturnBikeWayPane().getVisibility() == View.GONE) || ((getReturnBikeWayPane().getVisibility() == View.VISIBLE) && (returnBikeInfoDialog.hasSelection()))) {
      i = 1;
    } else {
      i = 0;
    }
    boolean bool;
    if (paramBoolean) {
      // Any-input mode: a remark, photos not missing, or a passing way check is enough. With the
      // way pane GONE, i is 1, so this returns true even with an empty note and no photos.
      bool = (!TextUtils.isEmpty(getNoteView().getInputText())) || (!initialize()) || (i != 0);
    } else {
      // Completeness mode: all three must hold. Example: note "ok", a visible photo pane holding
      // two URLs, and a visible way pane with nothing chosen give true, true and 0, so the result
      // is false.
      bool = (!TextUtils.isEmpty(getNoteView().getInputText())) && (!initialize()) && (i != 0);
    }
    AppMethodBeat.o(127490);
    return bool;
  }
  
  @Override
  public ReturnBikeIntactInfo getIntactInfo()
  {
    AppMethodBeat.i(127494);
    ReturnBikeIntactInfo localReturnBikeIntactInfo = new ReturnBikeIntactInfo();
    // Photos are read from the picture view itself, not from the imageUrls list.
    localReturnBikeIntactInfo.setPhotos(getPictureView().getImageUrls());
    localReturnBikeIntactInfo.setRemark(getNoteView().getInputText());
    AppMethodBeat.o(127494);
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
  public int getReturnBikeWay()
  {
    AppMethodBeat.i(127496);
    // No selection check is made here; validateForm is where hasSelection is consulted.
    int i = returnBikeInfoDialog.getSelectedWay();
    AppMethodBeat.o(127496);
    return i;
  }
  
  public View getReturnBikeWayPane()
  {
    return binding.wayPane.rootLayout;
  }
  
  @Override
  protected void inflateLayout()
  {
    AppMethodBeat.i(127489);
    // The layout is attached to this view, so its views become children of this LinearLayout.
    binding = ((BusinessEvehicleReturnBikeOrderCompleteBinding)DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_return_bike_order_complete, this, true));
    // The selector must exist before its listener is set below.
    returnBikeInfoDialog = new ReturnBikeWaySelector(getContext(), binding.wayPane.choiceWay);
    imageUrls = new ObservableArrayList<>();
    // Casts the context, so this view must be created with a BaseActivity context or construction
    // throws ClassCastException.
    viewModel = new ImgAddViewUploadViewModel((BaseActivity)getContext(), getPictureView(), imageUrls);
    getNoteView().setCallback(new EditTextWithNum.InputCallback()
    {
      @Override
      public void onInputChanged(Editable paramAnonymousEditable)
      {
        AppMethodBeat.i(127482);
        EvehicleReturnBikeOrderCompleteView.this.show();
        AppMethodBeat.o(127482);
      }
    });
    returnBikeInfoDialog.setListener(new ReturnBikeWaySelector.WaySelectedListener()
    {
      @Override
      public void onWaySelected()
      {
        AppMethodBeat.i(127483);
        EvehicleReturnBikeOrderCompleteView.this.show();
        AppMethodBeat.o(127483);
      }
    });
    getNoteView().setInputTextHint(getContext().getString(R.string.business_evehicle_repair_order_process_add_remark_hint));
    // All five list change kinds call show(), so adding, removing or replacing a photo
    // re-validates the form.
    imageUrls.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>()
    {
      @Override
      public void onItemRangeChanged(ObservableList<String> paramAnonymousList, int paramAnonymousInt1, int paramAnonymousInt2)
      {
        AppMethodBeat.i(127485);
        EvehicleReturnBikeOrderCompleteView.this.show();
        AppMethodBeat.o(127485);
      }
      
      @Override
      public void onItemRangeMoved(ObservableList<String> paramAnonymousList, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
      {
        AppMethodBeat.i(127487);
        EvehicleReturnBikeOrderCompleteView.this.show();
        AppMethodBeat.o(127487);
      }
      
      @Override
      public void onChanged(ObservableList<String> paramAnonymousList)
      {
        AppMethodBeat.i(127484);
        EvehicleReturnBikeOrderCompleteView.this.show();
        AppMethodBeat.o(127484);
      }
      
      @Override
      public void onItemRangeInserted(ObservableList<String> paramAnonymousList, int paramAnonymousInt1, int paramAnonymousInt2)
      {
        AppMethodBeat.i(127486);
        EvehicleReturnBikeOrderCompleteView.this.show();
        AppMethodBeat.o(127486);
      }
      
      @Override
      public void onItemRangeRemoved(ObservableList<String> paramAnonymousList, int paramAnonymousInt1, int paramAnonymousInt2)
      {
        AppMethodBeat.i(127488);
        EvehicleReturnBikeOrderCompleteView.this.show();
        AppMethodBeat.o(127488);
      }
    });
    AppMethodBeat.o(127489);
  }
  
  @Override
  public void setImageUploadType(int paramInt)
  {
    AppMethodBeat.i(127493);
    // viewModel is always set by inflateLayout during construction.
    viewModel.setUploadType(paramInt);
    AppMethodBeat.o(127493);
  }
  
  @Override
  public void setLifeCleOwner(android.arch.lifecycle.LifecycleOwner paramOwner)
  {
    AppMethodBeat.i(127495);
    viewModel.observe(paramOwner);
    AppMethodBeat.o(127495);
  }
}
