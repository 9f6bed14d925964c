/*
 * Date and time helpers: locale-aware formatting, relative "time ago" text, and a repeating
 * Handler-based Timer. Several helpers shift a date by the device's raw time zone offset before
 * formatting or comparing it, and the getXDiff family measures time elapsed up to now.
 * getDisplayDate tries these units from years down to seconds and uses the first one that applies.
 * Timer reposts its delegate on its handler every interval until stop() is called.
 */
package com.soltalio.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;

import com.soltalio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtility {

  public static String convertKKMM(Date date) {
    return String.valueOf(DateFormat.format("kk:mm", date));
  }

  /**
   * The instant is moved forward by the device's raw offset, daylight saving ignored; e.g. in a
   * +09:00 zone, 00:00 UTC becomes the instant 09:00 UTC. The calendar's time zone has no effect
   * on the returned Date.
   */
  public static Date convertUTCToLocal(Date date) {
    Calendar utcTime = Calendar.getInstance();
    //Or should we set it to UTC?
    TimeZone timeZone = TimeZone.getDefault();
    utcTime.setTimeZone(timeZone);
    //Get timezone from local machine
    int offset = TimeZone.getDefault().getRawOffset();
    utcTime.setTimeInMillis(date.getTime() + offset);
    return utcTime.getTime();
  }

  public static String formatDateToLocalFormat(Date date) {
    java.text.DateFormat df = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, AppUtility.getUserLocale());
    return df.format(date);
  }

  public static String formatYearToLocalFormat(Date date) {
    Locale userLocale = AppUtility.getUserLocale();
    String pattern = "yyyy";
    // From API 18 the locale's best pattern for a year is used; older devices fall back to plain
    // "yyyy".
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      pattern = DateFormat.getBestDateTimePattern(userLocale, "yyyy");
    }
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, userLocale);
    return sdf.format(date);
  }

  public static String formatYearAndMonthToLocalFormat(Date date, Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      Locale userLocale = AppUtility.getUserLocale();
      String skeleton = "yyyyMMM";
      String pattern = DateFormat.getBestDateTimePattern(userLocale, skeleton);
      SimpleDateFormat sdf = new SimpleDateFormat(pattern, userLocale);
      return sdf.format(date);
    } else {
      // Older devices get year and month from DateUtils flags instead of a locale skeleton.
      return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
    }
  }

  public static String formatMonthToLocalFormat(Date date, Context context) {
    Calendar cal = Calendar.getInstance();
    cal.setTime( date );

    // Unlike the other helpers, this one uses the context's configuration locale rather than
    // AppUtility's user locale.
    Locale current = context.getResources().getConfiguration().locale;
    return cal.getDisplayName( Calendar.MONTH, Calendar.SHORT, current );
  }

  public static String formatMonthAndDateToLocalFormat(Date date, Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      String skeleton = "MMMd";
      Locale userLocale = AppUtility.getUserLocale();
      String pattern = DateFormat.getBestDateTimePattern(userLocale, skeleton);
      SimpleDateFormat sdf = new SimpleDateFormat(pattern, userLocale);
      return sdf.format(date);
    } else {
      return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
    }
  }

  public static String getCurrentHourMinuteTime(int offset) {
    TimeZone timeZone = Calendar.getInstance().getTimeZone();
    // The device's raw offset in minutes, daylight saving ignored.
    int localOffset = timeZone.getRawOffset() / 60 / 1000;

    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    // Subtracting the local offset cancels the device zone used later by convertKKMM, so the
    // result is the wall time at offset minutes from UTC; e.g. offset 540 on a +60 device adds 480
    // minutes, and 10:00 UTC prints as 19:00.
    calendar.add(Calendar.MINUTE, offset - localOffset);
    return convertKKMM(calendar.getTime());
  }

  public static int getDiffDays(Date date1, Date date2) {
    // Whole days, truncated toward zero: 36 hours gives 1, minus 36 hours gives -1.
    return (int) ((date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000));
  }

  public static Date getCurrentUTCTime() {
    return getUTCTime(new Date());
  }

  public static Date getUTCTime(Date date) {
      // The date is printed as GMT wall time and parsed back in the default zone, so the instant
      // moves by minus the local offset; e.g. 12:00 on a +09:00 device comes back as 03:00 local.
      // If parsing fails, the current time is returned.
      SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");

      sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

      Date gmt = null;

      SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");

      try {
          gmt = sdf2.parse(sdf.format(date));
      } catch (ParseException e) {
          Log.d(TimeUtility.class.getName(), e.getMessage());
          return new Date();
      }
      return gmt;
  }

  public static String getDisplayDate(Date date, Context context) {
    // The input is treated as UTC and shifted first, so every difference below is measured from
    // the shifted instant.
    date = convertUTCToLocal(date);

    long yearDiff = getYearDiff(date);
    long dayDiff = getDayDiff(date);
    long hourDiff = getHourDiff(date);
    long minDiff = getMinDiff(date);
    long secDiff = getSecDiff(date);

    if(yearDiff >= 1){
      return formatDateToLocalFormat(date);
    }

    if(dayDiff >= 1){
      return formatMonthAndDateToLocalFormat(date, context);
    }

    // e.g. 150 minutes ago gives hourDiff 2 and "hours ago" text, while 90 minutes gives hourDiff
    // 1 and the one-hour text.
    if(hourDiff > 1){
      return context.getString(R.string.datetime_hours_ago, hourDiff);
    }

    if(hourDiff == 1){
      return context.getString(R.string.datetime_1hour_ago);
    }

    if(minDiff > 1){
      return context.getString(R.string.datetime_minutes_ago, minDiff);
    }

    if(minDiff == 1){
      return context.getString(R.string.datetime_1minute_ago);
    }

    if(secDiff > 1){
      return context.getString(R.string.datetime_seconds_ago, secDiff);
    }

    if(secDiff == 1){
      return context.getString(R.string.datetime_1second_ago);
    }
    // A future date gives negative differences at every unit, so it also ends here.
    return context.getString(R.string.datetime_just_now);
  }

  public static long getSecDiff(Date date){
    return getDateTimeDiff(date, 1000);
  }

  public static long getMinDiff(Date date){
    return getDateTimeDiff(date, 60 * 1000);
  }

  public static long getHourDiff(Date date){
    return getDateTimeDiff(date, 60 * 60 * 1000);
  }

  public static long getDayDiff(Date date){
    return getDateTimeDiff(date, 24 * 60 * 60 * 1000);
  }

  public static long getYearDiff(Date date){
    // A year is counted as 365 days, with no leap years.
    return getDayDiff(date) / 365;
  }

  public static long getDateTimeDiff(Date date, long divider){
    Date currentTime = new Date();
    long difference = currentTime.getTime() - date.getTime();
    // Integer division truncates; past dates give positive values and future dates negative ones.
    return difference / divider;
  }

  public static String getShortDate(Context context, Date date) {
    Date localDate = convertUTCToLocal(date);
    // The short date format comes from the device's date settings for this context.
    java.text.DateFormat dateFormat = DateFormat.getDateFormat(context);

    return dateFormat.format(localDate);
  }

  /**
   * A repeating tick on the main-thread style Handler created in the constructor, so ticks run on
   * the constructing thread's looper. interval is the delay in milliseconds.
   */
  public static class Timer {
    public Handler handler;
    public Runnable delegate;
    public int interval;
    public Runnable tickHandler;
    public boolean ticking;

    public Timer(int interval) {
      this.interval = interval;
      handler = new Handler();
    }

    public Timer(int interval, Runnable runnable) {
      this.interval = interval;
      setOnTickHandler(runnable);
      handler = new Handler();
    }

    public void setOnTickHandler(Runnable run) {
      if (run == null) {
        return;
      }

      tickHandler = run;

      // The delegate runs the tick and then reposts itself, so ticks are spaced by interval plus
      // the tick's run time.
      delegate = () -> {
        if (tickHandler == null) {
          return;
        }

        tickHandler.run();
        handler.postDelayed(delegate, interval);
      };
    }

    public void start() {
      // While ticking, further start calls are ignored; the first tick comes one interval after
      // start.
      if (ticking) {
        return;
      }

      handler.postDelayed(delegate, interval);
      ticking = true;
    }

    public void start(int seconds, Runnable tickHandler) {
      if (ticking) {
        return;
      }
      // seconds is stored in interval and passed to postDelayed unchanged, so it is read as
      // milliseconds.
      interval = seconds;
      setOnTickHandler(tickHandler);
      handler.postDelayed(delegate, interval);
      ticking = true;
    }

    public void stop() {
      // Removes the pending delegate so no further tick is posted; start() can then begin again.
      handler.removeCallbacks(delegate);
      ticking = false;
    }
  }
}
