/*
 * Describes how a channel list's long-press menu is chosen and handled, and gives the
 * recent-played version of it. The list passes in the pressed item's row id. The handler names the
 * menu to inflate and, for its remove item, clears that row's play time through the channels
 * content provider, whose change notice reloads the list.
 */
package app.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.view.MenuItem;

import app.R;
import app.providers.RadioChannelsProvider;

import haibison.android.simpleprovider.SimpleContract;

/**
 * Pieces of the radio channel lists.
 */
public final class RadioChannelsAdapter
{

    // The menu that a long press on an item opens, and what its items do to the item's row.
    public interface ItemLongClickMenuHandler
    {

        int getMenuRes();

        boolean onMenuItemClick(MenuItem menuItem, long rowId);

    }//ItemLongClickMenuHandler


    // Menu of the recent-played list: takes a row out of that list.
    public static class RecentPlaylistItemLongClickMenuHandler implements ItemLongClickMenuHandler
    {

        private final Context context;

        public RecentPlaylistItemLongClickMenuHandler(final Context context)
        {
            this.context = context;
        }//constructor()

        @Override
        public int getMenuRes()
        {
            return R.menu.radio_channels_adapter__recent_playlist_item;
        }//getMenuRes()

        @Override
        public boolean onMenuItemClick(final MenuItem menuItem, final long rowId)
        {
            // Items this handler does not own return false, so the caller sees them as unhandled.
            if (menuItem.getItemId() != R.id.action__remove_from_recent)
                return false;

            final ContentValues values = new ContentValues();
            // Zero marks the channel as unplayed, so it leaves the recent list while the row
            // itself stays in the table.
            values.put("last_played", 0L);
            context.getContentResolver().update(
                SimpleContract.getContentUri(context, RadioChannelsProvider.class, RadioChannelsProvider.RadioChannels.class),
                values, "_id=?", new String[] { Long.toString(rowId) }
            );
            return true;
        }//onMenuItemClick()

    }//RecentPlaylistItemLongClickMenuHandler

}//RadioChannelsAdapter
