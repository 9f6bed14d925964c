/*
 * Shows a sticker editing toolbar with close, lock, layer and copy buttons, and passes each click
 * to the host activity through OnEventListener. onAttach requires the host to implement that
 * interface, and onDetach clears it. updateButton reads lock, layer and copy availability from the
 * listener and redraws the buttons to match. It runs once after the views are bound and again
 * after the copy, layer and lock clicks. Whether layer mode is on is held only in the layer
 * button's selected flag, and setUnselectedAll turns it off through the listener when a different
 * button is pressed.
 */
package com.soltalio.edit.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;

public class StickerToolFragment extends BaseFragment implements ButtonUpdatable {

    /**
     * Callbacks the host must provide; the value returned by onStickerToolLayerMode becomes the
     * layer button's new selected state, so it should report whether layer mode is on after the
     * call.
     */
    public interface OnEventListener {
        public void onStickerToolClosed();

        public void onStickerToolLock(boolean isLock);
        public boolean isStickerToolLocked();

        public boolean onStickerToolLayerMode();
        public boolean isAvailableLayerTool();

        public void onStickerToolCopy();

        public boolean isbAvailableToAddSprite();
    }

    /**
     * Set in onAttach and cleared in onDetach; every use checks for null, so a click that arrives
     * after detach does nothing.
     */
    private OnEventListener mListener;

    ImageButton icCategoryCloseBtn;
    AppCompatButton photoEditorStickerToolLockBtn;
    AppCompatButton photoEditorStickerToolLayerBtn;
    AppCompatButton photoEditorStickerToolCopyBtn;

    public static StickerToolFragment newInstance() {
        StickerToolFragment fragment = new StickerToolFragment();
        Bundle args = new Bundle();
        return fragment;
    }

    public StickerToolFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_edit_tool, container, false);
        // Binding must come before updateButton, because updateButton uses the button fields and
        // they stay null until bound.
        ButterKnife.bind(this, view);
        // onAttach runs before onCreateView, so the listener is already set and the first refresh
        // shows the host's real state.
        updateButton();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws at attach time if the host lacks the interface, rather than failing later on a
        // click.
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

    void onClickCloseButton() {
        if (mListener != null) {
            mListener.onStickerToolClosed();
        }
    }

    void onClickCopyButton(AppCompatButton b) {
        // Any other button first turns layer mode off; the refresh afterwards picks up whether
        // another sprite can still be added after the copy.
        setUnselectedAll(b);
        if (mListener != null) {
            mListener.onStickerToolCopy();
            updateButton();
        }
    }

    void onClickLayerButton(AppCompatButton b) {
        // Passing the layer button itself makes setUnselectedAll skip it, so the toggle below
        // decides its state. If the layer tool is unavailable, setUnselectedAll(null) turns layer
        // mode off when it was on. For example, clicking a selected layer button calls
        // onStickerToolLayerMode once; if that returns false, the button is deselected.
        setUnselectedAll(b);
        updateButton();
        if (mListener != null) {
            if (mListener.isAvailableLayerTool()) {
                if (mListener.onStickerToolLayerMode()) {
                    photoEditorStickerToolLayerBtn.setSelected(true);
                } else {
                    photoEditorStickerToolLayerBtn.setSelected(false);
                }
            } else {
                setUnselectedAll(null);
            }
        }
    }

    void onClickLockButton(AppCompatButton b) {
        if (mListener != null) {
            // Toggles the lock: reads the current state and asks the host to apply the opposite.
            boolean isLock = !mListener.isStickerToolLocked();
            mListener.onStickerToolLock(isLock);
        }
        setUnselectedAll(b);
        // The refresh runs after the toggle so the icon and text show the new lock state.
        updateButton();
    }

    /**
     * Only the layer button is touched. If b is not that button (null counts as not) and layer
     * mode is selected, onStickerToolLayerMode is called once to toggle the host out of layer
     * mode, and its return value is ignored.
     */
    private void setUnselectedAll(AppCompatButton b) {
        // layer button off
        if (b != photoEditorStickerToolLayerBtn) {
            if (photoEditorStickerToolLayerBtn.isSelected()) {
                if (mListener != null) {
                    mListener.onStickerToolLayerMode();
                }
                photoEditorStickerToolLayerBtn.setSelected(false);
            }
        }
    }

    @Override
    public void updateButton() {
        int stringId;
        Drawable lockImg;
        // Without a listener, nothing is refreshed and the buttons keep their current look.
        if (mListener != null) {
            // When the sprite is locked, the button offers the opposite action, so it shows the
            // unlock icon and text.
            if (mListener.isStickerToolLocked()) {
                // unlock mode
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    lockImg = getActivity().getApplicationContext().getDrawable(R.drawable.ic_blue_unlock);
                } else {
                    lockImg = getActivity().getApplicationContext().getResources().getDrawable(R.drawable.ic_blue_unlock);
                }
                stringId = R.string.photo_editor_sticker_tool_unlock_btn;
            } else {
                // lock mode
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    lockImg = getActivity().getApplicationContext().getDrawable(R.drawable.ic_blue_lock);
                } else {
                    lockImg = getActivity().getApplicationContext().getResources().getDrawable(R.drawable.ic_blue_lock);
                }
                stringId = R.string.photo_editor_sticker_tool_lock_btn;
            }
            // setCompoundDrawables uses each drawable's bounds as they are, so without explicit
            // bounds the icon would have zero size.
            lockImg.setBounds(0, 0, lockImg.getIntrinsicWidth(), lockImg.getIntrinsicHeight());
            Drawable[] d = photoEditorStickerToolLockBtn.getCompoundDrawables();
            Drawable img2 = lockImg;
            // Index 1 is the top drawable; the left, right and bottom drawables are kept as they
            // were.
            d[1] = img2;
            photoEditorStickerToolLockBtn.setCompoundDrawables(d[0], d[1], d[2], d[3]);
            photoEditorStickerToolLockBtn.setText(stringId);
            // Unavailable buttons are disabled and dimmed to 0.3 alpha; setAlpha needs API 11.
            if (mListener.isAvailableLayerTool()) {
                photoEditorStickerToolLayerBtn.setEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    photoEditorStickerToolLayerBtn.setAlpha(1.0f);
                }
            } else {
                photoEditorStickerToolLayerBtn.setEnabled(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    photoEditorStickerToolLayerBtn.setAlpha(0.3f);
                }
            }
            if (mListener.isbAvailableToAddSprite()) {
                photoEditorStickerToolCopyBtn.setEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    photoEditorStickerToolCopyBtn.setAlpha(1.0f);
                }
            } else {
                photoEditorStickerToolCopyBtn.setEnabled(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    photoEditorStickerToolCopyBtn.setAlpha(0.3f);
                }
            }
        }
    }
}
