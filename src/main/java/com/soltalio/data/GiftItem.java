/*
 * The view of a gift used by the picker, implemented by Gift here.
 */
package com.soltalio.data;

public interface GiftItem {
    String getImageUrl();

    Integer getPrice();

    Integer getCount();

    boolean isSelected();

    boolean isCheapestPoint();

    void setSelected(boolean value);

    void setCount(int count);
}
