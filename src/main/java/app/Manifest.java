package app;

public final class Manifest
{

    public static final class permission
    {

        /**
         * Permission Required to be able to receive messages from Google Cloud Messaging
         */
        public static final String C2D_MESSAGE = "com.radiogratis.Malaysia.permission.C2D_MESSAGE";

        /**
         * Value is the application id followed by the field name, the same scheme as C2D_MESSAGE.
         */
        public static final String GI3_E97F0800__FE8AC018_D1FA_4683_98C9_02D777CD118B__INTERNAL_BROADCAST
                = "com.radiogratis.Malaysia.GI3_E97F0800__FE8AC018_D1FA_4683_98C9_02D777CD118B__INTERNAL_BROADCAST";

    }//permission

}//Manifest
