package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class TimelineThreadTravelTranslation extends Data{

    @SerializedName("language_id")
    public String languageId;

    @SerializedName("city")
    public String city;

    public TimelineThreadTravelTranslation(String languageId, String city) {
        this.languageId = languageId;
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getLanguageId() {
        return languageId;
    }
}
