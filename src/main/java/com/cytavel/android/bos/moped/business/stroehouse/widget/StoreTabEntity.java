package com.cytavel.android.bos.moped.business.stroehouse.widget;

/** A store-manager tab: its title with a selected and an unselected icon. */
public class StoreTabEntity extends TextTabEntity {

    public StoreTabEntity(String title, int selectedIcon, int unselectedIcon) {
        super(title, selectedIcon, unselectedIcon);
    }
}
