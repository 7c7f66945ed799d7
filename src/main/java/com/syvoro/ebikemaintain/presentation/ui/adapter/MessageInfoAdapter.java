/*
 * Shows a list of MineMessage entries, each with an optional image, title, content, read or unread
 * label and formatted time. Holders are created by onCreateHolder through inflateHolder, which
 * also sizes the image, and are filled by onViewHolderUpdate through fillHolder. fillHolder tags
 * each row with its message and attaches one shared click listener, which passes the tagged
 * message to the listener set with setItemClickListener. setReadStatusByGuid changes one message's
 * read flag in the data source and redraws the list.
 */
package com.syvoro.ebikemaintain.presentation.ui.adapter;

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

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.model.entity.MineMessage;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 消息列表适配器
 *
 */

public class MessageInfoAdapter extends SimpleListAdapter {

    private Context context;
    private OnMessageClickListener itemClickListener;

    public MessageInfoAdapter(Context context, List<MineMessage> dataSource) {
        super(dataSource);
        AppMethodBeat.i(135209);
        this.context = context;
        AppMethodBeat.o(135209);
    }

    protected ViewHolder inflateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(135210);
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.app_item_mine_message, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        // The image spans the screen width minus 10dp on each side, at a 2:1 aspect. For example,
        // with a 1080 px screen and 10dp equal to 30 px, the image is 1020 by 510.
        holder.messageImgView.setLayoutParams
                (new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(context, 10.0F) * 2
                        , (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(context, 10.0F) * 2) / 2));
        holder.messageImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        AppMethodBeat.o(135210);
        return holder;
    }

    protected void fillHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(135211);
        final MineMessage message = (MineMessage) getItem(position);
        // A missing or empty image URL hides the image entirely, so the row collapses to text
        // only.
        if (!TextUtils.isEmpty(message.getImgUrl())) {
            holder.messageImgView.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadImage(context, message.getImgUrl(), holder.messageImgView);
        } else {
            holder.messageImgView.setVisibility(View.GONE);
        }

        // The detail area and spacer are hidden only when the payload flag is exactly "0"; a null,
        // empty or any other value shows them. getPayload() must not be null here.
        if (!TextUtils.isEmpty(message.getPayload().getSwitchBosPowerDetails())
                && message.getPayload().getSwitchBosPowerDetails().equals("0")) {
            holder.llDetailInfo.setVisibility(View.GONE);
            holder.spaceView.setVisibility(View.GONE);
        } else {
            holder.llDetailInfo.setVisibility(View.VISIBLE);
            holder.spaceView.setVisibility(View.VISIBLE);
        }

        holder.titleTxtView.setText(message.getTitle());
        holder.messageTxtView.setText(message.getContent());

        // Unread messages get the selected state, and the label's selector drawables can use it to
        // style them differently.
        holder.readStatusTv.setText(message.isHasRead() ? R.string.txt_is_read : R.string.txt_no_read);
        holder.readStatusTv.setSelected(!message.isHasRead());
        // The message is stored on the row view, so the shared listener reads the row's current
        // item even after the view has been reused for another position.
        holder.contentLayout.setTag(R.id.extra_adapter_item_data, message);
        holder.contentLayout.setOnClickListener(rowClickListener);

        // A create date of zero or less shows an empty time instead of formatting the epoch.
        holder.messageTime.setText(
                message.getCreateDate() > 0 ?
                        DateTimeUtils.formatTime(message.getCreateDate(), "yyyy-MM-dd HH:mm")
                        : "");
        AppMethodBeat.o(135211);
    }

    static class ViewHolder extends ItemHolder {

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

        @BindView(R.id.item_message_time)
        TextView messageTime;

        @BindView(R.id.ll_detail_info)
        LinearLayout llDetailInfo;

        @BindView(R.id.space_view)
        View spaceView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * One listener instance serves every row. It does nothing unless a message click listener has
     * been set, so clicks before setItemClickListener are ignored.
     */
    private View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(135206);
            ClickTracker.trackClick(view);
            switch (view.getId()) {
                case R.id.ll_content:
                    if (itemClickListener != null) {
                        final MineMessage msg = (MineMessage) view.getTag(R.id.extra_adapter_item_data);
                        itemClickListener.onMessageClick(msg);
                    }
                    break;
            }
            AppMethodBeat.o(135206);
        }
    };

    public void setItemClickListener(OnMessageClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnMessageClickListener {
        void onMessageClick(MineMessage msg);
    }

    /**
     * Returns at once on a null or empty data source. Messages with an empty guid never match, so
     * an empty or null guid changes nothing. The list is redrawn only when a match is found.
     */
    public void setReadStatusByGuid(boolean isReadStatus, String guid) {
        AppMethodBeat.i(135212);
        List<MineMessage> messages = getDataSource();
        if (CollectionUtils.isEmpty(messages)) {
            AppMethodBeat.o(135212);
            return;
        }

        // only the first message with a matching guid is updated
        for (MineMessage msg : messages) {
            if (!TextUtils.isEmpty(msg.getGuid()) && TextUtils.equals(msg.getGuid(), guid)) {
                msg.setHasRead(isReadStatus);
                notifyDataSetChanged();
                break;
            }
        }
        AppMethodBeat.o(135212);
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder itemHolder, int position) {
        AppMethodBeat.i(135213);
        fillHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(135213);
    }

    @Override
    protected ItemHolder onCreateHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(135214);
        ViewHolder holder = inflateHolder(i, viewGroup);
        AppMethodBeat.o(135214);
        return holder;
    }
}
