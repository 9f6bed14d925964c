/*
 * Inflates a fixed header into this frame and sets its description text from a string resource
 * once, at construction.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltalio.R;

/**
 * Header of the locked message groups that says what they are.
 */
public class MessageGroupLockedDescriptionHeaderView extends FrameLayout {

  /**
   * Only a code constructor exists, so this header is created in code rather than declared in a
   * layout file.
   */
  public MessageGroupLockedDescriptionHeaderView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.ui_message_group_locked_description_header_view, this, true);
    ((TextView) findViewById(R.id.txt_description)).setText(R.string.message_group_locked_desc_1);
  }
}
