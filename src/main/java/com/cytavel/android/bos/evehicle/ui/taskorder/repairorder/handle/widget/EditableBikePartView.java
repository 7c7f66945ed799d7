/*
 * Edits one repair-part item: a fault cause and a repair type chosen from bottom-sheet lists, plus
 * two picture lists shown in image adders. setRepairPart binds the item and ties the rear adder to
 * its before-pictures and the front adder to its after-pictures. setActionDelegate wraps the
 * outside delegate in a PartActionForwarder, which the layout calls for both dialog clicks and
 * part events. Picture picking is a two-step handshake: showPictureChooser records in
 * pendingImageAdder which adder asked, and a later onRemarkChanged call appends the chosen path to
 * that adder and its list. As a PartChooserHandler, the view also accepts part replacements.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPart;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderPartItem;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EvehicleRepairOrderImageBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EditableBikePartView extends FrameLayout implements BikePartViewContainer.PartChooserHandler {
    private EvehicleRepairOrderImageBinding binding;
    private RepairOrderPartItem repairPart;
    private PartActionHandler actionHandler;
    /**
     * The adder waiting for a picture path. It is set by showPictureChooser and cleared by the
     * next onRemarkChanged, so each request accepts at most one picture.
     */
    private ImgAdderView pendingImageAdder;

    public EditableBikePartView(Context context) {
        this(context, null);
    }

    public EditableBikePartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated in the constructor rather than in onFinishInflate, so a view created
     * in code, as BikePartViewContainer does, has its binding at once.
     */
    public EditableBikePartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(128980);
        inflateLayout();
        AppMethodBeat.o(128980);
    }

    private void inflateLayout() {
        AppMethodBeat.i(128981);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_repair_order_editable_part, this, true);
        AppMethodBeat.o(128981);
    }

    /**
     * Stored broken types are 1-based with 0 meaning unset, while dialog rows are 0-based.
     * brokenType 0 opens with nothing checked (-1), brokenType 3 checks row 2, and picking row 0
     * stores 1.
     */
    private void showFaultCauseDialog() {
        AppMethodBeat.i(128986);
        Context context = getContext();
        String[] items = context.getResources().getStringArray(R.array.business_evehicle_repair_order_fault_text);

        int brokenType = repairPart.getBrokenType();
        int checked = brokenType == 0 ? -1 : brokenType - 1;

        SelectableTextBottomSheetDialog.showChooser(
            getContext(),
            context.getString(R.string.business_evehicle_repair_order_process_fault_cause_title),
            items,
            checked,
            new SelectableTextBottomSheetDialog.ItemSelectionListener() {
                @Override
                public void onItemSelected(SelectableTextBottomSheetDialog dialog, int position, String item) {
                    AppMethodBeat.i(128963);
                    // The description is the row text itself, so it follows the string array's
                    // current wording.
                    repairPart.setBrokenType(position + 1);
                    repairPart.setBrokenDescription(item);
                    dialog.dismiss();
                    AppMethodBeat.o(128963);
                }

                // Tapping the row that is already checked is treated like a new pick: the value is
                // stored again and the sheet closes.
                @Override
                public void onItemReselected(SelectableTextBottomSheetDialog dialog, int position, String item) {
                    AppMethodBeat.i(128964);
                    onItemSelected(dialog, position, item);
                    AppMethodBeat.o(128964);
                }
            });
        AppMethodBeat.o(128986);
    }

    /**
     * Uses the same 1-based mapping as the fault cause: fixType 0 opens unchecked, fixType 2
     * checks row 1, and picking row 3 stores 4.
     */
    private void showRepairTypeDialog() {
        AppMethodBeat.i(128987);
        Context context = getContext();
        String[] items = context.getResources().getStringArray(R.array.business_evehicle_repair_order_repair_text);

        int fixType = repairPart.getFixType();
        int checked = fixType == 0 ? -1 : fixType - 1;

        SelectableTextBottomSheetDialog.showChooser(
            getContext(),
            context.getString(R.string.business_evehicle_repair_order_process_t_cause_title),
            items,
            checked,
            new SelectableTextBottomSheetDialog.ItemSelectionListener() {
                @Override
                public void onItemSelected(SelectableTextBottomSheetDialog dialog, int position, String item) {
                    AppMethodBeat.i(128965);
                    repairPart.setFixType(position + 1);
                    repairPart.setFixDescription(item);
                    dialog.dismiss();
                    AppMethodBeat.o(128965);
                }

                @Override
                public void onItemReselected(SelectableTextBottomSheetDialog dialog, int position, String item) {
                    AppMethodBeat.i(128966);
                    onItemSelected(dialog, position, item);
                    AppMethodBeat.o(128966);
                }
            });
        AppMethodBeat.o(128987);
    }

    /**
     * Swaps the part on the bound item.
     */
    @Override
    public void onPartChanged(HandleRepairOrderPart part) {
        AppMethodBeat.i(128985);
        repairPart.setPart(part);
        AppMethodBeat.o(128985);
    }

    @Override
    public void onRemarkChanged(@Nullable String remark) {
        // The pending adder is cleared before the null check, so a call made with no request
        // pending is ignored and a second call cannot add to the same adder.
        AppMethodBeat.i(128984);
        ImgAdderView addImageView = pendingImageAdder;
        pendingImageAdder = null;
        if (addImageView == null) {
            AppMethodBeat.o(128984);
            return;
        }

        // The rear adder maps to before-pictures and the front adder to after-pictures, matching
        // setRepairPart. The path goes into both the item's list and the adder's display, so their
        // indexes stay aligned for removal.
        boolean isBeforePart = addImageView == binding.rearImageAdder;
        List<String> list = isBeforePart ? repairPart.getBeforePics() : repairPart.getAfterPics();
        list.add(remark);
        addImageView.addItem(remark, remark);
        AppMethodBeat.o(128984);
    }

    /**
     * Must be called before the user can pick pictures, since showPictureChooser goes through
     * actionHandler.
     */
    public void setActionDelegate(PartActionDelegate actionDelegate) {
        AppMethodBeat.i(128983);
        actionHandler = new PartActionForwarder(this, actionDelegate);
        binding.setPartCallback(actionHandler);
        AppMethodBeat.o(128983);
    }

    /**
     * The before and after lists are created on the item when they are null, so the
     * ImageAdderListeners and onRemarkChanged receive non-null lists.
     */
    public void setRepairPart(RepairOrderPartItem part) {
        AppMethodBeat.i(128982);
        repairPart = part;
        binding.setRepairModel(part);

        List<String> beforePic = part.getBeforePics();
        List<String> afterPic = part.getAfterPics();
        if (beforePic == null) {
            beforePic = new ArrayList<>();
            part.setBeforePics(beforePic);
        }

        if (afterPic == null) {
            afterPic = new ArrayList<>();
            part.setAfterPics(afterPic);
        }

        // Each adder gets its own listener bound to the matching list, so removing an image in one
        // adder never touches the other list.
        binding.rearImageAdder.setImgAdderViewDelegate(new ImageAdderListener(this, beforePic, binding.rearImageAdder));
        binding.frontImageAdder.setImgAdderViewDelegate(new ImageAdderListener(this, afterPic, binding.frontImageAdder));
        AppMethodBeat.o(128982);
    }

    public interface PartActionDelegate {
        void onPartUpdated(RepairOrderPartItem part);

        void onPartDeleted();

        void onPartCleared();
    }

    /**
     * Keeps the view weakly and the delegate strongly. Dialog clicks are dropped once the view has
     * been collected, and part events are dropped only when no delegate was given.
     */
    private static class PartActionForwarder implements PartActionHandler {
        private final WeakReference<EditableBikePartView> viewRef;
        private final PartActionDelegate listener;

        public PartActionForwarder(EditableBikePartView partView, PartActionDelegate partActionDelegate) {
            AppMethodBeat.i(128974);
            viewRef = new WeakReference<>(partView);
            listener = partActionDelegate;
            AppMethodBeat.o(128974);
        }

        @Override
        public void onFaultCauseClicked() {
            AppMethodBeat.i(128978);
            EditableBikePartView partView = viewRef.get();
            if (partView != null) {
                partView.showFaultCauseDialog();
            }
            AppMethodBeat.o(128978);
        }

        @Override
        public void onPartUpdated(RepairOrderPartItem part) {
            AppMethodBeat.i(128975);
            if (listener != null) {
                listener.onPartUpdated(part);
            }
            AppMethodBeat.o(128975);
        }

        @Override
        public void onPartDeleted() {
            AppMethodBeat.i(128976);
            if (listener != null) {
                listener.onPartDeleted();
            }
            AppMethodBeat.o(128976);
        }

        @Override
        public void onRepairTypeClicked() {
            AppMethodBeat.i(128979);
            EditableBikePartView partView = viewRef.get();
            if (partView != null) {
                partView.showRepairTypeDialog();
            }
            AppMethodBeat.o(128979);
        }

        @Override
        public void onPartCleared() {
            AppMethodBeat.i(128977);
            if (listener != null) {
                listener.onPartCleared();
            }
            AppMethodBeat.o(128977);
        }
    }

    public interface PartActionHandler extends PartActionDelegate {
        void onFaultCauseClicked();

        void onRepairTypeClicked();
    }

    /**
     * Links one image adder to the list passed from setRepairPart and to the view that owns it.
     */
    private static class ImageAdderListener implements ImgAdderView.ImgAdderDelegate {
        private WeakReference<EditableBikePartView> viewRef;
        private List<String> imageList;
        private WeakReference<ImgAdderView> adderRef;

        public ImageAdderListener(EditableBikePartView view, List<String> imageAdder, ImgAdderView imgAdderView) {
            AppMethodBeat.i(128968);
            viewRef = new WeakReference<>(view);
            imageList = imageAdder;
            adderRef = new WeakReference<>(imgAdderView);
            AppMethodBeat.o(128968);
        }

        /**
         * Removes at the same index from both the list and the adder to keep them in step. With
         * [a, b, c] and index 1, the list becomes [a, c] and the adder drops its second image; an
         * out-of-range index changes nothing.
         */
        private void removeImageAt(int index) {
            AppMethodBeat.i(128971);
            List<String> list = imageList;
            ImgAdderView adder = adderRef.get();
            if (adder == null) {
                AppMethodBeat.o(128971);
                return;
            }

            if (index >= 0 && index < list.size()) {
                list.remove(index);
                adder.removeAt(index);
            }
            AppMethodBeat.o(128971);
        }

        @Override
        public void showPictureChooser(int allowCount) {
            AppMethodBeat.i(128969);
            EditableBikePartView view = viewRef.get();
            ImgAdderView adder = adderRef.get();
            if (view == null || adder == null) {
                AppMethodBeat.o(128969);
                return;
            }

            // When the delegate is BikePartViewContainer's forwarder, this call makes this view
            // the container's partChooser. The adder is then recorded for the onRemarkChanged call
            // that delivers the picture.
            view.actionHandler.onPartDeleted();
            view.pendingImageAdder = adder;
            AppMethodBeat.o(128969);
        }

        /**
         * Opens a photo viewer on the given list at the tapped position, using the adder's
         * context.
         */
        @Override
        public void showPreview(List<String> iData, int position) {
            AppMethodBeat.i(128972);
            ImgAdderView adder = adderRef.get();
            if (adder != null) {
                PhotoViewDialog.create(adder.getContext(), iData, position).show();
            }
            AppMethodBeat.o(128972);
        }

        @Override
        public void confirmRemove(final int position) {
            AppMethodBeat.i(128970);
            ImgAdderView adder = adderRef.get();
            if (adder == null) {
                AppMethodBeat.o(128970);
                return;
            }

            // The delete-confirm dialog needs an Activity; with any other context the request is
            // ignored and the image stays.
            final Activity activity = adder.getContext() instanceof Activity ? (Activity) adder.getContext() : null;
            if (activity == null) {
                AppMethodBeat.o(128970);
                return;
            }

            CommonDialog.showDeleteConfirm(activity, new CommonDialog.SimpleCallback() {
                @Override
                public void onCallback(Object o) {
                    AppMethodBeat.i(128967);
                    // Removal happens only after the user confirms, using the position captured
                    // when the request was made.
                    removeImageAt(position);
                    AppMethodBeat.o(128967);
                }
            });
            AppMethodBeat.o(128970);
        }
    }
}
