/*
 * Keeps a quality-check state for each bike, keyed by frame number. The state is seeded from a
 * JSON list, merged with a copy cached in app preferences, and then changed by qualified marks or
 * by results passed back in an Intent. Submitting uploads the local images of unqualified bikes in
 * parallel, reverse-geocodes the current position, builds one request covering every bike and
 * posts it, all inside a 30-second limit on the main thread. The map is written to preferences by
 * markQualified and on destroy, or erased on destroy after a successful submit. loadItems must run
 * first, because the other calls only update bikes already in the map.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescan

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.bikescan.AddQualityCheckInfoRequest
import com.cytavel.android.bos.bicycle.model.api.request.bikescan.NotQualifiedInfo
import com.cytavel.android.bos.bicycle.model.api.request.bikescan.QualityCheckInfo
import com.cytavel.android.bos.bicycle.model.api.response.bikescan.BikeLastMaintProject
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.bikescan.BikeQualityCheckItem
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lastmaint.MaintenanceOverviewView
import com.cytavel.android.bos.bicycle.service.api.QualityCheckApi
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.util.UrlListFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import org.codehaus.jackson.type.TypeReference

/**
 * 质检结果Presenter
 */
class BikeQualityCheckResultPresenterImpl(context: Context,
                                          private val view: MaintenanceOverviewView.MaintenanceOverviewChildView,
                                          lifecycle: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycle), MaintenanceOverviewView {
    /**
     * 质检提交 Service
     */
    private val service by lazy { ApiServiceProvider.createService(QualityCheckApi::class.java) }
    /**
     * 质检提交的Job
     */
    private var submitJob: Job? = null
    /**
     * 车辆列表，LinkedHashMap保证顺序
     */
    private val bikeChecks = mutableMapOf<String, BikeQualityCheckItem>()

    /**
     * 按车架号加载车辆信息
     *
     * @param qualityCheckBikeNos 车辆车架号列表
     * @param fromType 模式
     */
    override fun loadItems(qualityCheckBikeNos: String?, fromType: Int): List<BikeQualityCheckItem> {
        // A null or empty argument leaves the map as it is and returns its current contents, so a
        // later call without data keeps the list built earlier.
        if (!qualityCheckBikeNos.isNullOrEmpty()) {
            // 获取传递过来的车辆编号
            val bikeNos = JacksonUtils.fromJsonTypeRef(qualityCheckBikeNos, object : TypeReference<List<String>>() {})
            // 清除上次的数据
            bikeChecks.clear()
            // 将车辆添加到bikeChecks中
            for (bikeNo in bikeNos) {
                // Every bike starts as qualified in the given mode. A frame number repeated in the
                // JSON yields a single entry at its first position, because re-putting a key in
                // the insertion-ordered map keeps its place.
                bikeChecks[bikeNo] = BikeQualityCheckItem(bikeNo, fromType, true)
            }
            // 恢复上一次的配置数据
            restoreSavedItems()
        }

        // 返回所有的车列表信息
        return bikeChecks.values.toList()
    }

    /**
     * 从本地缓存恢复车辆信息
     */
    private fun restoreSavedItems() {
        // Reads the same key that saveItems writes; the empty default means nothing is cached.
        val json = SharedPrefsHelper.getAppPrefs(context)
            .getString("key_bike_quality_check_option_type", "")
        if (!json.isNullOrEmpty()) {
            // This local value shadows the field, so the field is reached through this.bikeChecks
            // below.
            val bikeChecks = JacksonUtils.fromJsonTypeRef(json, object : TypeReference<LinkedHashMap<String, BikeQualityCheckItem>>() {})
            bikeChecks?.mapNotNull { bikeCheck ->
                val checkItem = this.bikeChecks[bikeCheck.key]
                checkItem?.let {
                    // Fields are copied into the existing objects and the lists are refilled, so
                    // the list that loadItems returns afterwards holds these same item objects.
                    it.bikeNum = bikeCheck.value.bikeNum
                    it.fromType = bikeCheck.value.fromType
                    it.qualified = bikeCheck.value.qualified
                    it.images.clear()
                    it.images.addAll(bikeCheck.value.images)
                    it.imageurls.clear()
                    it.imageurls.addAll(bikeCheck.value.imageurls)
                    it.projects.clear()
                    it.projects.addAll(bikeCheck.value.projects)
                }
            }
        }
    }

    /**
     * 根据从Intent中获取的数据，更新对面车辆bikeNo的图片、不合格项等
     */
    override fun restoreFromIntent(data: Intent?) {
        data?.let {
            // If the Intent names a bike that is not in the map, all of the parsed data is
            // ignored.
            val bikeProjects = JacksonUtils.fromJsonTypeRef(data.getStringExtra("projects"),
                object : TypeReference<List<BikeLastMaintProject>>() {})
            val bikeNo = data.getStringExtra("bikeNo")
            val images = data.getStringArrayListExtra("images")
            val bikeScan = bikeChecks[bikeNo]
            bikeScan?.let {
                it.images.clear()
                // Clearing imageurls makes resolveAllImageUrls upload these images again at submit
                // time. This change is not written to preferences here; it is saved on destroy or
                // by the next markQualified.
                it.images.addAll(images)
                it.imageurls.clear()
                it.projects.clear()
                it.projects.addAll(bikeProjects)
                it.qualified = false
            }
        }
    }

    /**
     * 保存车辆列表的缓存
     */
    private fun saveItems() {
        // An empty map removes the cached entry instead of storing an empty map.
        if (bikeChecks.isNotEmpty()) {
            val bikeChecksJson = JacksonUtils.toJson(bikeChecks)
            SharedPrefsHelper.editAppPrefs(context)
                .putString("key_bike_quality_check_option_type", bikeChecksJson)
                .apply()
        } else {
            clearSavedItems()
        }
    }

    /** 清除缓存值 */
    private fun clearSavedItems() {
        // Putting null removes the key in SharedPreferences, so the next read falls back to the
        // empty default.
        SharedPrefsHelper.editAppPrefs(context)
            .putString("key_bike_quality_check_option_type", null)
            .apply()
    }

    /**
     * 标志这个这个车辆合格了
     */
    override fun markQualified(item: BikeQualityCheckItem) {
        // Matches on the map key; when the number is absent nothing changes, but the cache is
        // still rewritten.
        bikeChecks.entries.forEach {
            if (it.key == item.bikeNum) {
                it.value.qualified = true
                it.value.images.clear()
                it.value.imageurls.clear()
                it.value.projects.clear()
            }
        }
        // Persists at once, so a qualified mark survives even if the screen is killed before
        // onDestroy.
        saveItems()
    }

    /**
     * 安全的resume。为了防止因为协程cancel掉了，而driver是自己手动resume的情况。
     */
    private fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
        // Drops a callback that arrives after the waiting coroutine has been cancelled, for
        // example by the 30-second timeout in submit.
        if (isActive) {
            resume(value)
        }
    }

    /**
     * 超时时间30秒，超时直接提示用户重新上传,若有失败直接提示用户重新上传
     */
    override fun submit() {
        // A second submit while one is still running only shows a message and starts nothing.
        if (submitJob?.isActive == true) {
            view.showMessage(ResourceUtils.getString(R.string.business_bicycle_quality_check_submitting))
            return
        }
        // Any exception thrown in the job, such as a network or parsing error, ends in the same
        // reupload message as a timeout.
        val handler = CoroutineExceptionHandler { _, _ ->
            showReuploadMessage()
        }
        // Runs on the main dispatcher, so the view calls inside the block run on the main thread.
        submitJob = (disposables + handler + Dispatchers.Main).launch {
            view.showLoading()

            // Null here means only that the 30 seconds ran out, because the block otherwise ends
            // with Unit. An image upload that fails never resumes, so it also surfaces as a
            // timeout.
            val result = withTimeoutOrNull(30000) {
                // 上传不合格车辆的图片
                resolveAllImageUrls()

                // 获取当前的位置信息、
                val latLng = LocationManagerImpl.getInstance().latLng
                val address = reverseGeocode(latLng)

                // 固定参数信息，包括本地的位置信息等
                val addQualityCheckInfoRequest = AddQualityCheckInfoRequest().also {
                    it.lat = latLng.latitude
                    it.lng = latLng.longitude
                    it.address = address
                    // City values come from the last stored ones and are empty if none were
                    // stored.
                    it.cityGuid =
                        SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
                    it.cityName =
                        SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "")
                }

                // 处理每个车辆的信息
                bikeChecks.forEach {
                    val checkItem = it.value
                    val bicycleBikeList = QualityCheckInfo().also { info ->
                        info.bikeNo = checkItem.bikeNum
                        info.inputType = checkItem.fromType
                        info.qualified = checkItem.qualified

                        // 处理不合格的信息
                        if (!checkItem.qualified) {
                            // These are the keys collected by resolveAllImageUrls; the remark is
                            // always sent empty.
                            info.images = checkItem.imageurls
                            info.remark = ""
                            checkItem.projects.forEach { project ->
                                val notQualifiedInfo = NotQualifiedInfo().also { notQualItem ->
                                    notQualItem.qcProjectType = project.qcProjectType
                                    notQualItem.maintGuid = project.maintGuid
                                    notQualItem.userName = project.userName
                                    notQualItem.operationTime = project.operationTime
                                }
                                info.notQualifiedInfo?.add(notQualifiedInfo)
                            }
                        }
                    }
                    addQualityCheckInfoRequest.bikeQCInfoList?.add(bicycleBikeList)
                }

                // Suspends until the response arrives, within the same 30-second limit.
                val response = service.addQualityCheckInfo(addQualityCheckInfoRequest).await()

                // Hides the loading indicator on both server outcomes; timeouts and exceptions
                // hide it through showReuploadMessage.
                view.hideLoading()
                if (response.isSuccess()) {
                    view.showMessage(ResourceUtils.getString(R.string.business_bicycle_quality_check_submit_done))
                    // The presenter's context is used here as the hosting Activity.
                    val activity = context as Activity
                    // Cleared before finish so that onDestroy erases the cache instead of saving
                    // the submitted state.
                    saveOnDestroy = false
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    // A server-side failure shows the server's message and leaves the cache to be
                    // saved on destroy.
                    view.showMessage(response.msg)
                }
            }

            result ?: run {
                showReuploadMessage()
            }
        }
    }

    /** 失败的话：提示用户重新上传 */
    private fun showReuploadMessage() {
        view.hideLoading()
        view.showMessage(ResourceUtils.getString(R.string.business_bicycle_quality_check_reupload))
    }

    /**
     * 通过经纬度逆向解析到地址
     */
    private suspend fun reverseGeocode(latLng: LatLng): String {
        // The map position is converted to the point type that the geocoding search takes.
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        return suspendCancellableCoroutine {
            LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint, object : RegeocodeListener {

                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
                    // A missing result or address resolves to an empty string, so the request is
                    // still sent, with an empty address.
                    it.resumeSafely(regeocodeResult?.regeocodeAddress?.formatAddress.orEmpty())
                }
            })
        }
    }

    /** 对每一个没有合格并且选取了图片的车辆，并找出对应的图片，并且上传 */
    private suspend fun resolveAllImageUrls() {
        // The first loop starts every upload before any await, so bikes upload in parallel. The
        // second loop then collects the results per bike.
        val uploads = mutableMapOf<String, Deferred<List<ImageItem>>>()
        for ((bikeNo, bikeCheck) in bikeChecks) {
            // Qualified bikes and bikes without images keep their imageurls unchanged.
            if (bikeCheck.images.isNotEmpty() && !bikeCheck.qualified) {
                // 每个图片单独去上传，获取上传的图片Key
                bikeCheck.imageurls.clear()
                uploads[bikeNo] = uploadImages(bikeNo, bikeCheck.images)
            }
        }
        for ((bikeNo, deferred) in uploads) {
            val imageItems = deferred.await()
            // Keys are appended to the list emptied in the first loop.
            bikeChecks[bikeNo]?.imageurls?.addAll(imageItems)
        }
    }

    private suspend fun uploadImages(bikeNo: String, paths: List<String>): Deferred<List<ImageItem>> = disposables.async {
        // Paths pass through UrlListFilter first; if none remain, the bike gets an empty list and
        // no upload starts.
        val urls = UrlListFilter.filterUrlsByScheme(paths, true)
        if (urls.isEmpty()) {
            return@async arrayListOf<ImageItem>()
        }
        // 上传图片
        suspendCancellableCoroutine<List<ImageItem>> {
            val listener = object : ImageItemListCallback.Listener {
                override fun onResult(imageItems: List<ImageItem>?, bizId: Int) {
                    // 返回的图片信息
                    if (imageItems.isNullOrEmpty()) {
                        // A null or empty result resolves to an empty list, so the bike is
                        // submitted without image keys.
                        it.resumeSafely(arrayListOf<ImageItem>())
                    } else {
                        it.resumeSafely(imageItems)
                    }
                }

                override fun onFailed(bizId: Int, message: String?) {
                    // 失败时不恢复协程，由提交的超时处理
                }
            }
            // The listener exists before the upload starts, and the coroutine stays suspended
            // until onResult fires.
            ImageUploadCommand(context, urls, 14, 50, listener).execute()
        }
    }

    /** 是否保存本地车辆信息 */
    private var saveOnDestroy: Boolean = true

    /**
     * 是否保存本地化，当生命周期销毁的时候调用。
     *
     * 如果是非提交的切走的，则缓存起来。
     * 如果是提交完成后销毁的，则不缓存。
     */
    override fun onDestroy() {
        // super.onDestroy runs before the cache is saved or erased.
        super.onDestroy()
        // Leaving the screen any other way caches the current state for the next loadItems.
        if (saveOnDestroy) {
            saveItems()
        } else {
            clearSavedItems()
        }
    }
}
