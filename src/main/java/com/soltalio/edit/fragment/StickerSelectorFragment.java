/*
 * Shows a grid of the stickers in one category and reports a tapped sticker to the host activity.
 * The category id travels through the fragment arguments set in newInstance, so it is still there
 * when the system recreates the fragment. onCreateView reads it back and loads that category's
 * stickers from ImageUtils into a SelfieStickerAdapter. A tap sends the category id and the grid
 * position to OnEventListener.onStickerSelected. On detach the listener is dropped and cleanView
 * walks the grid, removing images, backgrounds and listeners.
 */
package com.soltalio.edit.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.adapter.SelfieStickerAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.selfie.SelfieSticker;
import com.soltalio.data.selfie.SelfieStickerCategory;
import com.soltalio.edit.util.ImageUtils;
import com.soltalio.util.AppUtility;

import java.util.List;

public class StickerSelectorFragment extends BaseFragment {

    private static final String ARG_SELFIE_STICKER_CATEGORY = "arg_selfie_sticker_category";

    GridView stickerSelectorGridView;

    OnEventListener mListener;
    /**
     * Cached from the arguments in onCreateView so the item click listener can read it.
     */
    int selfieStickerCategoryId;

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment StickerSelectorFragment.
     */
    public static StickerSelectorFragment newInstance(SelfieStickerCategory selfieStickerCategory) {
        StickerSelectorFragment fragment = new StickerSelectorFragment();
        Bundle args = new Bundle();
        // Only the id is stored in the Bundle, not the category object, so the adapter can rebuild
        // the list from the id alone.
        args.putInt(ARG_SELFIE_STICKER_CATEGORY, selfieStickerCategory.getId());
        fragment.setArguments(args);
        return fragment;
    }

    public StickerSelectorFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_selector, container, false);
        ButterKnife.bind(this, view);

        // getArguments is non-null only for instances made by newInstance. The no-argument
        // constructor leaves it unset.
        selfieStickerCategoryId = getArguments().getInt(ARG_SELFIE_STICKER_CATEGORY);

        List<SelfieSticker> selfieStickers = ImageUtils.getSelfieStickers(selfieStickerCategoryId);
        SelfieStickerAdapter adapter = new SelfieStickerAdapter(getActivity(), R.layout.item_selfie_sticker_grid, selfieStickers);
        stickerSelectorGridView.setAdapter(adapter);
        stickerSelectorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is passed as the sticker id, so it lines up with the order of
                // the list ImageUtils returned.
                mListener.onStickerSelected(selfieStickerCategoryId, position);
            }
        });
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if(activity instanceof OnEventListener){
            mListener = (OnEventListener) activity;
        } else {
            throw new ClassCastException("activity needs OnEventListener implemantation");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Runs after the listener is cleared, while stickerSelectorGridView still holds the bound
        // grid.
        cleanView(stickerSelectorGridView);

    }
    // Recursively releases drawables and listeners of the view tree
    public void cleanView(View v) {

        // Guards calls made before onCreateView has bound the grid, and any null child.
        if(v!=null) {
            if (v instanceof ImageView) {
                ((ImageView) v).setImageDrawable(null);
            }

            AppUtility.setBackgroundDrawable(null, v);
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                int nChildCount = vg.getChildCount();
                // Recurses depth-first, so every descendant of the grid is cleared, not just its
                // direct children.
                for (int i = 0; i < nChildCount; i++) {
                    cleanView(vg.getChildAt(i));
                }
            }
            // AdapterView throws if setOnClickListener is called on it, so the grid itself is
            // skipped here.
            if (!(v instanceof AdapterView)) {
                v.setOnClickListener(null);
                v.setOnKeyListener(null);
            }

            // Runs on every visited view, including each recursive call, not once per cleanup.
            System.gc();
            System.runFinalization();
        }
    }

    /**
     * Implemented by the host activity and required in onAttach.
     */
    public interface OnEventListener {
        void onStickerSelected(int selfieStickerCategoryId, int selfieStickerId);
    }
}
