package com.soltalio.data;

import retrofit.RetrofitError;

/**
 * before receives the original text; success or failure follows.
 */
public interface BalloonData$OnTranslateListener {
    void before(String originalText);

    void success(String translatedText);

    void failure(RetrofitError error);
}
