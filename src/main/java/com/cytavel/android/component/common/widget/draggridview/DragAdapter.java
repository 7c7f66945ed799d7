/*
 * Callbacks that a DragGridView's adapter must implement; the grid casts its adapter to this type
 * while dragging.
 */
package com.cytavel.android.component.common.widget.draggridview;

public interface DragAdapter {

	void swapView(int draggedPos, int destPos);

	void showHideView();

	void hideView(int pos);

}
