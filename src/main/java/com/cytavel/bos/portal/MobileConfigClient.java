package com.cytavel.bos.portal;

import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.networking.http.core.UrlProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

/**
 * Holds one process-wide base URL for the mobile config gateway and builds Retrofit instances that
 * use it. setEnvironment picks the URL from an environment name. createRetrofit gives
 * NetworkFacade a UrlProvider whose getUrl reads INSTANCE.baseUrl on every call, so a later
 * setEnvironment also changes the URL seen by Retrofit instances built earlier. Until
 * setEnvironment has run, baseUrl is null, so it has to be called before the first request.
 */
public class MobileConfigClient {
    private static final MobileConfigClient INSTANCE;
    /**
     * Written only by setEnvironment and read by the provider's getUrl; null until setEnvironment
     * is first called.
     */
    private String baseUrl;

    static {
        AppMethodBeat.i(81394);
        INSTANCE = new MobileConfigClient();
        AppMethodBeat.o(81394);
    }

    private MobileConfigClient() {
    }

    public static MobileConfigClient getInstance() {
        return INSTANCE;
    }

    /**
     * env must not be null, because hashCode is called on it before any comparison.
     */
    public void setEnvironment(String env) {
        AppMethodBeat.i(81392);
        // 先按哈希值匹配环境名，其余环境均使用线上地址
        int envIndex = -1;
        // Maps the name to an index through its hashCode, with equals ruling out a hash collision;
        // any name that matches no case leaves envIndex at -1.
        switch (env.hashCode()) {
            case 99349:
                if (env.equals("dev")) {
                    envIndex = 0;
                }
                break;
            case 101145:
                if (env.equals("")) {
                    envIndex = 1;
                }
                break;
            case 115560:
                if (env.equals("")) {
                    envIndex = 2;
                }
                break;
            default:
                break;
        }
        // For example, "dev" gives index 0 and the dev URL, while a name that matches nothing
        // stays at -1 and falls through to the default URL.
        switch (envIndex) {
            case 0:
                baseUrl = "https://dev-mobileconfig-gateway.example/api";
                break;
            case 1:
                baseUrl = "https://fat-mobileconfig-gateway.example/api";
                break;
            case 2:
                baseUrl = "https://uat-mobileconfig-gateway.example/api";
                break;
            default:
                baseUrl = "https://mobileconfig-gateway.example/api";
                break;
        }
        AppMethodBeat.o(81392);
    }

    public Retrofit createRetrofit() {
        AppMethodBeat.i(81393);
        Retrofit retrofit = NetworkFacade.createRetrofit(new UrlProvider() {
            @NotNull
            @Override
            public String getUrl() {
                AppMethodBeat.i(81390);
                String str = INSTANCE.baseUrl;
                AppMethodBeat.o(81390);
                return str;
            }

            @Override
            public void retry() {

            }

            // retry does nothing, and getRetryState builds a new disabled RetryState on each call,
            // so retries stay off for this client.
            @Override
            public RetryState getRetryState() {
                AppMethodBeat.i(81391);
                RetryState retryState = new RetryState();
                retryState.setEnabled(false);
                AppMethodBeat.o(81391);
                return retryState;
            }
        });
        AppMethodBeat.o(81393);
        return retrofit;
    }
}
