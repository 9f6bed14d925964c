/*
 * Read-only view of one message step: id, position, photo type flags, example text, title and the
 * user's answer step.
 */
package com.soltalio.data;

public interface MessageStep {
    int getId();
    int getPosition();
    boolean isFirstPosition();
    boolean isTypePhoto();
    boolean isTypePhotoExplanation();
    String getExampleText();
    String getTitle();
    UserMessageAnswerStep getUserMessageAnswerStep();
}
