/*
 * Drives the site-management map screen. It keeps the visible viewport's corner coordinates,
 * reloads the site list for that area each time the camera settles, and draws one marker per site.
 * On a marker tap it loads the site's details according to its locationType and draws the site's
 * area overlay. While a site is selected, the camera listener is swapped for a map-click listener,
 * and clearSelection swaps them back, which keeps camera moves from reloading sites under an open
 * popup. An intent carrying siteGuid and siteType sets pendingLocate, so the next camera settle
 * fetches that site and centres on it; three pending-audit counts are fetched at startup, and
 * several view-driven overrides open other screens and flag a reload for onResume.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Handler
import android.text.TextUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.ForbidAreadAmountRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RecycleBikeSpotDetailRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularParkAreaAmountRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.RecycleBikeSpotService
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.SiteManagerService
import com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity.SiteAuditActivity
import com.cytavel.android.bos.bicycle.business.sitemanager.util.toLatLngList
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.SiteAuditSelectDialog
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.sitemanage.BluetoothParkingSiteInfoCommand
import com.cytavel.android.bos.bicycle.command.sitemanage.CityManagerStorageInfoCommand
import com.cytavel.android.bos.bicycle.command.sitemanage.LaunchSiteInfoCommand
import com.cytavel.android.bos.bicycle.command.sitemanage.SiteInfoCommand
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteCommand
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteDeleteCommand
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteSaveCommand
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteUpdateCommand
import com.cytavel.android.bos.bicycle.config.SiteTypeCodes
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth
import com.cytavel.android.bos.bicycle.helper.MonitorHelper
import com.cytavel.android.bos.bicycle.helper.SiteIconMapper
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetActiveParkingSiteInfoRequest
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetConcentrateSpotinfoRequest
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetFeedbackSpotRequest
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetStackSpotsInfoRequest
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.SiteListRequest
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.ActiveParkingSpotInfoResponse
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CityManagerStorageInfoResponse
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetFeedbackSpotResponse
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteListResponse
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.StackSpotsInfoResponse
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.filter.SiteScreeningFilter
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.inter.SiteManageBasePresenter
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteLocationPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.KeyValueListActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.SearchBikeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ActiveParkingSiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.BluetoothSiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.CityManagerStorageEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ConcentrateSpotEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.FeedbackSpotAuditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ForbidDispensesSiteActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.LaunchSiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.RecycleBikeSpotEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.RegularSpotEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SelectSiteTypeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteScreeningFilterActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.StackSpotsEditActivity
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.component.common.task.Task
import com.cytavel.bicyclemaintain.R
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.PrefsUtil
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.networking.http.core.await
import com.cytavel.networking.http.core.awaitWithHandler
import com.cytavel.networking.http.core.callback.BaseListener
import kotlinx.coroutines.launch

/**
 * 站点管理地图 Presenter
 */
