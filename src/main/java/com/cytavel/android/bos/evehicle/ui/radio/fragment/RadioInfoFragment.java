/*
 * Shows the radio details by binding the activity-scoped RadioViewModel to the inflated layout.
 * The binding is created in onCreateView and given the view model in onViewCreated. The layout
 * therefore reads the same view model instance the scan fragments of this activity use.
 */
package com.cytavel.android.bos.evehicle.ui.radio.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.ui.radio.RadioViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RadioBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RadioInfoFragment
  extends BaseFragment
{
  private RadioBinding binding;
  private RadioViewModel viewModel;
  
  public RadioInfoFragment() {}
  
  @Override
  protected void initToolbar(Toolbar paramToolbar)
  {
    AppMethodBeat.i(126838);
    super.initToolbar(paramToolbar);
    paramToolbar.setTitle(R.string.evehicle_radio_title);
    AppMethodBeat.o(126838);
  }
  
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126836);
    // attachToRoot is false because the fragment manager adds the returned root view to the
    // container itself.
    this.binding = DataBindingUtil.inflate(paramLayoutInflater, R.layout.business_evehicle_fragment_radio_info, paramViewGroup, false);
    View localView = this.binding.getRoot();
    AppMethodBeat.o(126836);
    return localView;
  }
  
  @Override
  public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126837);
    super.onViewCreated(paramView, paramBundle);
    this.viewModel = ViewModelProviders.of(getActivity()).get(RadioViewModel.class);
    // The binding field was filled in onCreateView, which runs before onViewCreated, so it is
    // ready when the view model is attached here.
    this.binding.setViewModel(this.viewModel);
    AppMethodBeat.o(126837);
  }
}
