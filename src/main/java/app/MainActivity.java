/*
 * Shows the recent-played channels strip as the whole content of the screen and adds one
 * options-menu entry that opens the rating dialog. The strip fragment is added only on first
 * creation, and each menu selection shows a new rating dialog fragment.
 */
package app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import app.fragments.HorizontalRecentPlayedChannelsFragment;
import app.fragments.RatingFragment;

/**
 * Main screen: the recent-played strip, and "Rate us" in the options menu.
 */
public final class MainActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the strip by itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null)
        {
            final Fragment fragment = new HorizontalRecentPlayedChannelsFragment();
            fragment.setArguments(new Bundle());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }//onCreate()


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        menu.add(R.string.text__rate_us);
        return true;
    }//onCreateOptionsMenu()


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // "Rate us" is the only item.
        new RatingFragment().show(getSupportFragmentManager(), null);
        return true;
    }//onOptionsItemSelected()

}//MainActivity
