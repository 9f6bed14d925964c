/*
 * Holds one place the user has lived in, as Gson-mapped fields: a numeric id, whether it is the
 * current place, and optional start and end years. The country is held in countryId, which is set
 * here but declared outside this class.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

/**
 * A place the user lives or lived in. User keeps the current one at index 0.
 */
public class UserLivingPlace extends Place {

    @SerializedName("id") public int id;
    @SerializedName("current") public boolean current;
    /**
     * Years are boxed Integer, so an absent start or end year stays null instead of 0.
     */
    @SerializedName("start_year") public Integer startYear;
    @SerializedName("end_year") public Integer endYear;

    /**
     * The constructor leaves id at its default of 0.
     */
    public UserLivingPlace(String countryId, boolean current, Integer startYear, Integer endYear) {
        this.countryId = countryId;
        this.current = current;
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public int getId() {
        return id;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public Integer getStartYear() {
        return startYear;
    }

    public Integer getEndYear() {
        return endYear;
    }

    public void setEndYear(Integer endYear) {
        this.endYear = endYear;
    }
}
