package com.cytavel.android.bos.evehicle.push.route;

/**
 * A notice about one vehicle: like the find-vehicle push, a click opens the vehicle's detail
 * (for users with the map find role).
 */
public class VehicleNoticePushHandler extends FindVehiclePushHandler {
    private static VehicleNoticePushHandler instance;

    public static synchronized VehicleNoticePushHandler getInstance() {
        if (instance == null) {
            instance = new VehicleNoticePushHandler();
        }
        return instance;
    }
}
