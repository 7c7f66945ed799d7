/*
 * Lists MineMessage entries; each row shows an optional picture, a title, a body and a read or
 * unread label. The context given to the constructor is used both to inflate rows and to load
 * pictures. bindViewHolder stores each row's message as a tag on its content layout and attaches
 * one shared click listener. That listener reads the tag back and passes the message to the
 * MessageClickListener set through setListener. updateReadStatus changes one message's read flag
 * by guid and refreshes the list.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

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

import com.cytavel.android.bos.bicycle.model.entity.MineMessage;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MessageInfoAdapter extends SimpleListAdapter {


    /**
     * May stay null; clicks are then tracked but not forwarded.
     */
    private MessageInfoAdapter.MessageClickListener listener;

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

        public ViewHolder(View view) {
            super(view);
        }
    }

    private Context context;

    public MessageInfoAdapter(Context context,List<MineMessage> dataSource){
        super(dataSource);
        AppMethodBeat.i(94729);
        this.context = context;
        AppMethodBeat.o(94729);
    }

    /**
     * One listener serves every row; the tag set in bindViewHolder tells it which message was
     * clicked.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(94726);
            ClickTracker.trackClick(v);
            if(v.getId() == R.id.ll_content){
                if(listener!=null){
                    MineMessage message = (MineMessage)v.getTag(R.id.extra_adapter_item_data);
                    listener.onMessageClick(message);
                }
            }
            AppMethodBeat.o(94726);
        }
    };

    protected ViewHolder inflateHolder(int viewType, ViewGroup viewGroup) {
        AppMethodBeat.i(94730);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.business_bicycle_item_mine_message, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        ButterKnife.bind(viewHolder, view);
        // The picture width is the screen width less twice dpToPx of 10, and its height is half
        // that, floored by integer division. With a screen width of 1080 and dpToPx giving 30,
        // that is 1020 by 510.
        int imgWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(context, 10.0F) * 2;
        int imgHeight = imgWidth / 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
        viewHolder.messageImgView.setLayoutParams(layoutParams);
        // FIT_XY stretches every picture to exactly those bounds, whatever its own shape.
        viewHolder.messageImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        AppMethodBeat.o(94730);
        return viewHolder;
    }

    protected void bindViewHolder(ViewHolder viewHolder, int position) {
        AppMethodBeat.i(94731);
        MineMessage message = (MineMessage) getItem(position);
        // The view is made visible again here because a reused holder may have been set to GONE
        // for an earlier message without a picture.
        if(!TextUtils.isEmpty(message.getImgUrl())){
            viewHolder.messageImgView.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadImage(context,message.getImgUrl(),viewHolder.messageImgView);
        }else {
            viewHolder.messageImgView.setVisibility(View.GONE);
        }
        viewHolder.titleTxtView.setText(message.getTitle());
        viewHolder.messageTxtView.setText(message.getContent());

        viewHolder.readStatusTv.setText(message.isHasRead()? R.string.txt_is_read : R.string.txt_no_read);
        // Selected marks the unread state, so the layout can style unread labels differently.
        viewHolder.readStatusTv.setSelected(!message.isHasRead());

        viewHolder.contentLayout.setTag(R.id.extra_adapter_item_data,message);
        viewHolder.contentLayout.setOnClickListener(clickListener);
        AppMethodBeat.o(94731);
    }


    public void setListener(MessageInfoAdapter.MessageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Updates only the first message whose guid is non-empty and equal to guid, then refreshes and
     * returns. An empty list, or a null or empty guid, matches nothing and triggers no refresh.
     */
    public void updateReadStatus(boolean isRead, String guid){
        AppMethodBeat.i(94732);
        List<MineMessage> mineMessages = getDataSource();
        if(!CollectionUtils.isEmpty(mineMessages)){
            for (MineMessage message : mineMessages) {
                if(!TextUtils.isEmpty(message.getGuid()) && TextUtils.equals(message.getGuid(),guid)){
                    message.setHasRead(isRead);
                    notifyDataSetChanged();
                    AppMethodBeat.o(94732);
                    return;
                }
            }
        }
        AppMethodBeat.o(94732);
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94733);
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94733);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94734);
        ItemHolder holder = inflateHolder(viewType, parent);
        AppMethodBeat.o(94734);
        return holder;
    }

    /**
     * Receives the message of a tapped row's content area.
     */
    public interface MessageClickListener{
        void onMessageClick(MineMessage message);
    }

}
