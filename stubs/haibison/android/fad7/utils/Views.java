package haibison.android.fad7.utils;

import android.view.View;

/**
 * Replacement for the maker's fragment library: view look-ups.
 */
public final class Views
{

    public static View findById(final View view, final int id)
    {
        return view.findViewById(id);
    }//findById()

}//Views
