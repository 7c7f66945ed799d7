/*
 * Shows one broken-part entry of the bike-return form: a remark field, fields bound from a
 * ParkPointReturnBikeState, and an image adder. setBrokenPart binds the state and connects
 * ImageAdderListener to its photo list. setActionDelegate wraps the caller's delegate, which may
 * be null. Picking a photo takes two steps: showPictureChooser records which ImgAdderView asked
 * and fires onReadyToSubmit, then the host calls onImagePicked, which uses up that record. Part
 * choice and remark edits write straight into the bound state, so setBrokenPart must run first.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.ParkPointReturnBikeState;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleParkPointBreakdownPartBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 故障部件选择模块
 *
 */

public class BrokenBikePartView extends FrameLayout implements EVehicleParkPointReturnBikeViewContainer.PartChooserHandler {

    private BusinessEvehicleParkPointBreakdownPartBinding binding;
    private BrokenBikePartDelegate actionDelegate;

    /**
     * The state this view edits in place. It is null until setBrokenPart runs, and it must be set
     * before onPartChosen or onImagePicked is called.
     */
    private ParkPointReturnBikeState brokenPart;

    public BrokenBikePartView(Context context) {
        this(context, null);
    }

    public BrokenBikePartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokenBikePartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.business_evehicle_park_point_breakdown_part,
                this,
                true
        );
        // Each text change copies the whole field into the remark, so the state holds the current
        // text rather than a change. Edits made before setBrokenPart are dropped.
        binding.mEditText.setCallback(new EditTextWithNum.InputCallback() {
            @Override
            public void onInputChanged(Editable editable) {
                if (brokenPart != null) {
                    brokenPart.setRemark(editable.toString());
                }
            }
        });
    }

    @Override
    public void onPartChosen(BikePartInfoItem partInfo) {
        // Writes the chosen part into the state: its name into the park-point name, its component
        // id into the launch id, and its charge into the distance.
        this.brokenPart.setParkPointName(partInfo.getName());
        this.brokenPart.setLaunchId(partInfo.getComponentId());
        this.brokenPart.setDistance(partInfo.getComponentCharge());
    }

    @Nullable
    private ImgAdderView imageAdder;

    @Override
    public void onImagePicked(@Nullable String imageUrl) {
        // The field is read and cleared before the null check, so an onImagePicked call with no
        // request pending does nothing.
        final ImgAdderView adder = this.imageAdder;
        this.imageAdder = null;
        if (adder == null) {
            return;
        }
        // The URL goes into the state's photo list and is passed to the adder for both arguments,
        // so list and adder grow together and removeImage can use one index for both.
        this.brokenPart.getPhotos().add(imageUrl);
        adder.addItem(imageUrl, imageUrl);
    }

    public void setActionDelegate(BrokenBikePartDelegate actionDelegate) {
        this.actionDelegate = new BrokenBikePartDelegateWrapper(actionDelegate);
        binding.setBrokenPartInfo(this.actionDelegate);
    }

    public void setBrokenPart(ParkPointReturnBikeState brokenPart) {
        this.brokenPart = brokenPart;
        binding.setViewModel(this.brokenPart);
        // A missing photo list is replaced with an empty one and written back, so the list handed
        // to the listener is the one passed to setPhotos.
        List<String> photos = this.brokenPart.getPhotos();
        if (photos == null) {
            photos = new ArrayList<>();
        }
        brokenPart.setPhotos(photos);
        binding.mImageAdder.setImgAdderViewDelegate(new ImageAdderListener(this,
                photos, binding.mImageAdder));
    }

    /**
     * Static, with weak references, so the adder's delegate keeps neither this view nor the adder
     * alive. Callbacks return quietly when the object they need is gone.
     */
    private static class ImageAdderListener implements ImgAdderView.ImgAdderDelegate {

        private WeakReference<BrokenBikePartView> viewRef;
        private WeakReference<ImgAdderView> adderRef;

        private List<String> imageList;

        public ImageAdderListener(BrokenBikePartView generalPartView,
                List<String> imageList,
                ImgAdderView adder) {
            viewRef = new WeakReference<>(generalPartView);
            this.imageList = imageList;
            adderRef = new WeakReference<>(adder);
        }


        @Override
        public void showPictureChooser(int shouldReplace) {
            BrokenBikePartView view = viewRef.get();
            ImgAdderView adder = adderRef.get();
            if (view == null || adder == null) {
                return;
            }
            view.actionDelegate.onReadyToSubmit();
            view.imageAdder = adder;
        }

        @Override
        public void showPreview(List<String> imageList, int index) {
            ImgAdderView view = adderRef.get();
            if (view != null) {
                PhotoViewDialog.create(view.getContext(), imageList, index).show();
            }
        }

        @Override
        public void confirmRemove(final int localPosition) {
            ImgAdderView view = adderRef.get();
            if (view == null) {
                return;
            }
            // The delete confirmation needs an Activity. With any other context, such as an
            // application context, the tap does nothing.
            Activity context = view.getContext() instanceof Activity ? (Activity) view.getContext() : null;
            if (context == null) {
                return;
            }
            CommonDialog.showDeleteConfirm(context, new CommonDialog.SimpleCallback() {
                @Override
                public void onCallback(Object param) {
                    removeImage(localPosition);
                }
            });
        }

        private void removeImage(int localPosition) {
            List<String> imageList = this.imageList;
            ImgAdderView view = adderRef.get();
            if (view == null) {
                return;
            }
            // An index outside the list, for example 3 on a two-photo list, removes nothing, but
            // the list is still written back to the state.
            if (localPosition >= 0 && localPosition < imageList.size()) {
                imageList.remove(localPosition);
                view.removeAt(localPosition);
            }
            BrokenBikePartView wrapper = viewRef.get();
            wrapper.brokenPart.setPhotos(imageList);
        }
    }

    public interface BrokenBikePartDelegate {
        void onBrokenPartChanged(ParkPointReturnBikeState brokenPart);

        void onImageAdd();

        void onReadyToSubmit();
    }

    /**
     * Checks for a null delegate in onBrokenPartChanged and onReadyToSubmit, while onImageAdd
     * forwards directly.
     */
    private static class BrokenBikePartDelegateWrapper implements BrokenBikePartDelegate {

        private final BrokenBikePartDelegate delegate;

        public BrokenBikePartDelegateWrapper(BrokenBikePartDelegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onBrokenPartChanged(ParkPointReturnBikeState brokenPart) {
            if (this.delegate != null) {
                this.delegate.onBrokenPartChanged(brokenPart);
            }
        }

        @Override
        public void onImageAdd() {
            delegate.onImageAdd();
        }

        @Override
        public void onReadyToSubmit() {
            if (this.delegate != null) {
                this.delegate.onReadyToSubmit();
            }
        }
    }
}
