/*
 * Recovery-complete form with a header overdue-fee field, a money field, a remark box and an image
 * adder. Picture results and the upload type go to an ImgAddViewUploadViewModel bound to the
 * shared imageList. Remark edits and any change to imageList call show(), which revalidates
 * through isFormValid. getIntactInfo packs the remark text and the adder's image URLs into a
 * ReturnBikeIntactInfo. The hosting context must be a BaseActivity, since initView casts it.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;
import com.cytavel.android.bos.evehicle.ui.base.scarp.IntactScarpView;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.ImgAddViewUploadViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.AbstractReturnBikeBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishRecoverCompleteView extends AbstractFinishRecoverView implements IntactScarpView
{

    /**
     * Assigned in initView during construction; every pane getter reads through it.
     */
    private AbstractReturnBikeBinding binding;
    /**
     * List that the picture view model works on; its change callbacks drive revalidation.
     */
    private ObservableList<String> imageList;
    private ImgAddViewUploadViewModel pictureViewModel;

    public FinishRecoverCompleteView(Context context)
    {
        super(context);
    }

    public FinishRecoverCompleteView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    // Only checks the image list when the image pane is shown
    private boolean init()
    {
        AppMethodBeat.i(128686);
        // Yields true only when the image pane is VISIBLE and EvehicleUtils.isEmpty(imageList)
        // holds; callers negate it.
        boolean imagesCompleteInputed = false;

        boolean imageGroupShown = getImgViewsPane().getVisibility() == VISIBLE;
        if (imageGroupShown)
        {
            imagesCompleteInputed = EvehicleUtils.isEmpty(imageList);
        }
        AppMethodBeat.o(128686);
        return imagesCompleteInputed;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AppMethodBeat.i(128687);
        // Forwards picker results to the view model; pictureViewModel is set in initView, so it is
        // non-null once construction ends.
        pictureViewModel.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(128687);
    }

    @Override
    protected boolean isFormValid(boolean onlyImageValid)
    {
        AppMethodBeat.i(128685);
        // The strict form (onlyImageValid false) needs a non-empty remark and init() false; the
        // loose form needs either. Example: remark "ok", pane shown, imageList empty: init() is
        // true, so strict gives false and loose gives true. With the pane hidden, init() is false
        // and strict reduces to a non-empty remark.
        boolean isValid = onlyImageValid
            ? (!TextUtils.isEmpty(getNoteView().getInputText()) || !init())
            : (!TextUtils.isEmpty(getNoteView().getInputText()) && !init());
        AppMethodBeat.o(128685);
        return isValid;
    }

    @Override
    protected void initView()
    {
        AppMethodBeat.i(128684);
        // Attaches the inflated layout to this view while the base constructor is running, so
        // binding is set before any getter is used.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_finish_recover_complete, this,
            true);
        imageList = new ObservableArrayList<>();
        // Throws ClassCastException unless the view is created with a BaseActivity context.
        pictureViewModel = new ImgAddViewUploadViewModel((BaseActivity) getContext(), getPictureView(), imageList);
        getPictureView().setNestedScrollEnabled(false);
        getNoteView().setCallback(new EditTextWithNum.InputCallback()
        {
            @Override
            public void onInputChanged(Editable s)
            {
                AppMethodBeat.i(128678);
                show();
                AppMethodBeat.o(128678);
            }
        });
        getNoteView().setInputTextHint(getContext().getString(R.string.business_evehicle_repair_order_process_add_remark_hint));
        // Each kind of list change, inserts and removals included, calls show(), so the form
        // callback learns about image changes at once.
        imageList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>()
        {
            @Override
            public void onChanged(ObservableList<String> sender)
            {
                AppMethodBeat.i(128679);
                show();
                AppMethodBeat.o(128679);
            }

            @Override
            public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount)
            {
                AppMethodBeat.i(128680);
                show();
                AppMethodBeat.o(128680);
            }

            @Override
            public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount)
            {
                AppMethodBeat.i(128681);
                show();
                AppMethodBeat.o(128681);
            }

            @Override
            public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount)
            {
                AppMethodBeat.i(128682);
                show();
                AppMethodBeat.o(128682);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount)
            {
                AppMethodBeat.i(128683);
                show();
                AppMethodBeat.o(128683);
            }
        });
        AppMethodBeat.o(128684);
    }

    @Override
    public FixedCursorBigDecimalEditText getFinishRecoverMoney()
    {
        return binding.recoverMoneyLayout.amountInput;
    }

    public ViewGroup getImgViewsPane()
    {
        // Footer root whose visibility decides in init() whether images count toward validation.
        return this.binding.footerLayout.rootLayout;
    }

    @Override
    public ReturnBikeIntactInfo getIntactInfo()
    {
        AppMethodBeat.i(128689);
        ReturnBikeIntactInfo returnBikeIntactInfo = new ReturnBikeIntactInfo();
        returnBikeIntactInfo.setRemark(getNoteView().getInputText());
        // Photos are read from the adder's image URLs, not from imageList.
        returnBikeIntactInfo.setPhotos(getPictureView().getImageUrls());
        AppMethodBeat.o(128689);
        return returnBikeIntactInfo;
    }

    public EditTextWithNum getNoteView()
    {
        return binding.returnInfoLayout.noteInput;
    }

    @Override
    protected FixedCursorBigDecimalEditText getOverDueFee()
    {
        return binding.headerLayout.amountInput;
    }

    @Override
    public View getOverdueFeePane()
    {
        AppMethodBeat.i(128691);
        ViewGroup overdueFeePaneLayout = getOverdueFeePaneLayout();
        AppMethodBeat.o(128691);
        return overdueFeePaneLayout;
    }

    public ViewGroup getOverdueFeePaneLayout()
    {
        return binding.headerLayout.container;
    }

    public ImgAdderView getPictureView()
    {
        return binding.footerLayout.imageAdder;
    }

    @Override
    public void setImageUploadType(int type)
    {
        AppMethodBeat.i(128688);
        // The type goes to the picture view model unchanged.
        pictureViewModel.setUploadType(type);
        AppMethodBeat.o(128688);
    }

    @Override
    public void setLifeCleOwner(LifecycleOwner lifecleOwner)
    {
        AppMethodBeat.i(128690);
        pictureViewModel.observe(lifecleOwner);
        AppMethodBeat.o(128690);
    }
}
