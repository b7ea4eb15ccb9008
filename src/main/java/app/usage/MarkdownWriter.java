/*
 * Renders one AppReview as a Markdown block: a level-three heading with the app name, the package
 * name as inline code, a status line, the review as a blockquote, an optional italic epitaph, then
 * a horizontal rule. Callers pass a shared StringBuilder and call appendMarkdownEntry once per
 * review, so entries pile up in call order. formatTimestamp supplies the status line's time in the
 * device's default time zone.
 */
package app.usage;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.reviews.dao.AppReview;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class MarkdownWriter {
    public static final MarkdownWriter INSTANCE = new MarkdownWriter();
  
  @NonNull
  
  public static String formatTimestamp(final long millis) {
    final ZonedDateTime zonedDateTime = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
    final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy 年 M 月 d 日 HH:mm", Locale.CHINA);
    final String format = zonedDateTime.format(formatter);
    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
    return format;
  }
  
  public static void appendMarkdownEntry(final StringBuilder builder, final AppReview review) {
    builder.append(("### " + review.appName));
    builder.append('\n');
    builder.append('\n');
    builder.append(("`" + review.packageName + "`"));
    builder.append('\n');
    builder.append('\n');
    final boolean deleted = review.isDeleted;
    String timestamp;
    String line;
    // Deleted reviews show their update time and kept ones their creation time, so the label text
    // and the timestamp field always change together.
    if (deleted) {
      timestamp = formatTimestamp(review.updatedAt);
      line = ("已送别 · " + timestamp);
    } else {
      timestamp = formatTimestamp(review.createdAt);
      line = ("还在手机上 · 写于 " + timestamp);
    }
    builder.append(line);
    builder.append('\n');
    builder.append('\n');
    final String reviewText = review.review;
    if (StringsKt.isBlank(reviewText)) {
      builder.append(("> （没有留下话）"));
      builder.append('\n');
    }
    else {
      // Prefixing every newline with "> " keeps a multi-line review inside one blockquote; without
      // it the second line would fall out of the quote.
      builder.append(("> " + StringsKt.replace(reviewText, "\n", "\n> ", false)));
      builder.append('\n');
    }
    final String epitaph = review.epitaph;
    // The epitaph is flattened to one line because a newline would break the italic span opened by
    // the leading asterisk.
    if (epitaph != null && !StringsKt.isBlank(epitaph)) {
      builder.append('\n');
      builder.append("*" + StringsKt.replace(epitaph, "\n", " ", false) + "*");
      builder.append('\n');
    }
    // Blank line, rule, blank line separate this entry from the next one appended to the same
    // builder.
    builder.append('\n');
    builder.append("---");
    builder.append('\n');
    builder.append('\n');
  }
}
