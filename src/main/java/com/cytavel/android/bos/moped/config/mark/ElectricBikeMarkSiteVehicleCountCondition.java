package com.cytavel.android.bos.moped.config.mark;

/**
 * The mark-site filter's vehicle counts: at least this many vehicles (ALL, 0, is every site). The
 * screening presenter's comment gives 0, 10 and 20 as its example (README, values chosen).
 */
public enum ElectricBikeMarkSiteVehicleCountCondition {
    ALL(0, "全部"),
    ABOVE_10_CARS(10, "10辆以上"),
    ABOVE_20_CARS(20, "20辆以上");

    private final int value;
    private final String text;

    ElectricBikeMarkSiteVehicleCountCondition(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
