/*
 * Contract for a filter panel that can be shown, dismissed, checked and titled.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.item;

public interface BaseFilterView {

    void setVisible(boolean visible);

    String getTitle();

    boolean isShowing();

    boolean isEnabled();

    void dismiss();

    void show2();

}
