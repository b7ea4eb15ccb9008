package app.usage;

import G1.h_2;
import G1.i_2;

import O1.l_2;

import app.cleanup.ui.ListItem;

public final class ValueSelector extends i_2 implements F1.c_2 {
  public ValueSelector(int arity, int id) {
    super(arity);
    this.IDenfier = id;
  }
  
  public final int IDenfier;
  public static final ValueSelector ITEM_VALUE = new ValueSelector(1, 0);
  public static final ValueSelector TRIMMED_TEXT = new ValueSelector(1, 1);
  public static final ValueSelector NON_EMPTY_TEXT = new ValueSelector(1, 2);
  
  @Override
  public final java.lang.Object o(Object p1) {
    // IDs other than 0 and 1 fall through to the default branch.
    switch (IDenfier) {
      case 0: {
        ListItem it = (ListItem) p1;
        h_2.e(it, "it");
        // Used as the item text when permissions are joined in UsageDescriber.
        return it.label;
      }
      case 1: {
        String it = (String) p1;
        h_2.e(it, "it");
        return O1.d_2.C0(it).toString();
      }
      // Returns a Boolean, unlike the other branches, which return strings.
      default: {
        String it = (String) p1;
        h_2.e(it, "it");
        // 非空且不是以 # 開頭的註釋行
        return it.length() > 0 && !l_2.n0(it, "#");
      }
    }
  }
}
