package app.input2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class PatternInputFilter implements InputFilter {

  public final String pattern;

  public PatternInputFilter(String pattern) {
    this.pattern = pattern;
  }

  // Rejects the whole change as soon as one character does not match the pattern
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    for (int i = start; i < end; i++) {
      // Each character is matched alone, so the pattern must accept a one-character string.
      if (!Pattern.compile(pattern).matcher(String.valueOf(source.charAt(i))).matches()) {
        return "";
      }
    }
    return null;
  }
}
