/*
 * Process-wide static strings for notification fields, empty until other code assigns them.
 */
package com.dordatra.admin.fcm;

public class FCMConfig {
    public static String title = "";
    public static String content = "";
    public static String imageUrl = "";
    public static String gameUrl = "";

}
