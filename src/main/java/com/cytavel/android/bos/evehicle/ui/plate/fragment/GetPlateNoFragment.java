/*
 * Screen for entering a bike's new plate number. It copies the bike number from the
 * activity-shared PlateViewModel into a fragment-scoped PlateReplacementViewModel, which drives
 * the bound layout. It then reacts to two result streams. A successful bind result of true opens a
 * confirmation dialog, and a result of false submits the replacement straight away. A successful
 * replacement shows a toast and sends the shared flow back to the scan step. Error states show the
 * message, and loading states show a loading dialog.
 */
package com.cytavel.android.bos.evehicle.ui.plate.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.FragmentRegistrar;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.plate.PlateReplacementViewModel;
import com.cytavel.android.bos.evehicle.ui.plate.PlateViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PlateReplacementBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class GetPlateNoFragment extends BaseFragment {

  /**
   * Must stay non-private so GetPlateNoFragmentMembersInjector in this package can assign it. It
   * is filled by FragmentRegistrar.registerFragment in onAttach, before onViewCreated reads it.
   */
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  private PlateReplacementBinding binding;
  /**
   * Scoped to the activity, so it is the same PlateViewModel that the other plate fragments use.
   * replacementViewModel below is scoped to this fragment only.
   */
  private PlateViewModel plateViewModel;
  private PlateReplacementViewModel replacementViewModel;

  /**
   * Despite its name, this method only shows a confirmation dialog. Confirming calls
   * submitReplace, and the outcome arrives later through getReplaceResult. Cancel has a null
   * listener, so the dialog just closes and nothing is submitted.
   */
  private void navigateBack(){
    AppMethodBeat.i(126764);
    new AlertDialog.Builder(getContext()).setView(R.layout.business_evehicle_confimation_dialog)
      .setMessage(R.string.evehicle_plate_message_bound_plate)
      .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(DialogInterface dialog, int which) {
          AppMethodBeat.i(126759);
          ClickTracker.trackClick(dialog, which);
          replacementViewModel.submitReplace();
          AppMethodBeat.o(126759);
        }
      }).setNegativeButton(R.string.cancel, null).show();
    AppMethodBeat.o(126764);
  }

  @Override
  protected void initToolbar(Toolbar toolbar) {
    AppMethodBeat.i(126763);
    super.initToolbar(toolbar);
    toolbar.setTitle(R.string.evehicle_plate_title_input_new_plate);
    toolbar.inflateMenu(R.menu.business_evehicle_menu_replace_again);
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        AppMethodBeat.i(126758);
        boolean result = false;
        // The replace-again item moves the shared view model back to its scan step. Returning true
        // marks the click as handled, and any other item returns false.
        if (item.getItemId() == R.id.evehicle_menu_replace_again) {
          plateViewModel.goToScanStep();
          result = true;
        }
        AppMethodBeat.o(126758);
        return result;
      }
    });
    AppMethodBeat.o(126763);
  }

  @Override
  public void onAttach(Context context) {
    AppMethodBeat.i(126760);
    super.onAttach(context);
    FragmentRegistrar.registerFragment(this);
    AppMethodBeat.o(126760);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(126761);
    // attachToRoot is false because the fragment's container attaches the returned root view
    // itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_plate_input_plate_no,
      container, false);
    View contentView = binding.getRoot();
    AppMethodBeat.o(126761);
    return contentView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(126762);
    super.onViewCreated(view, savedInstanceState);
    plateViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PlateViewModel.class);
    replacementViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlateReplacementViewModel.class);
    // The bike number must reach the replacement view model before setViewModel. Otherwise the
    // layout binds without it.
    replacementViewModel.setPlateNo(plateViewModel.getBikeNo());
    binding.setViewModel(replacementViewModel);

    /**
     * 绑车结果
     */
    replacementViewModel.getBindResult().observe(this, new Observer<Resource<Boolean>>() {
      @Override
      public void onChanged(@Nullable Resource<Boolean> data) {
        AppMethodBeat.i(126755);
        handleBindState(data);
        AppMethodBeat.o(126755);
      }

      // Handles only statuses 1, 2 and 4. Any other status changes nothing on screen. On success
      // the loading dialog closes before either branch runs.
      private void handleBindState(@Nullable Resource<Boolean> data){
        AppMethodBeat.i(126754);
        switch (data.getStatus()) {
          case 1: // success
            dismissLoadingDialog();
            // A payload of true means confirmation is needed first, so the dialog is shown. A
            // payload of false skips the dialog and calls submitReplace immediately.
            if (data.getData()) {
              navigateBack();
            } else {
              replacementViewModel.submitReplace();
            }
            break;
          case 2: // error
            showToast(data.getMessage());
            dismissLoadingDialog();
            break;
          case 4: // loading
            showLoadingDialogById(R.string.evehicle_loading, true, null);
            break;
        }
        AppMethodBeat.o(126754);
      }
    });

    /**
     * 换牌结果
     */
    replacementViewModel.getReplaceResult().observe(this, new Observer<Resource<Boolean>>() {
      @Override
      public void onChanged(@Nullable Resource<Boolean> data) {
        AppMethodBeat.i(126757);
        handleReplaceState(data);
        AppMethodBeat.o(126757);
      }

      // Same status codes as the bind handler. Here, success shows the finished toast and calls
      // goToScanStep on the activity-scoped view model.
      private void handleReplaceState(@Nullable Resource<Boolean> data){
        AppMethodBeat.i(126756);
        switch (data.getStatus()) {
          case 1: // success
            dismissLoadingDialog();
            showToastById(R.string.evehicle_plate_toast_replace_finish);
            plateViewModel.goToScanStep();
            break;
          case 2: // error
            showToast(data.getMessage());
            dismissLoadingDialog();
            break;
          case 4: // loading
            showLoadingDialogById(R.string.evehicle_loading, true, null);
            break;
        }
        AppMethodBeat.o(126756);
      }
    });
    AppMethodBeat.o(126762);
  }
}
