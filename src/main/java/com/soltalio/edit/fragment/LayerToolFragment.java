/*
 * Two buttons move a layer down or up. The fragment only asks the host activity to make the move,
 * then asks it again which directions are still possible. Each button is enabled at full opacity
 * when its direction is available and disabled at alpha 0.3 otherwise. Clicks arrive through
 * LayerToolFragment_ViewBinding, and holders of a ButtonUpdatable can trigger the same refresh
 * through updateButton.
 */
package com.soltalio.edit.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;

public class LayerToolFragment extends BaseFragment implements ButtonUpdatable {
    /**
     * Set in onAttach, which runs before onCreateView, so the first refresh in onCreateView
     * already sees the host.
     */
    private OnEventListener mListener;

    AppCompatButton photoEditorStickerToolDownBtn;
    AppCompatButton photoEditorStickerToolUpBtn;

    public static LayerToolFragment newInstance() {
        LayerToolFragment fragment = new LayerToolFragment();
        return fragment;
    }

    public LayerToolFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layer_tool, container, false);
        ButterKnife.bind(this, view);
        this.updateButtonState();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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

    void onClickLayerDownButton(Button button) {
        if (mListener != null) {
            // Refreshing right after the move lets a button disable itself as soon as the host
            // reports no further move in that direction.
            mListener.onLayerDown();
            this.updateButtonState();
        }
    }

    void onClickLayerUpButton(Button button) {
        if (mListener != null) {
            mListener.onLayerUp();
            this.updateButtonState();
        }
    }

    public void updateButtonState() {
        // Does nothing while detached, leaving the buttons in their last state.
        if (mListener != null) {
            if (mListener.isLayerAvailableDown()) {
                photoEditorStickerToolDownBtn.setEnabled(true);
                // setAlpha exists only from API 11, so older versions get only the enabled flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    photoEditorStickerToolDownBtn.setAlpha((float)1.0);
            } else {
                photoEditorStickerToolDownBtn.setEnabled(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    photoEditorStickerToolDownBtn.setAlpha((float)0.3);
            }
            if (mListener.isLayerAvailableUp()) {
                photoEditorStickerToolUpBtn.setEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    photoEditorStickerToolUpBtn.setAlpha((float)1.0);
            } else {
                photoEditorStickerToolUpBtn.setEnabled(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    photoEditorStickerToolUpBtn.setAlpha((float)0.3);
            }
        }
    }

    /**
     * Lets callers refresh this fragment through ButtonUpdatable without knowing its concrete
     * type.
     */
    @Override
    public void updateButton() {
        this.updateButtonState();
    }

    public interface OnEventListener {
        public void onLayerDown();
        public void onLayerUp();
        public boolean isLayerAvailableDown();
        public boolean isLayerAvailableUp();
    }
}
