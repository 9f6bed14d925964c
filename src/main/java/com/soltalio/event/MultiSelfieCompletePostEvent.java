/*
 * Posts a finished image file together with its MultiSelfie on the default EventBus. trigger calls
 * its file parameter by another name but passes it straight through as completedImage, in the
 * constructor's order.
 */
package com.soltalio.event;

import com.soltalio.data.MultiSelfie;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class MultiSelfieCompletePostEvent {
    private final File completedImage;
    private final MultiSelfie multiSelfie;

    public MultiSelfieCompletePostEvent(File completedImage, MultiSelfie multiSelfie) {
        this.completedImage = completedImage;
        this.multiSelfie = multiSelfie;
    }

    public static void trigger(File file, MultiSelfie multiSelfie) {
        EventBus.getDefault().post(new MultiSelfieCompletePostEvent(file, multiSelfie));
    }

    public File getCompletedImage() {
        return completedImage;
    }

    public MultiSelfie getMultiSelfie() {
        return multiSelfie;
    }
}
