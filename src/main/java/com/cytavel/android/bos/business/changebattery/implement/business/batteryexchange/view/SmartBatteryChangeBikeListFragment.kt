package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view
