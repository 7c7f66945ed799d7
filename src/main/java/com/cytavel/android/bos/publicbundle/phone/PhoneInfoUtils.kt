/*
 * Collects device and environment facts from Android system services, settings, /proc files and
 * the file system, and returns each as a plain value or as a CellInfo or SensorInfo model. Each
 * method is independent and stateless; none relies on another being called first, and every one
 * takes what it needs from the Context passed in or from static platform calls. Every method
 * brackets its work with AppMethodBeat.i and AppMethodBeat.o using the same id, so each return
 * path, including catch branches, must call o before leaving. Failures are handled per method:
 * some return null, 0 or "Unknown", while others let exceptions escape.
 */
package com.cytavel.android.bos.publicbundle.phone

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.support.annotation.Keep
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation

import com.cytavel.android.bos.publicbundle.R
import com.cytavel.bos.component.antitrick.phone.model.CellInfo
import com.cytavel.bos.component.antitrick.phone.model.SensorInfo
import com.tencent.matrix.trace.core.AppMethodBeat

import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException

@Keep
object PhoneInfoUtils {
    init {
        AppMethodBeat.i(1201)
        AppMethodBeat.o(1201)
    }

    /**
     * Reads the install time from the package record; an unknown package name throws
     * NameNotFoundException to the caller rather than returning a default.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun firstInstallTime(context: Context, packageName: String): Long {
        AppMethodBeat.i(1200)
        val firstInstallTime = context.applicationContext.packageManager.getPackageInfo(packageName, 0).firstInstallTime
        AppMethodBeat.o(1200)
        return firstInstallTime
    }

    /**
     * Returns the current charge percentage as reported by BatteryManager's capacity property.
     */
    fun getBatteryLevel(context: Context): Int {
        AppMethodBeat.i(1198)
        val batteryLevel = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        AppMethodBeat.o(1198)
        return batteryLevel
    }

    /**
     * Scans /proc/cpuinfo for the first line containing "Hardware" and returns the text after its
     * first colon, untrimmed, so "Hardware\t: X" yields " X". Returns null when no such line
     * exists or the file cannot be read, since those exceptions are caught and only printed.
     */
    @Throws(IOException::class)
    fun getCPUNumber(): String? {
        AppMethodBeat.i(1191)
        var fr: FileReader? = null
        var brFr: BufferedReader? = null
        var cpu: String? = null
        try {
            fr = FileReader("/proc/cpuinfo")
            brFr = BufferedReader(fr, 8 * 1024)

            val outTxt = brFr.readLines()
            if (outTxt.isNotEmpty()) {
                for (txtStr in outTxt) {
                    if (txtStr.contains("Hardware")) {
                        cpu = txtStr.split(":")[1]
                        break
                    }
                }

            }
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        } catch (e2: IOException) {
            e2.printStackTrace()
        } finally {
            // Closing the FileReader before the BufferedReader that wraps it is harmless here
            // because both are released in the finally block whether reading succeeded or not.
            fr?.close()
            brFr?.close()
        }
        AppMethodBeat.o(1191)
        return cpu
    }

