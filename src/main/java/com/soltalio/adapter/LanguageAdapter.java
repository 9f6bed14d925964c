/*
 * Shows a list of languages in one of two modes chosen by the constructor. With a main language,
 * rows inflate item_multi_language and show only each original name. With selected and disabled
 * lists the adapter is multi-select: each row has a check button that follows selectedLanguages. A
 * click on an enabled row flips the check, updates the row background, adds or removes the
 * language from selectedLanguages, and then forwards the click to the owning ListView.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends ArrayAdapter<Language> {

  /**
   * In multi-select mode this is the caller's own list, changed in place by addOrRemoveLanguage
   * and returned as-is by getSelectedLanguages.
   */
  public final List<Language> selectedLanguages;
  public final List<Language> disabledLanguages;
  public int layoutResId;
  public boolean isMultiSelect = false;

  public LanguageAdapter(Context context, Language mainLanguage) {
    super(context, R.layout.item_multi_language, new ArrayList<>());
    // In main-language mode the list starts with that one language, and bindDataMainLanguage never
    // changes it.
    selectedLanguages = new ArrayList<>();
    selectedLanguages.add(mainLanguage);
    disabledLanguages = new ArrayList<>();
    layoutResId = R.layout.item_multi_language;
  }

  public LanguageAdapter(Context context, List<Language> selectedLanguages,
      List<Language> disabledLanguages) {
    super(context, R.layout.item_language, new ArrayList<>());
    this.selectedLanguages = selectedLanguages;
    this.disabledLanguages = disabledLanguages;
    isMultiSelect = true;
    layoutResId = R.layout.item_language;
  }

  public List<Language> getSelectedLanguages() {
    return selectedLanguages;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    ViewHolder vh;
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // layoutResId is fixed for each adapter, so any recycled row already has the right layout and
    // a holder in its tag.
    if (view == null) {
      view = inflater.inflate(layoutResId, parent, false);
      vh = new ViewHolder(view);
      view.setTag(vh);
    } else {
      vh = (ViewHolder) view.getTag();
    }

    final Language language = getItem(position);
    if (isMultiSelect) {
      bindData(parent, position, view, language, vh);
    } else {
      bindDataMainLanguage(parent, position, view, language, vh);
    }


    return view;
  }

  private void bindData(ViewGroup parent, int position, View view, Language language,
      ViewHolder vh) {
    if (isMultiSelect) {
      vh.txtLanguage.setText(language.getName(getContext()));
    } else {
      vh.txtLanguage.setText(language.getOriginalName());
    }

    // Disabled languages are greyed out and show the main-language label in place of the check
    // button. The match uses Language.equals through contains.
    boolean isCheckboxEnabled = !disabledLanguages.contains(language);
    if (isCheckboxEnabled) {
      vh.txtLanguage.setEnabled(true);
      vh.checkSelect.setEnabled(true);
      vh.checkSelect.setVisibility(View.VISIBLE);
      if (vh.txtMainLanguage != null) {
        vh.txtMainLanguage.setVisibility(View.GONE);
      }
      vh.txtLanguage.setTextColor(getContext().getResources().getColor(R.color.black));
    } else {
      vh.txtLanguage.setEnabled(false);
      vh.txtLanguage.setTextColor(getContext().getResources().getColor(R.color.grey500));
      vh.checkSelect.setEnabled(false);
      vh.checkSelect.setVisibility(View.GONE);
      if (vh.txtMainLanguage != null) {
        vh.txtMainLanguage.setVisibility(View.VISIBLE);
      }
    }

    // The check is cleared first so a recycled row does not keep the previous language's state,
    // and it is set again only when an id matches. checkSelectChanged runs after each change to
    // keep the background in step.
    if (selectedLanguages != null) {
      vh.checkSelect.setChecked(false);
      checkSelectChanged(vh);
      for (Language selectedLanguage : selectedLanguages) {
        if (language.getId().equals(selectedLanguage.getId())) {
          vh.checkSelect.setChecked(true);
          checkSelectChanged(vh);
          break;
        }
      }
    }

    if (isCheckboxEnabled) {
      // Listeners are replaced on every bind because the row may be recycled for another language;
      // each listener captures this row's language and position. parent must be a ListView, or the
      // cast throws on click.
      vh.containerRoot.setOnClickListener(v -> {
        vh.checkSelect.toggle();
        checkSelectChanged(vh);
        addOrRemoveLanguage(language);
        ((ListView) parent).performItemClick(view, position, 0);
      });
      // A CompoundButton toggles itself before calling its click listener, so the new state is
      // already set here and only the follow-up steps run.
      vh.checkSelect.setOnClickListener(v -> {
        checkSelectChanged(vh);
        addOrRemoveLanguage(language);
        ((ListView) parent).performItemClick(view, position, 0);
      });
    } else {
      // Disabled rows drop the old listeners so a recycled row cannot toggle a disabled language.
      vh.containerRoot.setOnClickListener(null);
      vh.checkSelect.setOnClickListener(null);
    }
  }

  private void bindDataMainLanguage(ViewGroup parent, int position, View view, Language language,
      ViewHolder vh) {
    vh.txtLanguage.setText(language.getOriginalName());
  }

  /**
   * The background depends only on the check state, so this must run after every setChecked or
   * toggle.
   */
  private void checkSelectChanged(ViewHolder vh) {
    int backgroundResId;
    if (vh.checkSelect.isChecked()) {
      backgroundResId = R.drawable.clickable_grey200;
    } else {
      backgroundResId = R.drawable.clickable_white;
    }
    vh.containerRoot.setBackgroundResource(backgroundResId);
  }

  /**
   * Membership is toggled with equals; List.remove drops only the first matching copy on each
   * call.
   */
  private void addOrRemoveLanguage(Language language) {
    if (selectedLanguages.contains(language)) {
      selectedLanguages.remove(language);
    } else {
      selectedLanguages.add(language);
    }
  }

  public static class ViewHolder {
    @BindView(R.id.container_root)
    public View containerRoot;
    @BindView(R.id.txt_language)
    public TextView txtLanguage;
    @BindView(R.id.check_select)
    public CompoundButton checkSelect;
    @BindView(R.id.txt_main_lang)
    public TextView txtMainLanguage;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
