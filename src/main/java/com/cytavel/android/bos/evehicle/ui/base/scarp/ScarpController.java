/*
 * Drives two alternative forms, an IntactScarpView and a DamagedScarpView, both taken from a
 * ScarpProvider. A shared ObservableBoolean sets the mode: each change calls switchMode, which
 * moves editing between the two views and makes one of them currentView. The OK button from the
 * provider's PageInfoInfo opens a confirm dialog whose positive answer hands currentView to
 * provider.onConfirm. The data getters return values only for the form that is current, while the
 * form-check callback, image upload type, overdue fee, hiding and saving go to both views alike.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 车辆报废的控制器
 * provider 只是提供依赖
 */
public class ScarpController {

    private IntactScarpView intactView;
    private DamagedScarpView damagedView;
    private ScarpProvider provider;

    /**
     * The form that the OK button confirms and the getters read from. It starts as intactView and
     * is replaced on each switchMode.
     */
    private ScarpView currentView;

    /**
     * provider is dereferenced in the first lines, so it must be non-null. this.provider is
     * assigned before setFormCallback because that method reads it for the image upload type.
     */
    public ScarpController(final ObservableBoolean flag, final ScarpProvider provider) {
        AppMethodBeat.i(124492);
        intactView = provider.getIntactView();
        damagedView = provider.getDamagedView();
        currentView = intactView;
        this.provider = provider;
        setFormCallback(provider.getFormCheckCallback());

        // Every change of the shared flag re-runs switchMode with the flag's current value, so the
        // mode follows whoever flips the flag.
        flag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppMethodBeat.i(124487);
                switchMode(flag.get());
                AppMethodBeat.o(124487);
            }
        });

        if (intactView != null && provider != null) {
            intactView.setLifeCleOwner(provider.getLifecycleOwner());
        }

        if (provider == null) {
            AppMethodBeat.o(124492);
            return;
        }
        // Without page info or an OK button no confirm dialog is wired up, and the controller then
        // only reacts to the flag.
        final PageInfoInfo info = provider.getPageInfo();
        if (info != null && info.getGetOkBtn() != null) {
            info.getGetOkBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(124488);
                    ClickTracker.trackClick(v);
                    // The title is a string resource id that is resolved at click time through the
                    // button's resources.
                    showConfirmDialog(v.getContext(),
                            info.getGetOkBtn().getResources().getString(info.getConfirmDialogTitle()));
                    AppMethodBeat.o(124488);
                }
            });
            info.getGetOkBtn().setText(info.getOkBtnText());
        }
        AppMethodBeat.o(124492);
    }

    public ScarpController setViewCallback(ScarpViewCallback callback) {
        AppMethodBeat.i(124503);
        damagedView.setScarpViewCallback(callback);
        AppMethodBeat.o(124503);
        return this;
    }

    /**
     * Hides both forms, so both views must be non-null.
     */
    public void hideAll() {
        AppMethodBeat.i(124497);
        damagedView.hide();
        intactView.hide();
        AppMethodBeat.o(124497);
    }

    /**
     * The positive button reads currentView when it is tapped, not when the dialog opens. A mode
     * switch while the dialog is showing therefore changes which form provider.onConfirm receives,
     * and a null currentView makes the tap do nothing.
     */
    protected void showConfirmDialog(Context context, String message) {
        AppMethodBeat.i(124493);
        new AlertDialog.Builder(context)
                .setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124490);
                        ClickTracker.trackClick(dialog, which);
                        dialog.dismiss();
                        AppMethodBeat.o(124490);
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124489);
                        ClickTracker.trackClick(dialog, which);
                        if (currentView == null) {
                            AppMethodBeat.o(124489);
                            return;
                        }
                        provider.onConfirm(currentView);
                        AppMethodBeat.o(124489);
                    }
                })
                .create().show();
        AppMethodBeat.o(124493);
    }

    /**
     * Gives both views the same FormCheckCallback and the provider's image upload type. A null
     * view is skipped, and the image type is skipped while provider is null.
     */
    public void setFormCallback(FormCheckCallback callback) {
        AppMethodBeat.i(124495);
        if (intactView != null) {
            intactView.setCheckFormCallback(callback);
        }
        if (damagedView != null) {
            damagedView.setCheckFormCallback(callback);
        }

        if (intactView != null && provider != null) {
            intactView.setImageUploadType(provider.getImageUploadType());
        }
        if (damagedView != null && provider != null) {
            damagedView.setImageUploadType(provider.getImageUploadType());
        }
        AppMethodBeat.o(124495);
    }

    public void setOverdueFee(String overDueFee) {
        AppMethodBeat.i(124499);
        damagedView.setOverDueFee(overDueFee);
        intactView.setOverDueFee(overDueFee);
        AppMethodBeat.o(124499);
    }

    /**
     * true makes damagedView current and shown, with intactView editable and damagedView not.
     * false makes intactView current and shown, with damagedView editable and intactView not.
     */
    public void switchMode(boolean isValid) {
        AppMethodBeat.i(124494);
        if (isValid) {
            intactView.enableEditing();
            damagedView.disableEditing();
            currentView = damagedView;
            currentView.show();
        } else {
            intactView.disableEditing();
            damagedView.enableEditing();
            currentView = intactView;
            currentView.show();
        }
        AppMethodBeat.o(124494);
    }

    /**
     * @return is there a order for the moment
     */
    public boolean handleExistingOrder(final Activity activity) {
        AppMethodBeat.i(124496);
        if (!currentView.isValid()) {
            AppMethodBeat.o(124496);
            return false;
        }

        CommonDialog.showConfirmDialog(activity, R.string.business_evehicle_repair_order_confirm_exist,
                new CommonDialog.SimpleCallback() {
                    @Override
                    public void onCallback(Object data) {
                        AppMethodBeat.i(124491);
                        activity.finish();
                        AppMethodBeat.o(124491);
                    }
                });

        AppMethodBeat.o(124496);
        return true;
    }

    /**
     * Saves damagedView first, then intactView, so both must be non-null.
     */
    public void saveAll() {
        AppMethodBeat.i(124498);
        damagedView.save();
        intactView.save();
        AppMethodBeat.o(124498);
    }

    public ScarpView getCurrentView() {
        return currentView;
    }

    /**
     * Returns info only while the intact form is current and null otherwise, so callers must know
     * the mode.
     */
    public ReturnBikeIntactInfo getIntactInfo() {
        AppMethodBeat.i(124500);
        ReturnBikeIntactInfo info;
        if (currentView instanceof IntactScarpView) {
            info = intactView.getIntactInfo();
        } else {
            info = null;
        }
        AppMethodBeat.o(124500);
        return info;
    }

    /**
     * Follows the same rule for the damaged form: null unless damagedView is current.
     */
    public List<ReturnBikeDamagedParts> getDamagedParts() {
        AppMethodBeat.i(124501);
        List<ReturnBikeDamagedParts> parts = null;
        if (currentView instanceof DamagedScarpView) {
            parts = damagedView.getDamagedParts();
        } else {
            parts = null;
        }
        AppMethodBeat.o(124501);
        return parts;
    }

    /**
     * Reads the overdue fee from whichever form is current.
     */
    public String getOverdueFeeInput() {
        AppMethodBeat.i(124502);
        String overdueFeeEditTextInput = currentView.getOverdueFeeEditTextInput();
        AppMethodBeat.o(124502);
        return overdueFeeEditTextInput;
    }
}
