package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (not served): keeps the app id it was started with.
 */
public final class MobileAds
{

    public static String appId;

    /**
     * Only stores the id, unlike the real call, which starts the SDK.
     */
    public static void initialize(final Context context, final String appId)
    {
        MobileAds.appId = appId;
    }//initialize()

}//MobileAds
