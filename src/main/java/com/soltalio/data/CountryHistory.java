/*
 * Row type for the app's SQLite layer that records when a country was last searched, keyed by
 * country id, with all three fields marked not null.
 */
package com.soltalio.data;

import com.soltalio.sqlite.Annotations.NotNull;
import com.soltalio.sqlite.Annotations.PrimaryKey;

import java.util.Date;

public class CountryHistory {
  @PrimaryKey
  @NotNull
  public String countryId;
  @NotNull
  public Date lastSearch;
  @NotNull
  public CountryType type;

  /**
   * Leaves every field null; the setters fill the country id and the time, while type has no
   * setter and is assigned directly.
   */
  public CountryHistory() {
  }

  public enum CountryType {
    SEARCH_CACHE
  }

  public String getCountryId() {
    return countryId;
  }

  public Date getLastSearch() {
    return lastSearch;
  }

  public void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  public void setLastSearch(Date lastSearch) {
    this.lastSearch = lastSearch;
  }

  public CountryHistory(String countryId, CountryType type) {
    // Stamps the current time as the search time.
    this(countryId, new Date(), type);
  }

  public CountryHistory(String countryId, Date lastSearch, CountryType type) {
    this.countryId = countryId;
    this.lastSearch = lastSearch;
    this.type = type;
  }
}
