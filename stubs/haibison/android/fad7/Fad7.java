package haibison.android.fad7;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the maker's fragment library: an alert dialog fragment; OK sends {@code what == -3}
 * to each messenger provider.
 */
public class Fad7 extends DialogFragment
{

    private static final String TITLE = "fa951140-ccbb-4347-9edb-eb7ceb22469c.TITLE";
    private static final String POSITIVE_BUTTON_TITLE = "fa951140-ccbb-4347-9edb-eb7ceb22469c.POSITIVE_BUTTON_TITLE";
    private static final String NEGATIVE_BUTTON_TITLE = "fa951140-ccbb-4347-9edb-eb7ceb22469c.NEGATIVE_BUTTON_TITLE";

    private final List<MessengerProvider<Fad7>> messengerProviders = new ArrayList<>();

    public Fad7()
    {
        setArguments(new Bundle());
    }//constructor()

    public void setTitle(final int resId)
    {
        getArguments().putInt(TITLE, resId);
    }//setTitle()

    public void setPositiveButton(final int resId)
    {
        getArguments().putInt(POSITIVE_BUTTON_TITLE, resId);
    }//setPositiveButton()

    public void setNegativeButton(final int resId)
    {
        getArguments().putInt(NEGATIVE_BUTTON_TITLE, resId);
    }//setNegativeButton()

    @SuppressWarnings("unchecked")
    protected void addMessengerProviderAsSelf()
    {
        messengerProviders.add((MessengerProvider<Fad7>) this);
    }//addMessengerProviderAsSelf()

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        return builder.setTitle(getArguments().getInt(TITLE))
                .setNegativeButton(getArguments().getInt(NEGATIVE_BUTTON_TITLE), null)
                .setPositiveButton(getArguments().getInt(POSITIVE_BUTTON_TITLE), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        try
                        {
                            for (final MessengerProvider<Fad7> messengerProvider : messengerProviders)
                                messengerProvider.getMessenger(Fad7.this).send(Message.obtain(null, -3));
                        }
                        catch (RemoteException e)
                        {
                            throw new IllegalStateException(e);
                        }
                    }//onClick()
                })
                .create();
    }//onCreateDialog()

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // The view from onCreateView goes between the alert's title and buttons.
        ((AlertDialog) getDialog()).setView(getView());
        super.onActivityCreated(savedInstanceState);
    }//onActivityCreated()

}//Fad7
