package com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker;

/** The filter bar's options. */
public class FilterType {

    /**
     * One option of the filter bar, with the caption its cell shows (the bar keys its pickers by
     * it); DEFAULT is no option.
     */
    public enum FILTERBUTTON {
        DEFAULT(""),
        AREA("区域"),
        STAFF("人员"),
        TYPE("任务类型"),
        STATUS("任务状态"),
        TIME("时间"),
        DATE("日期");

        private final String option;

        FILTERBUTTON(String option) {
            this.option = option;
        }

        public String getOption() {
            return option;
        }
    }
}
