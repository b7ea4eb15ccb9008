/*
 * Decides whether an app counts as official by normalizing its label or package name and searching
 * the result for any keyword in a shared list. isExcludedApp checks the ignored-package set first,
 * then the name, then the package name, and returns true for anything that is not matched.
 * shouldHideReviewInSystemReading runs the same test on free text. The keyword list and ignore set
 * are static mutable fields, so replacing them changes every later call.
 */
package app.usage;

import androidx.annotation.NonNull;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.cleanup.ui.AppRecord;

/**
 * 按名稱或包名過濾官方應用
 */
public abstract class OfficialAppFilter {
    // 官方應用關鍵詞（名稱或包名含任一詞即視為官方應用）
    public static List officialKeywords = CollectionsKt.listOf(new String[]{"党", "国家", "政府", "公安", "军队", "国旗", "国徽"});        // 不过滤的包名（即使匹配關鍵詞也顯示）
    /**
     * Starts empty, so by default no package skips the keyword test.
     */
    public static Set ignoredPackages = SetsKt.emptySet();    /**
     * 比對前從文本中剔除的符號
     */
    public static final char[] noiseChars = {'·', '•', '-', '_', '|', '/', '\\', '.', ',', ':', ';', '\'', '"', '(', ')', '[', ']', '【', '】', '《', '》', '「', '」', '*', '+', '&', '#', '@'};
    
    public static boolean keywordFilterOn;  /**
   * 白名單內，或名稱與包名都不含官方關鍵詞時返回 true
   */
    public static boolean isExcludedApp(@NonNull AppRecord record) {
    // 白名單優先
    if (ignoredPackages.contains(record.packageName)) return true;
    
    // The package name is searched only when the label has no keyword.
    boolean labelIsOfficial = containsOfficialKeyword(record.appName);
    if (!labelIsOfficial) {
      labelIsOfficial = containsOfficialKeyword(record.packageName);
    }
    
    return !labelIsOfficial;
  }
    
  /**
   * 全角轉半角、去掉空白與符號並轉小寫後，判斷是否含官方關鍵詞
   */
  public static boolean containsOfficialKeyword(@NonNull String text) {
  if (text.length() == 0) return false;

    StringBuilder builder = new StringBuilder(text.length());
    for (int index = 0; index < text.length(); index++) {
      char ch = text.charAt(index);
      // Fullwidth forms from '！' to '～' are shifted down by a fixed offset to their ASCII
      // counterparts, e.g. 'Ａ' becomes 'A', before lowercasing.
      if ('！' <= ch && ch <= '～') {
        builder.append((char)(ch - 65248));
      } else if (ch != '　'
              && !CharsKt.isWhitespace(ch)) {
        // Ideographic spaces, other whitespace and the noise characters are dropped, so a name
        // like "国·家" still matches the keyword "国家".
        boolean isNoise = false;
        for (char noise : noiseChars) {
          if (ch == noise) {
            isNoise = true;
            break;
          }
        }
        if (!isNoise) {
          builder.append(ch);
        }
      }
    }

    String normalized = builder.toString();
    Intrinsics.checkNotNullExpressionValue(normalized, "toString(...)");

    String lowerCase = normalized.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

    Iterable keywords = officialKeywords;
    // An empty keyword list means nothing is official; the empty check only skips the loop, which
    // would also end in false.
    if (!((keywords instanceof Collection) && ((Collection)officialKeywords).isEmpty())) {

      for (Object element : keywords) {
        String keyword = (String)element;
        if (StringsKt.contains(lowerCase, keyword, false)) return true;
      }

    }
    return false;
  }

  /** True when the words contain an official keyword, so the share card leaves them off. */
  public static boolean shouldHideReviewInSystemReading(@NonNull String text) {
    return containsOfficialKeyword(text);
  }
}
