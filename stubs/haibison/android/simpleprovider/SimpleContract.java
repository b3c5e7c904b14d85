package haibison.android.simpleprovider;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Replacement for the maker's provider library: content URIs of a provider's tables.
 */
public final class SimpleContract
{

    public static Uri getContentUri(final Context context, final Class<? extends ContentProvider> providerClass, final Class<?> tableClass)
    {
        try
        {
            final String authority = context.getPackageManager().getProviderInfo(new ComponentName(context, providerClass), 0).authority;
            return Uri.parse("content://" + authority + "/" + tableClass.getSimpleName());
        }
        catch (PackageManager.NameNotFoundException e)
        {
            throw new IllegalArgumentException(e);
        }
    }//getContentUri()

}//SimpleContract
