/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview;

public class ScanCodeFragment {
}
