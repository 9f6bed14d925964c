package com.soltalio.data;

/**
 * A model for timeline balloon translation.
 */
public interface BalloonTranslationData {
    /**
     * Language identifier of the translated text returned by getText.
     */
    String getLanguageId();
    String getText();
}
