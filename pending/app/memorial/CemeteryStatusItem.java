package app.memorial;

import B.J0_2;
import B.s0_2;

import e0.S_2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Locale;

import app.chips.ChipComponents;
import app.cleanup.ui.ScanResult;
import app.reviews.GraveyardUiState;
import app.theme.ColorPalette;
import app.theme.MemorialTheme;
import app.theme.MemorialTypography;
import app.usage.TimeFormats;

/**
 * Status rows below the list. Kind 0 is the empty-result message, and any other kind is the footer
 * with the scan time and the unused threshold.
 */
public final class CemeteryStatusItem extends G1.i_2 implements F1.f_2 {

    public final int kind;

    public final GraveyardUiState info;
    public final MemorialTheme palette;
    public final ColorPalette colors;

    public CemeteryStatusItem(GraveyardUiState graveyardUiState, MemorialTheme memorialTheme, ColorPalette colorPalette, int kind) {
        super(3);
        this.kind = kind;

        this.info = graveyardUiState;
        this.palette = memorialTheme;
        this.colors = colorPalette;
    }

    @Override
    public Object j(Object receiver, Object composerArg, Object changedArg) {

        switch (this.kind) {

            // Both paths end in break, so case 0 never falls through into default.
            case 0: {
                t.l_2 scope = (t.l_2) receiver;
                B.r_2 composer = (B.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                G1.h_2.e(scope, "$this$item");
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                    break;
                } else {
                    GraveyardUiState graveyardUiState = this.info;
                    // When O1.l_2.j0 is false for searchQuery, the message quotes the query after
                    // O1.d_2.C0. Otherwise it shows the generic no-match text.
                    String message = !O1.l_2.j0(graveyardUiState.searchQuery) ? "没有匹配「" + O1.d_2.C0(graveyardUiState.searchQuery).toString() + "」的墓碑。" : "没有符合条件的墓碑。";
                    ChipComponents.StyledText(message, MemorialTypography.body, androidx.compose.foundation.layout.a_2.k(N.i_2.b, 4, 28), ColorPalette.mutedText, 0, 0, 0, composer, 384, 112);
                    break;
                }
            }
            default: {
                t.l_2 scope = (t.l_2) receiver;
                B.r_2 composer = (B.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                G1.h_2.e(scope, "$this$item");
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                    break;
                } else {
                    N.l_2 columnModifier = androidx.compose.foundation.layout.a_2.m(N.i_2.b, 4, 40, 4, 24);
                    N.b_2 horizontalAlignment = N.a_2.q;
                    composer.Z(-483455358);
                    e0.E_2 measurePolicy = r.u_2.a(r.i_2.c, horizontalAlignment, composer);
                    composer.Z(-1323940314);
                    int compositeKeyHash = composer.P;
                    s0_2 localMap = composer.p();
                    g0.j_2.f.getClass();
                    g0.n_2 nodeFactory = g0.i_2.b;
                    J.a_2 content = S_2.i(columnModifier);
                    if (!(composer.a instanceof B.d_2)) {
                        B.t_2.E();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    B.t_2.P(composer, g0.i_2.e, measurePolicy);
                    B.t_2.P(composer, g0.i_2.d, localMap);
                    g0.h_2 setCompositeKeyHash = g0.i_2.f;
                    if (composer.O || !G1.h_2.a(composer.P(), compositeKeyHash)) {
                        A.m_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    A.m_2.n(0, content, new J0_2(composer), composer, 2058660585);
                    ChipComponents.Divider(null, 0L, composer, 0, 3);
                    ChipComponents.VerticalSpace(18, composer, 6);
                    Locale locale = TimeFormats.locale;
                    ScanResult scanResult = this.info.result;
                    // A missing result and a timestamp of 0 both give 0. Since the test is > 0,
                    // negative timestamps also keep "刚刚".
                    long scannedAt = scanResult != null ? scanResult.timestamp : 0L;
                    String scannedText = "刚刚";
                    if (scannedAt > 0) {
                        // Converted in the device's current default zone, so the same scan can
                        // print differently after a zone change.
                        ZonedDateTime atZone = Instant.ofEpochMilli(scannedAt).atZone(ZoneId.systemDefault());
                        // Month and day print without padding, while hour and minute are padded to
                        // two digits, e.g. hour 9 and minute 7 print as "09:07".
                        scannedText = String.format(TimeFormats.locale, "%d 月 %d 日 %02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atZone.getMonthValue()), Integer.valueOf(atZone.getDayOfMonth()), Integer.valueOf(atZone.getHour()), Integer.valueOf(atZone.getMinute())}, 4));
                    }
                    GraveyardUiState graveyardUiState = this.info;

                    // unusedDays is printed exactly as stored in settings, with no range check
                    // here.
                    ChipComponents.StyledText("清点于 " + scannedText + " · 未使用判定 " + graveyardUiState.settings.unusedDays + " 天", MemorialTypography.label, null, ColorPalette.mutedText, 3, 0, 0, composer, 0, 100);
                    A.m_2.p(composer, false, true, false, false);
                    break;
                }
            }
        }
        return s1.m_2.a;
    }
}