class SiteManageMapPresenterImpl(context: Context, mapManager: MapController, view: SiteLocationPresenter.SiteLocationView) : SiteManageBasePresenter(context, view, mapManager), AMap.OnMapClickListener, SiteCommand.SiteCallback, SiteUpdateCommand.SiteUpdateCallback, SiteSaveCommand.SiteSaveCallback, SiteDeleteCommand.SiteDeleteCallback, SiteLocationPresenter, CameraListener, MarkerClickListener, BaseListener {
  /**
   * Set by the filter, list and audit screens and by showScale; onResume schedules a reload only
   * while it is true.
   */
  private var needReload = false
  /**
   * The tapped marker and its site. updateMarkerIcon always draws from selectedSite, so it must be
   * non-null whenever a marker is passed in; clearSelection drops the marker but keeps the site,
   * which stopTracking and onSiteSaved later read.
   */
  private var selectedMarker: Marker? = null
  private var selectedSite: SiteItem? = null
  /**
   * Screen corners stored by showBounds; showScale converts them to map coordinates, so showBounds
   * must run before the first camera settle.
   */
  private var leftBottomPoint: Point? = null
  private var rightTopPoint: Point? = null
  /**
   * Viewport bounds sent with the site-list and feedback-count requests; null until the first
   * showScale.
   */
  private var leftBottomLatLng: PosLatLng? = null
  private var rightTopLatLng: PosLatLng? = null
  /**
   * Last site-list task, cancelled before each new load so an older, slower response cannot redraw
   * a stale viewport.
   */
  private var siteListCmd: Task? = null
  /**
   * Filled by handleIntent; a siteType of -1 means no type was passed.
   */
  private var siteGuid: String? = null
  private var siteType = 0
  // 从外部跳转并带有站点信息时，等待地图移动结束后加载并定位该站点
  private var pendingLocate = false
  /**
   * Pending-audit counts. Each request resets its own count before it asks, so a failed request
   * leaves 0 in the total that getZoom returns.
   */
  private var feedbackCount = 0
  private var forbidCount = 0
  private var regularParkCount = 0
  /**
   * Runs delayed reloads and search-result moves; its queued work is removed and it is nulled in
   * onDestroy.
   */
  private var handler: Handler? = Handler()
  /**
   * Read once at construction, so loadSites and showCompass keep this city; the three count
   * requests re-read the preference on each call.
   */
  private val lastCityGuid: String? = PrefsUtil.getPreferences(context).getString("last_city_guid", "")
  /**
   * Coroutine scope for the recycle-spot detail and two count requests, cancelled in onDestroy.
   */
  private val scope = CancellableScope()
  /**
   * Replaced by the filter screen's JSON result; loadSites and showCompass read it with !!,
   * relying on init always assigning it.
   */
  private var screeningFilter: SiteScreeningFilter?

  init {
    map.setMarkerClickListener(this)
    // Falls back to a filter that hides disabled sites and has an empty type list, which loadSites
    // treats as no type restriction.
    var filter = MonitorHelper.loadSiteFilter(context)
    if (filter == null) {
      filter = SiteScreeningFilter()
      filter.isShowDisableSite = false
      filter.sites = ArrayList()
    }
    screeningFilter = filter
    // The camera listener drives every list reload through onCameraChangeFinish.
    map.setCameraListener(this)
    // These three calls fetch the feedback, forbidden-area and regular-parking-area counts; at
    // this point the viewport bounds are still null.
    showTraffic()
    hideTraffic()
    zoomIn()
  }

  /**
   * Restores the idle state. It resets the selected marker's icon and removes the overlay using
   * the still-set selectedSite, hides the popup, and swaps the map-click listener back for the
   * camera listener so viewport moves reload sites again.
   */
  private fun clearSelection() {
    updateMarkerIcon(selectedMarker, false)
    updateSiteOverlay(selectedSite, false)
    view.hideSitePop()
    selectedMarker = null
    map.setCameraListener(this)
    if (map.map != null) {
      map.map.setOnMapClickListener(null)
    }
  }

  /**
   * Fetches the site named by the intent once the camera has settled. Intent siteType 8 uses the
   * city-manager storage command with an empty city guid. Type 9 loads a stack spot, which
   * showStackSpot stamps as locationType 7 and centres on. Other types start no request and leave
   * pendingLocate set.
   */
  private fun loadPendingSite() {
    if (!TextUtils.isEmpty(siteGuid) && siteType != -1) {
      when (siteType) {
        8            -> {
          view.showLoading()
          CityManagerStorageInfoCommand(context, "", siteGuid, this).execute()
        }
        9            -> {
          view.showLoading()
          GetStackSpotsInfoRequest().setSpotGuid(siteGuid).buildCmd(context, object : PresenterCallback<StackSpotsInfoResponse>(this) {
            override fun onSuccess(response: StackSpotsInfoResponse) {
              val site = response.data
              showStackSpot(site)
            }

            // Runs the default failure handling, then hides loading and drops any selection.
            override fun onFailed(errCode: Int, msg: String) {
              super.onFailed(errCode, msg)
              onLoadFailed()
            }
          }).execute()
        }
        else -> {
        }
      }
    } else {
      // Without both a guid and a type there is nothing to locate.
      pendingLocate = false
    }
  }

