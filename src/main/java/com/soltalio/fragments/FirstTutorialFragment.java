/*
 * Shows one page of the first-run tutorial. newInstance stores a page number in the arguments,
 * onCreate reads it back, and onCreateView picks the image, title and description for pages 1 to
 * 3. ButterKnife binds the three views, and the returned unbinder is kept in the inherited field.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;

public class FirstTutorialFragment extends BaseFragment {
    @BindView(R.id.img_tutorial) public ImageView imgTutorial;
    @BindView(R.id.txt_tutorial_title) public TextView txtTutorialTitle;
    @BindView(R.id.txt_tutorial_desc) public TextView txtTutorialDesc;

    public static final String ARG_PAGE = "arg_page";
    public int page;

    /**
     * Use this factory rather than the constructor, so the page survives in the arguments Bundle
     * when the fragment is recreated.
     */
    public static FirstTutorialFragment newInstance(int page) {
        FirstTutorialFragment fragment = new FirstTutorialFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments give page 0, which matches no case below, so the layout's own content
        // stays.
        page = getArguments() != null ? getArguments().getInt(ARG_PAGE) : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied
        // here.
        View view = inflater.inflate(R.layout.fragment_first_tutorial, null, false);
        view.setTag(page);
        unbinder = ButterKnife.bind(this, view);

        switch (page) {
            case 1:
                imgTutorial.setImageResource(R.drawable.img_first_tutorial_vol1);
                txtTutorialTitle.setText(R.string.first_tutorial_title_vol1);
                txtTutorialDesc.setText(R.string.first_tutorial_description_vol1);
                break;
            case 2:
                imgTutorial.setImageResource(R.drawable.img_first_tutorial_vol2);
                txtTutorialTitle.setText(R.string.first_tutorial_title_vol2);
                txtTutorialDesc.setText(R.string.first_tutorial_description_vol2);
                break;
            case 3:
                imgTutorial.setImageResource(R.drawable.img_first_tutorial_vol3);
                txtTutorialTitle.setText(R.string.first_tutorial_title_vol3);
                txtTutorialDesc.setText(R.string.first_tutorial_description_vol3);
                break;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (imgTutorial != null) {
            // Drops the image reference when the view is torn down, before the base class's
            // onDestroyView runs.
            imgTutorial.setImageDrawable(null);
        }
        super.onDestroyView();
    }
}
