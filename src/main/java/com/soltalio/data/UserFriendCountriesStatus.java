package com.soltalio.data;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;

import com.google.gson.annotations.SerializedName;
import com.soltalio.util.CountryUtility;

import java.io.Serializable;
import java.util.List;

public class UserFriendCountriesStatus extends Data {

  @SerializedName("countries")
  public List<FriendCountry> countries;

  @SerializedName("counts")
  public Counts counts;

  public List<FriendCountry> getCountries() {
    return countries;
  }

  public Counts getCounts() {
    return counts;
  }

  public void setCountries(List<FriendCountry> countries) {
    this.countries = countries;
  }

  public void setCounts(Counts counts) {
    this.counts = counts;
  }

  public class FriendCountry implements Serializable {
    @SerializedName("count")
    public int count;

    @SerializedName("country_id")
    public String countryId;

    public FriendCountry() {
    }

    public FriendCountry(String countryId, int count) {
      this.countryId = countryId;
      this.count = count;
    }

    public int getCount() {
      return count;
    }

    public void getCountry(Context context, CompositeDisposable compositeDisposable, CountryUtility.CountryListener listener) {
      CountryUtility.getCountry(countryId, context, compositeDisposable, listener);
    }

    public String getCountryId() {
      return countryId;
    }

    public int getCoutryFlag(Context context) {
      return CountryUtility.getFlagResourceId(countryId, context);
    }

    public void setCount(int count) {
      this.count = count;
    }

    public void setCountryId(String countryId) {
      this.countryId = countryId;
    }
  }

  public class Counts {
    @SerializedName("country")
    public int countriesCounts;

    @SerializedName("user")
    public int userCount;

    public int getCountriesCounts() {
      return countriesCounts;
    }

    public int getUserCount() {
      return userCount;
    }

    public void setCountriesCounts(int countriesCounts) {
      this.countriesCounts = countriesCounts;
    }

    public void setUserCount(int userCount) {
      this.userCount = userCount;
    }
  }

}