  /**
   * Used when the recycle-spot detail request fails; it takes the same steps as onLoadFailed.
   */
  private fun onLoadDone() {
    view.hideLoading()
    clearSelection()
  }

  private fun onLoadFailed() {
    view.hideLoading()
    clearSelection()
  }

  /**
   * Order matters here. The old marker's icon is reset while selectedSite still points at the old
   * site, because updateMarkerIcon takes the icon from selectedSite. Only then is selectedSite
   * switched and the new marker highlighted.
   */
  private fun selectMarker(marker: Marker, site: SiteItem) {
    // Detaching the camera listener keeps map moves from reloading the list, which clears all
    // markers, while the popup is open; a map click now clears the selection instead.
    map.setCameraListener(null)
    map.map.setOnMapClickListener(this)
    updateSiteOverlay(selectedSite, false)
    // Types 2 and 6 draw their overlay from the list item at once; other types draw it after their
    // detail load, in the matching show method.
    if (site.locationType == 2 || site.locationType == 6) {
      updateSiteOverlay(site, true)
    }
    updateMarkerIcon(selectedMarker, false)
    selectedSite = site
    updateMarkerIcon(marker, true)
    selectedMarker = marker
    // A non-null images list is taken to mean the details are already loaded, so no request is
    // made.
    if (site.images != null) {
      view.showSite(site)
    } else {
      view.showLoading()
      loadSiteDetail(site)
    }
  }

  private fun updateMarkerIcon(marker: Marker?, selected: Boolean) {
    if (marker == null) return
    // The icon comes from selectedSite, not from the marker's own site, so callers must set
    // selectedSite to match before calling.
    marker.setIcon(SiteIconMapper.siteIcon(selectedSite!!, selected, false))
  }

  /**
   * Type 1 sites have no overlay. A shapeType of 1 draws polygons and any other value draws the
   * safety area; hiding removes every key either path can use, including the unprefixed polygon
   * key.
   */
  private fun updateSiteOverlay(site: SiteItem?, show: Boolean) {
    site ?: return
    if (site.locationType == 1) return
    if (show) {
      if (site.shapeType == 1) drawAreaOverlay(site) else drawSafetyArea(site)
    } else {
      removeCover(site.guid + circleAreaKey)
      removeCover(polygonAreaKey)
      removeCover(site.guid + "_" + polygonAreaKey)
      removeCover(site.guid + "_" + expandPolygonAreaKey)
    }
  }

