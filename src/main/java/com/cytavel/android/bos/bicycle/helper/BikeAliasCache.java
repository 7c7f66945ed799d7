/*
 * Caches bike-number-to-alias translations in one process-wide instance and fills cache misses
 * from the API using the logged-in user's token. fetchAliasNo answers from the map when it can, or
 * else sends a single translate request and caches any non-empty alias. fetchAliasAndBikeNo always
 * asks the server and never reads or writes the map. prefetchAliases sends one batch request for
 * the uncached numbers and merges the results. Each public fetch ends with one call to the
 * supplied callback, either directly or from the network result, and empty values stand for "no
 * answer".
 */
package com.cytavel.android.bos.bicycle.helper;

import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.translatealias.TranslateAliasBatchRequest;
import com.cytavel.android.bos.bicycle.model.api.request.translatealias.TranslateAliasRequest;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.translatealias.TranslateAliasResult;
import com.cytavel.android.bos.bicycle.model.api.response.translatealias.TranslateAliasBatchResponse;
import com.cytavel.android.bos.bicycle.model.api.response.translatealias.TranslateAliasResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BikeAliasCache {
  /**
   * Maps a bike number to its alias. Only non-empty aliases are stored, so a number with no known
   * alias stays absent and is asked for again next time.
   */
  private HashMap<String, String> aliasMap;
  /**
   * Result of the latest fetchAliasNo, read by callAliasCallback instead of being passed to it. It
   * is reset to "" at the start of each fetch and in each network callback, so it must be set
   * before callAliasCallback runs.
   */
  private String aliasNo;

  /**
   * Lazy holder: the instance is built the first time getInstance touches this class, and JVM
   * class initialisation runs that only once.
   */
  private static class InstanceHolder {

    private static final BikeAliasCache instance;

    static {
      AppMethodBeat.i(87746);
      instance = new BikeAliasCache();
      AppMethodBeat.o(87746);
    }
  }

  public interface AliasCallback {

    void onConverAlias(String aliasNo);
  }


  public interface AliasPairCallback {

    void onConverAlias(String number, String aliasNo);
  }


  public interface AliasMapCallback {

    void onAliasMapReady(HashMap<String, String> aliasMap);
  }


  private BikeAliasCache() {
    AppMethodBeat.i(87747);
    aliasMap = new HashMap<>();
    AppMethodBeat.o(87747);
  }


  public static BikeAliasCache getInstance() {
    AppMethodBeat.i(87748);
    BikeAliasCache localBikeAliasCache = InstanceHolder.instance;
    AppMethodBeat.o(87748);
    return localBikeAliasCache;
  }

  /**
   * Hands the aliasMap field itself to the callback, so the callback sees every entry cached so
   * far, not just those from the current request. A null callback is skipped.
   */
  private void callMapCallback(AliasMapCallback paramAliasMapCallback) {
    AppMethodBeat.i(87756);
    if (paramAliasMapCallback != null) {
      paramAliasMapCallback.onAliasMapReady(aliasMap);
    }

    AppMethodBeat.o(87756);
  }

  private void callAliasCallback(AliasCallback paramAliasCallback) {
    AppMethodBeat.i(87754);

    if (paramAliasCallback != null) {
      paramAliasCallback.onConverAlias(aliasNo);
    }

    AppMethodBeat.o(87754);
  }

  private void callAliasPairCallback(AliasPairCallback paramAliasPairCallback,
      String paramString1, String paramString2) {
    AppMethodBeat.i(87755);
    if (paramAliasPairCallback != null) {
      paramAliasPairCallback.onConverAlias(paramString1, paramString2);
    }

    AppMethodBeat.o(87755);
  }

  /**
   * Removing a number that is not cached does nothing, so the next fetchAliasNo for a removed
   * number goes back to the network.
   */
  public void removeAlias(String paramString) {
    AppMethodBeat.i(87752);
    if (aliasMap.containsKey(paramString)) {
      aliasMap.remove(paramString);
    }
    AppMethodBeat.o(87752);
  }

  /**
   * Resolves one number to its alias. An empty number, or a missing login, reports "" at once
   * without a request. A cached number is answered without a request. Otherwise one translate
   * request is sent and the callback runs from its result.
   */
  public void fetchAliasNo(final String paramString,
      final AliasCallback paramAliasCallback) {
    AppMethodBeat.i(87749);
    // Default answer for the empty-input and no-login paths, which both fall through to the
    // callback at the end.
    aliasNo = "";
    if (!TextUtils.isEmpty(paramString)) {
      // Answer from the cache when the alias is already known
      if (aliasMap.containsKey(paramString)) {
        aliasNo = aliasMap.get(paramString);
        callAliasCallback(paramAliasCallback);
        AppMethodBeat.o(87749);
        return;
      }

      // With no login info there is no token to send, so the method skips the request and reports
      // "".
      LoginInfo localLoginInfo = BicycleApp.getAppComponent()
          .getUserDBAccessor().getLoginInfo();
      if (localLoginInfo != null) {
        TranslateAliasRequest localTranslateAliasRequest = new TranslateAliasRequest();
        localTranslateAliasRequest.setNumber(paramString);
        localTranslateAliasRequest.setToken(localLoginInfo.getToken());
        BicycleApp.getAppComponent().getNetClient().sendRequest(
            BicycleApp.getAppComponent().getAppEnvironment().getApiUrl(),
            localTranslateAliasRequest,
            new ResultCallback<TranslateAliasResponse>() {
    @Override
    public void onSuccess(TranslateAliasResponse paramAnonymousTranslateAliasResponse) {
      AppMethodBeat.i(87737);
      // Reset again because another fetch may have changed the shared field while this request was
      // in flight.
      aliasNo = "";
      if ((paramAnonymousTranslateAliasResponse != null) && (paramAnonymousTranslateAliasResponse.getData() != null)) {
        aliasNo = paramAnonymousTranslateAliasResponse.getData().getAliasNo();
        // An empty alias is reported but not cached, so the number is retried later.
        if (!TextUtils.isEmpty(aliasNo)) {
          aliasMap.put(paramString, aliasNo);
        }
      }
      callAliasCallback(paramAliasCallback);
      AppMethodBeat.o(87737);
    }

    @Override
    public void onFailure(int paramAnonymousInt, String paramAnonymousString) {
      AppMethodBeat.i(87738);
      aliasNo = "";
      callAliasCallback(paramAliasCallback);
      AppMethodBeat.o(87738);
    }
  });
        // Returns here so the final callback does not fire a second time before the network result
        // arrives.
        AppMethodBeat.o(87749);
        return;
      }
    }
    callAliasCallback(paramAliasCallback);
    AppMethodBeat.o(87749);
  }

  /**
   * Always queries the server, even for cached numbers, and passes the server's bike number and
   * alias to the callback in that order. An empty input, a missing login or a failure reports ("",
   * "").
   */
  public void fetchAliasAndBikeNo(String paramString,
      final AliasPairCallback paramAliasPairCallback) {
    AppMethodBeat.i(87750);
    LoginInfo localLoginInfo;
    if ((!TextUtils.isEmpty(paramString))
        && ((localLoginInfo = BicycleApp.getAppComponent()
        .getUserDBAccessor().getLoginInfo()) != null)) {
      TranslateAliasRequest localTranslateAliasRequest = new TranslateAliasRequest();
      localTranslateAliasRequest.setNumber(paramString);
      localTranslateAliasRequest.setToken(localLoginInfo.getToken());
      BicycleApp.getAppComponent().getNetClient().sendRequest(
          BicycleApp.getAppComponent().getAppEnvironment().getApiUrl(),
          localTranslateAliasRequest,
          new ResultCallback<TranslateAliasResponse>() {
    @Override
    public void onSuccess(TranslateAliasResponse paramAnonymousTranslateAliasResponse) {
      AppMethodBeat.i(87740);
      // Defaults used when the response or its data is null.
      String str1 = "";
      String str2 = "";
      if ((paramAnonymousTranslateAliasResponse != null) && (paramAnonymousTranslateAliasResponse.getData() != null)) {
        str1 = paramAnonymousTranslateAliasResponse.getData().getBikeNo();
        str2 = paramAnonymousTranslateAliasResponse.getData().getAliasNo();
      }
      callAliasPairCallback(paramAliasPairCallback, str1, str2);
      AppMethodBeat.o(87740);
    }

    @Override
    public void onFailure(int paramAnonymousInt, String paramAnonymousString) {
      AppMethodBeat.i(87741);
      callAliasPairCallback(paramAliasPairCallback, "", "");
      AppMethodBeat.o(87741);
    }
    });
    } else {
      callAliasPairCallback(paramAliasPairCallback,
          "", "");
    }
    AppMethodBeat.o(87750);

  }

  /**
   * Sends one batch request for the numbers that are not yet cached, then reports the whole map.
   * The caller's list is changed in place. For example, ["A", "", "B"] with B cached becomes
   * ["A"], and only A is requested.
   */
  public void prefetchAliases(List<String> paramList,
      final AliasMapCallback paramAliasMapCallback) {
    AppMethodBeat.i(87751);
    LoginInfo localLoginInfo = BicycleApp.getAppComponent()
        .getUserDBAccessor().getLoginInfo();
    // With no login the callback gets the current map right away, and the list is left unchanged.
    if (localLoginInfo == null) {
      callMapCallback(paramAliasMapCallback);
      AppMethodBeat.o(87751);
      return;
    }
    if (!CollectionUtils.isEmpty(paramList)) {
      // Drop empty numbers and numbers whose alias is already cached
      Iterator localIterator = paramList.iterator();
      while (localIterator.hasNext()) {
        String str = (String) localIterator.next();
        // Keeps a number only when it is non-empty and not yet cached; every other entry is
        // removed through the iterator.
        if ((!TextUtils.isEmpty(str)) && (!aliasMap.containsKey(str))) {
          continue;
        }
        localIterator.remove();
      }
      // If filtering removed everything, no request is sent and the existing map is reported.
      if (!CollectionUtils.isEmpty(paramList)) {
        TranslateAliasBatchRequest localTranslateAliasBatchRequest = new TranslateAliasBatchRequest();
        localTranslateAliasBatchRequest.setBikeNos(paramList);
        localTranslateAliasBatchRequest.setToken(localLoginInfo.getToken());
        BicycleApp.getAppComponent().getNetClient().sendRequest(BicycleApp.getAppComponent()
                .getAppEnvironment().getApiUrl(), localTranslateAliasBatchRequest,
            new ResultCallback<TranslateAliasBatchResponse>() {
    @Override
    public void onSuccess(TranslateAliasBatchResponse paramAnonymousTranslateAliasBatchResponse) {
      AppMethodBeat.i(87743);
      if ((paramAnonymousTranslateAliasBatchResponse != null) && (paramAnonymousTranslateAliasBatchResponse.getData() != null)) {
        // Unchecked cast: the batch data is treated as a list of results.
        List<TranslateAliasResult> localList = (List) paramAnonymousTranslateAliasBatchResponse.getData();
        if (!CollectionUtils.isEmpty(localList)) {
          Iterator localIterator = localList.iterator();
          while (localIterator.hasNext()) {
            TranslateAliasResult localTranslateAliasResult = (TranslateAliasResult)localIterator.next();
            if ((localTranslateAliasResult != null) && (!TextUtils.isEmpty(localTranslateAliasResult.getAliasNo()))) {
              // Keyed by the bike number the server returns, not by a number from the request
              // list.
              aliasMap.put(localTranslateAliasResult.getBikeNo(), localTranslateAliasResult.getAliasNo());
            }
          }
        }
      }
      callMapCallback(paramAliasMapCallback);
      AppMethodBeat.o(87743);
    }

    @Override
    public void onFailure(int paramAnonymousInt, String paramAnonymousString) {
      AppMethodBeat.i(87744);
      // On failure the map is still reported, holding only what it had before.
      callMapCallback(paramAliasMapCallback);
      AppMethodBeat.o(87744);
    }
  });
      } else {
        callMapCallback(paramAliasMapCallback);
      }

    } else {
      callMapCallback(paramAliasMapCallback);
    }
    AppMethodBeat.o(87751);
  }

  /**
   * Empties the cache but keeps the same map object, so any map already handed to a callback is
   * emptied too.
   */
  public void clear() {
    AppMethodBeat.i(87753);
    if (aliasMap != null) {
      aliasMap.clear();
    }
    AppMethodBeat.o(87753);
  }
}
