/*
 * Shows a horizontally scrolling strip of ten image buttons from which the user picks a layout
 * numbered 0 to 9, and reports each pick to the host activity. The host must implement
 * OnEventListener. It is captured in onAttach and told once the views are bound, so it can push
 * the current choice back through initLayout or selectLayout. A tap goes through onClickButton,
 * which marks only that button as selected and forwards its index. A selection made in code goes
 * through selectLayout, which does the same marking and can also post a ScrollToButtonRunnable
 * that scrolls the strip toward the chosen button.
 */
package com.soltalio.edit.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.soltalio.base.BaseFragment;
import com.soltalio.R;

/**
 * Layout 선택 영역
 */
public class LayoutSelectorFragment extends BaseFragment {
    /**
     * Assigned by the view binding when the view is created; read by ScrollToButtonRunnable at run
     * time, which skips the scroll when it is null.
     */
    protected HorizontalScrollView scrollView;

    /**
     * Buttons for layouts 0 through 9 in order; the index reported for a button is its number
     * minus one, so button4 reports 3 and button10 reports 9.
     */
    protected ImageButton button1;
    protected ImageButton button2;
    protected ImageButton button3;
    protected ImageButton button4;
    protected ImageButton button5;
    protected ImageButton button6;
    protected ImageButton button7;
    protected ImageButton button8;
    protected ImageButton button9;
    protected ImageButton button10;

    /**
     * Host activity, set in onAttach and cleared in onDetach; every call through it is guarded by
     * a null check, so events that happen while detached are dropped.
     */
    private OnEventListener mListener;

    public static LayoutSelectorFragment newInstance() {
        LayoutSelectorFragment fragment = new LayoutSelectorFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails attachment at once, so a host that cannot receive selections is caught when the
        // fragment is attached rather than on the first tap.
        if (!(activity instanceof OnEventListener)) {
            throw new ClassCastException("activity needs OnEventListener implemantation");
        }
        mListener = (OnEventListener) activity;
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_layout_selector, container, false);

        // Binding must come before the init callback, because the host may respond by calling
        // initLayout or selectLayout, which dereference the button fields.
        ButterKnife.bind(this, view);

        if (mListener != null) {
            mListener.onLayoutSelectorFragmentInit(this);
        }

        return view;
    }

    /**
     * Marks the tapped button without scrolling, then maps it by identity to its index; a view
     * that is none of the ten buttons gets selected but reports no index.
     */
    void onClickButton(ImageButton imageButton) {
        selectButton(imageButton);

        if (mListener != null) {
            if (imageButton == button1) {
                mListener.onLayoutSelected(0);
            } else if (imageButton == button2) {
                mListener.onLayoutSelected(1);
            } else if (imageButton == button3) {
                mListener.onLayoutSelected(2);
            } else if (imageButton == button4) {
                mListener.onLayoutSelected(3);
            } else if (imageButton == button5) {
                mListener.onLayoutSelected(4);
            } else if (imageButton == button6) {
                mListener.onLayoutSelected(5);
            } else if (imageButton == button7) {
                mListener.onLayoutSelected(6);
            } else if (imageButton == button8) {
                mListener.onLayoutSelected(7);
            } else if (imageButton == button9) {
                mListener.onLayoutSelected(8);
            } else if (imageButton == button10) {
                mListener.onLayoutSelected(9);
            }
        }
    }

    /**
     * 버튼 선택 / 스크롤 이동
     * @param imageButton
     * @param scrollable 스크롤 이동여부
     */
    private void selectButton(ImageButton imageButton, boolean scrollable) {
        // Sets the new selection before clearing the rest, so afterwards exactly one of the ten
        // buttons is selected.
        imageButton.setSelected(true);

        setUnselectedAll(imageButton);

        if (scrollable) {
            // Posting runs the scroll later on the scroll view's UI thread queue instead of
            // scrolling in the same step as the selection.
            scrollView.post(new ScrollToButtonRunnable(this, imageButton));
        }
    }

    /**
     * 버튼 선택
     * @param imageButton
     */
    private void selectButton(ImageButton imageButton) {
        imageButton.setSelected(true);

        setUnselectedAll(imageButton);
    }

    /**
     * 선택된 버튼 외 모두 해제
     * @param selectedImageButton
     */
    private void setUnselectedAll(ImageButton selectedImageButton) {
        // The identity test leaves the chosen button alone; clearing it here would undo the
        // setSelected(true) done just before the call.
        if (selectedImageButton != button1) {
            button1.setSelected(false);
        }
        if (selectedImageButton != button2) {
            button2.setSelected(false);
        }
        if (selectedImageButton != button3) {
            button3.setSelected(false);
        }
        if (selectedImageButton != button4) {
            button4.setSelected(false);
        }
        if (selectedImageButton != button5) {
            button5.setSelected(false);
        }
        if (selectedImageButton != button6) {
            button6.setSelected(false);
        }
        if (selectedImageButton != button7) {
            button7.setSelected(false);
        }
        if (selectedImageButton != button8) {
            button8.setSelected(false);
        }
        if (selectedImageButton != button9) {
            button9.setSelected(false);
        }
        if (selectedImageButton != button10) {
            button10.setSelected(false);
        }
    }

    /**
     * 레이아웃 선택
     * @param layoutNumber 0 부터 시작
     * @param scrollable 스크롤 이동여부
     */
    public void selectLayout(int layoutNumber, boolean scrollable) {
        // Numbers outside 0 to 9 match no case, so nothing is selected or scrolled and the
        // previous selection stays as it was.
        switch (layoutNumber) {
            case 0:
                selectButton(button1, scrollable);
                break;
            case 1:
                selectButton(button2, scrollable);
                break;
            case 2:
                selectButton(button3, scrollable);
                break;
            case 3:
                selectButton(button4, scrollable);
                break;
            case 4:
                selectButton(button5, scrollable);
                break;
            case 5:
                selectButton(button6, scrollable);
                break;
            case 6:
                selectButton(button7, scrollable);
                break;
            case 7:
                selectButton(button8, scrollable);
                break;
            case 8:
                selectButton(button9, scrollable);
                break;
            case 9:
                selectButton(button10, scrollable);
                break;
        }
    }

    /**
     * 초기 설정
     * @param layoutNumber 0 부터 시작
     */
    public void initLayout(int layoutNumber) {
        // Always scrolls, so the starting choice is brought into view when the strip is first set
        // up.
        selectLayout(layoutNumber, true);
    }

    public interface OnEventListener {
        abstract public void onLayoutSelected(int layoutNumber);
        abstract public void onLayoutSelectorFragmentInit(LayoutSelectorFragment layoutSelectorFragment);
    }

/**
 * Holds the fragment and target button until the posted scroll runs; the fragment's scroll view is
 * read at run time, not when the runnable is posted.
 */
static class ScrollToButtonRunnable implements Runnable {
    final LayoutSelectorFragment fragment;
    final ImageButton button;

    ScrollToButtonRunnable(LayoutSelectorFragment fragment, ImageButton imageButton) {
        this.fragment = fragment;
        button = imageButton;
    }

    @Override
    public void run() {
        if (fragment.scrollView != null && button != null) {
            // Scrolls so the visible area starts half a button width before the button's left
            // edge; a button at left 300 with width 100 gives x = 250.
            int x = button.getLeft() - button.getWidth() / 2;
            fragment.scrollView.scrollTo(x, 0);
        }
    }
}
}
