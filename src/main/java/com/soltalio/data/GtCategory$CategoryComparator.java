package com.soltalio.data;

import java.util.Comparator;

/**
 * Orders by ascending id, so the DUMMY_ID category (-1) sorts before real ones.
 */
public class GtCategory$CategoryComparator implements Comparator<GtCategory> {
    @Override
    public int compare(GtCategory c1, GtCategory c2) {
        if (c1.getId() > c2.getId()) {
            return 1;
        } else if (c1.getId() == c2.getId()) {
            return 0;
        } else {
            return -1;
        }
    }
}
