package haibison.android.gi3;

import android.content.Context;
import android.content.Intent;

/**
 * Replacement for the maker's broadcast library: broadcasts inside the app alone.
 */
public final class Gi3
{

    public static void sendBroadcast(final Context context, final Intent intent)
    {
        final String packageName = context.getPackageName();
        context.sendBroadcast(intent.setPackage(packageName),
                packageName + ".GI3_E97F0800__FE8AC018_D1FA_4683_98C9_02D777CD118B__INTERNAL_BROADCAST");
    }//sendBroadcast()

}//Gi3
