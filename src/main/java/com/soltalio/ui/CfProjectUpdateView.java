/*
 * Inflates the update block's layout into itself, caches its four child views and fills the
 * project part from a CfProject; the description view is handed out through a getter so other code
 * can fill it.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soltalio.R;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectContent;
import com.soltalio.util.AppUtility;

/**
 * Block of a project update post: the project's image and title, and the update's description,
 * whose text the feed fills and translates. A tap on the project opens the project page.
 */
public class CfProjectUpdateView extends FrameLayout {
  public View containerProject;
  public PhotoView imgProject;
  public TextView txtProjectTitle;
  public TranslationToggleTextView txtDescription;

  public CfProjectUpdateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // attachToRoot is true, so the layout's views become children of this FrameLayout and the
    // findViewById calls below can reach them.
    LayoutInflater.from(context).inflate(R.layout.ui_cf_project_update_view, this, true);
    containerProject = findViewById(R.id.container_project);
    imgProject = findViewById(R.id.img_project);
    txtProjectTitle = findViewById(R.id.txt_project_title);
    txtDescription = findViewById(R.id.txt_description);
  }

  public void bindData(CfProject project) {
    CfProjectContent content = project.getContent();
    Glide.with(this).load(content.getImage() != null ? content.getImage().url : null).into(imgProject);
    // Shows the translated title when a translation exists, otherwise the original one.
    txtProjectTitle.setText(content.getTranslation() != null ? content.getTranslation().getTitle() : content.getTitle());
    // Replaces any earlier listener, so a tap opens the project from the latest bindData call.
    containerProject.setOnClickListener(v -> AppUtility.openCfProjectWeb(getContext(), project.getId()));
  }

  public TranslationToggleTextView getDescriptionTranslationToggleTextView() {
    return txtDescription;
  }
}
