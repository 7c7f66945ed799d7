package com.cytavel.android.bos.moped.config.screening.electricbike;

/**
 * The parking-site filter's vehicle counts: at least this many vehicles, as each name says (ALL, 0,
 * is every site).
 */
public enum ElectricBikeParkingSiteVehicleCountCondition {
    ALL(0, "全部"),
    ABOVE_5_CARS(5, "5辆以上"),
    ABOVE_10_CARS(10, "10辆以上"),
    ABOVE_20_CARS(20, "20辆以上");

    private final int value;
    private final String text;

    ElectricBikeParkingSiteVehicleCountCondition(int value, String text) {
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
