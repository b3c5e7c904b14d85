package haibison.android.fad7;

import android.os.Messenger;

/**
 * Replacement for the maker's fragment library: gives the messenger that a dialog's messages go to.
 */
public interface MessengerProvider<T extends Fad7>
{

    Messenger getMessenger(T fad7);

}//MessengerProvider
