/*
 * Builds the rows of a share popup, one for each PopUpShareType in the list given to the
 * constructor, each with an icon and a translated label. Tapping a row fires the share event for
 * that row's type, carrying the single NewsOpinion the adapter holds, and then dismisses the
 * ListPopupWindow passed in. The adapter is therefore tied to one popup and one opinion for its
 * whole life. Its count and items come from its own list, not from the ArrayAdapter's storage.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.appcompat.widget.ListPopupWindow;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.NewsOpinion;
import com.soltalio.data.PopUpShareType;
import com.soltalio.event.NewsOpinionShareButtonClickedEvent;

import java.util.List;

public class NewsSharePopupAdapter extends ArrayAdapter {

    private List<PopUpShareType> popUpShareTypes;
    private NewsOpinion newsOpinion;
    /**
     * The window closed after any row tap, so the caller must pass the popup this adapter is shown
     * in.
     */
    private ListPopupWindow listPopupWindow;

    public NewsSharePopupAdapter(Context context, List<PopUpShareType> popUpShareTypes,
                                 NewsOpinion newsOpinion, ListPopupWindow listPopupWindow) {
        // The superclass gets only the layout id and no items, which is why getCount and getItem
        // below are overridden to read popUpShareTypes.
        super(context, R.layout.entries_share_item);
        this.popUpShareTypes = popUpShareTypes;
        this.newsOpinion = newsOpinion;
        this.listPopupWindow = listPopupWindow;
    }

    @Override
    public int getCount() {
        return popUpShareTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return popUpShareTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index; for example, the third row has id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused, so the INVISIBLE
        // state set below for OTHER never carries over into another type's row.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.entries_share_item, parent, false);
        ButterKnife.bind(this, convertView);
        final PopUpShareType popUpShareType = popUpShareTypes.get(position);
        // The OTHER type hides the icon. INVISIBLE still keeps its space, so that row's label lines up
        // with the others.
        if (popUpShareType.getValue() != PopUpShareType.OTHER)
            mImgShareIcon.setImageDrawable(popUpShareType.getShareIcon());
        else
            mImgShareIcon.setVisibility(View.INVISIBLE);
        // The listener captures this row's popUpShareType and reads only it and the adapter's
        // fields, so each row keeps firing its own type's event however many rows are built later.
        convertView.setOnClickListener(view -> {
            // FACEBOOK, TWITTER and OTHER each fire their own event. Any other value fires nothing but still
            // closes the popup.
            switch (popUpShareType.getValue()) {
                case PopUpShareType.FACEBOOK:
                    NewsOpinionShareButtonClickedEvent.triggerFacebook(newsOpinion);
                    break;
                case PopUpShareType.TWITTER:
                    NewsOpinionShareButtonClickedEvent.triggerTwitter(newsOpinion);
                    break;
                case PopUpShareType.OTHER:
                    NewsOpinionShareButtonClickedEvent.triggerOther(newsOpinion);
                    break;
            }
            listPopupWindow.dismiss();
        });

        mTxtShareName.setText(popUpShareType.getTranslationValue());
        return convertView;
    }

    ImageView mImgShareIcon;

    TextView mTxtShareName;
}
