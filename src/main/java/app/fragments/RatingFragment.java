/*
 * Shows a rate-us dialog with a rating bar. onCreate registers the fragment as its own messenger
 * provider and sets a default title and OK and Cancel buttons unless the arguments already hold
 * them. Dialog events reach fad7Messenger's handler. On message code -3, a rating of 4 or more
 * opens the store page for this application id. Any lower rating starts an email to the support
 * address with the app name as subject. The dialog is dismissed in both cases.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import app.App;
import app.BuildConfig;
import app.R;

import haibison.android.fad7.Fad7;
import haibison.android.fad7.Fad7Handler;
import haibison.android.fad7.MessengerProvider;
import haibison.android.fad7.utils.Views;
import haibison.android.go.Go;
import haibison.android.res.intents.EmailBuilder;

public final class RatingFragment extends BaseFragment implements MessengerProvider<Fad7>
{

    private RatingBar ratingBar;


    private final Go go = App.newGo("RatingFragment");


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Lets the dialog machinery get fad7Messenger through getMessenger below.
        addMessengerProviderAsSelf();

        // Each default is applied only when its key is absent, so values passed by the caller are
        // kept.
        if (!getArguments().containsKey ("fa951140-ccbb-4347-9edb-eb7ceb22469c.TITLE"))
            setTitle (R.string.text__rate_us);
        if (!getArguments().containsKey ("fa951140-ccbb-4347-9edb-eb7ceb22469c.POSITIVE_BUTTON_TITLE"))
            setPositiveButton (android.R.string.ok);
        if (!getArguments().containsKey ("fa951140-ccbb-4347-9edb-eb7ceb22469c.NEGATIVE_BUTTON_TITLE"))
            setNegativeButton (android.R.string.cancel);
    }//onCreate()


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment__rating, container, false);
        ratingBar = (RatingBar) Views.findById(view, R.id.rating_bar);
        return view;
    }//onCreateView()


    @Override
    public Messenger getMessenger(final Fad7 fad7)
    {
        return fad7Messenger;
    }//getMessenger()


    /**
     * Field initializer. setHost binds the handler to this fragment, whose ratingBar, context and
     * dismiss it uses.
     */
    private final Messenger fad7Messenger = new Messenger(new Fad7Handler()
    {
        @Override
        public void handleMessage(Fad7 fad7, int id, Message msg)
        {
            super.handleMessage(fad7, id, msg);

            switch (msg.what)
            {
                case -3:
                    // For example, 4.0 or 4.5 opens the store page, while 3.5 or the unrated 0
                    // starts a support email.
                    if (ratingBar.getRating() >= 4) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
                        } catch (ActivityNotFoundException e) {
                            // With no app able to open the link, the error is logged through go
                            // and the dialog still dismisses.
                            go.e(e);
                        }
                    }
                    else
                        new EmailBuilder(getContext())
                                .addRecipients(getString(R.string.s__support_email))
                                .setSubject(getString(R.string.app_name))
                                .start();

                    // Runs after either branch, so the dialog closes once code -3 is handled.
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }.setHost(RatingFragment.this));

}//RatingFragment
