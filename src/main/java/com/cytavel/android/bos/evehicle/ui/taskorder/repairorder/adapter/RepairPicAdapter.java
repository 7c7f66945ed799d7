/*
 * A list adapter for repair photos, where each item is an image path or URL string.
 * BaseListAdapter inflates the given layout and calls convert for each row. convert hands off to
 * bindPicture, which loads the image into the row's ImageView. Tapping a row opens a
 * PhotoViewDialog over the whole list, starting at the tapped picture.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RepairPicAdapter extends BaseListAdapter {

    public RepairPicAdapter(Context context, List<String> items) {
        super(context, items, R.layout.business_evehicle_report_repair_order_pics);
    }

    @Override
    protected void convert(ItemViewHolder holder, Object item, int position) {
        AppMethodBeat.i(128864);
        bindPicture(holder, (String) item, position);
        AppMethodBeat.o(128864);
    }

    protected void bindPicture(ItemViewHolder holder, final String item, final int position) {
        AppMethodBeat.i(128863);
        // `context` and `items` are inherited from BaseListAdapter and are not declared in this
        // class.
        ImageLoadUtil.getInstance().loadImage(context, item, (ImageView) holder.findView(R.id.repair_detail_roundedimageview));
        // A new listener is set on every bind, so a recycled row always opens the viewer at its
        // current position. `position` is final so the anonymous listener can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(128862);
                ClickTracker.trackClick(v);
                // The dialog gets the full list, not just this picture, so the user can page
                // through every photo starting at the one tapped.
                PhotoViewDialog.create(context,
                        items,
                        position
                ).show();
                AppMethodBeat.o(128862);
            }
        });
        AppMethodBeat.o(128863);
    }
}
