package com.soltalio.dao;

import com.soltalio.data.GtItem;

import java.util.List;

/**
 * Receives one page of items, or the error from GtItemDao.
 */
public interface GtItemDao$GtItemsCallback {
    void success(List<GtItem> gtItems);
    void failure(Exception e);
}
