package com.cytavel.android.bos.bicycle.config.auth;

/**
 * The bicycle roles, by the role code that a user's maintUserRole list holds. A role whose name
 * carries its number (MaintUserRole11ScanOpenLock) has that code. Only those roles are here; the
 * module's other roles have no code in the program.
 */
public enum BikeAuth {
    MaintUserRole1CentralLocking(1),
    MaintUserRole5BikeQualityControl(5),
    MaintUserRole6ScanCodeOverRide(6),
    MaintUserRole8SingleOperation(8),
    MaintUserRole10MyAttention(10),
    MaintUserRole11ScanOpenLock(11),
    MaintUserRole14BikeCreateTask(14),
    MaintUserRole15TaskGoingMe(15),
    MaintUserRole16TaskGoingAll(16),
    MaintUserRole17BikePutResult(17),
    MaintUserRole18BikeScheduling(18),
    MaintUserRole20BikeCloseTask(20),
    MaintUserRole21BikeCreateTask_Scenic(21),
    MaintUserRole22TaskGoingMe_Scenic(22),
    MaintUserRole23TaskGoingAll_Scenic(23),
    MaintUserRole24BikePutResult_Scenic(24),
    MaintUserRole25BikeCloseTask_Scenic(25),
    MaintUserRole26BikeMarkRecycling(26),
    MaintUserRole33WorkOrderCheck(33);

    public final int code;

    BikeAuth(int code) {
        this.code = code;
    }

    /** Every bicycle role's code: a user with any of them works in the bicycle module. */
    public static Integer[] getAuthCodes() {
        BikeAuth[] values = values();
        Integer[] codes = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            codes[i] = values[i].code;
        }
        return codes;
    }
}
