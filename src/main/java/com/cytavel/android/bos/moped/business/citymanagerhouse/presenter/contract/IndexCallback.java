/*
 * Callback for tab events, each reporting the affected tab by its integer position.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract;

public interface IndexCallback {
    void onTabSelected(int position);

    void onTabReselected(int position);

    void onTabUnselected(int position);

    void onTabScrolled(int position);
}
