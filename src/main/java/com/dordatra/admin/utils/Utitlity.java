/*
 * Holds app-wide constant codes and stateless static helpers. The constants cover response status,
 * order stages, search pages, save results and filters. The date helpers read the device clock
 * through Calendar and format or parse with a new SimpleDateFormat on each call. Both parse
 * helpers print the stack trace and return null when the text does not match. The other helpers
 * shorten large counts, build search prefixes, pick bounded random ints, put a number beside an
 * icon on a TextView and check permission results.
 */
package com.dordatra.admin.utils;

import android.content.pm.PackageManager;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Utitlity {

    public static final int ACTIVE = 1;
    public static final int DEFAULT = 0;
    public static int RESPONSE_SUCCESS = 200;
    public static int RESPONSE_FAILURE = 999;
    public static int RESPONSE_UNAUTHORIZED = 401;
    public static int RESPONSE_CANCEL = 100;
    public static String SUCCESS = "200";
    public static String UNAUTHORIZED = "404";
    public static String NO_DATA = "No Data Found";
    public static String RESPONSE_CODE = "RESPONSE_CODE";
    public static String RESPONSE_MSG = "RESPONSE_MSG";
    public static String IS_MOBILE_EXIST_API_RESP = "IS_MOBILE_EXIST_API_RESP";

    public static int CATEGORY_HEADING = 1;
    public static int OTHER_HEADING = 2;


    public static int CATEGORY = 1;
    public static int SUB_CATEGORY = 2;
    public static int MORE = 3;

    public static String PAYLOAD = "PAYLOAD";
    /**
     * Order stages run from 1 to 7 in this order; PENDING below continues the sequence at 8.
     */
    public static int ORDERED = 1;
    public static int PACKED = 2;
    public static int DISPATCHED = 3;
    public static int DELIVERED = 4;
    public static int RETURNED = 5;
    public static int CANCELED = 6;
    public static int STOCK_NOT_AVAILABLE = 7;


    public static final int TODAY = 1;
    public static final int TOMORROW = 2;

    public static int PENDING = 8;



    public static String PAGE_FLAG = "PAGE_FLAG";
    public static int MEMES_SEARCH = 1;
    public static int FOLLOWER_SEARCH = 2;
    public static int FRIENDS_SEARCH = 3;


    /**
     * Save outcomes are 1 to 4. INACTIVE uses 2, alongside ACTIVE 1 and DEFAULT 0.
     */
    public static final int UPDATED_SUCCESS = 2;
    public static final int SAVED_SUCCESS = 1;
    public static final int USER_CANCELED = 3;
    public static final int FAILED = 4;
    public static final int INACTIVE = 2;


    /**
     * Values repeat across these groups (NORMAL and FIXED are both 1; RANGE, ADDON and INACTIVE
     * are all 2), so a code only has meaning within its own group.
     */
    public static final int DELETE = 3;
    public static final int NORMAL = 1;
    public static final int FIXED = 1;
    public static final int RANGE = 2;
    public static final int ADDON = 2;

    public static final int PAYMENT_FILTER = 1;
    public static final int REQUIRED_PRODUCT_FILTER = 2;
    public static final int ORDER_FILTER = 3;
    /**
     * Shares the value 1 with PAYMENT_FILTER.
     */
    public static final int ROUTEMAP_FILTER = 1;

    /**
     * Returns a short label for how long ago dateStr was, measured against now, or an empty string
     * if the text cannot be parsed.
     */
    public static String getPostTime(Date now, String dateStr) {
        String last = "";

        // There is no zone in the pattern, so the text is read as local time in the device's
        // default time zone.
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date d = formate.parse(dateStr);
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // The difference is now minus dateStr, and each unit below is taken from what the
            // larger unit leaves. For example 26 h 5 min splits into 1 day, 2 hr and 5 min.
            long diff = now.getTime() - d.getTime();

            long elapsedDays = diff / daysInMilli;
            diff = diff % daysInMilli;

            long elapsedHours = diff / hoursInMilli;
            diff = diff % hoursInMilli;

            long elapsedMinutes = diff / minutesInMilli;
            diff = diff % minutesInMilli;

            long elapsedSeconds = diff / secondsInMilli;

            // The day branches format the parsed date.
            if (elapsedDays >= 2) {
                // Two or more whole days give the month abbreviation, day and 12-hour time, using
                // the default locale.
                SimpleDateFormat df = new SimpleDateFormat("MMM dd 'at' h:mm a");
                last = df.format(d);
            }else if (elapsedDays == 1){
                SimpleDateFormat df = new SimpleDateFormat("h:mm a");
                last = "Yesterday " + df.format(d);
            } else if(elapsedHours >= 1) {
                last = elapsedHours + " hr";
            } else if(elapsedMinutes >= 1) {
                last = elapsedMinutes + " mints";
            } else {
                // A date in the future gives negative parts, so it also ends up here. For example,
                // 2 h 30 s ahead gives "-30 sec".
                last = elapsedSeconds + " sec";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return last;
    }


    /**
     * Scales by groups of three digits. For 1,234,567, log10 is about 6.09, so value is 6 and base
     * is 2, and 1.234567 is formatted as "1.2M". Numbers below 1000 get grouped digits instead.
     */
    public static String prettyCount(Number number) {
        char[] suffix = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long numValue = number.longValue();
        double doubleValue = (double) numValue;

        // For 0, log10 is negative infinity and the cast gives Integer.MIN_VALUE; for a negative
        // number it is NaN and the cast gives 0. Both take the else branch, giving "0" or, for
        // example, "-5,000".
        int value = (int) Math.floor(Math.log10(doubleValue));
        int base = value / 3;
        // value >= 3 makes base at least 1, so the blank suffix is never used. The largest long
        // has 18 as its log10, which is base 6 ('E'), so this index check always passes.
        if (value >= 3 && base < suffix.length) {
            return new DecimalFormat("#0.0").format(doubleValue / Math.pow(10, base * 3)) + suffix[base];
        } else {
            return new DecimalFormat("#,##0").format(numValue);
        }
    }

    /**
     * Today's date from the device clock as month/day/year, using the default locale.
     */
    public static String getCurrentDt(){
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        Date resultdate = new Date(Calendar.getInstance().getTime().getTime());
        return df.format(resultdate);
    }

    /**
     * The same date with no separators, which suits use inside names or keys.
     */
    public static String getDocumentTodayDt(){
        SimpleDateFormat df = new SimpleDateFormat("MMddyyyy");
        Date resultdate = new Date(Calendar.getInstance().getTime().getTime());
        return df.format(resultdate);
    }


    public static String getDocumentThisMonth(){
        SimpleDateFormat df = new SimpleDateFormat("MMyyyy");
        Date resultdate = new Date(Calendar.getInstance().getTime().getTime());
        return df.format(resultdate);
    }

    public static String getTomorrowDt(){
        Calendar cal = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries over into the next month and year at their ends.
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date tommorow = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        return sdf.format(tommorow);
    }
    public static Date increaseADay(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * Expects the "MM/dd/yyyy" form made by getTomorrowDt and getYesterdaySTRDt.
     */
    public static Date convertStr2Date(String strDate){
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Date d = null;
        try {
            d = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String convertDatetoStr(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
        return sdf.format(date);
    }

    /**
     * Produces the 12-hour AM/PM text that convertStrFormate2Date parses back, although the round
     * trip drops milliseconds.
     */
    public static String convertDateFormattoStr(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
        return sdf.format(date);

    }

    public static Date convertStrFormate2Date(String strDate){
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
        Date d = null;
        try {
            d = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String getYesterdaySTRDt(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -1);
        Date yesterday = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        return sdf.format(yesterday);
    }

    /**
     * Keeps the current time of day, moved back one day.
     */
    public static Date getYesterdayDate(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -1);
        Date yesterday = cal.getTime();
        return yesterday;
    }

    /**
     * A negative days value moves the date backwards; month and year carry over as needed.
     */
    public static Date inCreaseDays(Date date, int days){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }


    /**
     * Uses the same pattern as convertDatetoStr and convertDateFormate, so their outputs can be
     * compared as strings.
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
        String date = sdf.format(Calendar.getInstance().getTime());
        return date;
    }

    public static String convertDateFormate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
        return sdf.format(date);
    }

    /**
     * Returns every leading prefix of the trimmed text, up to length characters. For "  cat " with
     * 5, the trimmed length 3 gives {"c", "ca", "cat"}. Zero gives an empty array.
     */
    public static String[] getKeywords(String s1, int length){
        // prefixes are taken from the trimmed text, so limit by its length
        if(length > s1.trim().length()){
            length = s1.trim().length();
        }

        String[] keywords = new String[length];
        for (int i=1; i<length+1;i++){
            keywords[i-1] = s1.trim().substring(0,i);
        }
        return keywords;
    }

    public static String decimal2Zero(Double value){
        // Rounds to two places using the default locale's decimal separator, so 2.5 becomes
        // "2.50".
        return String.format("%.2f", value);
    }

    /**
     * Returns a value from lower up to but not including higher: (5, 10) gives 5 through 9. If
     * higher is not above lower, nextInt throws and the result is lower.
     */
    public static int generateRand(int lower, int higher){
        int rand = 0;
        try{
            Random r = new Random();
            int randomNumber = r.nextInt(higher - lower);
            rand = randomNumber + lower;
        }catch(IllegalArgumentException ee){
            rand = lower;
        }
        return rand;
    }

    public static void setDrawabletop(TextView textView, int value, int img){
        textView.setText(""+value);
        // The second argument is a drawable resource id placed above the text; 0 in the other
        // positions leaves them empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, img, 0, 0);
    }

    public static void setDrawableLeft(TextView textView, int value, int img){
        // The leading space keeps the number apart from the icon on its left.
        textView.setText(" "+value);
        textView.setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0);
    }

    public static void setDrawableRight(TextView textView, int value, int img){
        // The trailing space keeps the number apart from the icon on its right.
        textView.setText(value+" ");
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, img, 0);
    }

    public static String convertInt2Str(int value){
        return Integer.toString(value);
    }

    /** True when at least one result came back and every requested permission was granted. */
    public static boolean allGranted(int[] grantResults){
        // Returns at the first result that is not PERMISSION_GRANTED.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }
}
