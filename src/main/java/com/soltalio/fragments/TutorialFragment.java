/*
 * Builds one page of a tutorial from a page number passed in its arguments. newInstance stores the
 * number in the fragment's arguments so that it survives recreation. onCreate reads it back, and
 * onCreateView picks the image and text for that page.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;

public class TutorialFragment extends BaseFragment {
	static final String TAG = TutorialFragment.class.getSimpleName();

    /**
     * Use this factory instead of the constructor so the page number is set in the arguments.
     */
    public static TutorialFragment newInstance(int page) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.imgTutorial)
    ImageView imgTutorial;
    
    @BindView(R.id.txtTutorial)
    TextView txtTutorial;
    
    private int page;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Missing arguments give page 0, which matches no case below and keeps the layout's own
    	// image and text.
    	page = (getArguments() != null) ? getArguments().getInt("page") : 0;
    	Log.d(TAG, "onCreate page:" + page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_tutorial, null, false);
		// Tags the root view with its page number.
		v.setTag(page);
		ButterKnife.bind(this, v);
		
        // Pages 1 to 3 each set their own image and string; page 3 uses the fourth_background
        // drawable.
        switch(page) {
        case 1:
        	imgTutorial.setImageResource(R.drawable.first_background);
        	txtTutorial.setText(R.string.tutorial_first);
        	break;
        case 2:
        	imgTutorial.setImageResource(R.drawable.second_background);
        	txtTutorial.setText(R.string.tutorial_second);
        	break;
        case 3:
        	imgTutorial.setImageResource(R.drawable.fourth_background);
        	txtTutorial.setText(R.string.tutorial_third);
        	break;
        }
       	// Text that getLineCount reports as a single line is centred; otherwise the gravity set in
       	// the layout stays.
       	if(txtTutorial.getLineCount() == 1)
       		txtTutorial.setGravity(Gravity.CENTER);
       	Log.d(TAG, "onCreateView page:" + page);
		return v;
    }

    @Override
    public void onDestroyView() {
    	 // Clearing the drawable stops the image from being held once the view is torn down.
    	 if(imgTutorial != null)
    		 imgTutorial.setImageDrawable(null);
   		super.onDestroyView();
    }
}
