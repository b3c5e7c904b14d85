/*
 * Stores radio channels in one SQLite table and serves it as a content provider. Every query,
 * insert, update and delete goes to that table whatever the URI is, and the URI only decides which
 * observers hear of the change. Writes call notifyChange on the URI they were given, and query
 * cursors register for their own URI, so lists loaded through the provider reload after each
 * write.
 */
package app.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The radio channels, in SQLite.
 */
public final class RadioChannelsProvider extends ContentProvider
{

    // The channels table.
    public static final class RadioChannels
    {

        /**
         * Resolves to "RadioChannels", the same simple class name that the content URI uses as its
         * path.
         */
        public static final String TABLE_NAME = RadioChannels.class.getSimpleName();

    }//RadioChannels


    private SQLiteOpenHelper openHelper;


    @Override
    public boolean onCreate()
    {
        openHelper = new SQLiteOpenHelper(getContext(), "radio_channels.sqlite", null, 1)
        {
            @Override
            public void onCreate(SQLiteDatabase db)
            {
                // A last_played of 0 marks a channel that was never played, and the recent strip
                // leaves such rows out.
                db.execSQL("CREATE TABLE " + RadioChannels.TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " channel_id INTEGER, display_name TEXT, logo_uri TEXT, last_played INTEGER NOT NULL DEFAULT 0)");
            }//onCreate()

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
            {
            }//onUpgrade()
        };
        return true;
    }//onCreate()


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        final Cursor cursor = openHelper.getReadableDatabase().query(RadioChannels.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
        // Loaders watch the cursor, so changes reload them.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }//query()


    @Override
    public String getType(Uri uri)
    {
        return null;
    }//getType()


    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        final long id = openHelper.getWritableDatabase().insert(RadioChannels.TABLE_NAME, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }//insert()


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        // A null selection deletes every row.
        final int count = openHelper.getWritableDatabase().delete(RadioChannels.TABLE_NAME, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }//delete()


    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        // Returns the number of rows changed, which is 0 when the selection matches none.
        final int count = openHelper.getWritableDatabase().update(RadioChannels.TABLE_NAME, values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }//update()

}//RadioChannelsProvider
