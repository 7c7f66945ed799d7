/*
 * Province and city lists for a two-level picker. Each province and each city returns its name as
 * its picker text, so these objects can be handed straight to a picker.
 */
package com.cytavel.android.bos.publicbundle.model.citymodel;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CityModel {

    public List<ProvincesBean> provinces;

    public static class ProvincesBean implements IPickerViewData {

        public String name;
        /**
         * The cities of this province, which form the second level of the picker.
         */
        public List<CityBean> citys;

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class CityBean implements IPickerViewData {

            public String name;

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
