// Stand-in for the Places buffer of autocomplete predictions (play-services-places, not served): always empty.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {
    AutocompletePredictionBuffer() {
        super(null);
    }

    @Override
    public Status getStatus() {
        // This is a fixed success here; the real buffer reports the actual status of the lookup.
        return Status.RESULT_SUCCESS;
    }

    @Override
    public AutocompletePrediction get(int position) {
        throw new IndexOutOfBoundsException("Empty buffer: " + position);
    }
}
