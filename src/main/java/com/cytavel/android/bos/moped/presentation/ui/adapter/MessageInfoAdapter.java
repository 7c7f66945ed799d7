/*
 * Lists MineMessage entries as rows with an optional 2:1 image, a title, the content and a read or
 * unread label. inflateViewHolder builds and sizes a row once, bindViewHolder fills it for a
 * position, and the SimpleListAdapter hooks onCreateHolder and onViewHolderUpdate only forward to
 * these two. Each row carries its message as a view tag, so the one shared clickListener can hand
 * it to the registered MessageClickListener. updateReadStatus changes a message in place and
 * redraws, and the label picks the change up on the next bind.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.MineMessage;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MessageInfoAdapter extends SimpleListAdapter {
    private MessageClickListener listener;
    /**
     * Used both to inflate rows and as the context passed to the image loader.
     */
    private Context context;

    public MessageInfoAdapter(Context context, List<MineMessage> dataSource) {
        super(dataSource);
        AppMethodBeat.i(53778);
        this.context = context;
        AppMethodBeat.o(53778);
    }

    protected ViewHolder inflateViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53779);
        View view = LayoutInflater.from(context).inflate(R.layout.business_moped_item_mine_message, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);

        // image width is the screen width minus both side margins, height is half the width
        final int size = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(context, 10.0f) * 2;
        // Worked case: on a 1080px wide screen where 10dp is 30px, size is 1080 - 60 = 1020,
        // giving a 1020 x 510 box; FIT_XY then stretches the image to fill it whatever its own
        // ratio.
        holder.messageImgView.setLayoutParams(new LinearLayout.LayoutParams(size, size / 2));
        holder.messageImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        AppMethodBeat.o(53779);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, final int position) {
        AppMethodBeat.i(53780);
        MineMessage message = (MineMessage) getItem(position);

        // A message without an image URL hides the view with GONE, so the row collapses instead of
        // keeping a blank 2:1 gap, and a holder bound again for such a message does not show the
        // image from its earlier message.
        if (!TextUtils.isEmpty(message.getImgUrl())) {
            // load image
            holder.messageImgView.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadImage(context, message.getImgUrl(), holder.messageImgView);
        } else {
            holder.messageImgView.setVisibility(View.GONE);
        }

        holder.titleTxtView.setText(message.getTitle());
        holder.messageTxtView.setText(message.getContent());
        holder.readStatusTv.setText(message.isHasRead() ? R.string.txt_is_read : R.string.txt_no_read);
        // Selected is true exactly when the message is unread, the reverse of the text choice
        // above.
        holder.readStatusTv.setSelected(!message.isHasRead());

        // The tag lets the shared clickListener recover this row's message at click time, since
        // the listener itself is not per row.
        holder.contentLayout.setTag(R.id.extra_adapter_item_data, message);
        holder.contentLayout.setOnClickListener(clickListener);
        AppMethodBeat.o(53780);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(53775);
            ClickTracker.trackClick(v);
            int vId = v.getId();
            // Only the content layout is given this listener here, so the id check passes for
            // every row click; with no listener set, the click is tracked and then ignored.
            if (vId == R.id.ll_content) {
                MineMessage message = (MineMessage) v.getTag(R.id.extra_adapter_item_data);
                if (listener != null) {
                    listener.onMessageClick(message);
                }
            }
            AppMethodBeat.o(53775);
        }
    };

    public void setListener(MessageClickListener listener) {
        this.listener = listener;
    }

    /**
     * update message read status
     *
     * @param status read status
     * @param guid   guid of message which updated
     */
    public void updateReadStatus(boolean status, String guid) {
        // Scans in list order and updates only the first message whose guid matches; messages with
        // an empty guid never match, so an empty guid argument changes nothing, and no match means
        // no redraw.
        AppMethodBeat.i(53781);
        List<MineMessage> messages = getDataSource();
        if (CollectionUtils.isEmpty(messages)) {
            AppMethodBeat.o(53781);
            return;
        }
        for (MineMessage message : messages) {
            if (!TextUtils.isEmpty(message.getGuid()) && TextUtils.equals(message.getGuid(), guid)) {
                message.setHasRead(status);
                notifyDataSetChanged();
                break;
            }
        }
        AppMethodBeat.o(53781);
    }

    public interface MessageClickListener {
        /**
         * click message item
         *
         * @param message the clicked message
         */
        void onMessageClick(MineMessage message);
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.ll_content)
        LinearLayout contentLayout;
        @BindView(R.id.item_message_img)
        RoundedImageView messageImgView;
        @BindView(R.id.item_message_title)
        TextView titleTxtView;
        @BindView(R.id.item_message_message)
        TextView messageTxtView;
        @BindView(R.id.tv_read_status)
        TextView readStatusTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(53782);
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(53782);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53783);
        ViewHolder holder = inflateViewHolder(viewType, parent);
        AppMethodBeat.o(53783);
        return holder;
    }
}
