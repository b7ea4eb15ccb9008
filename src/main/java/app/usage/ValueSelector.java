/*
 * A single Kotlin function object whose behavior is chosen by id: 0 reads a ListItem's label, 1
 * trims a string, and any other id tests whether a string is non-empty and not a comment. The
 * three shared instances fix those ids. UsageDescriber passes ITEM_VALUE to joinToString to turn
 * permission items into names.
 */
package app.usage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.cleanup.ui.ListItem;

public final class ValueSelector extends Lambda implements Function1 {
  public ValueSelector(int arity, int id) {
    super(arity);
    this.id = id;
  }
  
  public final int id;
  public static final ValueSelector ITEM_VALUE = new ValueSelector(1, 0);
  public static final ValueSelector TRIMMED_TEXT = new ValueSelector(1, 1);
  public static final ValueSelector NON_EMPTY_TEXT = new ValueSelector(1, 2);
  
  @Override
  public final java.lang.Object invoke(Object value) {
    // Each branch casts its argument, so giving an instance the wrong type throws
    // ClassCastException.
    switch (id) {
      case 0: {
        ListItem it = (ListItem) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.label;
      }
      case 1: {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return StringsKt.trim(it).toString();
      }
      default: {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // 非空且不是以 # 開頭的註釋行
        return it.length() > 0 && !StringsKt.startsWith(it, "#", false);
      }
    }
  }
}
