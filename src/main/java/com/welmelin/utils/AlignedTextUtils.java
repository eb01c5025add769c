/*
 * Pads short strings with filler characters, then styles those fillers so that they render
 * invisibly at reduced size. formatStr records the input length in the static charCount, and
 * formatText reads it immediately afterwards, so the two calls must run in that order. The styled
 * fillers make 4- and 5-character text occupy the same width.
 */
package com.welmelin.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * 对齐文本工具类
 */

public class AlignedTextUtils {

  /**
   * Empty or null input returns "" and leaves charCount unchanged. For 1 to 5 characters, one
   * filler goes between each pair, giving length 2n-1: "abcd" becomes "a正b正c正d".
   */
  public static String formatStr(String str) {

    if (TextUtils.isEmpty(str)) {
      str = "";
    } else {
      charCount = str.length();
      if (charCount < 6) {
        StringBuilder strBu = new StringBuilder(str);
        for (int i = charCount - 1; i > 0; i--) {
          strBu.insert(i, "正");
        }
        str = strBu.toString();
      }
    }
    return str;
  }

  // 计算百分比
  private static double multiple = 0.0;
  /**
   * This is shared static state. It holds the length of the last non-empty string given to
   * formatStr.
   */
  private static int charCount = 0;
  private static SpannableString spannableString;

  public static SpannableString formatText(String location) {
    if (!TextUtils.isEmpty(location)) {
      location = formatStr(location);
      // Only padded inputs of 4 or 5 chars go on; 1 to 3 chars, or 6 and more, return null.
      if (location.length() > 6 && charCount < 6) {
        spannableString = new SpannableString(location);
        switch (charCount) {
          case 2:
            multiple = 2 * 2.0;
            break;
          case 3:
            multiple = 1.5;
            break;
          case 4:

            // With 4 characters there are 3 fillers at 2/3 size, so the text spans 4+2=6 character
            // widths, assuming glyphs of equal width.
            multiple = 2 / 3.0;
            break;
          case 5:
            // With 5 characters there are 4 fillers at 0.25 size, so the text also spans 5+1=6
            // character widths.
            multiple = 0.25;
            break;
          default:
            break;
        }

        // Fillers sit at the odd indices 1, 3, 5, and so on. Each one is resized and made
        // transparent, which keeps it invisible while it still takes space.
        for (int i = 1; i < location.length(); i += 2) {
          spannableString.setSpan(new RelativeSizeSpan((float) multiple), i, i + 1,
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), i, i + 1,
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
      }
    }
    return null;
  }
}
