package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config;

/**
 * How many bikes a parking site holds, for the parking-site filter (outOfWork, lowerElec): all, then more than 5, 10 and 20 bikes, as their names say.
 */
public enum ElectricBikeParkingSiteVehicleCountCondition {
    ALL("全部", 0),
    ABOVE_5_CARS("5辆以上", 5),
    ABOVE_10_CARS("10辆以上", 10),
    ABOVE_20_CARS("20辆以上", 20);

    private final String text;
    private final int value;

    ElectricBikeParkingSiteVehicleCountCondition(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
