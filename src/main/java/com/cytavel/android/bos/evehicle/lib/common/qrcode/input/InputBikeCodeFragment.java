/*
 * Shows a screen where the user types a bicycle code by hand. The launcher configures it through
 * setters before it is attached, because onCreateView and onViewCreated read presetCode,
 * immersiveToolbar and inputCount. The fragment shares one InputCodeViewModel with its host
 * activity, taken from the activity's ViewModelProviders scope. That way a completed code reaches
 * whoever observes the view model's code event, and the torch state outlives this fragment.
 * onViewCreated resets the view model, ties the torch to this fragment's lifecycle and mirrors the
 * torch state into the flashlight icon. onDestroyView publishes null on the input_code_back_event
 * channel and hands the status bar back.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.input;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.ui.widget.BicycleInputGroup;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.lib.common.util.SystemUiHelper;
import com.cytavel.evehicle.lib.common.AppResources;
import com.cytavel.evehicle.lib.common.databinding.InputCodeBindingBase;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 自行车手动输入页面
 */
public class InputBikeCodeFragment extends BaseFragment {
    /**
     * Activity-scoped view model, assigned in onCreateView; every later callback here assumes it
     * is already set.
     */
    private InputCodeViewModel viewModel;
    private InputCodeBindingBase binding;
    /**
     * Read only in onCreateView to choose the theme, with true selecting the immersive
     * translucent-toolbar theme; changing it after the view exists has no effect until the view is
     * rebuilt.
     */
    private boolean immersiveToolbar = true;
    /**
     * Shown in titleText when non-empty; a non-empty value also stops initToolbar from falling
     * back to the default title.
     */
    private String presetCode;
    /**
     * Created in onViewCreated and used again in onDestroyView, so both calls act on the same
     * helper.
     */
    private SystemUiHelper progressHelper;
    /**
     * -1 means unset; only values above zero reach the input group, so 0 or a negative value keeps
     * the group's own count.
     */
    private int inputCount = -1;

    /**
     * Called once with the current checked flag and then again for each torchState change.
     */
    private void updateFlashlightIcon(boolean torchOn) {
        AppMethodBeat.i(101089);
        binding.flashLightButton.setImageResource(
                torchOn
                        ? AppResources.drawable.business_evehicle_qr_flashlight_on
                        : AppResources.drawable.business_evehicle_qr_flashlight_off);
        AppMethodBeat.o(101089);
    }

    public void setInputCount(int inputCount){
        this.inputCount = inputCount;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        AppMethodBeat.i(101090);
        super.initToolbar(toolbar);
        // The default input-number string is used only when the view model has no title and
        // presetCode is empty; otherwise the view model's title is used, e.g. a null title with
        // presetCode "A1" gives the toolbar a null title.
        toolbar.setTitle(
                viewModel.getTitle() == null && TextUtils.isEmpty(presetCode)? getString(AppResources.string.evehicle_qr_input_number) : viewModel.getTitle());
        AppMethodBeat.o(101090);
    }

    public void setPresetCode(String presetCode) {
        this.presetCode = presetCode;
    }

    public void setImmersiveToolbar(boolean immersiveToolbar) {
        this.immersiveToolbar = immersiveToolbar;
    }

    @Override
    protected boolean interceptNavigateBack() {
        AppMethodBeat.i(101091);
        Context context = getContext();
        // Hides the soft keyboard before the base class decides on back, so it does not stay open
        // over the screen that returns; the window token comes from the input group.
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.binding.inputGroup.getWindowToken(), 0);
            }
        }
        boolean interceptNavigateBack = super.interceptNavigateBack();
        AppMethodBeat.o(101091);
        return interceptNavigateBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101087);
        // 使用 inflater.cloneInContext 创建 fragment 局部样式
        this.binding = DataBindingUtil.inflate(
                inflater.cloneInContext(
                        new ContextThemeWrapper(
                                getActivity(),
                                this.immersiveToolbar
                                        ? AppResources.style.AppTheme_Dark_Immersion_TranslucentToolbar
                                        : AppResources.style.AppTheme_Dark_TranslucentToolbar)),
                AppResources.layout.business_evehicle_fragment_input_code,
                container,
                false);
        // Scoped to the activity rather than the fragment, so this is the same instance
        // InputCodeLauncher.obtainViewModel hands to the caller.
        this.viewModel = ViewModelProviders.of(getActivity()).get(InputCodeViewModel.class);
        AppMethodBeat.o(101087);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(101092);
        super.onDestroyView();
        // Publishes null on the back-event channel each time this view is destroyed, including on
        // back navigation.
        LiveDataBus.getChannel("input_code_back_event").setValue(null);
        // Paired with the updateLightStatusBar(false) call made in onViewCreated.
        progressHelper.syncLightStatusBar();
        AppMethodBeat.o(101092);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101088);
        super.onViewCreated(view, savedInstanceState);
        progressHelper = new SystemUiHelper(getActivity());
        progressHelper.updateLightStatusBar(false);

        // Clears the torch flags left by an earlier visit before the icon is drawn, so the icon
        // starts in the off state.
        viewModel.reset();
        // 手动输入添加电筒
        getLifecycle().addObserver(this.viewModel.getTorch());

        binding.setViewModel(viewModel);
        binding.inputGroup.setInputListener(
                new BicycleInputGroup.InputListener() {
                    @Override
                    public void onInputChanged() {
                        AppMethodBeat.i(101083);
                        // Any edit resets the view model's inputText to an empty string.
                        viewModel.getInputText().set("");
                        AppMethodBeat.o(101083);
                    }

                    @Override
                    public void onInputCompleted(String bicycleCode) {
                        AppMethodBeat.i(101084);
                        // Only a finished code is published, through the view model's code event.
                        viewModel.postCode(bicycleCode);
                        AppMethodBeat.o(101084);
                    }
                });

        // Draws the icon from the checked flag straight away, without waiting for the LiveData
        // observer's first delivery.
        updateFlashlightIcon(this.viewModel.getTorchChecked().get());
        // A fragment kept on the back stack keeps its lifecycle across view rebuilds, so earlier
        // observers are removed first; otherwise each rebuild would add one more icon update per
        // change.
        this.viewModel.getTorchState().removeObservers(this);
        this.viewModel.getTorchState().observe(this,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean torchOn) {
                        AppMethodBeat.i(101086);
                        updateFlashlightIcon(torchOn);
                        AppMethodBeat.o(101086);
                    }
                });
        if (!TextUtils.isEmpty(presetCode)) {
            binding.titleText.setText(presetCode);
        }

        if(inputCount > 0){
            binding.inputGroup.setInputCount(inputCount);
        }
        AppMethodBeat.o(101088);
    }
}
