/*
 * Builds the Chinese description text for an AppRecord from its install times, usage stats and
 * permissions. describeAppUsage produces an app sentence and, when the record lists permissions, a
 * second line about them, joined by a newline. describeOpenStatus gives a short status phrase.
 * Both read the clock once per call and pass that time, with the caller's threshold, to the
 * record's isNeverOpened and daysSinceLastUse, and they rely on TimeFormats for dates and day
 * counts.
 */
package app.usage;

import androidx.annotation.NonNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

import app.cleanup.ui.AppRecord;
import app.cleanup.ui.UsageStats2;

public final class UsageDescriber {
  // 從未打開過的應用，按包名哈希選一句附上
  public static final List quotes = CollectionsKt.listOf(new String[]{"它一直在等一个不会到来的机会。", "它一直待在图标列表的最后一屏。", "它从未见过自己的启动页。", "它被安装，然后被遗忘在同一个下午。"});
  
  @NonNull
  public static String describeAppUsage(@NonNull AppRecord record, int threshold) {
    long now = System.currentTimeMillis();
    // The package-name hash picks the quote, so the same app gets the same sentence on every call.
    long nameHash = (long) record.packageName.hashCode();
    Locale locale = TimeFormats.locale;
    long installedAt = record.firstInstallTime;
    String installDate;
    // When the install time is below the cutoff, the last update time still bounds the install
    // from above, which is why that branch uses the "no later than" wording.
    if (installedAt >= 1262304000000L) {
      installDate = TimeFormats.formatDate(installedAt);
    } else {
      long packageUpdatedAt = record.lastUpdateTime;
      if (packageUpdatedAt >= 1262304000000L) {
        LocalDate date = Instant.ofEpochMilli(packageUpdatedAt).atZone(ZoneId.systemDefault()).toLocalDate();
        installDate = "不晚于 " + date.getYear() + " 年 " + date.getMonthValue() + " 月";
      } else {
        installDate = "未知";
      }
    }
    
    String installPhrase;
    // These branches match the exact strings built above, so changing that wording means changing
    // these tests too.
    if (Intrinsics.areEqual(installDate, "未知")) {
      installPhrase = "安装时间未知";
    } else if (StringsKt.startsWith(installDate, "不晚于", false)) {
      installPhrase = installDate + "就装上了";
    } else {
      installPhrase = "安装于 " + installDate;
    }
    
    boolean never = record.isNeverOpened(now, threshold);
    String appSentence;
    UsageStats2 stats = record.usage;
    if (stats.hasRecord()) {
      long lastOpenedAt = stats.lastTimeUsed;
      int openCount = stats.launchCount;
      // A usage record with zero launches reports only the last-used date.
      if (openCount == 0) {
        appSentence = "最后一次被打开是 " + TimeFormats.formatDate(lastOpenedAt) + "。再往前的次数，系统已经不记得了。";
      } else {
        long totalForeground = stats.totalTimeInForeground;
        if (openCount == 1) {
          appSentence = installPhrase + "，打开过 1 次，停留了" + TimeFormats.formatCoarseDuration(totalForeground) + "。然后就被忘记了。";
        } else {
          appSentence = "打开过 " + openCount + " 次，累计停留" + TimeFormats.formatCoarseDuration(totalForeground) + "。最后一次是 " + TimeFormats.formatDate(lastOpenedAt) + "。";
        }
      }
    } else if (never) {
      // floorMod keeps the index in 0..size-1 even for negative hash codes; with four quotes, a
      // hash of -5 picks index 3.
      appSentence = installPhrase + "，从未打开。" + (String) quotes.get(Math.floorMod((int) nameHash, quotes.size()));
    } else {
      appSentence = installPhrase + "。系统的使用记录里，找不到它被打开过的痕迹。";
    }
    
    List permissions = record.permissions;
    String permissionSentence;
    if (permissions.isEmpty()) {
      permissionSentence = null;
    } else {
      // At most three permission labels, read through ITEM_VALUE, are joined with "、". The suffix
      // gives the full total when there are more, e.g. five permissions show three names plus "等 5
      // 项".
      String permissionNames = CollectionsKt.joinToString(CollectionsKt.take(permissions, 3), "、", "", "", -1, "...", ValueSelector.ITEM_VALUE);
      String countSuffix = permissions.size() > 3 ? "等 " + permissions.size() + " 项" : "";
      // A null day count means no last use is known, so the sentence falls back to the
      // never-opened clause.
      Long idleDays = record.daysSinceLastUse(now);
      if (idleDays == null) {
        permissionSentence = "它仍然拥有你的" + permissionNames + countSuffix + "权限" + (record.isNeverOpened(now, threshold) ? "，而你从未打开它" : "") + "。";
      } else {
        String idleText = TimeFormats.prefixSpaceBeforeDigit(TimeFormats.formatDaysAgo(idleDays));
        permissionSentence = "它仍然拥有你的" + permissionNames + countSuffix + "权限，但你已经有" + idleText + "没碰过它了。";
      }
    }
    
    return permissionSentence != null ? appSentence + "\n" + permissionSentence : appSentence;
  }
  
  @NonNull
  public static String describeOpenStatus(@NonNull AppRecord record, int threshold) {
    long now = System.currentTimeMillis();
    String status;
    if (record.usage.hasRecord()) {
      Long lastUsedTime = record.daysSinceLastUse(now);
      String time;
      // A missing count, or any count under 30, is raised to 30, so the phrase never reads as less
      // than one month.
      time = "已经" + TimeFormats.prefixSpaceBeforeDigit(TimeFormats.formatDaysAgo(RangesKt.coerceAtLeast(lastUsedTime != null ? lastUsedTime : 0L, 30L)));
      status = time + "没有打开";
    } else {
      status = record.isNeverOpened(now, threshold) ? "从未打开" : "无使用记录";
    }
    
    return status;
  }
}
