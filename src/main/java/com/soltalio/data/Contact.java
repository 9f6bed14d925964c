/*
 * Holds one person entry for a selectable list: id, name, phone number and rounded image are fixed
 * at construction, and the checked flag is the only mutable state.
 */
package com.soltalio.data;

import android.graphics.drawable.Drawable;

public class Contact {
  public final long id;
  public final String name;
  public final String phoneNumber;
  public final Drawable roundedImage;
  /**
   * Starts false and changes only through setChecked or direct assignment.
   */
  public boolean checked;

  public Contact(long id, String name, String phoneNumber, Drawable roundedImage) {
    this.id = id;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.roundedImage = roundedImage;
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public Drawable getRoundedImage() {
    return roundedImage;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}
