package haibison.android.go;

import android.util.Log;

/**
 * Replacement for the maker's logging library: logs through {@link Log} under the given tag.
 */
public final class Go
{

    private final String tag;
    private final String subTag;

    public Go(final String tag, final String subTag)
    {
        this.tag = tag;
        this.subTag = subTag;
    }//constructor()

    public void e(final Throwable throwable)
    {
        Log.e(tag, String.valueOf(subTag), throwable);
    }//e()

}//Go
