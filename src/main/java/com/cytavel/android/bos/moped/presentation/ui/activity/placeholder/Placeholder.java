/*
 * Declares an empty public class with no fields or methods.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.placeholder;

public class Placeholder {
}
