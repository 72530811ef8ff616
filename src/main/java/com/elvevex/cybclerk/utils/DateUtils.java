/*
 * Converts dates between the string layouts the app uses and formats elapsed time as short text.
 * Each layout is a shared static SimpleDateFormat in the default locale, and each conversion
 * helper parses with one layout and formats with another. On empty input they return an empty
 * string. On a parse failure they log the exception and return the input unchanged, while
 * parseDate returns null and parseCalendar keeps the current time.
 */
package com.elvevex.cybclerk.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final SimpleDateFormat yearMonthDayFormat =
            new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    private static final SimpleDateFormat monthDayFormat =
            new SimpleDateFormat("MM月dd日", Locale.getDefault());
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat minuteFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private static final SimpleDateFormat monthDayMinuteFormat =
            new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    private static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private static final SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    private static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static Calendar parseCalendar(String date) {

        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return calendar;

    }

    public static Date parseDate(String date, SimpleDateFormat format) {

        Date dateObj = null;

        try {
            dateObj = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateObj;
    }

    public static String toMonthDay(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        try {
            // Expects the ISO layout with a literal T. parse reads from the start of the string
            // and does not require the whole text to match.
            Date date = isoFormat.parse(dateString);
            return monthDayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static String toMinute(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        try {
            Date date = isoFormat.parse(dateString);
            return minuteFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 格式化时间：
     *
     * @param date DATE类型时间
     * @return String类型格式化后的时间
     */
    public static String formatRelativeTime(Date date) {

        if (date == null) {
            return null;
        }

        long time = date.getTime();

        Date curDate = new Date();
        long curTime = curDate.getTime();

        // A difference over one day shows the full minute timestamp, over an hour shows whole
        // hours, and over a minute shows whole minutes. Anything else falls to the last branch,
        // including a future time with a negative difference. For example, 90 minutes is 5,400,000
        // ms, which is above 3,600,000 and gives 1 hour. Exactly 24 hours is not over the day
        // limit, so it shows 24 hours.
        if (curTime - time > 24 * 60 * 60 * 1000) {
            long day = (curTime - time) / (24 * 60 * 60 * 1000);
            return minuteFormat.format(date);
        } else if (curTime - time > 60 * 60 * 1000) {
            long hour = (curTime - time) / (60 * 60 * 1000);
            return hour + "小时前";
        } else if (curTime - time > 60 * 1000) {
            long min = (curTime - time) / (60 * 1000);
            return min + "分钟前";
        } else {
            return "刚刚";
        }

    }

    public static String formatDate(Date date){
        return dateFormat.format(date);
    }

    public static String formatMinute(Date date) {
        return minuteFormat.format(date);
    }

    public static String formatIso(Date date) {
        return isoFormat.format(date);
    }

    public static String compactToDate(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        try {
            // Turns an eight-digit compact date into the dashed layout.
            Date date = compactDateFormat.parse(dateString);
            return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static String dateToDot(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        try {
            // Turns the dashed layout into the dotted one.
            Date date = dateFormat.parse(dateString);
            return dotDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }
}
