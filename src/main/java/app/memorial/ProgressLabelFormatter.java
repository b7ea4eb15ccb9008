/*
 * Turns a float into a display label, with one decimal place when showDecimal is set and none
 * otherwise. A fixed prefix is added when the digest counts apps of unknown size. For 12.34 it
 * gives "12.3" or "12", and with unknownSizeCount 3 the prefix goes in front.
 */
package app.memorial;

import java.util.Arrays;
import java.util.Locale;

import app.cleanup.ui.Digest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressLabelFormatter extends Lambda implements Function1 {
    public final boolean showDecimal;
    public final Digest digest;

    public ProgressLabelFormatter(boolean showDecimal, Digest digest) {
        super(1);
        this.showDecimal = showDecimal;
        this.digest = digest;
    }

    @Override
    public final Object invoke(Object valueArg) {
        float value = ((Number) valueArg).floatValue();
        // Locale.CHINA keeps '.' as the decimal point. %.0f rounds half up, so 2.5 becomes "3".
        String formatted = this.showDecimal ? String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1)) : String.format(Locale.CHINA, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        // Zero or a negative unknownSizeCount returns the plain number; a positive count adds the
        // fixed prefix.
        if (this.digest.unknownSizeCount <= 0) {
            return formatted;
        }
        StringBuilder sb = new StringBuilder("约 ");
        sb.append(formatted);
        return sb.toString();
    }
}
