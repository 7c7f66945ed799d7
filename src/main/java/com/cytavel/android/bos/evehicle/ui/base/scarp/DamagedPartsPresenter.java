/*
 * Manages the editable list of bad-part entries in a damaged-parts form. A BadPartViewHelper draws
 * the entries in a PartContainerView and reports adds, edits, removals, cost and count back
 * through BadPartListener. Adds, edits and removals update allValid and then flip the shared
 * ObservableBoolean, so observers of that flag know to re-read the state. Cost and count go on to
 * an optional ScarpViewCallback. Picker results must be routed in through onActivityResult, and
 * collectDamagedParts turns the entries into request objects.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.android.bos.evehicle.widget.part.PartItem;
import com.cytavel.android.bos.evehicle.widget.part.badpart.BadPart;
import com.cytavel.android.bos.evehicle.widget.part.badpart.BadPartViewHelper;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 报废中的破损件处理
 */
public class DamagedPartsPresenter implements BadPartViewHelper.BadPartListener {

    /**
     * Decides for each entry whether it is incomplete. The constructor sets it to
     * PartEmptyChecker; a null validator would make every list count as valid.
     */
    private PartValidator validator;

    private BadPartViewHelper partHelper;

    private ScarpViewCallback callback;

    private final BaseActivity activity;

    /**
     * Result of the last validity pass. It is false until a pass runs and is forced back to false
     * whenever an entry is added.
     */
    private boolean allValid;

    ObservableBoolean flag;

    /**
     * An entry is incomplete when it lacks a guid, a remark or pictures. The guid is tested only
     * against null, while a remark counts as missing when it is null or empty.
     */
    public class PartEmptyChecker implements PartValidator {
        @Override
        public boolean isIncomplete(BadPart item) {
            AppMethodBeat.i(124506);
            boolean result = item.getGuid() == null || TextUtils.isEmpty(item.getRemark())
                    || EvehicleUtils.isEmpty(item.getPictures());
            AppMethodBeat.o(124506);
            return result;
        }
    }

    public DamagedPartsPresenter(final BaseActivity activity, PartContainerView partContainer,
                                 View triggerView, ObservableBoolean flag) {
        AppMethodBeat.i(124507);
        this.activity = activity;
        // The helper is added as an observer of the activity lifecycle. The presenter itself is
        // the listener that receives the helper's callbacks.
        partHelper = new BadPartViewHelper(activity, partContainer, this);
        activity.getLifecycle().addObserver(partHelper);

        this.flag = flag;

        triggerView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(124504);
                ClickTracker.trackClick(v);
                partHelper.addPart();
                AppMethodBeat.o(124504);
            }
        });

        validator = new PartEmptyChecker();

        // Posting the first addPart runs it after the current message, so the form gets one
        // starting entry once the constructor and the surrounding view setup have finished.
        triggerView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(124505);
                partHelper.addPart();
                AppMethodBeat.o(124505);
            }
        });
        AppMethodBeat.o(124507);
    }

    private void toggleFlag() {
        AppMethodBeat.i(124514);
        // Flipping guarantees a new value. ObservableBoolean only notifies when the value changes,
        // so observers hear about every update even when validity stays the same.
        flag.set(!flag.get());
        AppMethodBeat.o(124514);
    }

    /**
     * Scans the entries and stops at the first incomplete one; an empty list leaves allValid true.
     * For example, entries [complete, missing remark, complete] end the loop at the second entry
     * with allValid false.
     */
    private void updateValidity() {
        AppMethodBeat.i(124515);
        List<PartItem> items = partHelper.getParts();
        allValid = true;
        for (PartItem item : items) {
            if (validator != null && validator.isIncomplete((BadPart) item)) {
                allValid = false;
                break;
            }

        }
        toggleFlag();
        AppMethodBeat.o(124515);
    }

    public DamagedPartsPresenter setCallback(ScarpViewCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Builds one ReturnBikeDamagedParts per entry in list order, copying guid into partId along
     * with pictures and remark. Incomplete entries are included, and no entries give an empty
     * list. Each item is cast to BadPart, so the helper must hold only BadPart items.
     */
    public List<ReturnBikeDamagedParts> collectDamagedParts() {
        AppMethodBeat.i(124508);
        List<PartItem> items = partHelper.getParts();
        List<ReturnBikeDamagedParts> damagedParts = new ArrayList<>();
        ReturnBikeDamagedParts damagedPart = null;
        for (PartItem item : items) {
            BadPart part = (BadPart) item;
            damagedPart = new ReturnBikeDamagedParts();
            damagedPart.setPartId(part.getGuid());
            damagedPart.setPhotos(part.getPictures());
            damagedPart.setRemark(part.getRemark());
            damagedParts.add(damagedPart);
        }
        AppMethodBeat.o(124508);
        return damagedParts;
    }

    @Override
    public void onCostChanged(double total) {
        AppMethodBeat.i(124509);
        if (callback != null) {
            callback.onAmountChanged(total);
        }
        AppMethodBeat.o(124509);
    }

    public void onCountChanged(int itemCount) {
        AppMethodBeat.i(124510);
        if (callback != null) {
            callback.onCountChanged(itemCount);
        }
        AppMethodBeat.o(124510);
    }

    /**
     * The host must call this from its own onActivityResult so the picker opened by openPartQuery
     * can hand its choice to the helper.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(124511);
        if (partHelper != null) {
            partHelper.handlePartResult(requestCode, resultCode, data);
        }
        AppMethodBeat.o(124511);
    }

    @Override
    public void onPartChanged(BadPart item) {
        AppMethodBeat.i(124512);
        updateValidity();
        AppMethodBeat.o(124512);
    }

    public void setPartCount(int count) {
        AppMethodBeat.i(124518);
        partHelper.setImageType(count);
        AppMethodBeat.o(124518);
    }

    /**
     * A new entry is treated as blank, so validity drops to false without a scan; the next edit or
     * removal rescans the list.
     */
    @Override
    public void onPartAddedToList(BadPart item) {
        AppMethodBeat.i(124513);
        allValid = false;
        toggleFlag();
        AppMethodBeat.o(124513);
    }

    /**
     * Returns true as soon as any entry has at least one of guid, name, pictures or remark filled.
     * It returns false for an empty list or when every entry is blank. For example, a single entry
     * with only a remark gives true.
     */
    public boolean hasFilledParts() {
        AppMethodBeat.i(124516);
        List<PartItem> items = partHelper.getParts();
        boolean hasFilled = false;
        for (PartItem item : items) {
            BadPart part = (BadPart) item;
            if (TextUtils.isEmpty(item.getGuid()) && TextUtils.isEmpty(item.getName())
                    && (part.getPictures() == null || part.getPictures().isEmpty())
                    && TextUtils.isEmpty(part.getRemark())) {
                continue;
            }
            hasFilled = true;
            break;
        }
        AppMethodBeat.o(124516);
        return hasFilled;
    }

    @Override
    public void onPartRemovedFromList(BadPart badPart) {
        AppMethodBeat.i(124517);
        updateValidity();
        AppMethodBeat.o(124517);
    }

    /**
     * Opens the part picker for the helper's request code; its result comes back through
     * onActivityResult.
     */
    @Override
    public void openPartQuery(int requestCode) {
        HelloRouter.buildRequest(activity, "/eb/park/query/bikepart").setRequestCode(requestCode).start();
    }

    /**
     * Read this after the flag changes; the flag's own value does not carry the result.
     */
    public boolean isAllValid() {
        return allValid;
    }

    public interface PartValidator {
        boolean isIncomplete(BadPart item);
    }
}
