// Stand-in for Android-PickerView's OnItemSelectedListener: told the item a WheelView stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
