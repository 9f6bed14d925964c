/*
 * Shows a horizontal strip of twenty filter buttons and a seek bar for filter strength, and keeps
 * them in step with a host activity that implements OnEventListener. The host becomes the listener
 * on attach. When the view is created, the layout is inflated and bound, then the host's current
 * filter index and mix are read to highlight one button and scroll it into view. A tap highlights
 * that button and reports its index with the current mix, while the seek bar reports a clamped mix
 * only when a drag ends. The host calls notifyPhotoSpriteChanged to make the fragment re-read both
 * values after its own state changes.
 */
package com.soltalio.edit.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;

public class FilterSelectorFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Host activity, set in onAttach and cleared in onDetach; every callback path checks it for
     * null, so nothing is reported while the fragment is detached.
     */
    private OnEventListener mListener;

    /**
     * Assigned by the view binding and reset to null by unbind; buttonN stands for filter index
     * N-1 in both onClickButton and selectFilter.
     */
    protected AppCompatButton button1;
    protected AppCompatButton button2;
    protected AppCompatButton button3;
    protected AppCompatButton button4;
    protected AppCompatButton button5;
    protected AppCompatButton button6;
    protected AppCompatButton button7;
    protected AppCompatButton button8;
    protected AppCompatButton button9;
    protected AppCompatButton button10;
    protected AppCompatButton button11;
    protected AppCompatButton button12;
    protected AppCompatButton button13;
    protected AppCompatButton button14;
    protected AppCompatButton button15;
    protected AppCompatButton button16;
    protected AppCompatButton button17;
    protected AppCompatButton button18;
    protected AppCompatButton button19;
    protected AppCompatButton button20;

    /**
     * Package-private so the binding class in the same package can assign them; seek bar progress
     * divided by 100 is the filter mix.
     */
    SeekBar mixSeekBar;
    HorizontalScrollView scrollView;

    /**
     * Creates the fragment with no arguments bundle; all starting state comes from the host
     * listener once the view exists.
     */
    public static FilterSelectorFragment newInstance() {
        FilterSelectorFragment fragment = new FilterSelectorFragment();
        return fragment;
    }

    public FilterSelectorFragment() {
    }

    /**
     * Throws ClassCastException if the host activity does not implement OnEventListener, so a host
     * that is wired wrongly fails at attach time rather than on the first tap.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof OnEventListener) {
            mListener = (OnEventListener) activity;
        } else {
            throw new ClassCastException("activity needs OnEventListener implemantation");
        }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before the seek bar listener and the sync below, because the view
        // fields stay null until bind assigns them.
        View view = inflater.inflate(R.layout.fragment_filter_selector, container, false);
        ButterKnife.bind(this, view);

        mixSeekBar.setOnSeekBarChangeListener(this);

        // Reads the host's current filter and mix so a recreated view shows the existing state; a
        // programmatic setProgress does not trigger onStopTrackingTouch, so this sync is not
        // echoed back to the host.
        if (mListener != null) {
            initFIlterId(mListener.getCurrentFilter());
            setMix(mListener.getCurrentFilterMix());
        }

        return view;
    }

    /**
     * Receives the tapped button from the binding's click listeners, highlights it first, then
     * maps it by reference to an index; for example, button7 reports index 6.
     */
    void onClickButton(AppCompatButton button) {
        selectButton(button);

        if (mListener != null) {
            // A progress of 45 gives a mix of 0.45; unlike onStopTrackingTouch, this value is not
            // clamped.
            float mix = mixSeekBar.getProgress() / 100.0f;

            if (button == button1) {
                mListener.onFilterSelected(0, mix);
            } else if (button == button2) {
                mListener.onFilterSelected(1, mix);
            } else if (button == button3) {
                mListener.onFilterSelected(2, mix);
            } else if (button == button4) {
                mListener.onFilterSelected(3, mix);
            } else if (button == button5) {
                mListener.onFilterSelected(4, mix);
            } else if (button == button6) {
                mListener.onFilterSelected(5, mix);
            } else if (button == button7) {
                mListener.onFilterSelected(6, mix);
            } else if (button == button8) {
                mListener.onFilterSelected(7, mix);
            } else if (button == button9) {
                mListener.onFilterSelected(8, mix);
            } else if (button == button10) {
                mListener.onFilterSelected(9, mix);
            } else if (button == button11) {
                mListener.onFilterSelected(10, mix);
            } else if (button == button12) {
                mListener.onFilterSelected(11, mix);
            } else if (button == button13) {
                mListener.onFilterSelected(12, mix);
            } else if (button == button14) {
                mListener.onFilterSelected(13, mix);
            } else if (button == button15) {
                mListener.onFilterSelected(14, mix);
            } else if (button == button16) {
                mListener.onFilterSelected(15, mix);
            } else if (button == button17) {
                mListener.onFilterSelected(16, mix);
            } else if (button == button18) {
                mListener.onFilterSelected(17, mix);
            } else if (button == button19) {
                mListener.onFilterSelected(18, mix);
            } else if (button == button20) {
                mListener.onFilterSelected(19, mix);
            }
        }
    }

    /**
     * Expects a non-null button; it is selected before the others are cleared, and
     * setUnselectedAll skips it, so it stays selected.
     */
    private void selectButton(AppCompatButton button) {
        button.setSelected(true);
        setUnselectedAll(button);
    }

    /**
     * A null button means no filter: all buttons are cleared and, when scroll is true, the strip
     * returns to its start.
     */
    private void selectButton(final AppCompatButton button, boolean scroll) {

        if (button != null) {
            button.setSelected(true);
            setUnselectedAll(button);

            if (scroll) {
                // Posting defers the scroll until after layout, when getLeft and getWidth return
                // real positions instead of zero.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        if (button != null) {
                            // Places the strip's left edge half a button width before the button;
                            // for example, a left of 600 and a width of 120 give 540.
                            int px = button.getLeft() - button.getWidth()/2 ;
                            scrollView.scrollTo(px, 0);
                        }
                    }
                });
            }
        } else {
            setUnselectedAll(button);

            if (scroll) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                    }
                });
            }
        }
    }

    /**
     * Index 0 to 19 selects button1 to button20; any other value, such as -1 or 20, falls to
     * default and leaves no button selected.
     */
    public void selectFilter(int index, boolean scroll) {

        switch (index) {
            case 0 : {
                selectButton(button1, scroll);
                return;
            }
            case 1 : {
                selectButton(button2, scroll);
                return;
            }
            case 2 : {
                selectButton(button3, scroll);
                return;
            }
            case 3 : {
                selectButton(button4, scroll);
                return;
            }
            case 4 : {
                selectButton(button5, scroll);
                return;
            }
            case 5 : {
                selectButton(button6, scroll);
                return;
            }
            case 6 : {
                selectButton(button7, scroll);
                return;
            }
            case 7 : {
                selectButton(button8, scroll);
                return;
            }
            case 8 : {
                selectButton(button9, scroll);
                return;
            }
            case 9 : {
                selectButton(button10, scroll);
                return;
            }
            case 10 : {
                selectButton(button11, scroll);
                return;
            }
            case 11 : {
                selectButton(button12, scroll);
                return;
            }
            case 12 : {
                selectButton(button13, scroll);
                return;
            }
            case 13 : {
                selectButton(button14, scroll);
                return;
            }
            case 14 : {
                selectButton(button15, scroll);
                return;
            }
            case 15 : {
                selectButton(button16, scroll);
                return;
            }
            case 16 : {
                selectButton(button17, scroll);
                return;
            }
            case 17 : {
                selectButton(button18, scroll);
                return;
            }
            case 18 : {
                selectButton(button19, scroll);
                return;
            }
            case 19 : {
                selectButton(button20, scroll);
                return;
            }
            default: {
                selectButton(null, scroll);
                return;
            }
        }
    }

    /**
     * Compares by reference, so passing null clears all twenty buttons, because null matches none
     * of the fields.
     */
    private void setUnselectedAll(AppCompatButton button) {
        if (button != button1) {
            button1.setSelected(false);
        }
        if (button != button2) {
            button2.setSelected(false);
        }
        if (button != button3) {
            button3.setSelected(false);
        }
        if (button != button4) {
            button4.setSelected(false);
        }
        if (button != button5) {
            button5.setSelected(false);
        }
        if (button != button6) {
            button6.setSelected(false);
        }
        if (button != button7) {
            button7.setSelected(false);
        }
        if (button != button8) {
            button8.setSelected(false);
        }
        if (button != button9) {
            button9.setSelected(false);
        }
        if (button != button10) {
            button10.setSelected(false);
        }
        if (button != button11) {
            button11.setSelected(false);
        }
        if (button != button12) {
            button12.setSelected(false);
        }
        if (button != button13) {
            button13.setSelected(false);
        }
        if (button != button14) {
            button14.setSelected(false);
        }
        if (button != button15) {
            button15.setSelected(false);
        }
        if (button != button16) {
            button16.setSelected(false);
        }
        if (button != button17) {
            button17.setSelected(false);
        }
        if (button != button18) {
            button18.setSelected(false);
        }
        if (button != button19) {
            button19.setSelected(false);
        }
        if (button != button20) {
            button20.setSelected(false);
        }
    }

    /**
     * Changes during a drag are not reported; the host hears only the final value, from
     * onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Clamps the mix to 0..1 and reports it once per drag; for example, a progress of 73 gives
     * 0.73.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            float mix = Math.min(Math.max(0, mixSeekBar.getProgress()/ 100.0f), 1);
            mListener.onFilterMixChanged(mix);
        }
    }

    /**
     * Always scrolls the chosen button into view; the index follows selectFilter's range rules.
     */
    public void initFIlterId(int filterId) {
        selectFilter(filterId, true);
    }

    /**
     * Converts a mix to progress by truncating to whole percent and clamping to 0..100; for
     * example, 0.456 gives 45, 1.2 gives 100 and -0.3 gives 0.
     */
    protected void setMix(float mix) {
        int progress = Math.min(Math.max(0, ((int)(mix * 100))), 100);
        mixSeekBar.setProgress(progress);
    }

    /**
     * Needs the view to have been created, since setMix uses mixSeekBar; while the fragment is
     * detached it does nothing.
     */
    public void notifyPhotoSpriteChanged() {
        if (mListener != null) {
            initFIlterId(mListener.getCurrentFilter());
            setMix(mListener.getCurrentFilterMix());
        }

    }

    /**
     * Contract for the host: it supplies the current filter index and mix, and receives the index
     * and mix on a tap and the mix alone after a drag.
     */
    public interface OnEventListener {

        public int getCurrentFilter();

        public float getCurrentFilterMix();

        /**
         * filterIndex is 0 to 19, and mix is the seek bar progress divided by 100 at the moment of
         * the tap.
         */
        public void onFilterSelected(int filterIndex, float mix);

        public void onFilterMixChanged(float mix);
    }
}
