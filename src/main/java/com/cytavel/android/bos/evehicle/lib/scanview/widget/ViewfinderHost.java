/*
 * Interface with no members, implemented by ViewfinderView.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.widget;

public interface ViewfinderHost {
}
