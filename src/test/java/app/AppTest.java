/*
 * Runs the app under Robolectric and checks the main screen end to end: SDK start-up with ids from
 * resources, the recent strip's filtering and order, the tap and long-press actions, and both
 * outcomes of the rating dialog. Rows are inserted through the content resolver. The helpers then
 * poll the main looper until the strip's loader has caught up.
 */
package app;

import android.content.*;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.*;

import app.providers.RadioChannelsProvider;

import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.*;

import haibison.android.simpleprovider.SimpleContract;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp")
public class AppTest
{

    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly created, started and
     * resumed activity with the strip already attached.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private final RecyclerView list = (RecyclerView) activity.findViewById(android.R.id.list);

    @BeforeClass
    public static void setUpSoLoader()
    {
        // Set before any test starts the app, whose start-up initializes Fresco.
        SoLoader.setInTestMode();
    }//setUpSoLoader()

    @Test
    public void startStartsTheSdksWithTheIdsFromResources()
    {
        assertTrue(FacebookSdk.isInitialized() && Fresco.hasBeenInitialized() && StartAppAd.splashDisabled);
        assertEquals(app.getString(R.string.admob__app_id), MobileAds.appId);
        assertEquals(app.getString(R.string.startapp__app_id), StartAppSDK.appId);
    }//startStartsTheSdksWithTheIdsFromResources()

    private void insert(long channelId, String displayName, long lastPlayed)
    {
        final ContentValues values = new ContentValues();
        values.put("channel_id", channelId);
        values.put("display_name", displayName);
        values.put("last_played", lastPlayed);
        app.getContentResolver().insert(SimpleContract.getContentUri(app, RadioChannelsProvider.class, RadioChannelsProvider.RadioChannels.class), values);
    }//insert()

    // The titles that the strip shows once the loader has given it count rows.
    private List<String> titles(int count) throws InterruptedException
    {
        // Waits at most 500 rounds of 10 ms, about five seconds, and runs pending main-thread work
        // each round. It stops early once the adapter holds count items. On timeout it returns
        // whatever is shown, so the caller's assertion fails.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() != count; i++)
        {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        final List<String> titles = new ArrayList<>();
        // Reads the laid-out child views rather than the adapter, so only items that fit the
        // strip's width are listed.
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.text__title)).getText().toString());
        return titles;
    }//titles()

    @Test
    public void mainScreenShowsTheTenNewestPlayedChannels() throws InterruptedException
    {
        final TextView empty = (TextView) activity.findViewById(android.R.id.empty);
        assertEquals(0, titles(0).size());
        assertTrue(empty.isShown() && empty.getText().toString().equals("No channels"));

        // A row with last_played 0 must stay out of the strip.
        insert(100, "Unplayed", 0);
        for (int i = 1; i <= 9; i++)
            insert(i, "c" + i, i);
        // That makes twelve rows, eleven of them played. Sorted by last_played descending, the two
        // rows at 50 come first, and c1, the eleventh, falls past the limit of ten. The tie puts
        // alpha before Beta, which means names compare without case, since a case-sensitive order
        // would put B before a.
        insert(20, "Beta", 50);
        insert(21, "alpha", 50);
        assertEquals(Arrays.asList("alpha", "Beta", "c9", "c8", "c7", "c6", "c5", "c4", "c3", "c2"), titles(10));
        assertFalse(empty.isShown());
    }//mainScreenShowsTheTenNewestPlayedChannels()

    @Test
    public void aTapPlaysTheChannel() throws InterruptedException
    {
        // The broadcast's id extra must be the channel_id 7 inserted here.
        insert(7, "c7", 1);
        titles(1);
        list.getChildAt(0).performClick();
        final Intent intent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("a9c2069d-fb12-404c-881f-0242d8f5f4df.PLAY_RADIO_CHANNEL", intent.getAction());
        assertEquals(7L, intent.getLongExtra("a9c2069d-fb12-404c-881f-0242d8f5f4df.ID", 0));
        assertEquals(BuildConfig.APPLICATION_ID, intent.getPackage());
    }//aTapPlaysTheChannel()

    @Test
    public void theLongPressMenuRemovesTheChannelFromTheStrip() throws InterruptedException
    {
        insert(1, "c1", 2);
        titles(1);
        list.getChildAt(0).performLongClick();
        final ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("Remove from recent", menu.getAdapter().getItem(0).toString());
        // Picking the item zeroes last_played, and the provider's change notice empties the strip.
        menu.performItemClick(null, 0, 0);
        assertEquals(0, titles(0).size());
    }//theLongPressMenuRemovesTheChannelFromTheStrip()

    // Opens "Rate us" from the main screen's menu, rates, taps OK and gives the activity started.
    private Intent rate(float stars)
    {
        // Calls the menu callbacks directly on a RoboMenu rather than going through the action
        // bar.
        final RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(0));
        // Lets the show transaction commit so that the dialog exists.
        shadowOf(getMainLooper()).idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Rate us", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Only the strip fragment is left, so the rating fragment was removed after OK.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // getNextStartedActivity consumes the intent, so each call of rate sees only what its own
        // OK started, or null if nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }//rate()

    @Test
    public void fourStarsOpenTheStoreListingAndFewerStartASupportMail()
    {
        Intent intent = rate(4);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID, intent.getDataString());
        intent = rate(3);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:" + app.getString(R.string.s__support_email), intent.getDataString());
        assertEquals(app.getString(R.string.app_name), intent.getStringExtra(Intent.EXTRA_SUBJECT));
        // A missing store app is logged, not thrown.
        shadowOf(app).checkActivities(true);
        // Passes as long as no exception leaves the OK handler.
        rate(5);
    }//fourStarsOpenTheStoreListingAndFewerStartASupportMail()

}//AppTest
