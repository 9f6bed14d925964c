/*
 * Immutable grouping of two Mask values, named near and far, with the layout type they belong to.
 * All three are stored as passed and only read back through getters.
 */
package com.soltalio.data.selfie;

public class SelfieMask {

    private final Mask nearMask;
    private final Mask farMask;
    private final SelfieLayoutType selfieLayoutType;

    public SelfieMask(Mask nearMask,Mask farMask, SelfieLayoutType selfieLayoutType) {

        this.nearMask = nearMask;
        this.farMask = farMask;
        this.selfieLayoutType = selfieLayoutType;
    }

    public SelfieLayoutType getSelfieLayoutType() {
        return selfieLayoutType;
    }

    public Mask getNearMask(){
        return nearMask;
    }

    public Mask getFarMask() {
        return farMask;
    }
}
