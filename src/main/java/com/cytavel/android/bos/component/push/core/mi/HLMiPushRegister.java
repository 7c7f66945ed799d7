package com.cytavel.android.bos.component.push.core.mi;

import android.content.Context;

import com.cytavel.android.bos.comopnent.push.core.mi.provider.RegisterDataProvider;
import com.cytavel.android.bos.comopnent.push.core.mi.model.RegisterData;
import com.cytavel.android.bos.component.push.PushManager;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton held in a nested holder class, so it is created on first getInstance. readResolve
 * makes deserialization return that same instance.
 */
public class HLMiPushRegister
        implements Serializable
{
    public static final String TAG = "HLMiPushRegister";
    /**
     * Set only once initMiPush has passed its null checks. They stay set even when the provider
     * then gives no data or a later step throws.
     */
    private static String APP_ID;
    private static String APP_KEY;
    private static boolean initialized;
    private RegisterDataProvider dataProvider;

    /**
     * Throws if an instance was already built, so the holder's instance is the only one.
     */
    private HLMiPushRegister()
    {
        AppMethodBeat.i(14729);
        // Refuses a second instance, e.g. one created through reflection.
        synchronized (HLMiPushRegister.class)
        {
            if (initialized)
            {
                RuntimeException error = new RuntimeException("illegal instantiation!!!");
                AppMethodBeat.o(14729);
                throw error;
            }
            initialized = true;
        }
        AppMethodBeat.o(14729);
    }

    public static String getAppId()
    {
        return APP_ID;
    }

    public static String getAppKey()
    {
        return APP_KEY;
    }

    public static HLMiPushRegister getInstance()
    {
        AppMethodBeat.i(14734);
        HLMiPushRegister instance = InstanceHolder.instance;
        AppMethodBeat.o(14734);
        return instance;
    }

    /**
     * Takes the topic out of the list so it is not among the leftovers passed to MiPushClient.unsubscribe. The
     * list returned by MiPushClient.getAllTopic is changed in place, and only the first equal entry is removed. The topic
     * goes to MiPushClient.subscribe either way.
     */
    private void initSubscribe(Context context, List<String> topics, String topic)
    {
        AppMethodBeat.i(14733);
        if (topics.contains(topic)) {
            topics.remove(topic);
        }
        MiPushClient.subscribe(context, topic, null);
        AppMethodBeat.o(14733);
    }

    @Deprecated
    public void initMiPush(Context context)
    {
        AppMethodBeat.i(14732);
        // Passes null id and key, so this overload always returns without doing anything.
        initMiPush(context, null, null);
        AppMethodBeat.o(14732);
    }

    public void initMiPush(final Context context, String appId, String appKey)
    {
        AppMethodBeat.i(14731);
        // Returns silently if the provider, id or key is missing. Nothing is stored in that case.
        if ((dataProvider == null) || (appId == null) || (appKey == null))
        {
            AppMethodBeat.o(14731);
            return;
        }
        APP_ID = appId;
        APP_KEY = appKey;
        try
        {
            RegisterData registerData = dataProvider.provideRegisterData();
            if (registerData == null)
            {
                AppMethodBeat.o(14731);
                return;
            }
            MiPushClient.registerPush(context, appId, appKey);
            List<String> subscribeTopics = MiPushClient.getAllTopic(context);
            // A null or empty list takes the else branch, which passes the six values straight to
            // MiPushClient.subscribe.
            if ((subscribeTopics != null) && (subscribeTopics.size() != 0))
            {
                // All six current values must leave the list before the loop below. That way only
                // entries not in the current data reach MiPushClient.unsubscribe.
                initSubscribe(context, subscribeTopics, registerData.getSystemCode());
                initSubscribe(context, subscribeTopics, registerData.getVersionCode());
                initSubscribe(context, subscribeTopics, registerData.getSourceId());
                initSubscribe(context, subscribeTopics, registerData.getCity());
                initSubscribe(context, subscribeTopics, registerData.getCityCode());
                initSubscribe(context, subscribeTopics, registerData.getAdCode());
                // Topics left over from earlier registrations are dropped.
                Iterator<String> iterator = subscribeTopics.iterator();
                while (iterator.hasNext())
                {
                    MiPushClient.unsubscribe(context, iterator.next(), null);
                }
            }
            else
            {
                MiPushClient.subscribe(context, registerData.getSystemCode(), null);
                MiPushClient.subscribe(context, registerData.getVersionCode(), null);
                MiPushClient.subscribe(context, registerData.getSourceId(), null);
                MiPushClient.subscribe(context, registerData.getCity(), null);
                MiPushClient.subscribe(context, registerData.getCityCode(), null);
                MiPushClient.subscribe(context, registerData.getAdCode(), null);
            }
            // Aliases follow the same pattern as topics: the client id leaves the list and goes to
            // MiPushClient.setAlias, and every other entry goes to MiPushClient.unsetAlias.
            List<String> aliasList = MiPushClient.getAllAlias(context);
            if ((aliasList == null) || (aliasList.size() == 0))
            {
                MiPushClient.setAlias(context, registerData.getClientId(), null);
            }
            else
            {
                if (aliasList.contains(registerData.getClientId())) {
                    aliasList.remove(registerData.getClientId());
                }
                MiPushClient.setAlias(context, registerData.getClientId(), null);
                Iterator<String> iterator = aliasList.iterator();
                while (iterator.hasNext())
                {
                    MiPushClient.unsetAlias(context, iterator.next(), null);
                }
            }
            PushManager.getLogger().info("HLMiPushRegister", "register mipush: " + registerData.getClientId());
            AppMethodBeat.o(14731);
        }
        catch (Exception e)
        {
            PushManager.getLogger().infoError("HLMiPushRegister", "init app command error", e);
            AppMethodBeat.o(14731);
        }
    }

    /**
     * Replaces a deserialized copy with the singleton. The constructor guard already rejects any
     * second construction.
     */
    private Object readResolve()
    {
        AppMethodBeat.i(14730);
        HLMiPushRegister instance = getInstance();
        AppMethodBeat.o(14730);
        return instance;
    }

    public void setDataProvider(RegisterDataProvider dataProvider)
    {
        this.dataProvider = dataProvider;
    }

    private static final class InstanceHolder
    {
        private static final HLMiPushRegister instance;

        static
        {
            AppMethodBeat.i(14728);
            instance = new HLMiPushRegister();
            AppMethodBeat.o(14728);
        }
    }
}
