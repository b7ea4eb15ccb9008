/*
 * Formats epoch-millisecond times and durations into Chinese display text, using the device's
 * default time zone and a fixed locale. formatDate and formatDateTime return the unknown marker
 * for timestamps below a fixed cutoff, the same cutoff UsageDescriber compares against. Durations
 * are bucketed into seconds, whole minutes, or hours with one decimal. formatDaysAgo buckets day
 * counts, and prefixSpaceBeforeDigit pads results that begin with a digit.
 */
package app.usage;

import androidx.annotation.NonNull;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Locale;

public abstract class TimeFormats {
    public static final Locale locale = Locale.CHINA;

  @NonNull
  public static String formatDate(long time) {
    if (time < 1262304000000L) return "未知";
    
    LocalDate date = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    return date.getYear() + " 年 " + date.getMonthValue() + " 月";
  }
  
  @NonNull
  public static String formatDateTime(long time) {
    if (time < 1262304000000L) return "未知";
    
    ZonedDateTime dateTime =
      Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault());
    return String.format(locale, "%d年%d月%d日 %02d:%02d",
      dateTime.getYear(),
      dateTime.getMonthValue(),
      dateTime.getDayOfMonth(),
      dateTime.getHour(),
      dateTime.getMinute()
    );
  }
  
  @NonNull
  public static String formatRelativeDuration(long millis) {
    // Integer division truncates, so 2999 ms counts as 2 seconds and lands in the under-3-seconds
    // bucket.
    long totalSeconds = millis / 1000;
    if (totalSeconds <= 0) return "不到 1 秒";
    if (totalSeconds < 3) return "不到 3 秒";
    if (totalSeconds < 60) return "大约 " + totalSeconds + " 秒";
    
    long minutes = totalSeconds / 60;
    if (minutes < 60) return "大约 " + minutes + " 分钟";
    
    // Hours come from the exact seconds, not the truncated minutes: 5400 s gives 1.5.
    double hours = (double)totalSeconds / 3600.0;
    return "大约 " + String.format(locale, "%.1f", hours) + " 小时";
  }
  
  @NonNull
  public static String formatCoarseDuration(long millis) {
    long totalSeconds = millis / 1000;
    if (totalSeconds < 60) return "不到 1 分钟";
    
    long minutes = totalSeconds / 60;
    if (minutes < 60) return "约 " + minutes + " 分钟";
    
    double hours = (double)totalSeconds / 3600.0;
    return String.format(locale, "约 %.1f 小时", hours);
  }
  
  @NonNull
  public static String formatDaysAgo(long days) { return (days >= 365) ? "一年多" : (days >= 180) ? "半年" : (days >= 60) ? days / 30 + " 个月" : (days >= 30) ? "一个月" : (days >= 14) ? "半个月" : days + " 天"; }

  // 以數字開頭時前面補一個空格，與前文的漢字隔開
  @NonNull
  public static String prefixSpaceBeforeDigit(@NonNull String span) {
        Character first;
    if (span.length() == 0) { first = null; }
    else {
        first = Character.valueOf(span.charAt(0));
    }

    // Only a leading digit adds the space: "3 个月" gets padded and "半年" does not. An empty span is
    // returned unchanged.
    if (first != null && Character.isDigit(first)) { span = " " + span; }
    return span;
  	}
}
