/*
 * Shows three seek bars for frame scale, margin and corner rounding, and forwards each progress
 * change to the host activity through OnEventListener. During onCreateView the host receives
 * onFrameSelectorFragmentInit with this fragment after the views are bound but before the change
 * listeners are attached. At that point it can preload values through setScale, setMargin and
 * setRound without those values coming back as change events. Later setter calls do fire the
 * matching callback when the value changes, since SeekBar reports programmatic changes too.
 */
package com.soltalio.edit.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;

public class FrameSelectorFragment extends BaseFragment {
    // [Interface]
    // 1. activity가 OnEventListener implements
    // 2. setOnChageListenr

    SeekBar frameScaleBar;
    SeekBar frameMarginBar;
    SeekBar frameRoundBar;

    /**
     * Set in onAttach and cleared in onDetach, and every callback checks it for null.
     */
    OnEventListener mListener;

    // 4. OnEventListener 인터페이스를 통해서 액티비티가 구현해야한다.
    public interface OnEventListener {
        public void onFrameSelectorFragmentInit(FrameSelectorFragment frameSelectorFragment);
        public void onScaleCheanged(int scale);
        public void onMarginCheanged(int margin);
        public void onRoundCheanged(int round);
        public void resetFrameParam(com.soltalio.edit.fragment.FrameSelectorFragment
                                            frameSelectorFragment);
    }

    public static FrameSelectorFragment newInstance() {
        FrameSelectorFragment fragment = new FrameSelectorFragment();

        return fragment;
    }

    public FrameSelectorFragment() {
        // Required empty public constructor
    }

    // 2. attach할때 액티비티가 OnEventListener를 implements하는지 확인한다.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach when the host cannot take events, rather than at the first seek bar
        // move.
        if (!(activity instanceof OnEventListener)) {
            throw new ClassCastException("activity needs OnEventListener implemantation");
        }
        mListener = (OnEventListener)activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frame_selector, container, false);
        ButterKnife.bind(this, view);

        // 3. 프래그먼트가 생성될때 액티비티의 onFrameSelectorFragmentInit 함수를 호출한다.
        if (mListener != null) mListener.onFrameSelectorFragmentInit(this);

        // 5. setOnChangeListener한다.
        frameScaleBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress lies between 0 and the bar's max. fromUser is ignored, so changes made
                // through the setters below are reported too.
                if (mListener != null) mListener.onScaleCheanged(progress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        frameMarginBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) mListener.onMarginCheanged(progress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        frameRoundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) mListener.onRoundCheanged(progress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return view;
    }

    /**
     * Only works after onCreateView has bound the bars, because before that the field is null.
     * SeekBar clamps out-of-range values to its 0..max range.
     */
    public void setScale(int scale) {
        frameScaleBar.setProgress(scale);
    }


    public void setMargin(int margin) {
        frameMarginBar.setProgress(margin);
    }


    public void setRound(int round) {
        frameRoundBar.setProgress(round);
    }

}
