/*
 * Binds the order detail header: it fills the layout's data-binding variables, builds the
 * model-spec rows and wires clicks on the contact views. onClick uses the detail saved by the last
 * bindDetail to dial the operator or driver, or to preview the comment image. As a
 * PickUpMessageCallback handed to the note binding, showMessage opens a photo preview for a URL it
 * is given.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpMessageCallback;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RecipientOrderContactBinding;
import com.cytavel.evehicle.databinding.RecipientOrderDetailInfoBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情界面的头部ViewHolder，处理电话和单据预览的点击
 */
public class DetailHeaderViewHolder extends SpecViewHolder<RecipientOrderDetailInfoBinding> implements
    View.OnClickListener, PickUpMessageCallback {

  /**
   * Saved at the end of bindDetail. It is null before the first bind, and clicks are ignored until
   * then.
   */
  private EVehicleRecipientOrderDetail detail;

  public DetailHeaderViewHolder(RecipientOrderDetailInfoBinding binding) {
    super(binding);
  }

  @Override
  protected void bindDetail(EVehicleRecipientOrderDetail detail) {
    AppMethodBeat.i(127270);
    RecipientOrderDetailInfoBinding binding = getBinding();

    RecipientOrderContactBinding contactBinding = binding.includedTitleBinding;
    // Listeners are set again on every bind, and each call replaces the view's previous listener,
    // so a recycled holder never stacks them.
    contactBinding.imageArrow.setOnClickListener(this);
    contactBinding.imageCall.setOnClickListener(this);
    contactBinding.textTitle.setOnClickListener(this);
    // Passes this holder, as a PickUpMessageCallback, into the note binding as its view model.
    binding.includedNoteBinding.setViewModel(this);
    binding.setOrderDetail(detail);
    bindSpecs(detail.getModelSpecList());
    this.detail = detail;
    AppMethodBeat.o(127270);
  }

  @Override
  public void showMessage(String url) {
    AppMethodBeat.i(127272);
    // A null or empty URL opens nothing. Otherwise a photo dialog opens with that single image,
    // starting at index 0.
    if (TextUtils.isEmpty(url)) {
      AppMethodBeat.o(127272);
      return;
    }
    PhotoViewDialog.create(itemView.getContext(), Lists.newArrayList(new String[]{url}), 0).show();
    AppMethodBeat.o(127272);
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    AppMethodBeat.i(127271);
    // The click is tracked before the null-detail check, so it is recorded even when it is then
    // ignored.
    ClickTracker.trackClick(v);
    if (detail == null) {
      AppMethodBeat.o(127271);
      return;
    }
    Context context = v.getContext();
    int i = v.getId();
    // The call dialog needs an Activity, so from any other context the tap does nothing. The id
    // checks are separate ifs, but a view has a single id, so at most one branch runs.
    if (i == R.id.business_evehicle_bike_recipient_operator_phone_icon && context instanceof Activity) {
      CommonDialog.showCallDialog((Activity) context, detail.getOperatorMobile());
    }
    if (i == R.id.business_evehicle_bike_recipient_driver_phone_icon && context instanceof Activity) {
      CommonDialog.showCallDialog((Activity) context, detail.getDriverPhone());
    }
    if (i == R.id.business_evehicle_recipient_comment_preview) {
      // 点击单据预览事件
      if (detail.getCommentUrl() == null) {
        AppMethodBeat.o(127271);
        return;
      }
      List<String> strings = new ArrayList<>();
      strings.add(detail.getCommentUrl());
      PhotoViewDialog.create(context, strings, 0).show();
    }
    AppMethodBeat.o(127271);
  }
}
