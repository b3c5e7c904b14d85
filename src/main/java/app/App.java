/*
 * Sets up process-wide libraries once when the application starts. attachBaseContext installs
 * MultiDex before onCreate runs. onCreate then starts the Facebook SDK only when a resource flag
 * allows it on API 15 or newer, always initializes Fresco, and starts the AdMob and StartApp SDKs
 * only when their helpers report support and return a non-null app id. newGo returns a Go built
 * from the build TAG and an optional sub-tag.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;

import app.ads.AdMob;
import app.ads.StartApp;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import haibison.android.go.Go;
import haibison.android.underdogs.NonNull;
import haibison.android.underdogs.Nullable;

public final class App extends Application
{

    @NonNull
    public static Go newGo(@Nullable final String subTag)
    {
        return new Go(BuildConfig.TAG, subTag);
    }//newGo()


    @Override
    public void onCreate()
    {
        super.onCreate();

        if (getResources().getBoolean (R.bool.facebook_sdk__enabled)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            // The app id is set before sdkInitialize, and activateApp runs only after
            // initialization.
            FacebookSdk.setApplicationId (getString (R.string.facebook_sdk__app_id));
            FacebookSdk.sdkInitialize (getApplicationContext());
            AppEventsLogger.activateApp (this);
        }

        Fresco.initialize (getApplicationContext());

        String appId;
        // appId is shared by both ad checks; thanks to short-circuit &&, it is assigned only when
        // isSupported is true, and a null id skips that SDK.
        if (AdMob.isSupported (this)
            && (appId = AdMob.getAppId (this)) != null)
            MobileAds.initialize (getApplicationContext(), appId);

        if (StartApp.isSupported (this)
            && (appId = StartApp.getAppId (this)) != null)
        {
            StartAppSDK.init(this, appId, false);
            StartAppAd.disableSplash();
        }
    }//onCreate()


    @Override
    protected void attachBaseContext(@Nullable final Context base)
    {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes from secondary dex files load before any
        // code uses them.
        MultiDex.install(this);
    }//attachBaseContext()

}//App
