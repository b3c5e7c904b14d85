package haibison.android.simpleprovider.utils;

import android.text.TextUtils;

/**
 * Replacement for the maker's provider library: builds SQL clauses.
 */
public final class Strings
{

    public static String join(final Object... values)
    {
        return TextUtils.join(" ", values);
    }//join()

}//Strings
