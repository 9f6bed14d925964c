/*
 * Shows the photo editor's bottom bar of tool buttons and forwards each button click to the
 * hosting activity through OnEventListener. The host must implement that interface, which onAttach
 * checks. onDetach drops the reference, so each callback path null-checks it first. The button
 * fields are filled by the generated binding after onCreateView inflates the layout, and each
 * click handler clears the selection of every other button. The host calls notifyChanged so the
 * sticker button is re-enabled or dimmed from its answer to isbAvailableToAddSprite.
 */
package com.soltalio.edit.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;

public class PhotoEditorBottomBarFragment extends BaseFragment {
    /**
     * Stays null until the binding assigns it and again after reset, which is why hideBottomBar
     * checks it first.
     */
    View containerBottomBar;

    AppCompatButton photoEditorLayoutBtn;

    AppCompatButton photoEditorBackgroundBtn;

    AppCompatButton photoEditorFrameBtn;

    AppCompatButton photoEditorFilterBtn;

    AppCompatButton photoEditorStickerBtn;

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private OnEventListener mListener;

    public PhotoEditorBottomBarFragment() {

    }

    public static PhotoEditorBottomBarFragment newInstance() {
        PhotoEditorBottomBarFragment fragment = new PhotoEditorBottomBarFragment();
        return fragment;
    }

    public void hideBottomBar(){
        if(containerBottomBar!=null) {
            containerBottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if(activity instanceof OnEventListener){
            mListener = (OnEventListener) activity;
        } else {
            // A host that does not implement the interface fails at attach time rather than at the
            // first click.
            throw new ClassCastException("activity needs OnEventListener implemantation");
        }
    }

    // Dims and disables the sticker button when no more sprites can be added
    private void updatteButtons(){
        // Does nothing while detached. The disabled state is shown with alpha 0.3 against 1.0 when
        // enabled.
        if(mListener!=null){
            if(mListener.isbAvailableToAddSprite()) {
                photoEditorStickerBtn.setEnabled(true);
                // View.setAlpha only exists from API level 11, so older devices get just the
                // enabled flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    photoEditorStickerBtn.setAlpha(1.0f);
                }
            }else{
                photoEditorStickerBtn.setEnabled(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    photoEditorStickerBtn.setAlpha(0.3f);
                }
            }
        }
    }
    /**
     * The button fields must already be bound, because a non-null listener leads straight to
     * photoEditorStickerBtn.
     */
    public void notifyChanged(){
        updatteButtons();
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_photo_editor_bottom_bar, container, false);
        // Runs PhotoEditorBottomBarFragment_ViewBinding, which fills the button fields and
        // attaches the click listeners that call the handlers below.
        ButterKnife.bind(this, view);
        return view;
    }

    void onClickLayoutButton(AppCompatButton btn){
        // Selecting first is safe, because setUnselectedAll skips the button passed in, so the
        // flag set here survives.
        btn.setSelected(true);
        setUnselectedAll(btn);
        if(mListener!=null){
            mListener.onSelectLayout();
        }
    }

    void onClickBackgroundButton(AppCompatButton btn){
        // Unlike layout, filter and frame, this handler only clears the other buttons and does not
        // mark itself selected.
        setUnselectedAll(btn);
        if(mListener!=null){
            mListener.onSelectBackground();
        }
    }

    void onClickFilterButton(AppCompatButton btn){
        btn.setSelected(true);
        setUnselectedAll(btn);
        if(mListener!=null){
            mListener.onSelectFilter();
        }
    }

    void onClickFrameButton(AppCompatButton btn){
        btn.setSelected(true);
        setUnselectedAll(btn);
        if(mListener!=null){
            mListener.onSelectFrame();
        }
    }
    void onClickStickerButton(AppCompatButton btn){
        // Like the background handler, this only clears the other buttons and does not mark itself
        // selected.
        setUnselectedAll(btn);
        if(mListener!=null){
            mListener.onSelectSticker();
        }
    }

    /**
     * isbAvailableToAddSprite is queried by updatteButtons, and the other methods receive the tool
     * selections.
     */
    public interface OnEventListener {
        void onSelectLayout();
        void onSelectBackground();
        void onSelectFilter();
        void onSelectFrame();
        void onSelectSticker();
        void onSelectText();
        boolean isbAvailableToAddSprite();
    }

    public void unselectableAll(){
        // A null argument matches no button, so every button is deselected.
        setUnselectedAll(null);
    }

    /**
     * Comparison is by reference, so only the exact button object passed in keeps its selected
     * state. All button fields must be bound.
     */
    private void setUnselectedAll(AppCompatButton selected){
        if(selected != this.photoEditorLayoutBtn) {
            this.photoEditorLayoutBtn.setSelected(false);
        }
        if(selected != this.photoEditorLayoutBtn) {
            this.photoEditorLayoutBtn.setSelected(false);
        }
        if(selected != this.photoEditorBackgroundBtn) {
            this.photoEditorBackgroundBtn.setSelected(false);
        }
        if(selected != this.photoEditorFrameBtn) {
            this.photoEditorFrameBtn.setSelected(false);
        }
        if(selected != this.photoEditorFilterBtn) {
            this.photoEditorFilterBtn.setSelected(false);
        }
        if(selected != this.photoEditorStickerBtn) {
            this.photoEditorStickerBtn.setSelected(false);
        }
    }
}
