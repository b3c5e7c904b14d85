package haibison.android.res.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Replacement for the maker's resource library: starts a mail to the recipients with the subject.
 */
public final class EmailBuilder
{

    private final Context context;
    private final Intent intent = new Intent(Intent.ACTION_SENDTO);

    public EmailBuilder(final Context context)
    {
        this.context = context;
    }//constructor()

    public EmailBuilder addRecipients(final String... recipients)
    {
        intent.setData(Uri.parse("mailto:" + TextUtils.join(",", recipients)));
        return this;
    }//addRecipients()

    public EmailBuilder setSubject(final String subject)
    {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        return this;
    }//setSubject()

    public void start()
    {
        context.startActivity(intent);
    }//start()

}//EmailBuilder
