package haibison.android.underdogs;

/**
 * Replacement for the maker's annotation library: describes an intent or argument extra.
 */
public @interface Param
{

    enum Type
    {
        INPUT
    }//Type

    Type type();

    Class<?>[] dataTypes();

}//Param
