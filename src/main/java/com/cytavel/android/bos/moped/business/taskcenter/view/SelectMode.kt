package com.cytavel.android.bos.moped.business.taskcenter.view

/**
 * What a task-centre select screen picks: a parking station, a depot, a recycling area or a city
 * manager's depot. The program gives no value: numbered in a plain order (README, values chosen).
 */
enum class SelectMode(val mode: Int) {
    Station(1),
    Depot(2),
    RecyclerArea(3),
    CityManagerDepot(4)
}
