package haibison.android.res;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replacement for the maker's resource library: hands out ids.
 */
public final class Ids
{

    private static final AtomicInteger lastUid = new AtomicInteger();

    public static int newUid()
    {
        return lastUid.incrementAndGet();
    }//newUid()

}//Ids
