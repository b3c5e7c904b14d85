/*
 * Reads from resources whether AdMob is on and what its app id is; an empty id string comes back
 * as null, since TextUtils.isEmpty is true for both null and "".
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.R;

/**
 * Settings of the AdMob ad network, read from resources.
 */
public final class AdMob
{

    public static boolean isSupported(final Context context)
    {
        return context.getResources().getBoolean(R.bool.admob__enabled);
    }//isSupported()


    // Null when the id is empty.
    public static String getAppId(final Context context)
    {
        final String appId = context.getString(R.string.admob__app_id);
        return TextUtils.isEmpty(appId) ? null : appId;
    }//getAppId()

}//AdMob
