/*
 * GridView whose items can be reordered by long-press dragging once enableLongClick is called.
 * ACTION_DOWN records the raw touch point. The long-click listener then snapshots the pressed item
 * into an enlarged ImageView added to the WindowManager, and asks the adapter to hide that item.
 * Moves reposition the overlay and swap the dragged slot with the item under the finger; UP or
 * CANCEL restore the hidden view and remove the overlay. The adapter must implement DragAdapter,
 * since it is cast to that type at each step.
 */
package com.cytavel.android.component.common.widget.draggridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

public class DragGridView extends GridView {

	private boolean dragging = false;
	/**
	 * Raw screen coordinates of the last ACTION_DOWN, used to center the overlay when the long
	 * click fires.
	 */
	private int downX, downY;
	/**
	 * Adapter position the dragged item currently occupies; -1 until a drag starts.
	 */
	private int dragPosition = -1;
	private ImageView dragImageView; // 拖动item的缩略图，需要添加到windowManager中
	/**
	 * Shared between the long click, which fills every field, and ACTION_MOVE, which rewrites only
	 * x and y.
	 */
	private WindowManager.LayoutParams layoutParams;
	private WindowManager windowManager;

	public DragGridView(Context context) {
		super(context);
		initDragView();
	}

	public DragGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDragView();
	}

	public void initDragView() {
		dragImageView = new ImageView(getContext());
		// The tag records whether the overlay is attached to the window manager, 0 for detached
		// and 1 for added, so removeView is only called on an added view.
		dragImageView.setTag(0);
		layoutParams = new WindowManager.LayoutParams();
		windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
	}

	private OnItemLongClickListener mLongClickListener = new OnItemLongClickListener() {
		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
			dragPosition = position;
			// Dropping and re-enabling the drawing cache makes the snapshot reflect the item's
			// current drawing.
			view.destroyDrawingCache();
			view.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
			layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
			layoutParams.width = (int) (bitmap.getWidth() * 1.2F); // 将图片放大1.2倍
			layoutParams.height = (int) (bitmap.getHeight() * 1.2F);
			// Centers the enlarged overlay on the press point. A 100x80 item becomes 120x96 and is
			// placed at downX - 60, downY - 48.
			layoutParams.x = downX - (layoutParams.width / 2);
			layoutParams.y = downY - (layoutParams.height / 2);
			// FLAG_NOT_TOUCHABLE lets touches pass through the overlay, so the grid keeps
			// receiving the MOVE and UP events that drive the drag.
			layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
			layoutParams.format = PixelFormat.TRANSLUCENT;
			layoutParams.windowAnimations = 0;
			// Removes an overlay still attached from an earlier drag before adding it again, since
			// WindowManager rejects adding a view that is already added.
			if ((Integer) dragImageView.getTag() == 1) {
				windowManager.removeView(dragImageView);
				dragImageView.setTag(0);
			}
			dragImageView.setImageBitmap(bitmap);
			windowManager.addView(dragImageView, layoutParams); // 将图片直接添加到windowManager中
			dragImageView.setTag(1);
			dragging = true;
			((DragAdapter) getAdapter()).hideView(position);
			// Returning true consumes the long click, so no item click follows it.
			return true;
		}
	};

	public void enableLongClick() {
		this.setOnItemLongClickListener(mLongClickListener);
	}

	public void disableLongClick() {
		this.setOnItemLongClickListener(null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = (int) ev.getRawX();
			downY = (int) ev.getRawY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && dragging) {
			// Uses raw coordinates because the overlay is placed on the screen, while
			// pointToPosition below takes coordinates local to the grid.
			layoutParams.x = (int) (ev.getRawX() - (dragImageView.getWidth() / 2));
			layoutParams.y = (int) (ev.getRawY() - (dragImageView.getHeight() / 2));
			windowManager.updateViewLayout(dragImageView, layoutParams);
			int i = pointToPosition((int) ev.getX(), (int) ev.getY());
			// A result of -1 means the finger is over no item. After a swap, dragPosition follows
			// the item so the next swap starts from its new slot.
			if (i != -1 && i != dragPosition) {
				((DragAdapter) getAdapter()).swapView(dragPosition, i); // 交换位置
				dragPosition = i;
			}
		} else if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) && dragging) {
			((DragAdapter) getAdapter()).showHideView();
			if ((Integer) dragImageView.getTag() == 1) {
				windowManager.removeView(dragImageView);
				dragImageView.setTag(0);
			}
			dragging = false;
		}
		// Always passes the event on, so GridView scrolling and long-press detection keep working.
		return super.onTouchEvent(ev);
	}
}