    /**
     * Builds a CellInfo from the serving cell, taking CDMA network and base station ids or GSM
     * location area and cell ids depending on the phone type. Any exception, including a failed
     * cast or a missing permission, is caught and turned into null.
     */
    @SuppressLint("HardwareIds")
    fun getCellInfo(context: Context): CellInfo? {
        AppMethodBeat.i(1185)
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var ci: CellInfo?
            if (tm.phoneType == 2) {
                val cl = tm.cellLocation as CdmaCellLocation
                ci = CellInfo()
                ci.mcc = tm.subscriberId
                ci.nid = cl.networkId
                ci.bid = cl.baseStationId
            } else {
                val cl = tm.cellLocation as GsmCellLocation
                ci = CellInfo()
                ci.mcc = tm.subscriberId
                ci.lac = cl.lac
                ci.cellid = cl.cid
            }
            AppMethodBeat.o(1185)
            return ci
        } catch (e: Exception) {
            AppMethodBeat.o(1185)
            return null
        }

    }

    /**
     * Maps the SIM's ISO country code to a dialling code using the bos_country_codes resource,
     * whose entries are "code,ISO" pairs. Returns an empty string when no entry matches and
     * "Unknown" if anything throws, such as an entry without a comma.
     */
    fun getCountryZipCode(context: Context): String? {
        AppMethodBeat.i(1184)
        return try {
            val tm = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var CountryZipCode = ""
            // The ISO code is upper-cased and trimmed so that it compares equal to the trimmed
            // second field of each resource entry.
            val CountryID = tm.simCountryIso.toUpperCase().trim { it <= ' ' }
            val rl = context.resources.getStringArray(R.array.bos_country_codes)
            for (g in rl) {
                val gl = g.split(",")
                if (gl[1].trim { it <= ' ' } == CountryID) {
                    CountryZipCode = gl[0]
                    break
                }
            }
            AppMethodBeat.o(1184)
            CountryZipCode
        } catch (e: Exception) {
            AppMethodBeat.o(1184)
            "Unknown"
        }

    }

    /**
     * Reads the volume of the system stream only, not the media or ring stream.
     */
    fun getCurrentVolume(context: Context): Int {
        AppMethodBeat.i(1197)
        val volume = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .getStreamVolume(AudioManager.STREAM_SYSTEM)
        AppMethodBeat.o(1197)
        return volume
    }

    /**
     * 获取屏幕dpi
     */
    fun getDensityDpi(context: Context): Int {
        AppMethodBeat.i(1187)
        val densityDpi = context.resources.displayMetrics.densityDpi
        AppMethodBeat.o(1187)
        return densityDpi
    }

    fun getHeight(context: Context): Int {
        AppMethodBeat.i(1189)
        val height = context.resources.displayMetrics.heightPixels
        AppMethodBeat.o(1189)
        return height
    }

    /**
     * Counts every installed application visible to the package manager; the meta-data flag
     * affects only what each entry carries, not how many there are.
     */
    fun getInstalledAppCounts(context: Context): Int {
        AppMethodBeat.i(1199)
        val counts = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).size
        AppMethodBeat.o(1199)
        return counts
    }

    /**
     * Maps the subscriber id's leading digits to one of three fixed carrier-name strings. Returns
     * "Unknown" when the id is null, when no prefix matches, or when reading it throws, since the
     * empty catch keeps the default.
     */
    @SuppressLint("HardwareIds")
    fun getProvidersName(context: Context): String {
        AppMethodBeat.i(1182)
        var ProvidersName = "Unknown"

        try {
            val tm = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val IMSI = tm.subscriberId
            if (IMSI == null) {
                AppMethodBeat.o(1182)
                return "Unknown"
            }
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith(
                    "46007"))
                ProvidersName = "中国移动"
            else if (IMSI.startsWith("46001") || IMSI.startsWith("46006"))
                ProvidersName = "中国联通"
            else if (IMSI.startsWith("46003") || IMSI.startsWith("46005"))
                ProvidersName = "中国电信"
        } catch (e: Exception) {
        }

        AppMethodBeat.o(1182)
        return ProvidersName
    }

    /**
     * Reports free space on primary external storage in KB, or 0 when it is not mounted. For
     * example, 1,000,000 available blocks of 4096 bytes give 4,096,000,000 bytes, which is
     * 4,000,000 KB; the product is taken in Long before dividing.
     */
    fun getSDCardFreeSize(): Long {
        AppMethodBeat.i(1196)
        val mSize: Long
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val path = Environment.getExternalStorageDirectory().path
            val sf = StatFs(path)
            val blockSize = sf.blockSizeLong
            val freeBlocks = sf.availableBlocksLong
            mSize = freeBlocks * blockSize / 1024//单位KB
        } else {
            mSize = 0
        }
        AppMethodBeat.o(1196)
        return mSize
    }

    /**
     * Same computation as the free-size method but over the total block count, returning 0 when
     * external storage is not mounted.
     */
    fun getSDCardTotalSize(): Long {
        AppMethodBeat.i(1195)
        val mSize: Long
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val path = Environment.getExternalStorageDirectory().path
            val sf = StatFs(path)
            val blockSize = sf.blockSizeLong
            val blockCount = sf.blockCountLong
            mSize = blockCount * blockSize / 1024//单位KB
            AppMethodBeat.o(1195)
            return mSize
        } else
            AppMethodBeat.o(1195)
        return 0
    }

    /**
     * 获取传感器信息
     */
    fun getSensorList(context: Context): List<SensorInfo>? {
        AppMethodBeat.i(1186)
        val sm = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val s = sm.getSensorList(Sensor.TYPE_GYROSCOPE) //传感器类型
        if (s != null && s.size >= 1) {
            val list = ArrayList<SensorInfo>()
            for (Info in s) {
                val sensorInfo = SensorInfo()
                sensorInfo.type = Info.type
                sensorInfo.name = Info.name
                sensorInfo.version = Info.version
                sensorInfo.vendor = Info.vendor
                sensorInfo.maxrange = Info.maximumRange
                sensorInfo.mindelay = Info.minDelay
                sensorInfo.power = Info.power
                sensorInfo.resolution = Info.resolution
                list.add(sensorInfo)
            }
            AppMethodBeat.o(1186)
            return list
        }
        AppMethodBeat.o(1186)
        return null
    }

    /**
     * Returns the TelephonyManager SIM state code, or 0 if the service call throws.
     */
    fun getSimState(context: Context): Int {
        AppMethodBeat.i(1183)
        try {
            val tm = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simState = tm.simState
            AppMethodBeat.o(1183)
            return simState
        } catch (e: Exception) {
            AppMethodBeat.o(1183)
            return 0
        }

    }

    /**
     * Reads the stored screen brightness setting, falling back to 125 when the setting is absent.
     */
    fun getSystemBrightness(context: Context): Int {
        AppMethodBeat.i(1190)
        val screenBrightness = Settings.System.getInt(context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS, 125)
        AppMethodBeat.o(1190)
        return screenBrightness
    }

    /**
     * Measures the system partition at Environment.getRootDirectory, in KB, using available rather
     * than total blocks.
     */
    fun getSystemFreeSize(): Long {
        AppMethodBeat.i(1194)
        val path = Environment.getRootDirectory().path
        val sf = StatFs(path)
        val blockSize = sf.blockSizeLong
        val freeBlocks = sf.availableBlocksLong
        val mSize = freeBlocks * blockSize / 1024//单位KB
        AppMethodBeat.o(1194)
        return mSize
    }

    fun getSystemTotalSize(): Long {
        AppMethodBeat.i(1193)
        val path = Environment.getRootDirectory().path
        val sf = StatFs(path)
        val blockSize = sf.blockSizeLong
        val blockCount = sf.blockCountLong
        val mSize = blockCount * blockSize / 1024//单位KB
        AppMethodBeat.o(1193)
        return mSize
    }

    /**
     * Returns the second whitespace-separated token of the first line of /proc/meminfo, so
     * "MemTotal:  3801232 kB" yields "3801232", a size in kB. Any exception, including an empty
     * file, is printed and gives null.
     */
    @Throws(IOException::class)
    fun getTotalRam(): String? {
        AppMethodBeat.i(1192)
        var path = "/proc/meminfo"
        var firstLine: String? = null
        var fileReader: FileReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            fileReader = FileReader(path)
            bufferedReader = BufferedReader(fileReader, 8192)
            // Splitting on runs of whitespace makes the number land at index 1 however many spaces
            // follow the label.
            firstLine = bufferedReader.readLine().split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fileReader?.close()
            bufferedReader?.close()
        }
        AppMethodBeat.o(1192)
        return firstLine
    }

    /**
     * 获取屏幕宽度(px)
     */
    fun getWidth(context: Context): Int {
        AppMethodBeat.i(1188)
        val width = context.resources.displayMetrics.widthPixels
        AppMethodBeat.o(1188)
        return width
    }
}
