/*
 * Shows a grid of image thumbnails from the paths held in an ImageBatchConfig, and in the editable
 * modes lets the user add or delete images. Item views are built in code, each a square
 * RelativeLayout holding a rounded photo, a top-right delete icon and a top-right label, and the
 * view holder finds them again by id. Binding reads imageUrls and bigImageUrls at the same
 * position, so the two lists must stay aligned, and the entry "last" marks the add slot. One click
 * listener handles both image taps and deletes: it reports to config.listener, changes the config
 * lists in place and then calls notifyDataSetChanged.
 */
package com.cytavel.android.bos.publicbundle.widget.imagebatchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImageBatchAdapter extends RecyclerView.Adapter {

    private Context context;
    private ImageBatchConfig config;

    /**
     * Finds the children by the ids createContentView assigns, so both must use the same ids. A
     * missing id leaves that field null.
     */
    public static class ImageBatchViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout contentLayout;
        public ImageView deleteButton;
        public RoundedImageView contentImage;
        public TextView typeText;

        public ImageBatchViewHolder(View itemView) {
            super(itemView);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.id_content_layout);
            deleteButton = (ImageView) itemView.findViewById(R.id.id_del_img_btn);
            contentImage = (RoundedImageView) itemView.findViewById(R.id.id_content_img);
            typeText = (TextView) itemView.findViewById(R.id.id_photo_type_text);
        }
    }

    public ImageBatchAdapter(Context context, ImageBatchConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Views added later draw on top, so the delete icon and the label sit above the photo. Both
     * are aligned to the parent's top-right corner and overlap, and bindItem shows at most one of
     * them for a given item.
     */
    private View createContentView(){

        RelativeLayout contentLayout = new RelativeLayout(context);
        contentLayout.setId(R.id.id_content_layout);
        // Starts at the itemSize current at creation time. bindItem applies it again on every
        // bind, so recycled views pick up a later calculateItemSize.
        contentLayout.setLayoutParams(new RecyclerView.LayoutParams(config.itemSize, config.itemSize));

        // 内容图片
        RoundedImageView photoImage = new RoundedImageView(context);
        photoImage.setId(R.id.id_content_img);
        RelativeLayout.LayoutParams photoImageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        photoImage.setLayoutParams(photoImageParams);
        photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoImage.setCornerRadius(ImageBatchConfig.ITEM_SPACING);
        contentLayout.addView(photoImage);

        // 删除按钮
        ImageView deleteButton = new ImageView(context);
        RelativeLayout.LayoutParams deleteButtonParams = new RelativeLayout.LayoutParams(
                ImageBatchConfig.DELETE_ICON_SIZE, ImageBatchConfig.DELETE_ICON_SIZE);
        deleteButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        deleteButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        deleteButton.setId(R.id.id_del_img_btn);
        deleteButton.setScaleType(ImageView.ScaleType.FIT_XY);
        deleteButton.setLayoutParams(deleteButtonParams);
        deleteButton.setImageResource(R.drawable.publicbundle_icon_maintain_choose_image_del);
        contentLayout.addView(deleteButton);

        // 图片类型文本
        TextView photoTypeText = new TextView(context);
        RelativeLayout.LayoutParams photoTypeTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        photoTypeTextParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        photoTypeTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        photoTypeText.setId(R.id.id_photo_type_text);
        photoTypeText.setLayoutParams(photoTypeTextParams);
        photoTypeText.setBackgroundResource(R.drawable.publicbundle_shape_image_batch_type_text_bg);
        photoTypeText.setTextColor(ResourceUtils.getColor4(R.color.color_white_bg));
        // TYPE_TEXT_SIZE is already converted from sp to pixels in ImageBatchConfig, so
        // COMPLEX_UNIT_PX stops it from being scaled a second time.
        photoTypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ImageBatchConfig.TYPE_TEXT_SIZE);
        contentLayout.addView(photoTypeText);

        return contentLayout;
    }

    private void showImage(ImageView imageView, String imgPath, int wid, int hei) {
        if (!imgPath.startsWith("http://") && !imgPath.startsWith("https://")) {
            Bitmap tempBitmap = PictureUtils.decodeSampledBitmap(imgPath, wid, hei);
            imageView.setImageBitmap(tempBitmap);
        } else {
            ImageLoadUtil.getInstance().loadImage(context, imgPath, imageView);
        }
    }

    /**
     * parent and viewType are ignored because every item uses the same layout.
     */
    public ImageBatchViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // 创建一个itemView
        View itemView = createContentView();

        return new ImageBatchViewHolder(itemView);
    }

    /**
     * position indexes both imageUrls and bigImageUrls, so bigImageUrls must have at least as many
     * entries as imageUrls. getItemCount counts imageUrls only.
     */
    public void bindItem(ImageBatchViewHolder holder, int position) {
        String url = config.imageUrls.get(position);
        String bigUrl = config.bigImageUrls.get(position);

        // 设置内容布局参数
        RecyclerView.LayoutParams contentLayoutParams = (RecyclerView.LayoutParams)holder.contentLayout.getLayoutParams();
        contentLayoutParams.width = config.itemSize;
        contentLayoutParams.height = config.itemSize;
        holder.contentLayout.setLayoutParams(contentLayoutParams);

        // 设置内容图片布局参数
        RelativeLayout.LayoutParams contentImageParams = (RelativeLayout.LayoutParams)holder.contentImage.getLayoutParams();
        // Margins go back to 0 on every bind because holders are recycled. An item that got
        // margins in MODE_EDITABLE_SHOW_TYPE would otherwise pass them on to the add slot.
        contentImageParams.rightMargin = 0;
        contentImageParams.topMargin = 0;
        int wid = config.itemSize;
        int hei = config.itemSize;
        boolean loadImage = true;

        // 设置其他相关视图
        if (config.displayMode == ImageBatchConfig.MODE_EDITABLE_SHOW_TYPE || config.displayMode == ImageBatchConfig.MODE_EDITABLE) {
            // 可编辑模式
            if (TextUtils.equals(url, "last")) {
                // 最后一项数据，作为添加按钮
                holder.deleteButton.setVisibility(View.GONE);
                // The add slot gets a fixed icon instead of a photo. The tags set at the end of
                // this method send its click to startGetPhoto.
                holder.contentImage.setImageResource(R.drawable.publicbundle_maintain_add_image_add_icon);

                // 显示提示文本
                if (!TextUtils.isEmpty(config.hintText)) {
                    holder.typeText.setVisibility(View.VISIBLE);
                    holder.typeText.setText(config.hintText);
                } else {
                    holder.typeText.setVisibility(View.GONE);
                }

                // 不需要加载图片
                loadImage = false;
            } else {
                // Only this mode shows the delete icon. The photo moves down and left by a third
                // of DELETE_ICON_SIZE so the icon hangs over its corner. For example, with
                // DELETE_ICON_SIZE 30 px and itemSize 200, the margins become 10 and the photo 190
                // × 190, which is also the size the bitmap is decoded to.
                if (config.displayMode == ImageBatchConfig.MODE_EDITABLE_SHOW_TYPE) {
                    // 设置图片的边距，不包含删除按钮大小
                    contentImageParams.topMargin = contentImageParams.rightMargin = ImageBatchConfig.DELETE_ICON_SIZE / 3;

                    // 设置布局宽高，不包含删除按钮大小
                    hei = wid = wid - contentImageParams.topMargin;

                    // 显示删除按钮
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    // The button carries its own url and big url because the delete handler
                    // removes entries by value, not by position.
                    holder.deleteButton.setTag(R.id.extra_add_image_url, url);
                    holder.deleteButton.setTag(R.id.extra_item_big_position, bigUrl);
                    holder.deleteButton.setOnClickListener(itemClickListener);
                } else {
                    holder.deleteButton.setVisibility(View.GONE);
                }

                // 隐藏其他
                holder.typeText.setVisibility(View.GONE);
            }
        } else {
            // 仅显示模式
            holder.deleteButton.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.GONE);
        }

        // 设置内容图片布局参数
        contentImageParams.width = wid;
        contentImageParams.height = hei;
        // Width and height are set on every bind so that a recycled item loses a shrink left over
        // from an earlier bind.
        holder.contentImage.setLayoutParams(contentImageParams);

        // 是否需要加载图片
        if (loadImage) {
            // Skipped for the add slot so the icon set above is not replaced.
            showImage(holder.contentImage, url, wid, hei);
        }

        // These tags let the shared listener tell which item was clicked without holding a
        // reference to the holder.
        holder.contentImage.setTag(R.id.extra_item_position, position);
        holder.contentImage.setTag(R.id.extra_add_image_url, url);
        holder.contentImage.setTag(R.id.extra_item_big_position, bigUrl);
        holder.contentImage.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {
        // Includes any "last" entry, so the add slot counts as a real item.
        return config.imageUrls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ImageBatchViewHolder instances.
        bindItem((ImageBatchViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Dispatches on the clicked view's id: the photo opens a preview or starts adding an image,
     * and the delete icon removes the item.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.id_content_img) {
                if (config.listener != null) {
                    String url = (String)view.getTag(R.id.extra_add_image_url);
                    // In the editable modes the "last" slot starts photo picking instead of
                    // opening a preview. A click does nothing when no listener is set.
                    if ((config.displayMode == ImageBatchConfig.MODE_EDITABLE_SHOW_TYPE || config.displayMode == ImageBatchConfig.MODE_EDITABLE) && TextUtils.equals(url, "last")) {
                        // 添加图片
                        config.listener.startGetPhoto();
                    } else {
                        // 点击图片
                        int pos = (int)view.getTag(R.id.extra_item_position);
                        // Both lists are copies with "last" removed. The big-image list falls back
                        // to imageUrls when it has no real entries. pos is the position recorded
                        // at bind time.
                        config.listener.showPhotoDialog(config.getImageUrls(), url, pos,
                                !CollectionUtils.isEmpty(config.getBigImageUrls()) ? config.getBigImageUrls() : config.getImageUrls());
                    }
                }
            } else if (view.getId() == R.id.id_del_img_btn) {
                // 删除图片
                // 如果是本地图片则删除
                String url = (String)view.getTag(R.id.extra_add_image_url);
                // Both values come from the tags set on the delete button in bindItem.
                String bigUrl = (String)view.getTag(R.id.extra_item_big_position);
                // 根据路径判断是否删除本地图片
                boolean isLocal = url.startsWith("https://") || url.startsWith("http://");
                if(!isLocal){
                    new AbstractIOCommand(context) {
                        @Override
                        public void run() {
                           FileUtils.deleteFileOrDirByPath(url, false);
                        }
                    }.execute();
                }
                // 删除
                config.imageUrls.remove(url);
                // remove(Object) drops only the first equal entry, so a duplicated path loses one
                // copy. The two lists are trimmed by value, each on its own.
                config.bigImageUrls.remove(bigUrl);
                // 检查是否需要添加占位图片数据
                if (!config.imageUrls.contains("last")) {
                    // If "last" is gone after the removal, an editable grid gets it back at the
                    // end of both lists, so the add slot reappears.
                    if (config.displayMode == ImageBatchConfig.MODE_EDITABLE || config.displayMode == ImageBatchConfig.MODE_EDITABLE_SHOW_TYPE) {
                        config.imageUrls.add("last");
                        config.bigImageUrls.add("last");
                    }
                }
                // 更新数据
                if (config.listener instanceof ImageBatchListenerAdapter) {
                    ((ImageBatchListenerAdapter)config.listener).onDeletePhoto(config.getImageUrls().size());
                }
                // A full refresh is needed because the removal shifts every later position, and
                // the position tags stay stale until the items are bound again.
                notifyDataSetChanged();
            }
        }
    };
}
