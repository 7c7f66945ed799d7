package com.cytavel.android.bos.moped.config.screening.electricbike;

/**
 * The group a screening filter item belongs to. The filter items only carry it; no caller names a
 * group, so none is declared.
 */
public enum ScreeningFilterGroup {
}
