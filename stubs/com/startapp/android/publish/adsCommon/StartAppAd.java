package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp SDK (not served): keeps whether the splash ad was disabled.
 */
public final class StartAppAd
{

    public static boolean splashDisabled;

    /**
     * Only sets a flag, unlike the real SDK, which turns off its splash ad.
     */
    public static void disableSplash()
    {
        splashDisabled = true;
    }//disableSplash()

}//StartAppAd
