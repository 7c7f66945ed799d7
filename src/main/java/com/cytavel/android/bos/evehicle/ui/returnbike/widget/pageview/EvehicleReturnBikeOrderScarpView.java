/*
 * Shows the damaged-parts return form: a return-way selector and a part container run by
 * DamagedPartsPresenter, plus the overdue fee field from the base. The presenter changes a shared
 * ObservableBoolean, and both that change and each way selection call show() to re-check
 * completeness. Damaged-part collection, part count and activity results are all delegated to the
 * presenter.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedPartsPresenter;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedScarpView;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpViewCallback;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ReturnBikePartBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvehicleReturnBikeOrderScarpView
  extends BaseReturnBikePageView
  implements DamagedScarpView, ReturnBikeWayProvider
{
  private ReturnBikePartBinding binding;
  private ReturnBikeWaySelector bikeInfoDialog;
  /**
   * Found by id after inflation. Its visibility decides whether the part checks apply.
   */
  private PartContainerView partContainer;
  private DamagedPartsPresenter scarpController;
  
  public EvehicleReturnBikeOrderScarpView(Context paramContext)
  {
    super(paramContext);
  }
  
  public EvehicleReturnBikeOrderScarpView(Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    AppMethodBeat.i(127501);
    // No null check is needed because inflateLayout creates the presenter during construction.
    scarpController.onActivityResult(paramInt1, paramInt2, paramIntent);
    AppMethodBeat.o(127501);
  }
  
  @Override
  protected boolean validateForm(boolean paramBoolean)
  {
    AppMethodBeat.i(127500);
    int i;
    // The parts check passes when the container is GONE or the presenter reports all parts valid.
    // A VISIBLE or INVISIBLE container with an invalid part fails it.
    if ((partContainer.getVisibility() != View.GONE) && (!scarpController.isAllValid())) {
      i = 0;
    } else {
      i = 1;
    }
    int j;
    if ((getReturnBikeWayPane().getVisibility() == View.GONE) || ((getReturnBikeWayPane().getVisibility() == View.VISIBLE) && (bikeInfoDialog.hasSelection()))) {
      j = 1;
    } else {
      j = 0;
    }
    boolean bool;
    if (paramBoolean) {
      // Any-input mode counts only visible panes: filled parts in a visible container, or a
      // visible way pane with a selection. Example: with both panes GONE this gives false, while
      // completeness mode gives true because i and j are both 1.
      bool = ((partContainer.getVisibility() == View.VISIBLE) && (scarpController.hasFilledParts())) || ((getReturnBikeWayPane().getVisibility() == View.VISIBLE) && (j != 0));
    } else {
      bool = (i != 0) && (j != 0);
    }
    AppMethodBeat.o(127500);
    return bool;
  }
  
  @Override
  public List<ReturnBikeDamagedParts> getDamagedParts()
  {
    AppMethodBeat.i(127503);
    List<ReturnBikeDamagedParts> localList = scarpController.collectDamagedParts();
    AppMethodBeat.o(127503);
    return localList;
  }
  
  @Override
  public FixedCursorBigDecimalEditText getOverDueFee()
  {
    return binding.includeBottom.amountInput;
  }
  
  @Override
  public ViewGroup getOverdueFeePane()
  {
    return binding.includeBottom.container;
  }
  
  @Override
  public int getReturnBikeWay()
  {
    AppMethodBeat.i(127505);
    int i = bikeInfoDialog.getSelectedWay();
    AppMethodBeat.o(127505);
    return i;
  }
  
  public View getReturnBikeWayPane()
  {
    return binding.includeTop.rootLayout;
  }
  
  @Override
  protected void inflateLayout()
  {
    AppMethodBeat.i(127499);
    binding = ((ReturnBikePartBinding)DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_order_return_bike_scarp, this, true));
    bikeInfoDialog = new ReturnBikeWaySelector(getContext(), binding.includeTop.choiceWay);
    // Looked up by id only after inflate has attached the layout to this view.
    partContainer = ((PartContainerView)findViewById(R.id.business_evehicle_part_container));
    // Starts false and is handed to the presenter. Each change notification below calls show().
    ObservableBoolean localObservableBoolean = new ObservableBoolean(false);
    // Casts the context, so this view needs a BaseActivity context or construction throws
    // ClassCastException.
    scarpController = new DamagedPartsPresenter((BaseActivity)getContext(), partContainer, findViewById(R.id.business_evehicle_return_bike_add_bad_parts), localObservableBoolean);
    localObservableBoolean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
    {
      @Override
      public void onPropertyChanged(Observable paramAnonymousObservable, int paramAnonymousInt)
      {
        AppMethodBeat.i(127497);
        EvehicleReturnBikeOrderScarpView.this.show();
        AppMethodBeat.o(127497);
      }
    });
    bikeInfoDialog.setListener(new ReturnBikeWaySelector.WaySelectedListener()
    {
      @Override
      public void onWaySelected()
      {
        AppMethodBeat.i(127498);
        EvehicleReturnBikeOrderScarpView.this.show();
        AppMethodBeat.o(127498);
      }
    });
    AppMethodBeat.o(127499);
  }
  
  @Override
  public void setImageUploadType(int paramInt)
  {
    AppMethodBeat.i(127502);
    // The int received as an upload type is forwarded as the presenter's part count.
    scarpController.setPartCount(paramInt);
    AppMethodBeat.o(127502);
  }
  
  @Override
  public void setScarpViewCallback(ScarpViewCallback paramScarpViewCallback)
  {
    AppMethodBeat.i(127504);
    scarpController.setCallback(paramScarpViewCallback);
    AppMethodBeat.o(127504);
  }
}
