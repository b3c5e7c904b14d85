/*
 * Collects shared constants for media format and MIME type names, a playlist file extension, a
 * protocol name, a charset name, a store link and notification IDs.
 */
package app.utils;

public final class Constants {
    public static final String MEDIA_FORMAT_HLS = "HLS";
    public static final String MEDIA_FORMAT_PLS_MIME_TYPE = "audio/x-scpls";
    public static final String FILE_EXT_PLS = "pls";
    public static final String MIME_TEXT_PLAIN = "text/plain";
    public static final String PROTOCOL_MMS = "mms";
    public static final String UTF8 = "UTF-8";

    public static final String URL_GOOGLE_PLAY_STORE_APP = "https://play.google.com/store/apps/details?id=com.radiogratis.Malaysia";

    /**
     * The three notification IDs are the distinct values 1, 2 and 3, so no two of them collide.
     */
    public static final int NOTIFICATION_ID_PLAYER = 1;
    public static final int NOTIFICATION_ID_CHANNEL_UPDATER = 2;
    public static final int NOTIFICATION_ID_PODCAST_UPDATER = 3;

    /**
     * The private constructor keeps the class from being instantiated outside itself.
     */
    private Constants() {
    }
}
