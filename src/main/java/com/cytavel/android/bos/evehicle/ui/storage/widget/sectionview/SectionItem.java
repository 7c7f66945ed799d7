package com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview;

/**
 * Read-only view of a row: key, icon, title and subtitle.
 */
public interface SectionItem {
    int getIconRes();

    String getKey();

    String getTitle();

    String getSubTitle();
}
