/*
 * Callback types that showAlert attaches to the positive button, the negative button and
 * dismissal.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.view;

public interface DialogCallbacks {

    interface PositiveCallback {

        void onAction();
    }

    interface NegativeCallback {

        void onAction();
    }

    interface DismissCallback {

        void onDismiss();
    }
}
