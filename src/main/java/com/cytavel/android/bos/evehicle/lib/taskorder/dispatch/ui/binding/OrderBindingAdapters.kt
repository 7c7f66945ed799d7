/*
 * Data-binding adapters that fill order views from bound values: a grid of rounded photo
 * thumbnails that open a full-screen viewer, one inflated row per bike in an order, and an order
 * time reformatted for display. The photo and bike adapters clear their container on every bind,
 * so a repeated bind replaces views rather than stacking them. Each method brackets its work with
 * a matching AppMethodBeat.i and AppMethodBeat.o call under one number, including on early
 * returns.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.binding

import android.databinding.BindingAdapter
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.evehicle.lib.dispatch.R
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedMarginTitleValueLayout
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.android.bos.evehicle.utils.DensityUtils
import com.tencent.matrix.trace.core.AppMethodBeat

import java.text.SimpleDateFormat
import java.util.Locale

object OrderBindingAdapters {

  @JvmStatic
  @BindingAdapter("businessEvehicleDispatchOrderPics")
  fun bindOrderPics(gridLayout: GridLayout, pics: List<String>?) {

    AppMethodBeat.i(64960);
    // Cleared first, so a null list leaves the grid empty and a rebind never duplicates
    // thumbnails.
    gridLayout.removeAllViews()
    pics?.let {
      val columnCount: Int = gridLayout.columnCount
      val height = DensityUtils.dp2px(80F)
      val width = DensityUtils.dp2px(80F)
      val margin = DensityUtils.dp2px(4F)
      for (i in pics.indices) {
        val view = RoundedImageView(gridLayout.context)
        view.setCornerRadius(2f)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        // Cells fill row by row: with 3 columns, picture 4 goes to column 4 % 3 = 1 of row 4 / 3 =
        // 1.
        val widthSpec = GridLayout.spec(i % columnCount, 1)
        val heightSpec = GridLayout.spec(i / columnCount, 1)
        // The constructor takes the row spec first, so heightSpec is the row and widthSpec the
        // column.
        val params = GridLayout.LayoutParams(heightSpec, widthSpec).apply {
          this.width = width
          this.height = height
          topMargin = margin
          rightMargin = margin
        }
        view.setOnClickListener {
          AppMethodBeat.i(64959);
          ClickTracker.trackClick(it)
          // The viewer gets the whole list and opens at the tapped picture's index.
          PhotoViewDialog.create(it.context, pics, i).show()
          AppMethodBeat.o(64959);
        }
        gridLayout.addView(view, params)
        ImageLoadUtil.getInstance().loadImage(gridLayout.context, pics[i], view)
      }
    }
    AppMethodBeat.o(64960);
  }

  @JvmStatic
  @BindingAdapter("businessEvehicleDispatchOrderDetail")
  fun bindOrderDetail(container: LinearLayout, detail: DispatchOrderDetail?) {
    AppMethodBeat.i(64961);
    container.removeAllViews()
    // A null detail leaves the container empty; the trace exit is still called before returning.
    detail ?: run {
      AppMethodBeat.o(64961);
      return
    }
    val context = container.context
    val inflater = LayoutInflater.from(container.context)
    detail.bikesInfo?.let { list ->
      list.forEach {
        val view: View = inflater.inflate(
            R.layout.business_evehicle_dispatch_widget_order_detail_bike_list_item,
            container,
            false)
        val bikeNo = view.findViewById<TextView>(
            R.id.business_evehicle_dispatch_order_detail_bike_no)
        val bikeStatus = view.findViewById<TextView>(
            R.id.business_evehicle_dispatch_order_detail_bike_status)
        bikeNo.text =
            context.getString(R.string.business_evehicle_dispatch_order_detail_bike_num,
                it.bikeNo)
        // Bike status text is only shown when the order status is 3
        bikeStatus.text =
            if (detail.status == 3) it.statusDesc.orEmpty() else ""
        // Bike status 4 picks the first color resource, and any other status picks the second.
        bikeStatus.setTextColor(
            ContextCompat.getColor(context, if (it.status == 4)
              R.color.business_evehicle_color_ff2525 else R.color.color_333333)
        )
        container.addView(view)
      }
    }
    AppMethodBeat.o(64961);
  }

  @JvmStatic
  @BindingAdapter("businessEvehicleDispatchOrderTime")
  fun bindOrderTime(container: FixedMarginTitleValueLayout, time: String?) {
    AppMethodBeat.i(64962);
    // Unlike the other adapters, a null time leaves the previously set value in place.
    time ?: run {
      AppMethodBeat.o(64962);
      return
    }
    val pattern = "yyyyMMddHHmmss"
    val format = SimpleDateFormat(pattern, Locale.CHINA)
    // Input must match yyyyMMddHHmmss; an unparseable string makes parse throw ParseException,
    // which is not caught here. The displayed form drops the seconds.
    val parse = format.parse(time)
    val formatTime = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(parse)
    container.setValue(formatTime)
    AppMethodBeat.o(64962);
  }
}
