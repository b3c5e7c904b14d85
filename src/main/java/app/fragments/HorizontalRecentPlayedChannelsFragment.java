/*
 * Shows recently played radio channels in a horizontal list. onActivityCreated starts a cursor
 * loader on the provider's RadioChannels table. Its selection joins last_played, '>' and 0, and
 * its sort string joins last_played DESC, display_name COLLATE NOCASE and LIMIT 10, so the row
 * limit rides on the ORDER BY clause. Each loaded cursor goes to RadioAdapter, which caches column
 * indexes and binds each row's logo and title. A tap broadcasts a play request carrying the
 * channel id, and a long press opens a menu whose choices get the row id. A boolean argument
 * switches on compact mode.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.R;
import app.adapters.RadioChannelsAdapter;
import app.providers.RadioChannelsProvider;

import com.facebook.drawee.view.SimpleDraweeView;

import haibison.android.fad7.fragments.RecyclerViewFragment;
import haibison.android.fad7.utils.Views;
import haibison.android.gi3.Gi3;
import haibison.android.res.Ids;
import haibison.android.simpleprovider.SimpleContract;
import haibison.android.simpleprovider.utils.Strings;
import haibison.android.underdogs.NonNull;
import haibison.android.underdogs.Nullable;
import haibison.android.underdogs.Param;

public final class HorizontalRecentPlayedChannelsFragment
        extends RecyclerViewFragment
        implements LoaderManager.LoaderCallbacks<Cursor>
{

    /**
     * Prefix for argument keys, so they cannot clash with other fragments' extras.
     */
    private final static String CLASSNAME = HorizontalRecentPlayedChannelsFragment.class.getName();


    /**
     * Boolean argument, read with default false; when true, the header text and every item title
     * are hidden.
     */
    @Param(type = Param.Type.INPUT, dataTypes = boolean.class)
    public static final String EXTRA_COMPACT_MODE
            = CLASSNAME + ".COMPACT_MODE";


    /**
     * Unique per instance, so each callback can ignore loaders with other ids on the same
     * LoaderManager.
     */
    private final int idLoaderRecentPlayedChannels = Ids.newUid();


    /**
     * Created in onViewCreated, which runs before onActivityCreated starts the loader, so load
     * callbacks always find it set.
     */
    private RadioAdapter radioAdapter;


    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.fragment__horizontal_recent_played_channels;
    }//getLayoutResourceId()


    @Override
    protected RecyclerView.LayoutManager newLayoutManager()
    {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }//newLayoutManager()


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // An arguments bundle is required here; without one, getArguments() returns null and this
        // line throws.
        if (getArguments().getBoolean (EXTRA_COMPACT_MODE, false))
            view.findViewById (R.id.text__recent).setVisibility (View.GONE);

        radioAdapter = new RadioAdapter(getContext(), getArguments().getBoolean(EXTRA_COMPACT_MODE, false));
        setAdapter (radioAdapter);

        setEmptyText (R.string.text__no_channels);
    }//onViewCreated()


    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        getLoaderManager().initLoader (idLoaderRecentPlayedChannels, null, this);
    }//onActivityCreated()


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        // Any other id yields null, so only this loader is ever created by this fragment.
        if (id == idLoaderRecentPlayedChannels)
            return new CursorLoader(
                getContext(),
                SimpleContract.getContentUri(getContext(), RadioChannelsProvider.class, RadioChannelsProvider.RadioChannels.class),
                null, Strings.join("last_played", '>', 0L), null,
                Strings.join("last_played", "DESC,display_name", "COLLATE", "NOCASE", "LIMIT", 10)
            );
        else
            return null;
    }//onCreateLoader()


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        if (loader.getId() == idLoaderRecentPlayedChannels)
            radioAdapter.changeCursor(data);
    }//onLoadFinished()


    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {
        // Drops the adapter's cursor when the loader resets, so no row is read from a cursor the
        // loader is about to close.
        if (loader.getId() == idLoaderRecentPlayedChannels)
            radioAdapter.changeCursor(null);
    }//onLoaderReset()




    private final class RadioAdapter extends RecyclerViewFragment.BaseCursorAdapter<RecyclerView.ViewHolder> {

        /**
         * When true, item titles are hidden and only logos are shown.
         */
        private final boolean compactMode;

        /**
         * Handles long-press menu choices for the recent-playlist menu; it receives each item's
         * row _id.
         */
        private final RadioChannelsAdapter.ItemLongClickMenuHandler itemLongClickMenuHandler;

        /**
         * Column indexes cached in changeCursor; getColumnIndex gives -1 for a column the query
         * did not return.
         */
        private int colId;
        private int colChannelId;
        private int colDisplayName;
        private int colLogoUri;

        public RadioAdapter(@NonNull final Context context, final boolean compactMode)
        {
            super(context);
            this.compactMode = compactMode;
            itemLongClickMenuHandler = new RadioChannelsAdapter.RecentPlaylistItemLongClickMenuHandler(context);
            // Stable ids come from the _id column through getItemId, so RecyclerView can track
            // rows across cursor swaps.
            setHasStableIds(true);
        }//constructor()

        @Override
        public synchronized void changeCursor(@Nullable final Cursor newCursor)
        {
            // Indexes are looked up again for each new cursor; a null cursor keeps the old ones,
            // since no row is read from it.
            if (newCursor != null)
            {
                colId = newCursor.getColumnIndex("_id");
                colChannelId = newCursor.getColumnIndex("channel_id");
                colDisplayName = newCursor.getColumnIndex("display_name");
                colLogoUri = newCursor.getColumnIndex("logo_uri");
            }
            super.changeCursor(newCursor);
        }//changeCursor()

        @Override
        public long getItemId(final int position)
        {
            // Moving the cursor is a side effect that bindChannelViewHolder relies on to read the
            // rest of the same row.
            getCursor().moveToPosition(position);
            return getCursor().getLong(colId);
        }//getItemId()

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment__horizontal_recent_played_channels__list_item__radio_channel, parent, false);
            return new ChannelViewHolder(itemView);
        }//onCreateViewHolder()

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            if (holder instanceof ChannelViewHolder)
                bindChannelViewHolder((ChannelViewHolder) holder, position);
        }//onBindViewHolder()

        private void bindChannelViewHolder(@NonNull final ChannelViewHolder holder, final int position)
        {
            // Must run first: besides giving the _id, it puts the cursor on this position for the
            // reads below.
            final long rowId = getItemId(position);
            final long channelId = getCursor().getLong(colChannelId);
            final String logoUriText = getCursor().getString(colLogoUri);
            // A null or empty logo_uri falls back to a resource URI for the placeholder drawable.
            if (TextUtils.isEmpty(logoUriText))
                holder.draweeLogo.setImageURI(Uri.parse("android.resource://com.radiogratis.Malaysia/" + R.drawable.img__channel_logo_placeholder));
            else
                holder.draweeLogo.setImageURI(Uri.parse(logoUriText));
            // Titles are shown again explicitly, because a recycled holder may carry an earlier
            // visibility.
            if (compactMode)
                holder.textTitle.setVisibility (View.GONE);
            else
            {
                holder.textTitle.setText (getCursor().getString(colDisplayName));
                holder.textTitle.setVisibility (View.VISIBLE);
            }

            // channelId is captured at bind time, so a later tap sends this row's channel even
            // after the shared cursor has moved.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
            {
                // Asks the player to play this channel
                Gi3.sendBroadcast(getContext(), new Intent("a9c2069d-fb12-404c-881f-0242d8f5f4df.PLAY_RADIO_CHANNEL").putExtra("a9c2069d-fb12-404c-881f-0242d8f5f4df.ID", channelId));
            }//onClick()
        });

            // Long press hands the row _id, not channel_id, to the menu handler.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(final View view)
            {
                final PopupMenu popupMenu = new PopupMenu(getContext(), view);
                popupMenu.inflate(itemLongClickMenuHandler.getMenuRes());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(final MenuItem menuItem)
                    {
                        return itemLongClickMenuHandler.onMenuItemClick(menuItem, rowId);
                    }//onMenuItemClick()
                });
                popupMenu.show();

                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }//onLongClick()
        });
        }//bindChannelViewHolder()


        /**
         * Holds the logo and title views, looked up once per inflated item.
         */
        public final class ChannelViewHolder extends RecyclerView.ViewHolder {

            public final SimpleDraweeView draweeLogo;
            public final TextView textTitle;

            public ChannelViewHolder(final @NonNull View view)
            {
                super(view);
                draweeLogo = (SimpleDraweeView) Views.findById(view, R.id.drawee__logo);
                textTitle = (TextView) Views.findById(view, R.id.text__title);
            }//constructor()

        }//ChannelViewHolder

    }//RadioAdapter

}//HorizontalRecentPlayedChannelsFragment
