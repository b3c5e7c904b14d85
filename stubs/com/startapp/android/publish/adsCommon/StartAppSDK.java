package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK (not served): keeps the app id it was started with.
 */
public final class StartAppSDK
{

    public static String appId;

    /**
     * Ignores context and returnAds and only stores the id, unlike the real init, which starts the
     * SDK.
     */
    public static void init(final Context context, final String appId, final boolean returnAds)
    {
        StartAppSDK.appId = appId;
    }//init()

}//StartAppSDK
