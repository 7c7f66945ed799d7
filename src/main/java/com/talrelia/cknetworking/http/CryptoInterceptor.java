/*
 * Routes each request either through unchanged, through a static crypto interceptor or through a
 * dynamic one, and returns that path's response. The constructor builds one RequestEncryptor from
 * the app assets and the CKNetworking release flag. It always creates the static interceptor from
 * it, and creates the dynamic interceptor only when dynamic crypto is enabled.
 */
package com.talrelia.cknetworking.http;

import android.content.Context;
import android.text.TextUtils;

import com.talrelia.cknetworking.socketmanager.CKNetworking;
import com.cytavel.library.encrypt.RequestEncryptor;
import com.cytavel.networking.crypto.EncryptInterceptor;
import com.cytavel.networking.crypto.StaticCryptoInterceptor;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CryptoInterceptor implements Interceptor {
    private StaticCryptoInterceptor staticCryptoInterceptor;
    private EncryptInterceptor dynamicCryptoInterceptor;

    private boolean isCrypto = true;
    private boolean isDynamicCrypto = false;

    public CryptoInterceptor(Context context,boolean enableDynamicCrypto, String cryptoSecret4AES){
        AppMethodBeat.i(80782);
        // Dynamic crypto needs the AES secret, so a null or empty one fails here at construction
        // instead of at the first request.
        if (enableDynamicCrypto && TextUtils.isEmpty(cryptoSecret4AES)){
            IllegalArgumentException e = new IllegalArgumentException("enable http dynamic crypto must set secretUrl");
            // Closes the trace bracket before throwing so the i/o calls stay paired.
            AppMethodBeat.o(80782);
            throw e;
        }

        RequestEncryptor requestEncryptor = new RequestEncryptor(context.getAssets(), CKNetworking.getInstance().isRelease());
        staticCryptoInterceptor = new StaticCryptoInterceptor(requestEncryptor);
        if (enableDynamicCrypto){
            dynamicCryptoInterceptor = new EncryptInterceptor(context, cryptoSecret4AES, requestEncryptor,false);
        }

        isDynamicCrypto = enableDynamicCrypto;
        AppMethodBeat.o(80782);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(80783);
        Response response;

        if (!isCrypto){
            Request request = chain.request();
            response = chain.proceed(request);
        }else if(isDynamicCrypto){
            response = dynamicCryptoInterceptor.intercept(chain);
        }else{
            response = staticCryptoInterceptor.intercept(chain);
        }

        AppMethodBeat.o(80783);
        return response;
    }
}
