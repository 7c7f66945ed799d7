/*
 * Shows the current bike's plate details by binding the activity-shared PlateViewModel to its
 * layout. The view model is fetched in onAttach, the first fragment lifecycle callback, and both
 * initToolbar and onViewCreated read it. The toolbar title depends on whether the bike info
 * already has a plate number.
 */
package com.cytavel.android.bos.evehicle.ui.plate.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.ui.plate.PlateViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PlateViewBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PlateInfoFragment extends BaseFragment {

  private PlateViewModel plateViewModel;
  private PlateViewBinding binding;

  @Override
  protected void initToolbar(Toolbar toolbar) {
    AppMethodBeat.i(126777);
    super.initToolbar(toolbar);
    // An empty or null plate number selects the bind-plate title resource, and any other value
    // selects the plate title. For example, a plate number of "" makes the title the bind-plate
    // text.
    toolbar.setTitle(TextUtils.isEmpty(plateViewModel.getBikeInfo().get().getPlateNo())
        ? R.string.evehicle_plate_btn_bind_plate : R.string.evehicle_plate_title);
    AppMethodBeat.o(126777);
  }

  @Override
  public void onAttach(Context context) {
    AppMethodBeat.i(126773);
    super.onAttach(context);
    plateViewModel = ViewModelProviders.of(getActivity()).get(PlateViewModel.class);
    AppMethodBeat.o(126773);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(126774);
    // Only calls the superclass here. All of the fragment's setup happens in onAttach,
    // onCreateView and onViewCreated.
    super.onCreate(savedInstanceState);
    AppMethodBeat.o(126774);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(126775);
    binding =
        DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_plate_info, container, false);
    View contentView = binding.getRoot();
    AppMethodBeat.o(126775);
    return contentView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(126776);
    super.onViewCreated(view, savedInstanceState);
    // Binds the shared view model after inflation, so the layout's expressions read the same bike
    // info the toolbar title used.
    binding.setViewModel(plateViewModel);
    AppMethodBeat.o(126776);
  }
}
