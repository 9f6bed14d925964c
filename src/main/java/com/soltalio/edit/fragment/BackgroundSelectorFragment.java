/*
 * Shows a row of five category buttons above a horizontal strip of background thumbnails for the
 * chosen category, and reports picks to the host activity through OnEventListener. onCreate reads
 * the starting category name and thumbnail index from the arguments. onCreateView must run
 * initButtons before initCategoryMap and initOnClickListener, since both read the BUTTONS and
 * CATEGORIES arrays, and bindBackgroundImages needs the map. Tapping a category rebuilds the
 * strip, and tapping a thumbnail selects it and sends the category and index. The static arrays
 * and map are shared by all instances and rebuilt on every view creation.
 */
package com.soltalio.edit.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.edit.ui.SelfieBackgroundButton;
import com.soltalio.edit.util.ImageUtils;

import java.util.HashMap;
import java.util.Map;

public class BackgroundSelectorFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_CATEGORY_NAME = "arg_category_name";
    private static final String ARG_IDX = "arg_idx";

    // layout properties
    ImageButton btnBackgroundColor;
    ImageButton btnBackgroundLovely;
    ImageButton btnBackgroundDot;
    ImageButton btnBackgroundStripe;
    ImageButton btnBackgroundGrid;
    LinearLayout containerBackgroundButtons;
    HorizontalScrollView scrollView;
    // eof layout properties

    String currentCategoryName;
    int currentIdx;
    OnEventListener onEventListener;
    /**
     * Maps each category name to its drawable resource ids. Like BUTTONS and CATEGORIES it is
     * static, and its keys come from CATEGORIES, so those indexes must stay aligned.
     */
    private static Map<String,int[]> CATEGORY_MAP;
    private static ImageButton[] BUTTONS;
    static String[] CATEGORIES;

    /**
     * Keeps the start category and index in arguments so they survive re-creation. categoryName
     * must be one of the five names getImageButton accepts, or onCreateView throws.
     */
    public static BackgroundSelectorFragment newInstance(String categoryName, int idx) {
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_NAME, categoryName);
        args.putInt(ARG_IDX, idx);
        BackgroundSelectorFragment fragment = new BackgroundSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public BackgroundSelectorFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails at attach when the host cannot receive events, so later callbacks only need a null
        // check for the detached state.
        if ( !(activity instanceof OnEventListener) ) {
            throw new ClassCastException("activity needs OnEventListener implemantation");
        } else {
            this.onEventListener = (OnEventListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that clicks arriving after detach are dropped by the null checks.
        this.onEventListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        this.currentCategoryName = this.getArguments().getString(ARG_CATEGORY_NAME);
        this.currentIdx = this.getArguments().getInt(ARG_IDX);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background_selector, container, false);
        ButterKnife.bind(this, view);

        // initiate selection
        getImageButton(this.currentCategoryName).setSelected(true);
        // Must come before the next two calls, which read BUTTONS and CATEGORIES. The category
        // button is highlighted first, which works because the views are already bound.
        initButtons();
        this.initCategoryMap();
        this.initOnClickListener();
        // Fills the strip before selectBackground, which looks up the start index among the
        // strip's children.
        this.bindBackgroundImages(this.currentCategoryName);
        selectBackground(this.currentIdx, true);
        // eof initiation

        return view;
    }

    // utils: start

    private ImageButton getImageButton(final String name) {
        // A null name throws NullPointerException from the string switch, and any other unknown
        // name throws IllegalArgumentException.
        switch (name) {
            case "color":
                return this.btnBackgroundColor;
            case "lovely":
                return this.btnBackgroundLovely;
            case "dot":
                return this.btnBackgroundDot;
            case "stripe":
                return this.btnBackgroundStripe;
            case "grid":
                return this.btnBackgroundGrid;
            default:
                throw new IllegalArgumentException("Category name '" + name + "' is invalid.");
        }
    }

    /**
     * map category name(string) to its background drawable resources (int[])
     */
    private void initCategoryMap() {
        CATEGORY_MAP = new HashMap<>();
        CATEGORY_MAP.put(CATEGORIES[0], ImageUtils.BACKGROUND_COLOR_TYPES);
        CATEGORY_MAP.put(CATEGORIES[1], ImageUtils.BACKGROUND_LOVELY_TYPES);
        CATEGORY_MAP.put(CATEGORIES[2], ImageUtils.BACKGROUND_DOT_TYPES);
        CATEGORY_MAP.put(CATEGORIES[3], ImageUtils.BACKGROUND_STRIPE_TYPES);
        CATEGORY_MAP.put(CATEGORIES[4], ImageUtils.BACKGROUND_GRID_TYPES);
    }

    private void initButtons() {
        // BUTTONS[i] pairs with CATEGORIES[i] below, so a tap on the third button loads the
        // entries filed under "dot".
        BUTTONS = new ImageButton[5];
        BUTTONS[0] = btnBackgroundColor;
        BUTTONS[1] = btnBackgroundLovely;
        BUTTONS[2] = btnBackgroundDot;
        BUTTONS[3] = btnBackgroundStripe;
        BUTTONS[4] = btnBackgroundGrid;

        // keep this order!
        CATEGORIES = new String[5];
        CATEGORIES[0] = "color";
        CATEGORIES[1] = "lovely";
        CATEGORIES[2] = "dot";
        CATEGORIES[3] = "stripe";
        CATEGORIES[4] = "grid";
    }

    private void initOnClickListener() {
        for (int i=0; i<BUTTONS.length; i++) {
            final ImageButton button = BUTTONS[i];
            // Copied into final locals for the anonymous listener, so each listener keeps its own
            // index.
            final int idx = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selects first so that unselectAllCategory can skip this button. currentIdx
                    // is not reset, so it keeps the index picked in the previous category.
                    button.setSelected(true);
                    unselectAllCategory(button);
                    bindBackgroundImages(CATEGORIES[idx]);
                }
            });
        }
    }

    // utils: end

    void onClickCloseButton() {
        if (onEventListener != null) {
            onEventListener.onBackgroundCategoryClosed();
        }
    }

    final void unselectAllCategory(final ImageButton button) {
        // Compares by reference, leaving only the passed button's state untouched.
        for (ImageButton b : BUTTONS) {
            if (button != b) {
                b.setSelected(false);
            }
        }
    }

    final void bindBackgroundImages(final String categoryName) {
        this.currentCategoryName = categoryName;

        final int[] ids = CATEGORY_MAP.get(this.currentCategoryName);

        // Old thumbnails are removed first so each new button's child index equals its position in
        // ids, which selectBackground and the click listener's idx rely on.
        this.containerBackgroundButtons.removeAllViews();
        for (int i=0; i<ids.length; i++) {
            int id = ids[i];
            final int idx = i;
            final SelfieBackgroundButton button = new SelfieBackgroundButton(getActivity());

            button.setImageResource(id);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unselectedAll();
                    button.setSelected(true);
                    // Records the pick. currentCategoryName is read at click time, and it always
                    // matches this strip because every category change rebuilds the strip.
                    currentIdx = idx;
                    if (onEventListener != null) {
                        onEventListener.onBackgroundSelected(currentCategoryName, idx);
                    }
                }
            });
            this.containerBackgroundButtons.addView(button);
        }

    }

    private void selectButton(final SelfieBackgroundButton button, boolean scroll) {
        this.unselectedAll();
        button.setSelected(true);

        if (scroll) {
            // Posted so it runs after layout, when getLeft and getWidth hold real values rather
            // than zero.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Scrolls so the view starts half a button width left of the button. A button
                    // at left 300 with width 100 gives scrollTo(250, 0).
                    int scrollX = button.getLeft() - (button.getWidth() / 2);
                    scrollView.scrollTo(scrollX, 0);
                }
            });
        }
    }

    final void unselectedAll() {
        final int count = this.containerBackgroundButtons.getChildCount();
        for (int i=0; i<count; i++) {
            this.containerBackgroundButtons.getChildAt(i).setSelected(false);
        }
    }

    private void selectBackground(int idx, boolean scroll) {
        // An index past the last thumbnail, such as one kept from a larger category, is ignored
        // and nothing is selected.
        if (idx < containerBackgroundButtons.getChildCount()) {
            selectButton((SelfieBackgroundButton) containerBackgroundButtons.getChildAt(idx), scroll);
        }
    }

    /**
     * Implemented by the host activity, which onAttach enforces.
     */
    public interface OnEventListener {
        public void onBackgroundCategoryClosed();
        public void onBackgroundSelected(String categoryName, int idx);
    }
}
