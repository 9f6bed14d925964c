/*
 * Text helpers for user input and display: ban-word checks, URL and email detection, a password
 * character check, URL encoding, locale number formatting and plain-text request bodies. Ban-word
 * lists are loaded lazily from string-array resources and cached in static fields for the life of
 * the process. containsBanwords chooses substring matching for Japanese and Chinese and word
 * matching for other languages, then also tries the English list for non-English text.
 * isBannedName uses its own username list with substring matching.
 */
package com.soltalio.util;

import android.content.Context;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.soltalio.R;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtility {

  public final static String TAG = TextUtility.class.getName();

  public static final String ASTARISK2 = "**";
  public static final String ASTARISK3 = "***";
  public static final String CHINESE_ID = "zh";
  public static final String ENGLISH_ID = "en";
  public static final String JAPANESE_ID = "ja";
  /**
   * Each label is 3 to 63 characters (letter or digit at both ends, letters, digits or hyphens
   * between) and ends with a dot, then comes a letters-only suffix; "example.com" matches, but
   * "ab.com" does not, since "ab" is too short.
   */
  public static final String DOMAIN_MATCH_REG_EX = "([A-Za-z0-9][A-Za-z0-9\\-]{1,61}[A-Za-z0-9]\\.)+[A-Za-z]+";
  /**
   * One or more ASCII punctuation marks, digits or letters; spaces, non-ASCII characters and the
   * empty string fail.
   */
  public static final String PASSWORD_REG_EX = "[\\p{Punct}0-9a-zA-Z]+";
  public static final String HTTP_PROTOCOL = "http://";
  public static final String UTF_8 = "UTF-8";
  /**
   * Filled once by isBannedName.
   */
  public static String[] INVALID_NAMES;
  public static final String banwordsUsernameArray = "bandwords_list_usernames";
  public static final String banwordsArrayPrefix = "bandwords_list_";

  /**
   * Keyed by language id; an entry is added the first time that language is checked.
   */
  public static final HashMap<String, String[]> BAN_WORDS = new HashMap<>();

  /**
   * Turns HTML entities and tags into plain text, e.g. "a &amp; b" gives "a & b". Null or empty
   * input gives "".
   */
  public static String decodeCharacters(String msg) {
    if (msg != null && !TextUtils.isEmpty(msg)) {
      Spanned spanned = Html.fromHtml(msg);

      return spanned.toString();
    }

    return "";
  }

  public static boolean isValidPassword(String password) {
    // String.matches needs the whole string to fit the pattern; a null password throws.
    return  password.matches(PASSWORD_REG_EX);
  }

  public static String getEncodedText(String text) {
    try {
      // e.g. "a b&c" becomes "a+b%26c"; if encoding fails, the input is returned unchanged.
      text = URLEncoder.encode(text, UTF_8);
    } catch (UnsupportedEncodingException e) {
      Log.e(TAG, "" + e.getMessage());
    }

    return text;
  }

  public static boolean containsBanwords(Context ctx, String inputText, String languageID) {
    try {
      // The array is found by name, e.g. "bandwords_list_ja". For a language with no such array
      // the id is 0, getStringArray throws, and the catch makes the result false.
      int id = ctx.getResources().getIdentifier(
          banwordsArrayPrefix + languageID, "array",
          ctx.getPackageName());

      if (!BAN_WORDS.containsKey(languageID)) {
        BAN_WORDS.put(languageID, ctx.getResources().getStringArray(id));
      }

      boolean assertion;
      // Languages written without spaces are matched by substring, since they cannot be split into
      // words.
      if (languageID.equals(JAPANESE_ID) || languageID.equals(CHINESE_ID)) {
         assertion = isTextValidInLanguagesWithoutSpaces(inputText, BAN_WORDS.get(languageID));
      } else {
        assertion = isTextValidInLanguagesWithSpaces(inputText, BAN_WORDS.get(languageID));
      }

      if (assertion) {
        return true;
      } else if (!languageID.equals(ENGLISH_ID)) {
        if (!BAN_WORDS.containsKey(ENGLISH_ID)) {
          BAN_WORDS.put(ENGLISH_ID, ctx.getResources().getStringArray(R.array.bandwords_list_en));
        }
        assertion = isTextValidInLanguagesWithSpaces(inputText, BAN_WORDS.get(ENGLISH_ID));
        if (assertion) {
          return true;
        }
      }
    } catch (Exception e) {
      // Any exception, including a null input text, ends in false.
      Log.e("TextUtility", e.toString());
    }

    return false;
  }

  public static boolean containsUrlOrEmail(String inputText) {
    Pattern p = Pattern.compile(DOMAIN_MATCH_REG_EX);
    Matcher m = p.matcher(inputText);

    if (m.find()) {
      URL url = null;
      try {
        url = new URL(HTTP_PROTOCOL + m.group());
        return true;
      } catch (MalformedURLException e) {
        Log.e("TextUtility", e.toString());
      }
    } else if (Patterns.EMAIL_ADDRESS.matcher(inputText).find()) {
      return true;
    }
    return false;
  }

  /**
   * True when any banned word occurs as a substring, matched case-sensitively; an empty entry in
   * the list matches every input.
   */
  public static boolean isTextValidInLanguagesWithoutSpaces(String inputText, String[] bannedWords) {
    for (String bannedWord : bannedWords) {
      if (inputText.contains(bannedWord)) {
        return true;
      }
    }

    return false;
  }

  public static boolean isTextValidInLanguagesWithSpaces(String inputText, String[] bannedWords) {
    // The input is lowercased, split on whitespace, and each piece split again on non-word
    // characters; e.g. "Hello, BadWord!" gives "hello" and "badword", each compared exactly with
    // the lowercased ban words.
    inputText = inputText.toLowerCase();
    String[] splitWordArray = inputText.split("\\s+");
    for (String word : splitWordArray) {
      String[] splitWordToLetters = word.split("\\W+");
      for (String splitWord : splitWordToLetters) {
        if (isWordValid(splitWord, bannedWords)) {
          return true;
        }
      }
    }

    // Ban words that contain a space cannot match a single fragment, so they are matched as
    // substrings of the whole lowercased input.
    for (String bannedWord : bannedWords) {
      if (bannedWord.contains(" ")) {
        if (inputText.contains(bannedWord.toLowerCase())) {
          return true;
        }
      }
    }

    return false;
  }

  @Deprecated
  public static boolean isTextEmpty(EditText editText) {
    return isTextEmpty(editText.getText().toString());
  }

  @Deprecated
  public static boolean isTextEmpty(String text) {
    // A null string gives false; a string of only whitespace gives true.
    return text != null && text.trim().length() == 0;
  }

  public static boolean trimText(EditText editText, String text) {
    if (editText == null || TextUtils.isEmpty(text)) {
      return false;
    }
    // Removes every whitespace character, not only those at the ends; e.g. "a b " becomes "ab".
    // The field is rewritten, with the cursor at the end, only when the text changed, and the
    // return value tells whether it did.
    String newText = text.replaceAll("\\s","");
    if (!TextUtils.equals(text, newText)) {
      editText.setText(newText);
      editText.setSelection(newText.length());
      return true;
    }
    return false;
  }

  public static boolean isWordValid(String word, String[] bannedWords) {
    // Splitting on non-word characters leaves an empty first fragment when a piece starts with
    // one, e.g. ",x"; empty fragments are skipped here.
    if (word.length() < 1) {
      return false;
    }

    for (String bannedWord : bannedWords) {
      // Ban words are lowercased before the exact comparison, so the word passed in must already
      // be lowercase.
      if (bannedWord.toLowerCase().equals(word)) {
        return true;
      }
    }

    return false;
  }

  @NonNull
  public static String getPointString(@NonNull Context context, int points) {
    // Grouped by the user's locale, e.g. 1500 gives "1,500" in an English locale, then inserted
    // into the point resource string.
    String pointText = getFormattedNumber(points);
    return context.getString(R.string.point_menu_purchase_item, pointText);
  }

  @NonNull
  public static String getFormattedNumber(int value) {
    NumberFormat formatter = NumberFormat.getNumberInstance(AppUtility.getUserLocale());
    return formatter.format(value);
  }

  public static RequestBody buildStringBody(String value) {
    return RequestBody.create(MediaType.parse("text/plain"), value);
  }

  public static boolean isBannedName(Context ctx, String username) {
    try {
      if (INVALID_NAMES == null) {
        int id = ctx.getResources().getIdentifier(banwordsUsernameArray, "array",
            ctx.getPackageName());
        INVALID_NAMES = ctx.getResources().getStringArray(id);
      }

      // Only the username is lowercased, so list entries match only if they are stored in
      // lowercase; a failed lookup or a null username gives false.
      if (isTextValidInLanguagesWithoutSpaces(username.toLowerCase(), INVALID_NAMES)) {
        return true;
      }
    } catch (Exception e) {
      Log.e("TextUtility", e.toString());
    }

    return false;
  }
}
