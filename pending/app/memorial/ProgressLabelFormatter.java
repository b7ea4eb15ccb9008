package app.memorial;

import java.util.Arrays;
import java.util.Locale;

import app.cleanup.ui.Digest;

public final class ProgressLabelFormatter extends G1.i_2 implements F1.c_2 {
    public final boolean showDecimal;
    public final Digest countState;

    public ProgressLabelFormatter(boolean showDecimal, Digest countState) {
        super(1);
        this.showDecimal = showDecimal;
        this.countState = countState;
    }

    @Override
    public final Object o(Object valueArg) {
        float value = ((Number) valueArg).floatValue();
        // 12.36 becomes "12.4" with showDecimal and "12" without.
        String formatted = this.showDecimal ? String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1)) : String.format(Locale.CHINA, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        // Zero or a negative approximateCount returns the plain number; a positive count adds the
        // fixed prefix.
        if (this.countState.approximateCount <= 0) {
            return formatted;
        }
        StringBuilder sb = new StringBuilder("约 ");
        sb.append(formatted);
        return sb.toString();
    }
}
