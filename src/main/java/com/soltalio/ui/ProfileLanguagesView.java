/*
 * Shows a user's main, speaking and learning languages as readable names inside a card, and hands
 * taps on the edit labels to an optional listener. The constructor inflates the layout and binds
 * the views. When the editable attribute is false, it hides the three edit labels and swaps the
 * section labels for the wording used on other users' profiles. bindData fills the text from a
 * User and can be called again with fresh data.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.util.LanguageUtility;

import java.util.List;

public class ProfileLanguagesView extends CardView {

  /**
   * Placed between language names when a list is joined into one line.
   */
  public static final String SEPARATER = ", ";
  @BindView(R.id.txt_main)
  public TextView txtMain;
  @BindView(R.id.container_main)
  public View containerMain;
  @BindView(R.id.txt_speaking)
  public TextView txtSpeaking;
  @BindView(R.id.container_speaking)
  public View containerSpeaking;
  @BindView(R.id.txt_learning)
  public TextView txtLearning;
  @BindView(R.id.container_learning)
  public View containerLearning;
  @BindView(R.id.txt_edit_main)
  public TextView txtEditMain;
  @BindView(R.id.txt_edit_speaking)
  public TextView txtEditSpeaking;
  @BindView(R.id.txt_edit_learning)
  public TextView txtEditLearning;

  @BindView(R.id.txt_label_speaking)
  public TextView txtLabelSpeaking;
  @BindView(R.id.txt_label_learning)
  public TextView txtLabelLearning;

  /**
   * Read once from index 0 of the ProfileLanguagesView styleable, defaulting to true when the
   * attribute is not set; changing this field later does not re-show or hide the edit labels.
   */
  public boolean editable;

  public OnClickEditListener onClickEditListener;

  public ProfileLanguagesView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.ui_profile_languages, this, true);
    ButterKnife.bind(this);
    setUseCompatPadding(true);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProfileLanguagesView);
    try {
      editable = ta.getBoolean(0, true);

      if (!editable) {
        txtEditMain.setVisibility(GONE);

        txtEditSpeaking.setVisibility(GONE);
        txtLabelSpeaking.setText(getContext().getString(R.string.profile_others_speaking_languages));

        txtEditLearning.setVisibility(GONE);
        txtLabelLearning.setText(getContext().getString(R.string.profile_others_learning_languages));
      }

    } finally {
      // Recycled in finally so the TypedArray is released even if reading it or updating the
      // labels throws.
      ta.recycle();
    }
  }

  /**
   * Maps each language code to its display name and joins the names, so two codes give "name1,
   * name2" and an empty list gives an empty string.
   */
  private String getLanguageString(List<String> languages) {
    return Stream.of(languages)
        .map(language -> {
          return LanguageUtility.getLanguageName(getContext(), language);
        })
        .collect(Collectors.joining(SEPARATER));
  }

  public void bindData(User user) {
    txtMain.setText(LanguageUtility.getLanguageName(getContext(), user.language_id));

    // An empty list skips setText, so the section keeps whatever text it already shows.
    if (!user.getSpeakingLanguages().isEmpty()) {
      txtSpeaking.setText(getLanguageString(user.getSpeakingLanguages()));
    }
    if (!user.getLearningLanguages().isEmpty()) {
      txtLearning.setText(getLanguageString(user.getLearningLanguages()));
    }
  }

  @OnClick(R.id.txt_edit_learning)
  public void onClickTxtEditLearning() {
    // Taps are ignored until setOnClickEditListener has supplied a listener.
    if (onClickEditListener != null) {
      onClickEditListener.onClickLearning();
    }
  }

  @OnClick(R.id.txt_edit_main)
  public void onClickTxtEditMain() {
    if (onClickEditListener != null) {
      onClickEditListener.onClickMain();
    }
  }

  @OnClick(R.id.txt_edit_speaking)
  public void onClickTxtEditSpeaking() {
    if (onClickEditListener != null) {
      onClickEditListener.onClickSpeaking();
    }
  }

  public void setOnClickEditListener(OnClickEditListener listener) {
    this.onClickEditListener = listener;
  }

  public interface OnClickEditListener {
    void onClickMain();

    void onClickSpeaking();

    void onClickLearning();
  }
}