  /**
   * Picks the detail request by locationType. Types 1 to 5 pass this presenter as the command
   * callback, types 6, 7, 10 and 14 use their own handlers, type 9 needs no request, and type 12
   * only reverse-geocodes the site's point.
   */
  private fun loadSiteDetail(site: SiteItem) {
    when (site.locationType) {
      1 -> SiteInfoCommand(context, site.cityGuid, site.guid, this).execute()
      2 -> BluetoothParkingSiteInfoCommand(context, site.cityGuid, site.guid, this).execute()
      3, 4 -> LaunchSiteInfoCommand(context, site.cityGuid, site.guid, this).execute()
      5 -> CityManagerStorageInfoCommand(context, site.cityGuid, site.guid, this).execute()
      6 -> GetActiveParkingSiteInfoRequest().setCityGuid(site.cityGuid).setSpotGuid(site.guid).buildCmd(context, object : PresenterCallback<ActiveParkingSpotInfoResponse>(this) {
        override fun onSuccess(response: ActiveParkingSpotInfoResponse) {
          view.hideLoading()
          val loaded = response.data
          // The response's type is replaced by the selected site's, so stopTracking routes the
          // edit to the active-parking editor.
          loaded.locationType = selectedSite!!.locationType
          selectedSite = loaded
          view.showSite(loaded)
        }
      }).execute()
      7 -> GetStackSpotsInfoRequest().setCityGuid(site.cityGuid).setSpotGuid(site.guid).buildCmd(context, object : PresenterCallback<StackSpotsInfoResponse>(this) {
        override fun onSuccess(response: StackSpotsInfoResponse) {
          showStackSpot(response.data)
        }
      }).execute()
      // Forbidden areas need no request; the list item itself is shown.
      9 -> showForbidSpot(site)
      10 -> {
        val cmd = GetConcentrateSpotinfoRequest()
        cmd.cityGuid = site.cityGuid
        cmd.spotGuid = site.guid
        cmd.buildCmd(context, object : PresenterCallback<CityManagerStorageInfoResponse>(this) {
          override fun onSuccess(response: CityManagerStorageInfoResponse) {
            showConcentrateSpot(response.data)
          }
        }).execute()
      }
      12 -> {
        val latLonPoint = LatLonPoint(site.lat, site.lng)
        LocationManager.getInstance().reverseGeocode(context, latLonPoint, object : RegeocodeListener {
          override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
            // The address is used only when the geocoder returned a non-empty formatted address;
            // otherwise loading is hidden and no popup appears.
            if (regeocodeResult != null && regeocodeResult.regeocodeAddress != null && !TextUtils.isEmpty(regeocodeResult.regeocodeAddress.formatAddress)) {
              val address = regeocodeResult.regeocodeAddress.formatAddress
              val city = regeocodeResult.regeocodeAddress.city
              val region = regeocodeResult.regeocodeAddress.province
              val area = regeocodeResult.regeocodeAddress.district
              // Strips the city, province and district names. For example, "ProvXCityYDistZNo.1
              // Road" with those three parts becomes "No.1 Road".
              site.address = address
                  .replace(city, "")
                  .replace(region, "")
                  .replace(area, "")
              showRegularSpot(site)
            } else {
              view.hideLoading()
            }
          }
        })
      }
      14 -> {
        view.showLoading()
        scope.launch {
          val recycleSpotRequest = RecycleBikeSpotDetailRequest().apply {
            guid = site.guid
          }
          val siteManagerService = ApiServiceProvider.createService(RecycleBikeSpotService::class.java)
          // This presenter is given to awaitWithHandler as its BaseListener; loading is hidden
          // before the result is checked.
          val response = siteManagerService.getRecycleBikeSpotDetail(recycleSpotRequest).awaitWithHandler(this@SiteManageMapPresenterImpl)
          view.hideLoading()
          if (response.isSuccess) {
            val recycleSite = response.data as SiteItem
            showRecycleSpot(recycleSite)
          } else {
            // On failure the presenter hides loading and drops the selection, which reverts the
            // marker icon.
            onLoadDone()
          }
        }
      }
    }
  }

  /**
   * Nothing is drawn without points. Regular parking areas (type 12) get two polygons keyed by
   * guid, one from multiPorint and one from canParkingArea; other types draw a single polygon
   * through the base class.
   */
  private fun drawAreaOverlay(site: SiteItem) {
    val points = site.multiPorint
    if (CollectionUtils.isEmpty(points)) return
    if (site.locationType == 12) {
      drawPolygon(R.color.color_launch_fill, R.color.color_L, 5, site.guid + "_" + polygonAreaKey, site.multiPorint)
      drawPolygon(R.color.color_launch_fill, R.color.color_L, 5, site.guid + "_" + expandPolygonAreaKey, site.canParkingArea)
    } else {
      drawPolygonArea(toLatLngList(points))
    }
  }

  /**
   * Forces type 12 and shapeType 1 so updateSiteOverlay takes the polygon path and drawAreaOverlay
   * draws both regular-parking polygons.
   */
  private fun showRegularSpot(site: SiteItem) {
    view.hideLoading()
    site.locationType = 12
    site.shapeType = 1
    updateSiteOverlay(site, true)
    selectedSite = site
    view.showSite(site)
    // Reached only after an intent asked for this site. The map centres on the site and switches
    // to selection mode, so the resulting camera move does not start another reload and another
    // pending lookup.
    if (pendingLocate) {
      MapUtils.moveTo(site.lat, site.lng, map.map)
      map.setCameraListener(null)
      map.map.setOnMapClickListener(this)
      pendingLocate = false
    }
  }

  /**
   * Stamps type 14 so updateSiteOverlay and stopTracking treat the detail as a recycle spot.
   */
  private fun showRecycleSpot(site: SiteItem) {
    view.hideLoading()
    site.locationType = 14
    updateSiteOverlay(site, true)
    selectedSite = site
    view.showSite(site)
  }

  /**
   * Stamps type 10 on the detail so stopTracking opens the concentrate-spot editor.
   */
  private fun showConcentrateSpot(site: SiteItem) {
    view.hideLoading()
    site.locationType = 10
    updateSiteOverlay(site, true)
    selectedSite = site
    view.showSite(site)
    if (pendingLocate) {
      MapUtils.moveTo(site.lat, site.lng, map.map)
      map.setCameraListener(null)
      map.map.setOnMapClickListener(this)
      pendingLocate = false
    }
  }

  /**
   * Serves both tapped type-7 markers and intent siteType 9; in both cases the detail is stamped
   * as type 7.
   */
  private fun showStackSpot(site: SiteItem) {
    view.hideLoading()
    site.locationType = 7
    updateSiteOverlay(site, true)
    selectedSite = site
    view.showSite(site)
    if (pendingLocate) {
      MapUtils.moveTo(site.lat, site.lng, map.map)
      map.setCameraListener(null)
      map.map.setOnMapClickListener(this)
      pendingLocate = false
    }
  }

  /**
   * Unlike the other show methods, this one receives the list item itself, with no detail request.
   */
  private fun showForbidSpot(site: SiteItem) {
    view.hideLoading()
    site.locationType = 9
    updateSiteOverlay(site, true)
    selectedSite = site
    view.showSite(site)
  }

  /**
   * The reload is posted 100 ms later rather than run at once from onResume.
   */
  private fun scheduleReload() {
    handler!!.postDelayed({ loadSites() }, 100)
  }

  /**
   * Clears the view, cancels any running list task and requests sites for the stored viewport. The
   * type list is sent only when the filter has one, and delivery-blacklist sites are requested
   * only for users with the feedback-audit role.
   */
  private fun loadSites() {
    view.showLoading()
    view.clear()
    if (siteListCmd != null) siteListCmd!!.cancel()
    val userInfo = BicycleAppComponent.getInstance().userDBAccessor.userInfo
    val hasPermission = UserRoleUtils.hasRole(userInfo, BikeAuth.MaintSpotFeedbackAudit.code)
    val request = SiteListRequest()
    request.cityGuid = lastCityGuid
    val filter = screeningFilter!!
    if (!CollectionUtils.isEmpty(filter.sites)) {
      request.locationType = filter.sites
    }
    request.isShowDelete = filter.isShowDisableSite
    request.leftBottom = leftBottomLatLng
    request.rightTop = rightTopLatLng
    request.isShowDeliveryBlack = hasPermission
    siteListCmd = request.buildCmd(context, object : PresenterCallback<SiteListResponse>(this) {
      override fun onSuccess(response: SiteListResponse) {
        val sites = response.data as List<SiteItem>
        showSites(sites)
      }
    })
    siteListCmd!!.execute()
  }

  /**
   * Removes all markers and overlays before drawing the new set, so an empty response leaves a
   * blank map and passes 0 to setIndex.
   */
  private fun showSites(sites: List<SiteItem>) {
    view.hideLoading()
    view.refresh()
    coverManager.clearMarkers()
    coverManager.clearAll()
    view.setIndex(sites.size)
    if (!CollectionUtils.isEmpty(sites)) {
      for (site in sites) {
        drawSiteMarker(site)
      }
    }
  }

  /**
   * Anything other than RESULT_OK is ignored. Code 1001 is the search screen, and the map moves to
   * the chosen point through the handler. Code 1002 is the filter screen: a non-empty JSON result
   * replaces the filter, and the reload runs from onResume.
   */
  override fun onActivityResultData(requestCode: Int, resultCode: Int, intent: Intent?) {
    if (resultCode != Activity.RESULT_OK) return
    if (requestCode == 1001 && intent != null) {
      val item = intent.getSerializableExtra("searchResult") as SearchHisInfo
      handler!!.post { MapUtils.moveTo(item.lat, item.lng, map.map) }
    } else if (requestCode == 1002 && intent != null) {
      val result = intent.getStringExtra("filter")
      if (!TextUtils.isEmpty(result)) {
        screeningFilter = JacksonUtils.fromJson(result, SiteScreeningFilter::class.java)
      }
      // Set even when the result is empty, so the list reloads with the old filter.
      needReload = true
    }
  }

  /**
   * Coordinates default to the device's current location. Locating a site needs both a siteGuid
   * and a siteType other than -1; the site itself is fetched later, in onCameraChangeFinish, after
   * this move settles.
   */
  override fun handleIntent(intent: Intent?) {
    if (intent == null) return
    val locationManager = LocationManager.getInstance()
    val latLng = locationManager.latLng
    val lat = intent.getDoubleExtra("lat", latLng.latitude)
    val lng = intent.getDoubleExtra("lng", latLng.longitude)
    var guid: String? = null
    var type = -1
    val bundle = intent.extras
    if (bundle != null) {
      guid = bundle.getString("siteGuid")
      type = bundle.getInt("siteType", -1)
    }
    siteGuid = guid
    siteType = type
    pendingLocate = !TextUtils.isEmpty(guid) && type != -1
    view.moveTo(1, -1, LatLng(lat, lng))
  }

  /**
   * Only stores the screen corners; conversion waits for showScale, when the projection matches
   * the settled camera.
   */
  override fun showBounds(leftBottomP: Point, rightTopP: Point) {
    leftBottomPoint = leftBottomP
    rightTopPoint = rightTopP
  }

  /**
   * Stamps type 2 on the loaded site and redraws its overlay.
   */
  override fun onSiteLoaded(site: SiteItem) {
    view.hideLoading()
    site.locationType = 2
    updateSiteOverlay(site, true)
    selectedSite = site
    view.showSite(site)
  }

  override fun locate() {}
  override fun setZoom(zoom: Int) {}
  /**
   * Stamps type 5 and, like the regular, concentrate and stack show methods, centres the map when
   * pendingLocate is set.
   */
  override fun onSiteUpdated(site: SiteItem) {
    view.hideLoading()
    site.locationType = 5
    updateSiteOverlay(site, true)
    selectedSite = site
    view.showSite(site)
    if (pendingLocate) {
      MapUtils.moveTo(site.lat, site.lng, map.map)
      map.setCameraListener(null)
      map.map.setOnMapClickListener(this)
      pendingLocate = false
    }
  }

  /**
   * Keeps the previously selected site's type, so selectedSite must be set before this runs.
   */
  override fun onSiteSaved(site: SiteItem) {
    view.hideLoading()
    val previousLocationType = selectedSite!!.locationType
    site.locationType = previousLocationType
    updateSiteOverlay(site, true)
    selectedSite = site
    view.showSite(site)
  }

  /**
   * All four cleared callbacks hide loading and drop the selection.
   */
  override fun onSiteCleared() {
    view.hideLoading()
    clearSelection()
  }

  /**
   * Stamps type 1, so updateSiteOverlay draws nothing for the shown site.
   */
  override fun onSiteDeleted(site: SiteItem) {
    view.hideLoading()
    site.locationType = 1
    selectedSite = site
    view.showSite(site)
  }

  override fun setMapType(type: Int) {}
  override fun onSiteUpdateCleared() {
    view.hideLoading()
    clearSelection()
  }

  override fun setLevel(level: Int) {}
  override fun onSiteSaveCleared() {
    view.hideLoading()
    clearSelection()
  }

  override fun onSiteDeleteCleared() {
    view.hideLoading()
    clearSelection()
  }

  /**
   * Fetches the number of feedback spots awaiting audit, but only for users with the
   * feedback-audit role; without that role the request is skipped and feedbackCount keeps its
   * value.
   */
  override fun showTraffic() {
    val userInfo = BicycleAppComponent.getInstance().userDBAccessor.userInfo
    if (!UserRoleUtils.hasRole(userInfo, BikeAuth.MaintSpotFeedbackAudit.code)) return
    feedbackCount = 0
    val cityGuid = PrefsUtil.getPreferences(context).getString("last_city_guid", "")
    val request = GetFeedbackSpotRequest()
    request.showListFlag = 0
    request.leftBottom = leftBottomLatLng
    request.rightTop = rightTopLatLng
    request.cityGuid = cityGuid
    request.buildCmd(context, object : PresenterCallback<GetFeedbackSpotResponse>(this) {
      override fun onSuccess(response: GetFeedbackSpotResponse) {
        val data = response.data
        if (data != null) {
          feedbackCount = data.unAuditCount!!
          view.updateNotAuditCount()
        }
      }
    }).execute()
  }

  /**
   * Fetches the count of forbidden areas with status 4 for the stored city and pushes it to the
   * view; the count stays 0 when the response fails or carries no data.
   */
  override fun hideTraffic() {
    scope.launch {
      forbidCount = 0
      val userRequest = ForbidAreadAmountRequest()
      userRequest.cityGuid = PrefsUtil.getPreferences(context).getString("last_city_guid", "")
      userRequest.forbidAreaStatus = mutableListOf(4)
      val siteManagerService = ApiServiceProvider.createService(SiteManagerService::class.java)
      val response = siteManagerService.getForbidAreaAmount(userRequest).await()
      if (response.isSuccess) {
        response.data?.let {
          forbidCount = it
          view.updateNotAuditCount()
        }
      }
    }
  }

  /**
   * Works the same way for regular parking areas with status 1, filling regularParkCount.
   */
  override fun zoomIn() {
    scope.launch {
      regularParkCount = 0
      val userRequest = RegularParkAreaAmountRequest()
      userRequest.cityGuid = PrefsUtil.getPreferences(context).getString("last_city_guid", "")
      userRequest.areaStatus = mutableListOf(1)
      val siteManagerService = ApiServiceProvider.createService(SiteManagerService::class.java)
      val response = siteManagerService.getRegularParkAreaAmount(userRequest).await()
      if (response.isSuccess) {
        response.data?.let {
          regularParkCount = it
          view.updateNotAuditCount()
        }
      }
    }
  }

  /**
   * Opens the filter screen, whose result arrives in onActivityResultData with code 1002.
   */
  override fun zoomOut() {
    SiteScreeningFilterActivity.start(context as Activity, 1002)
  }

  /**
   * Opens the search screen, whose pick comes back with code 1001.
   */
  override fun resetView() {
    SearchBikeActivity.startWithOptions(context as Activity, true, false, 1001, 1)
  }

  /**
   * Passes the current filter, city and viewport to the list screen as strings, and marks the map
   * for reload on return.
   */
  override fun showCompass() {
    needReload = true
    val filter = screeningFilter!!
    KeyValueListActivity.start(
      context,
      5,
      "cityGuid", lastCityGuid,
      "locationType", JacksonUtils.toJson(filter.sites),
      "showDelete", filter.isShowDisableSite.toString(),
      "leftBottomLatLng", JacksonUtils.toJson(leftBottomLatLng),
      "rightTopLatLng", JacksonUtils.toJson(rightTopLatLng)
    )
  }

  override fun hideCompass() {
    map.resetZoom()
  }

  /**
   * Converts the stored screen corners to map coordinates through the current projection and
   * reloads sites for that area; it needs showBounds to have run first.
   */
  override fun showScale() {
    this.leftBottomLatLng = PosLatLng.convertFrom(map.map.projection.fromScreenLocation(leftBottomPoint))
    this.rightTopLatLng = PosLatLng.convertFrom(map.map.projection.fromScreenLocation(rightTopPoint))
    needReload = true
    loadSites()
  }

  override fun onCameraChange(aMap: AMap, cameraPosition: CameraPosition) {}
  /**
   * The bounds and site list refresh first; a pending intent site is fetched after that reload has
   * started.
   */
  override fun onCameraChangeFinish(aMap: AMap, cameraPosition: CameraPosition) {
    showScale()
    if (pendingLocate) {
      loadPendingSite()
    }
  }

  /**
   * Removes queued handler work and cancels the coroutine scope; the handler is nulled afterwards.
   */
  override fun onDestroy() {
    super.onDestroy()
    coverManager.clearAll()
    if (map != null) {
      map.destroy()
    }
    if (handler != null) {
      handler!!.removeCallbacksAndMessages(null)
      handler = null
    }
    scope.cancel()
  }

  /**
   * Shared failure handler for this presenter's callbacks: it refreshes the view and drops the
   * selection.
   */
  override fun onFailed(errCode: Int, msg: String) {
    super.onFailed(errCode, msg)
    view.refresh()
    clearSelection()
  }

  /**
   * Map clicks are listened for only while a site is selected.
   */
  override fun onMapClick(latLng: LatLng) = clearSelection()

  /**
   * Markers without a title or without an attached SiteItem return false, leaving the click to the
   * map's default handling. A site marker is selected, and the tap is recorded with its location
   * code.
   */
  override fun onMarkerClick(marker: Marker?): Boolean {
    if (marker == null || TextUtils.isEmpty(marker.title)) return false
    val site = marker.`object` as SiteItem? ?: return false
    selectMarker(marker, site)
    UbtReporter.recordEvent(context, BosUbtEvents.spotCreateMapMarkClick, "cat", SiteTypeCodes.toLocationCode(site))
    return true
  }

  /**
   * Clearing here reattaches the camera listener, so leaving the screen with a site open does not
   * leave reloads disabled.
   */
  override fun onPause() {
    super.onPause()
    if (map != null) {
      map.stopLocationHelper()
    }
    clearSelection()
  }

  /**
   * A reload is queued only when an opened screen flagged one.
   */
  override fun onResume() {
    super.onResume()
    if (map != null) {
      map.enableLocationStyle()
    }
    if (needReload) {
      scheduleReload()
    }
  }

  override fun hideLegend() {
    MapUtils.zoomIn(map.map)
  }

  override fun startTracking() {
    MapUtils.zoomOut(map.map)
  }

  /**
   * Opens the editor that matches the selected site's type; a type with no branch, such as 8 or
   * 11, opens nothing. A site must have been selected before this is called.
   */
  override fun stopTracking() {
    val site = selectedSite!!
    when (site.locationType) {
      1 -> SiteEditActivity.startEdit(context, site)
      2 -> BluetoothSiteEditActivity.startWithSiteItem(context, site)
      3, 4 -> LaunchSiteEditActivity.startEdit(context, site)
      5 -> CityManagerStorageEditActivity.startEditWithSite(context, site)
      6 -> ActiveParkingSiteEditActivity.startEdit(context, site)
      7 -> StackSpotsEditActivity.startForEdit(context, site)
      9 -> ForbidDispensesSiteActivity.startForEdit(context, site)
      10 -> ConcentrateSpotEditActivity.startEdit(context, site)
      12 -> RegularSpotEditActivity.startEdit(context, site)
      14 -> RecycleBikeSpotEditActivity.startEdit(context, site)
    }
  }

  // 反馈、禁停区、规范停车区待审核数量之和
  override fun getZoom(): Int = feedbackCount + forbidCount + regularParkCount
  override fun showMarkers() {}
  override fun clearMarkers() {}
  override fun hideScale() = SelectSiteTypeActivity.start(context)
  /**
   * Offers the three audit screens with the counts last fetched, which are not refreshed here, and
   * flags a reload for the return.
   */
  override fun showLegend() {
    needReload = true
    val dialog = SiteAuditSelectDialog(context)
    dialog.setLaunchCallback { FeedbackSpotAuditActivity.launch(context) }
    dialog.setNoParkCallback { SiteAuditActivity.start(context, 1) }
    dialog.setRegularParkCallback { SiteAuditActivity.start(context, 2) }
    dialog.updateCounts(feedbackCount, forbidCount, regularParkCount)
    dialog.show()
  }
}
