/*
 * Runs the bind-bike scan. The view model validates a submitted code, and the bike number it
 * publishes opens a confirm dialog. Confirming writes that number back to the view model, which
 * starts the bind or rebind request. initData sets the order id and rebind state before the view
 * exists, and onViewCreated copies them into the view model; that copy must happen before any
 * confirm, because the request reads them only then. Observers registered in onCreate show a
 * loading dialog, close the activity with RESULT_OK on success, or show the error message as the
 * title.
 */
package com.cytavel.android.bos.evehicle.ui.order.bindbike;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.ui.order.bindbike.dialog.BindBikeConfirmDialog;
import com.cytavel.android.bos.evehicle.ui.order.bindbike.viewmodel.EvehicleOrderBindBikeCaptureViewModel;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleOrderBindBikeCaptureFragment extends BaseBikeScanFragment<EvehicleOrderBindBikeCaptureViewModel, BaseCheckBikeWithNoResponse>
{
    private String orderId;
    /**
     * True only when initData received a non-empty old bike number. It selects the rebind title,
     * dialog and request.
     */
    private boolean rebind;
    private String oldBikeNo;

    @Override
    protected boolean isFragmentKept()
    {
        return true;
    }

    @Override
    public boolean isBackEnabled()
    {
        return false;
    }

    /**
     * Both observers use the activity as lifecycle owner, so they are removed only when the
     * activity is destroyed, not when the fragment's view goes away.
     */
    private void resolveViewModel()
    {
        AppMethodBeat.i(125418);
        scanViewModel.getBikeNoLiveData().observe(getActivity(), new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String bikeNo)
            {
                AppMethodBeat.i(125408);
                showConfirmDialog(bikeNo);
                AppMethodBeat.o(125408);
            }
        });
        scanViewModel.getBindResult().observe(getActivity(), new Observer<Resource<Object>>()
        {
            @Override
            public void onChanged(@Nullable Resource<Object> objectResource)
            {
                AppMethodBeat.i(125410);
                switch (objectResource.getStatus())
                {
                    case 0: // loading
                        showLoadingDialogById(R.string.loading_msg, false, null);
                        break;
                    case 1: // success
                        dismissLoadingDialog();
                        // RESULT_OK tells the caller of this activity that the bind succeeded. The
                        // bus channel value true asks the order list to refresh before the
                        // activity closes.
                        getActivity().setResult(Activity.RESULT_OK);
                        LiveDataBus.getChannel("refresh_order_list_when_return_bike_success").setValue(true);
                        getActivity().finish();
                        break;
                    case 2: // error
                        dismissLoadingDialog();
                        // On error the screen stays open and the message is shown as its title.
                        setTitle(objectResource.getMessage().toString());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(125410);
            }
        });
        AppMethodBeat.o(125418);
    }

    /**
     * Builds the fragment with its values already set, so getScanTitle and onViewCreated see the
     * correct rebind flag and order id.
     */
    public static EvehicleOrderBindBikeCaptureFragment newInstance(String orderId, String oldBikeNo)
    {
        AppMethodBeat.i(125423);
        EvehicleOrderBindBikeCaptureFragment fragment = new EvehicleOrderBindBikeCaptureFragment();
        fragment.initData(orderId, oldBikeNo);
        AppMethodBeat.o(125423);
        return fragment;
    }

    private void showConfirmDialog(String bikeNo)
    {
        AppMethodBeat.i(125419);
        Dialog dialog;
        // The rebind case uses the overload that also shows the old bike number. Both callbacks
        // write the same bike number into getBindBikeNoInput, which makes the view model start the
        // request.
        if (rebind)
        {
            dialog = BindBikeConfirmDialog.create(getActivity(), bikeNo, oldBikeNo, new CommonDialog.SimpleCallback<DialogInterface>()
            {
                @Override
                public void onCallback(DialogInterface dialogInterface)
                {
                    AppMethodBeat.i(125412);
                    scanViewModel.getBindBikeNoInput().setValue(bikeNo);
                    AppMethodBeat.o(125412);
                }
            });
        }
        else
        {
            dialog = BindBikeConfirmDialog.create(getActivity(), bikeNo, new CommonDialog.SimpleCallback<DialogInterface>()
            {
                @Override
                public void onCallback(DialogInterface dialogInterface)
                {
                    AppMethodBeat.i(125414);
                    scanViewModel.getBindBikeNoInput().setValue(bikeNo);
                    AppMethodBeat.o(125414);
                }
            });
        }
        // Calls restartPreviewAfterDelay each time this dialog is dismissed, whatever button led
        // there.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                AppMethodBeat.i(125416);
                restartPreviewAfterDelay();
                AppMethodBeat.o(125416);
            }
        });
        dialog.show();
        AppMethodBeat.o(125419);
    }

    /**
     * Example: initData("O1", "B7") stores both values and sets rebind to true. initData("O1",
     * null), or with an empty old number, sets rebind to false.
     */
    public void initData(String orderId, String oldBikeNo)
    {
        AppMethodBeat.i(125424);
        submitCode(orderId);
        setRebind(!TextUtils.isEmpty(oldBikeNo));
        setOldBikeNo(oldBikeNo);
        AppMethodBeat.o(125424);
    }

    public void submitCode(String orderId)
    {
        this.orderId = orderId;
    }

    public void setOldBikeNo(String oldBikeNo)
    {
        this.oldBikeNo = oldBikeNo;
    }

    @Override
    protected void onNextStep()
    {
    }

    public void setRebind(boolean rebind)
    {
        this.rebind = rebind;
    }

    @Override
    protected String getScanTitle()
    {
        AppMethodBeat.i(125422);
        // The title depends on rebind, so initData must have run before this is called.
        String tmp = getString(rebind ? R.string.business_evehicle_order_bind_bike_capture_rebind_title : R.string.business_evehicle_order_bind_bike_capture_title);
        AppMethodBeat.o(125422);
        return tmp;
    }

    @Override
    protected String getInitialInput()
    {
        AppMethodBeat.i(125421);
        String tmp = getString(R.string.business_evehicle_order_bind_bike_by_hand);
        AppMethodBeat.o(125421);
        return tmp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        AppMethodBeat.i(125417);
        super.onCreate(savedInstanceState);
        resolveViewModel();
        AppMethodBeat.o(125417);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        AppMethodBeat.i(125420);
        super.onViewCreated(view, savedInstanceState);
        hideNextButton();
        playBeepAndVibrate();
        setDismissOnError(true);
        // The view model's bind function reads orderId and rebind only when a bike number is
        // confirmed. These copies must therefore be in place before the dialog can be confirmed.
        scanViewModel.setOrderId(orderId);
        scanViewModel.setRebind(rebind);
        AppMethodBeat.o(125420);
    }
}
