package haibison.android.underdogs;

/**
 * Replacement for the maker's annotation library: marks what may be null.
 */
public @interface Nullable
{
}//Nullable
