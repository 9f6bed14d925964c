package com.soltalio.data;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.soltalio.R;
import com.soltalio.util.TimeUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimelineThreadTravel extends Data {
  @SerializedName("city")
  public String city;

  @SerializedName("end_on")
  public String endOn;

  @SerializedName("language_id")
  public String languageId;

  @SerializedName("latest_timeline_threads")
  public List<TimelineThread> latestTimeLineThreads;

  @SerializedName("start_on")
  public String startOn;

  @SerializedName("translations")
  public Map<String, TimelineThreadTravelTranslation> translations;


  private Calendar getEndTravelPlanCal(Date endPlanDate) {
    Calendar endcal = Calendar.getInstance();
    endcal.setTime(endPlanDate);
    endcal.set(Calendar.HOUR_OF_DAY, 23);
    endcal.set(Calendar.MINUTE, 59);
    return endcal;
  }

  private Calendar getStartTravelPlanCal(Date startPlanDate) {
    Calendar startcal = Calendar.getInstance();
    startcal.setTime(startPlanDate);
    startcal.set(Calendar.HOUR_OF_DAY, 0);
    startcal.set(Calendar.MINUTE, 0);
    return startcal;
  }

  // Returns null when the date can't be parsed
  private Date parseDate(String date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Date startDate = null;
    if (date == null) {
      return null;
    }
    try {
      startDate = sdf.parse(date);
    } catch (ParseException e) {

    }
    return startDate;
  }

  public String getCity() {
    return city;
  }


  public String getDisplayTravelTermTxt(Context context) {
    StringBuffer sb = new StringBuffer();
    Date startDate = getStartDate();
    Date endDate = getEndDate();
    if (startDate != null) {
      sb.append(TimeUtility.formatDateToLocalFormat(startDate));
    }
    if (endDate != null) {
      sb.append(context.getString(R.string.profile_term_divider));
      sb.append(TimeUtility.formatMonthAndDateToLocalFormat(endDate, context));
    }
    return sb.toString();
  }


  public Date getEndDate() {
    return parseDate(endOn);
  }

  public String getEndOn() {
    return endOn;
  }

  public String getLanguageId() {
    return languageId;
  }

  public List<TimelineThread> getLatestTimeLineThreads() {
    return latestTimeLineThreads;
  }

  public Date getStartDate() {
    return parseDate(startOn);
  }

  public String getStartOn() {
    return startOn;
  }

  public TimelineThreadTravelTranslation getTranslation(String language) {
    return getTranslations().get(language);
  }

  public Map<String, TimelineThreadTravelTranslation> getTranslations() {
    if (translations == null) {
      translations = new HashMap<>();
    }
    return translations;
  }

  public boolean hasTranslation(String language) {
    return getTranslation(language) != null;
  }

  public boolean isOverTravel() {
    Calendar now = Calendar.getInstance();
    Date endTravelPlanDate = getEndDate();
    return endTravelPlanDate != null && now.after(getEndTravelPlanCal(endTravelPlanDate));
  }

  public boolean isTraveling() {
    Calendar now = Calendar.getInstance();
    Date startTravelPlanDate = getStartDate();
    Date endTravelPlanDate = getEndDate();
    return (startTravelPlanDate != null && endTravelPlanDate != null &&
        now.after(getStartTravelPlanCal(startTravelPlanDate)) &&
        now.before(getEndTravelPlanCal(endTravelPlanDate)));

  }

}
