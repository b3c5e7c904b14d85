package haibison.android.underdogs;

/**
 * Replacement for the maker's annotation library: marks what may not be null.
 */
public @interface NonNull
{
}//NonNull
