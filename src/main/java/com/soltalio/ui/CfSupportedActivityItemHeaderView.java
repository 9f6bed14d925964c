/*
 * Inflates the header layout into itself, caches the two text views and sets them from a
 * CfSupportedActivity in bindData.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.data.CfSupportedActivity;
import com.soltalio.util.TimeUtility;

/**
 * Header of a supported-activity row: what happened and when.
 */
public class CfSupportedActivityItemHeaderView extends FrameLayout {
  public TextView txtActivityText;
  public TextView txtUpdatedAt;

  public CfSupportedActivityItemHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated with attachToRoot true, so the lookups below find the children.
    LayoutInflater.from(context).inflate(R.layout.ui_cf_supported_activity_item_header_view, this, true);
    txtActivityText = findViewById(R.id.txt_activity_text);
    txtUpdatedAt = findViewById(R.id.txt_updated_at);
  }

  public void bindData(CfSupportedActivity supportedActivity) {
    txtActivityText.setText(supportedActivity.getText());
    // TimeUtility turns the update time into display text, given the context.
    txtUpdatedAt.setText(TimeUtility.getDisplayDate(supportedActivity.getUpdatedAt(), getContext()));
  }
}
