package haibison.android.fad7;

import android.os.Handler;
import android.os.Message;

/**
 * Replacement for the maker's fragment library: handles the messages of its host dialog.
 */
public class Fad7Handler extends Handler
{

    private Fad7 host;

    public Fad7Handler setHost(final Fad7 host)
    {
        this.host = host;
        return this;
    }//setHost()

    @Override
    public void handleMessage(final Message msg)
    {
        handleMessage(host, host.getId(), msg);
    }//handleMessage()

    public void handleMessage(final Fad7 fad7, final int id, final Message msg)
    {
    }//handleMessage()

}//Fad7Handler
