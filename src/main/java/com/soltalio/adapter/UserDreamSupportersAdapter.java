/*
 * Shows UserDreamSupporter rows in rank order, with the list position plus one as the displayed
 * rank and item views reused through a ViewHolder tag.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.UserDreamSupporter;
import com.soltalio.ui.UserDreamSupporterRankingItemView;

public class UserDreamSupportersAdapter extends ArrayAdapter<UserDreamSupporter> {

  public UserDreamSupportersAdapter(Context context) {
    super(context, R.layout.ui_user_dream_supporter_ranking_item);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder = null;
    UserDreamSupporter supporter = getItem(position);
    // A recycled view without a tag is not reused; a new item view takes its place.
    if (convertView != null && convertView.getTag() != null) {
      viewHolder = (ViewHolder) convertView.getTag();
    } else {
      viewHolder = new ViewHolder(new UserDreamSupporterRankingItemView(getContext()));
      convertView = viewHolder.view;
    }
    // Ranks are 1-based and keep counting across appended pages: position 0 shows rank 1, and the
    // first row of a second page of 10 shows rank 11.
    viewHolder.view.bindData(supporter, position + 1);
    convertView.setTag(viewHolder);
    return convertView;
  }

  static class ViewHolder {
    public UserDreamSupporterRankingItemView view;

    public ViewHolder(UserDreamSupporterRankingItemView view) {
      this.view = view;
    }
  }
}
