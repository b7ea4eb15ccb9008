package app.graveyard.ui;

import A.Z_2;
import A.g0_2;

import B.D_2;
import B.J0_2;
import B.Z0_2;
import B.b0_2;
import B.b1_2;
import B.s0_2;
import B.x0_2;

import P1.x_2;

import T.M_2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.core.content.FileProvider;

import e0.E_2;
import e0.S_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import m.J_2;
import m.K_2;
import m.i0;
import m.j0_2;

import app.motion.d0_2;

import o0.y_2;
import o0.z_2;

import app.chips.w_2;

import app.memorial.v_2;

import r.N_2;
import r.T_2;
import r.U_2;
import r.u_2;

import t.A_2;

import t0.G_2;

import u.B_2;
import u.C_2;
import u.F_2;

import y.L_2;

public final class GraveyardUtils {

    public static Typeface cachedTypeface;
    public static BitmapShader cachedShader;
    public static final int DEFAULT_LINE_BREAK;

    static {
        DEFAULT_LINE_BREAK = 66305;
    }

    public static final Object getValueOrNull(i_2 config, t_2 key) {
        Object value = config.i.get(key);
        return value == null ? null : value;
    }

    public static List singletonListOf(Object value) {
        List list = Collections.singletonList(value);
        G1.h_2.d(list, "singletonList(...)");
        return list;
    }

    /**
     * Writes the bitmap as a PNG under the cache directory's "shares" folder and opens the system
     * chooser with a content URI for it. Throws FileNotFoundException when the file cannot be
     * opened, and IllegalArgumentException when no configured FileProvider root contains the file.
     */
    public static void shareBitmap(Context context, Bitmap bitmap, m1.d_2 app) throws FileNotFoundException {
        G1.h_2.e(context, "context");
        File directory = new File(context.getCacheDir(), "shares");
        directory.mkdirs();
        // These are the characters most file systems reject in a name, and '/' or '\' would turn
        // the label into a path. Each one becomes '_'.
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
        G1.h_2.d(pattern, "compile(...)");
        String label = app.b;
        G1.h_2.e(label, "input");
        String sanitized = pattern.matcher(label).replaceAll("_");
        G1.h_2.d(sanitized, "replaceAll(...)");
        String shortName = O1.d_2.B0(24, sanitized);
        File file = new File(directory, "应用墓园_" + shortName + ".png");
        // FileOutputStream truncates an existing file, so a repeated name overwrites the earlier
        // image rather than adding a second file.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            // PNG is lossless and ignores the quality argument. The boolean result of compress is
            // not checked.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                I1.a_2.r(stream, error);
            }
        }
        Map.Entry bestRoot = null;
        // The stream goes to I1.a_2.r on both the failing and the normal path, and this happens
        // before any URI for the file is built.
        I1.a_2.r(stream, null);
        // The authority is the package name plus ".fileprovider". A provider registered under
        // exactly that authority must exist for this lookup to find any roots.
        H0.b_2 pathStrategy = FileProvider.c(context, context.getPackageName() + ".fileprovider", 0);
        String canonicalPath;
        try {
            // Roots are compared against the canonical path, so "..", symlinks and duplicate
            // separators in the cache path cannot make a file appear inside a root it is not in.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Pick the longest configured root that contains the file, as FileProvider does.
        for (Map.Entry root : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
            String rootPath = ((File) root.getValue()).getPath();
            if (H0.b_2.a(canonicalPath, rootPath)
                    && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                bestRoot = root;
            }
        }
        // This happens when none of the configured roots holds the cache "shares" folder.
        if (bestRoot == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        }
        String rootPath = ((File) bestRoot.getValue()).getPath();
        // A root that already ends in '/' is cut at its own length; any other root also drops the
        // separator. Example: root "/x/cache" and file "/x/cache/shares/a.png" give
        // "shares/a.png".
        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                : canonicalPath.substring(rootPath.length() + 1);
        // The root's key and the relative path are encoded separately. Slashes stay literal in the
        // relative part so it stays a path.
        String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
        Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/png");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TITLE", "应用墓园 · ".concat(label));
        intent.putExtra("android.intent.extra.TEXT", "我在「应用墓园」里看到这个应用很久没被打开了。");
        // The URI is repeated as ClipData so the read grant below also applies through the clip
        // and not only through the extra.
        intent.setClipData(ClipData.newRawUri("应用墓园", uri));
        // 1 is FLAG_GRANT_READ_URI_PERMISSION. Without it the receiving app cannot open the
        // content URI.
        intent.addFlags(1);
        Intent chooser = Intent.createChooser(intent, "分享这块墓碑");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the context is not
        // an Activity. The read grant is set on the chooser too, so it reaches the app the user
        // picks.
        chooser.addFlags(268435456);
        chooser.addFlags(1);
        context.startActivity(chooser);
    }

    /**
     * Only 1–9 have names. 0 and every other value print "Invalid".
     */
    public static String keyboardTypeToString(int type) {
        return isFlagEqual(type, 1) ? "Text"
                : isFlagEqual(type, 2) ? "Ascii"
                : isFlagEqual(type, 3) ? "Number"
                : isFlagEqual(type, 4) ? "Phone"
                : isFlagEqual(type, 5) ? "Uri"
                : isFlagEqual(type, 6) ? "Email"
                : isFlagEqual(type, 7) ? "Password"
                : isFlagEqual(type, 8) ? "NumberPassword" : isFlagEqual(type, 9) ? "Decimal" : "Invalid";
    }

    /**
     * Integer.MIN_VALUE is the value printed as unspecified. Anything other than 1, 2 or that
     * value prints "Invalid".
     */
    public static String hyphensToString(int hyphens) {
        return isOptionEqual(hyphens, 1) ? "Hyphens.None"
                : isOptionEqual(hyphens, 2) ? "Hyphens.Auto"
                : isOptionEqual(hyphens, Integer.MIN_VALUE) ? "Hyphens.Unspecified" : "Invalid";
    }

    /**
     * Bits 0–7 hold the strategy, 8–15 the strictness and 16–23 the word break. Bits 24–31 are
     * ignored. Example: 66305 = 0x10301 reads strategy 1, strictness 3 and word break 1
     * ("WordBreak.None").
     */
    public static String lineBreakToString(int lineBreak) {
        StringBuilder builder = new StringBuilder("LineBreak(strategy=");
        int strategy = lineBreak & 0xff;
        boolean simple = t1.x_2.B(strategy, 1);
        String wordBreakName = "Invalid";
        StringBuilder withStrategy = builder.append((Object) (simple ? "Strategy.Simple"
                : t1.x_2.B(strategy, 2) ? "Strategy.HighQuality"
                : t1.x_2.B(strategy, 3) ? "Strategy.Balanced"
                : t1.x_2.B(strategy, 0) ? "Strategy.Unspecified" : "Invalid"))
                .append(", strictness=");
        int strictness = lineBreak >> 8 & 0xff;
        StringBuilder withStrictness = withStrategy.append((Object) (m1.b_2.v(strictness, 1) ? "Strictness.None"
                : m1.b_2.v(strictness, 2) ? "Strictness.Loose"
                : m1.b_2.v(strictness, 3) ? "Strictness.Normal"
                : m1.b_2.v(strictness, 4) ? "Strictness.Strict"
                : m1.b_2.v(strictness, 0) ? "Strictness.Unspecified" : "Invalid"))
                .append(", wordBreak=");
        int wordBreak = lineBreak >> 16 & 0xff;
        if (wordBreak == 1) {
            wordBreakName = "WordBreak.None";
        } else if (wordBreak == 2) {
            wordBreakName = "WordBreak.Phrase";
        } else if (wordBreak == 0) {
            wordBreakName = "WordBreak.Unspecified";
        }
        return withStrictness.append((Object) wordBreakName).append(')').toString();
    }

    /**
     * Splits text at '\n' and wraps each paragraph greedily to 440 px as measured by paint. Empty
     * paragraphs stay as empty lines so blank lines survive.
     */
    public static ArrayList wrapTextToWidth(Paint paint, String text) {
        ArrayList lines = new ArrayList<>();
        String[] delimiters = {"\n"};
        String delimiter = delimiters[0];
        List paragraphs;
        if (delimiter.length() == 0) {
            O1.c_2 ranges = O1.d_2.w0(text, delimiters, false, 0);
            Z0_2 iterable = new Z0_2(ranges);
            ArrayList parts = new ArrayList<>(t1.o_2.h0(iterable));
            paragraphs = parts;
            Iterator iterator = ranges.iterator();
            while (iterator.hasNext()) {
                L1.b_2 range = (L1.d_2) iterator.next();
                G1.h_2.e(range, "range");
                int endExclusive = range.j + 1;
                parts.add(text.subSequence(range.i, endExclusive).toString());
            }
        } else {
            // The delimiter is never empty, so the split always takes this branch.
            paragraphs = O1.d_2.y0(0, text, delimiter, false);
        }
        for (String paragraph : (List<String>) paragraphs) {
            if (paragraph.length() == 0) {
                lines.add("");
                continue;
            }
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < paragraph.length(); index++) {
                char charAt = paragraph.charAt(index);
                // A line breaks before the char that would push it past 440 px, even in mid-word.
                // The builder.length() check lets a single char wider than 440 px still form its
                // own line instead of producing an empty one.
                if (paint.measureText(builder.toString() + charAt) > 440.0F && builder.length() > 0) {
                    lines.add(builder.toString());
                    builder.setLength(0);
                }
                builder.append(charAt);
            }
            if (builder.length() > 0) {
                lines.add(builder.toString());
            }
        }
        return lines;
    }

    public static final void EmptyGraveyardContent(int days, int appCount, boolean installedOnly, b.B_2 onRescan,
            b.B_2 onActionClick, b.B_2 onMemorialClick, B.r_2 composer, int changed) {
        composer.a0(-930277402);
        int dirty;
        if ((changed & 0xe) == 0) {
            // Each parameter owns three bits of changed, starting at bit 1. A slot is filled here
            // only when the caller left it zero: 4 if the composer reports a change, 2 if not.
            dirty = (composer.e(days) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.e(appCount) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(installedOnly) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onRescan) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.i(onActionClick) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.i(onMemorialClick) ? 131072 : 65536;
        }
        // Skips only when composer.G() allows it, no force bit is set, and every one of the six
        // slots holds 2 (composer reported "same"), never 4. 74898 is 0b010 in each three-bit slot
        // starting at bit 1, and 0x5b6db masks the low and high bit of each slot plus bit 0.
        if ((0x5b6db & dirty) == 74898 && composer.G()) {
            composer.U();
        } else {
            q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
            q1.a_2 colors = theme.a;
            N.i_2 modifierCompanion = N.i_2.b;
            r.D_2 insets = new r.D_2(3, 13);
            N.l_2 columnModifier = androidx.compose.foundation.layout.a_2.l(m1.b_2.K(
                    I1.a_2.s(androidx.compose.foundation.layout.a_2.c, insets), m1.b_2.C(composer)),
                    o1.r_2.a, 0.0F, 2);
            N.b_2 centerHorizontally = N.a_2.q;
            composer.Z(-483455358);
            E_2 columnPolicy = u_2.a(r.i_2.c, centerHorizontally, composer);
            composer.Z(-1323940314);
            int columnKey = composer.P;
            s0_2 columnLocals = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 columnContent = S_2.i(columnModifier);
            // Every layout below follows the same steps: check the applier, open the node (create
            // it on first composition when composer.O is set, otherwise reuse it), set measure
            // policy and locals, and write the key hash only when it is new or differs.
            boolean validApplier = composer.a instanceof B.d_2;
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            g0.h_2 setMeasurePolicy = g0.i_2.e;
            B.t_2.P(composer, setMeasurePolicy, columnPolicy);
            g0.h_2 setLocals = g0.i_2.d;
            B.t_2.P(composer, setLocals, columnLocals);
            g0.h_2 setKeyHash = g0.i_2.f;
            if (composer.O || !G1.h_2.a(composer.P(), columnKey)) {
                A.m_2.m(columnKey, composer, columnKey, setKeyHash);
            }
            A.m_2.n(0, columnContent, new J0_2(composer), composer, 2058660585);
            N.l_2 rowModifier = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F);
            r.d_2 spaceBetween = r.i_2.b;
            composer.Z(693286680);
            E_2 rowPolicy = T_2.a(spaceBetween, N.a_2.m, composer);
            composer.Z(-1323940314);
            int rowKey = composer.P;
            s0_2 rowLocals = composer.p();
            J.a_2 rowContent = S_2.i(rowModifier);
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, rowPolicy);
            B.t_2.P(composer, setLocals, rowLocals);
            if (composer.O || !G1.h_2.a(composer.P(), rowKey)) {
                A.m_2.m(rowKey, composer, rowKey, setKeyHash);
            }
            A.m_2.n(0, rowContent, new J0_2(composer), composer, 2058660585);
            // onMemorialClick sits in bits 16–18; >> 15 moves it to bits 1–3, MemorialButton's
            // first slot.
            MemorialButton(onMemorialClick, composer, dirty >> 15 & 0xe);
            m1.b_2.k(composer, androidx.compose.foundation.layout.a_2.r(18));
            w_2 icons = w_2.a;
            // onActionClick sits in bits 13–15; >> 3 moves it to bits 10–12, the fourth slot of
            // icons.f, where the click handler is passed.
            icons.f(0.0F, 0L, null, onActionClick, composer, dirty >> 3 & 0x1c00 | 0x6000);
            // Closes the Row. The four closing calls further down close the Column. Opens and
            // closes must stay paired, or the composer's group structure is corrupted.
            A.m_2.p(composer, false, true, false, false);
            o1.r_2.e(56, composer, 6);
            icons.c(88, 0L, composer, 390);
            o1.r_2.e(32, composer, 6);
            theme.b.getClass();
            z_2 headlineStyle = q1.c_2.c;
            colors.getClass();
            o1.r_2.d("你的墓园空空如也。\n这很好。", headlineStyle, null, q1.a_2.f, 3, 0, 0, composer, 6, 100);
            o1.r_2.e(16, composer, 6);
            o1.r_2.d((installedOnly ? "安装的" : "清点到的") + " " + appCount + " 个应用里，过去 " + days
                    + " 天内都至少被打开过一次。", q1.c_2.j, null, q1.a_2.g, 3, 0, 0, composer, 0, 100);
            float buttonSpacing = 40;
            o1.r_2.e(buttonSpacing, composer, 6);
            // onRescan's bits (0x1c00) are already in slot 4, which is where o1.r_2.b takes its
            // handler.
            o1.r_2.b("重新清点", androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F), false, onRescan,
                    composer, dirty & 0x1c00 | 0x36, 4);
            o1.r_2.e(buttonSpacing, composer, 6);
            composer.t(false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            // The restart lambda gets the caller's original changed, not dirty, so a restart
            // re-checks every parameter.
            scope.d = new p1.i_2(days, appCount, installedOnly, onRescan, onActionClick, onMemorialClick, changed);
        }
    }

    public static final void GraveyardContent(n1.b_2 state, j1.h_2 onOpenApp, j1.h_2 onShowDetails,
            b.B_2 onSelectAll, b.B_2 onCancelSelection, b.B_2 onActionClick, b.B_2 onMemorialClick,
            b.B_2 onUninstallFinished, b.B_2 onRescan, j1.h_2 onShareApp, j1.h_2 onKeepApp,
            j1.h_2 onToggleSelected, b.B_2 onSortClick, N.l_2 modifier, B.r_2 composer, int changed, int changed1) {
        G1.h_2.e(state, "state");
        composer.a0(273445537);
        N.i_2 modifierCompanion = N.i_2.b;
        q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
        q1.a_2 colors = theme.a;
        m1.c_2 result = state.d;
        // With no result yet nothing is emitted. The restart lambda is still registered, so a
        // later change to state recomposes this function.
        if (result == null) {
            x0_2 scope = composer.x();
            if (scope != null) {
                scope.d = new p1.t_2(state, onOpenApp, onShowDetails, onSelectAll, onCancelSelection, onActionClick,
                        onMemorialClick, onUninstallFinished, onRescan, onShareApp, onKeepApp, onToggleSelected,
                        onSortClick, modifierCompanion, changed, changed1, 1);
            }
            return;
        }
        A_2 gridState = t.B_2.a(composer);
        composer.Z(2303011);
        Object searchRemembered = composer.P();
        b0_2 empty = B.l_2.a;
        b0_2 policy = b0_2.m;
        String query = state.j;
        if (searchRemembered == empty) {
            // Visibility starts from whether a query exists at first composition only. It has no
            // keys, so later query changes do not reset it.
            searchRemembered = B.t_2.I(query.length() > 0, policy);
            composer.l0(searchRemembered);
        }
        B.g0_2 searchVisible = (B.g0_2) searchRemembered;
        composer.t(false);
        composer.Z(2311817);
        // The filtered list is rebuilt when the result, state.h, state.i or the query changes.
        // Selection fields are not keys.
        boolean listKeysChanged = composer.g(result) | composer.g(state.h) | composer.g(state.i) | composer.g(query);
        Object listRemembered = composer.P();
        if (listKeysChanged || listRemembered == empty) {
            listRemembered = state.b();
            composer.l0(listRemembered);
        }
        List visibleApps = (List) listRemembered;
        composer.t(false);
        composer.Z(2319720);
        boolean resultChanged = composer.g(result);
        Object packagesRemembered = composer.P();
        // The package set is rebuilt only for a new result. The removed set, queue, count and
        // running flag below have no keys, so they carry over to a new result.
        if (resultChanged || packagesRemembered == empty) {
            List apps;
            HashSet packages = new HashSet<>((apps = result.a).size());
            packagesRemembered = packages;
            Iterator iterator = apps.iterator();
            while (iterator.hasNext()) {
                packages.add(((m1.d_2) iterator.next()).a);
            }
            composer.l0(packagesRemembered);
        }
        HashSet allPackages = (HashSet) packagesRemembered;
        Object removedRemembered = A.m_2.e(composer, false, 2328582);
        if (removedRemembered == empty) {
            removedRemembered = new HashSet<>();
            composer.l0(removedRemembered);
        }
        HashSet removedPackages = (HashSet) removedRemembered;
        Object queueRemembered = A.m_2.e(composer, false, 2335006);
        if (queueRemembered == empty) {
            queueRemembered = B.t_2.I(t1.u_2.i, policy);
            composer.l0(queueRemembered);
        }
        B.g0_2 uninstallQueue = (B.g0_2) queueRemembered;
        Object countRemembered = A.m_2.e(composer, false, 2337446);
        if (countRemembered == empty) {
            countRemembered = B.t_2.I(0, policy);
            composer.l0(countRemembered);
        }
        B.g0_2 uninstalledCount = (B.g0_2) countRemembered;
        Object runningRemembered = A.m_2.e(composer, false, 2339114);
        if (runningRemembered == empty) {
            runningRemembered = B.t_2.I(Boolean.FALSE, policy);
            composer.l0(runningRemembered);
        }
        B.g0_2 uninstallRunning = (B.g0_2) runningRemembered;
        composer.t(false);
        f.a_2 contract = new f.a_2(1);
        composer.Z(2344486);
        // The result callback is rebuilt only when onUninstallFinished changes. This is judged
        // from its bits in changed (the 0x1c00000 slot), or by composer.g when those bits do not
        // settle it.
        int callbackChanged = (changed & 0x1c00000 ^ 0xc00000) > 8388608 && composer.g(onUninstallFinished)
                || (changed & 0xc00000) == 8388608 ? 1 : 0;
        Object callbackRemembered = composer.P();
        if (callbackChanged != 0 || callbackRemembered == empty) {
            callbackRemembered = new m.a_2(onUninstallFinished, uninstallRunning, uninstallQueue, uninstalledCount, 4);
            composer.l0(callbackRemembered);
        }
        F1.c_2 onResult = (F1.c_2) callbackRemembered;
        composer.t(false);
        c.i_2 launcher = Z.c_2.Y(contract, onResult, composer);
        List queue = (List) uninstallQueue.getValue();
        Boolean running = (Boolean) uninstallRunning.getValue();
        running.getClass();
        B.t_2.e(queue, running, new p1.j_2(launcher, uninstallQueue, uninstallRunning, null), composer);
        composer.Z(2371017);
        boolean colorsChanged = composer.g(colors);
        Object drawRemembered = composer.P();
        if (colorsChanged || drawRemembered == empty) {
            drawRemembered = new B.F_2(25, colors);
            composer.l0(drawRemembered);
        }
        F1.c_2 drawBackground = (F1.c_2) drawRemembered;
        composer.t(false);
        FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        N.l_2 boxModifier = androidx.compose.ui.draw.a_2.a(fillMaxSize, drawBackground);
        composer.Z(733328855);
        E_2 boxPolicy = r.o_2.c(N.a_2.i, false, composer);
        composer.Z(-1323940314);
        int boxKey = composer.P;
        s0_2 boxLocals = composer.p();
        g0.j_2.f.getClass();
        g0.n_2 nodeFactory = g0.i_2.b;
        J.a_2 boxContent = S_2.i(boxModifier);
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
        B.t_2.P(composer, g0.i_2.e, boxPolicy);
        B.t_2.P(composer, g0.i_2.d, boxLocals);
        g0.h_2 setKeyHash = g0.i_2.f;
        if (composer.O || !G1.h_2.a(composer.P(), boxKey)) {
            A.m_2.m(boxKey, composer, boxKey, setKeyHash);
        }
        A.m_2.n(0, boxContent, new J0_2(composer), composer, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        int graveCount = result.b;
        boolean selecting = state.g;
        Set selected = state.f;
        if (graveCount == 0) {
            composer.Z(1079339065);
            m1.h_2 settings = state.e;
            int days = settings.a;
            int shifted = changed >> 3;
            // Each callback's bits are moved to its slot in EmptyGraveyardContent. onRescan is
            // parameter 9 (bits 25–27), and >> 15 moves it to slot 4 (0x1c00). onActionClick and
            // onMemorialClick are parameters 6 and 7, and >> 3 moves them to slots 5 and 6.
            EmptyGraveyardContent(days, result.f, settings.b, onRescan, onActionClick, onMemorialClick, composer,
                    changed >> 15 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted);
            composer.t(false);
        } else {
            composer.Z(1080039014);
            t.a_2 columns = new t.a_2(150);
            N.l_2 gridModifier = I1.a_2.s(fillMaxSize, new r.D_2(3, 13));
            float horizontalPadding = o1.r_2.a - 4;
            float topPadding = 8;
            // This must stay in step with showBar below. Whenever the bar can show, the grid gets
            // 176 of bottom padding instead of 48 so the bar does not cover the last row.
            float bottomPadding = !selecting && selected.isEmpty() && ((List) uninstallQueue.getValue()).isEmpty()
                    ? 48 : 176;
            N_2 contentPadding = new N_2(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
            r.d_2 startArrangement = r.i_2.a;
            r.f_2 horizontalSpacing = new r.f_2(10);
            t1.x_2.l(columns, gridModifier, gridState, contentPadding, false, new r.f_2(12), horizontalSpacing, null,
                    false, new p1.q_2(visibleApps, theme, colors, state, onMemorialClick, onActionClick,
                            onToggleSelected, searchVisible, result, allPackages, onSelectAll, onSortClick, onShareApp,
                            onKeepApp, removedPackages, onShowDetails, onOpenApp), composer,
                    1769472);
            composer.t(false);
        }
        boolean hasQueue = !((List) uninstallQueue.getValue()).isEmpty();
        composer.Z(-103345339);
        Object lastCountRemembered = composer.P();
        if (lastCountRemembered == empty) {
            lastCountRemembered = B.t_2.I(0, policy);
            composer.l0(lastCountRemembered);
        }
        B.g0_2 lastSelectedCount = (B.g0_2) lastCountRemembered;
        composer.t(false);
        Integer selectedCount = selected.size();
        B.t_2.d(composer, new p1.r_2(state, lastSelectedCount, null), selectedCount);
        // Same three conditions as the bottomPadding choice above. Change both together.
        boolean showBar = selecting || !((Collection) selected).isEmpty() || hasQueue;
        l.x_2 fadeIn = l.s_2.a(m.e_2.i(320, 6, null), 2);
        i0 slideInSpec = m.e_2.i(420, 6, null);
        B.d0_2 slideInOffset = new B.d0_2(3);
        l.x_2 enterTransition = fadeIn.a(new l.x_2(new l.F_2(null, new l.D_2(slideInOffset, slideInSpec), null, false,
                null, 61)));
        l.y_2 fadeOut = l.s_2.b(m.e_2.i(260, 6, null), 2);
        i0 slideOutSpec = m.e_2.i(360, 6, null);
        B.d0_2 slideOutOffset = new B.d0_2(4);
        l.y_2 exitTransition = fadeOut.a(new l.y_2(new l.F_2(null, new l.D_2(slideOutOffset, slideOutSpec), null,
                false, null, 61)));
        androidx.compose.animation.a_2.b(showBar, boxScope.a(), enterTransition, exitTransition, null,
                J.f_2.b(composer, -627853697, new p1.s_2(state, hasQueue, visibleApps, onCancelSelection, onSelectAll,
                        lastSelectedCount, uninstalledCount, uninstallQueue, uninstallRunning)), composer, 200064,
                16);
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new p1.t_2(state, onOpenApp, onShowDetails, onSelectAll, onCancelSelection, onActionClick,
                    onMemorialClick, onUninstallFinished, onRescan, onShareApp, onKeepApp, onToggleSelected,
                    onSortClick, modifierCompanion, changed, changed1, 0);
        }
    }

    /**
     * Zero and negative spans throw IllegalArgumentException. Valid spans are widened to long
     * unchanged, e.g. 3 becomes 3L.
     */
    public static final long validateSpan(int span) {
        if (span <= 0) {
            throw new IllegalArgumentException("The span value should be higher than 0".toString());
        }
        return span;
    }

    /**
     * Mask 0xb checks the force bit and the low and high bits of the single slot. 2 means the
     * composer reported onClick unchanged.
     */
    public static final void MemorialButton(b.B_2 onClick, B.r_2 composer, int changed) {
        composer.a0(-254538732);
        if ((((changed & 0xe) == 0 ? (composer.i(onClick) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.G()) {
            composer.U();
        } else {
            q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
            N.l_2 rowModifier = androidx.compose.foundation.layout.a_2.l(o1.r_2.h(N.i_2.b, onClick), 4, 0.0F, 2);
            N.c_2 centerVertically = N.a_2.n;
            composer.Z(693286680);
            E_2 rowPolicy = T_2.a(r.i_2.a, centerVertically, composer);
            composer.Z(-1323940314);
            int rowKey = composer.P;
            s0_2 rowLocals = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 rowContent = S_2.i(rowModifier);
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
            B.t_2.P(composer, g0.i_2.e, rowPolicy);
            B.t_2.P(composer, g0.i_2.d, rowLocals);
            g0.h_2 setKeyHash = g0.i_2.f;
            if (composer.O || !G1.h_2.a(composer.P(), rowKey)) {
                A.m_2.m(rowKey, composer, rowKey, setKeyHash);
            }
            A.m_2.n(0, rowContent, new J0_2(composer), composer, 2058660585);
            w_2.a.d(18, 0L, composer, 390);
            m1.b_2.k(composer, androidx.compose.foundation.layout.a_2.r(6));
            theme.b.getClass();
            z_2 captionStyle = q1.c_2.k;
            theme.a.getClass();
            o1.r_2.d("纪念馆", captionStyle, null, q1.a_2.g, 0, 0, 0, composer, 6, 116);
            A.m_2.p(composer, false, true, false, false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new p1.u_2(onClick, changed, 0);
        }
    }

    /**
     * 0x30000 forces the modifier slot to 0b11, so the modifier is never compared.
     */
    public static final void ConfirmDialog(String message, String confirmText, String dismissText,
            F1.a_2 onConfirm, F1.a_2 onDismiss, N.l_2 modifier, B.r_2 composer, int changed) {
        G1.h_2.e(message, "message");
        G1.h_2.e(onConfirm, "onConfirm");
        G1.h_2.e(onDismiss, "onDismiss");
        composer.a0(2017633164);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(confirmText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(dismissText) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onConfirm) ? 2048 : 1024;
        }
        int flags = ((0xe000 & changed) == 0 ? dirty | (composer.i(onDismiss) ? 16384 : 8192) : dirty) | 0x30000;
        N.l_2 usedModifier;
        if ((0x5b6db & flags) == 74898 && composer.G()) {
            composer.U();
            usedModifier = modifier;
        } else {
            N.i_2 modifierCompanion = N.i_2.b;
            q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
            q1.a_2 colors = theme.a;
            x.d_2 cardShape = x.e_2.a(4);
            a.a_2.a(flags >> 9 & 0x70, 1, composer, onDismiss, false);
            colors.getClass();
            // The scrim covers the whole box at 78% of the base color and receives onDismiss as
            // well.
            long scrimColor = T.q_2.b(q1.a_2.b, 0.78F);
            A0.a_2 rectangle = T.m_2.a;
            N.l_2 scrimModifier = o1.r_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c,
                    scrimColor, rectangle), onDismiss);
            N.d_2 center = N.a_2.k;
            composer.Z(733328855);
            E_2 boxPolicy = r.o_2.c(center, false, composer);
            composer.Z(-1323940314);
            int boxKey = composer.P;
            s0_2 boxLocals = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 boxContent = S_2.i(scrimModifier);
            boolean validApplier = composer.a instanceof B.d_2;
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            g0.h_2 setMeasurePolicy = g0.i_2.e;
            B.t_2.P(composer, setMeasurePolicy, boxPolicy);
            g0.h_2 setLocals = g0.i_2.d;
            B.t_2.P(composer, setLocals, boxLocals);
            g0.h_2 setKeyHash = g0.i_2.f;
            if (composer.O || !G1.h_2.a(composer.P(), boxKey)) {
                A.m_2.m(boxKey, composer, boxKey, setKeyHash);
            }
            A.m_2.n(0, boxContent, new J0_2(composer), composer, 2058660585);
            N.l_2 cardModifier = withBorder(androidx.compose.foundation.a_2.b(Z.c_2.p(
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, 40, 0.0F, 2), cardShape), q1.a_2.c,
                    rectangle), 1, q1.a_2.e, cardShape);
            float cardPadding = 26;
            N.l_2 paddedCard = androidx.compose.foundation.layout.a_2.k(cardModifier, 22, cardPadding);
            N.b_2 centerHorizontally = N.a_2.q;
            composer.Z(-483455358);
            E_2 columnPolicy = u_2.a(r.i_2.c, centerHorizontally, composer);
            composer.Z(-1323940314);
            int columnKey = composer.P;
            s0_2 columnLocals = composer.p();
            J.a_2 columnContent = S_2.i(paddedCard);
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, columnPolicy);
            B.t_2.P(composer, setLocals, columnLocals);
            if (composer.O || !G1.h_2.a(composer.P(), columnKey)) {
                A.m_2.m(columnKey, composer, columnKey, setKeyHash);
            }
            A.m_2.n(0, columnContent, new J0_2(composer), composer, 2058660585);
            theme.b.getClass();
            o1.r_2.d(message, q1.c_2.h, null, q1.a_2.f, 3, 0, 0, composer, flags & 0xe, 100);
            o1.r_2.e(cardPadding, composer, 6);
            N.l_2 rowModifier = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F);
            composer.Z(693286680);
            E_2 rowPolicy = T_2.a(r.i_2.a, N.a_2.m, composer);
            composer.Z(-1323940314);
            int rowKey = composer.P;
            s0_2 rowLocals = composer.p();
            J.a_2 rowContent = S_2.i(rowModifier);
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, rowPolicy);
            B.t_2.P(composer, setLocals, rowLocals);
            if (composer.O || !G1.h_2.a(composer.P(), rowKey)) {
                A.m_2.m(rowKey, composer, rowKey, setKeyHash);
            }
            A.m_2.n(0, rowContent, new J0_2(composer), composer, 2058660585);
            long mutedColor = q1.a_2.h;
            N.l_2 dismissModifier = U_2.a();
            int shifted = flags >> 3;
            // dismissText moves from slot 3 to slot 1 with >> 6. onDismiss moves from slot 5 to
            // slot 4 with >> 3.
            o1.r_2.a(dismissText, dismissModifier, mutedColor, onDismiss, composer, flags >> 6 & 0xe | shifted & 0x1c00,
                    0);
            // confirmText moves from slot 2 to slot 1 with >> 3. onConfirm already sits in slot 4.
            o1.r_2.b(confirmText, U_2.a(), false, onConfirm, composer, shifted & 0xe | flags & 0x1c00, 4);
            A.m_2.p(composer, false, true, false, false);
            A.m_2.p(composer, false, true, false, false);
            A.m_2.p(composer, false, true, false, false);
            usedModifier = modifierCompanion;
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new o1.x_2(message, confirmText, dismissText, onConfirm, onDismiss, usedModifier, changed);
        }
    }

    /**
     * Slots 2 and 3 are forced to 0b11 by 0x1b0, so days and modifier are never compared for
     * skipping.
     */
    public static final void ScanProgress(m1.f_2 progress, int days, N.l_2 modifier, B.r_2 composer, int changed) {
        G1.h_2.e(progress, "progress");
        composer.a0(1461467793);
        N.l_2 usedModifier;
        if (((((changed & 0xe) == 0 ? changed | (composer.g(progress) ? 4 : 2) : changed) | 0x1b0) & 0x2db) == 146
                && composer.G()) {
            composer.U();
            usedModifier = modifier;
        } else {
            N.i_2 modifierCompanion = N.i_2.b;
            q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
            // The fraction is clamped to 0..1 before it is animated.
            b1_2 fraction = m.h_2.a(Z.c_2.v(progress.b, 0.0F, 1.0F), m.e_2.i(600, 6, null), "scan-fraction",
                    composer);
            composer.Z(1013651573);
            composer.Z(-492369756);
            Object transitionRemembered = composer.P();
            b0_2 empty = B.l_2.a;
            if (transitionRemembered == empty) {
                transitionRemembered = new J_2();
                composer.l0(transitionRemembered);
            }
            composer.t(false);
            J_2 infiniteTransition = (J_2) transitionRemembered;
            infiniteTransition.a(composer, 8);
            composer.t(false);
            i0 rotationTween = m.e_2.i(9000, 2, m.A_2.b);
            m.F_2 repeatSpec = new m.F_2(rotationTween, 1, 0);
            composer.Z(-644770905);
            Float initialAngle = 0.0F;
            Float targetAngle = 360.0F;
            K.p converter = j0_2.a;
            composer.Z(-1062847727);
            composer.Z(-492369756);
            Object animationRemembered = composer.P();
            if (animationRemembered == empty) {
                animationRemembered = new m.G_2(infiniteTransition, initialAngle, targetAngle, repeatSpec);
                composer.l0(animationRemembered);
            }
            composer.t(false);
            m.G_2 rotation = (m.G_2) animationRemembered;
            B.t_2.f(new K_2(initialAngle, rotation, targetAngle, repeatSpec), composer);
            B.t_2.c(rotation, new A.z_2(infiniteTransition, 14, rotation), composer);
            composer.t(false);
            composer.t(false);
            theme.a.getClass();
            long background = q1.a_2.b;
            A0.a_2 rectangle = T.m_2.a;
            N.l_2 columnModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c,
                    background, rectangle);
            N.b_2 centerHorizontally = N.a_2.q;
            r.c_2 centerArrangement = r.i_2.d;
            composer.Z(-483455358);
            E_2 columnPolicy = u_2.a(centerArrangement, centerHorizontally, composer);
            composer.Z(-1323940314);
            int columnKey = composer.P;
            s0_2 columnLocals = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 columnContent = S_2.i(columnModifier);
            boolean validApplier = composer.a instanceof B.d_2;
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            g0.h_2 setMeasurePolicy = g0.i_2.e;
            B.t_2.P(composer, setMeasurePolicy, columnPolicy);
            g0.h_2 setLocals = g0.i_2.d;
            B.t_2.P(composer, setLocals, columnLocals);
            g0.h_2 setKeyHash = g0.i_2.f;
            if (composer.O || !G1.h_2.a(composer.P(), columnKey)) {
                A.m_2.m(columnKey, composer, columnKey, setKeyHash);
            }
            A.m_2.n(0, columnContent, new J0_2(composer), composer, 2058660585);
            N.d_2 center = N.a_2.k;
            composer.Z(733328855);
            E_2 boxPolicy = r.o_2.c(center, false, composer);
            composer.Z(-1323940314);
            int boxKey = composer.P;
            s0_2 boxLocals = composer.p();
            J.a_2 boxContent = S_2.i(modifierCompanion);
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, boxPolicy);
            B.t_2.P(composer, setLocals, boxLocals);
            if (composer.O || !G1.h_2.a(composer.P(), boxKey)) {
                A.m_2.m(boxKey, composer, boxKey, setKeyHash);
            }
            A.m_2.n(0, boxContent, new J0_2(composer), composer, 2058660585);
            N.l_2 ringModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 132);
            composer.Z(-873717118);
            boolean drawKeysChanged = composer.g(theme) | composer.g(fraction) | composer.g(rotation);
            Object drawRemembered = composer.P();
            if (drawKeysChanged || drawRemembered == empty) {
                drawRemembered = new K.i_2(theme, fraction, rotation, 8);
                composer.l0(drawRemembered);
            }
            F1.c_2 drawRing = (F1.c_2) drawRemembered;
            composer.t(false);
            t1.x_2.c(ringModifier, drawRing, composer, 6);
            // The percentage is truncated, not rounded. Example: 0.999 shows 99, and only a full
            // 1.0 shows 100.
            String percent = String.valueOf((int) (((Number) fraction.getValue()).floatValue() * 100));
            theme.b.getClass();
            z_2 percentStyle = q1.c_2.d;
            theme.a.getClass();
            o1.r_2.d(percent, percentStyle, null, T.q_2.b(q1.a_2.f, 0.9F), 3, 0, 0, composer, 0, 100);
            A.m_2.p(composer, false, true, false, false);
            m1.b_2.k(composer, androidx.compose.foundation.layout.a_2.g(modifierCompanion, 40));
            z_2 labelStyle = q1.c_2.j;
            long labelColor = q1.a_2.g;
            o1.r_2.d(progress.a, labelStyle, null, labelColor, 3, 0, 0, composer, 0, 100);
            m1.b_2.k(composer, androidx.compose.foundation.layout.a_2.g(modifierCompanion, 14));
            o1.r_2.d(new StringBuilder("正在读取过去 ").append(180).append(" 天的应用切换记录").toString(), q1.c_2.k, null,
                    q1.a_2.h, 3, 0, 0, composer, 0, 100);
            A.m_2.p(composer, false, true, false, false);
            usedModifier = modifierCompanion;
            days = 180;
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new o1.j_2(progress, days, usedModifier, changed, 1);
        }
    }

    /**
     * Bit 5 of defaults means formatValue was not supplied. The default is swapped in only inside
     * the composing branch, and the restart lambda receives the resolved formatter.
     */
    public static final void StatRow(float value, String unit, String label, N.l_2 modifier, int animationDuration,
            F1.c_2 formatValue, B.r_2 composer, int changed, int defaults) {
        composer.a0(1161191767);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(unit) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(label) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.e(animationDuration) ? 16384 : 8192;
        }
        int formatterDefault = defaults & 0x20;
        F1.c_2 formatter;
        if (formatterDefault != 0) {
            dirty |= 0x30000;
            formatter = formatValue;
        } else if ((0x70000 & changed) == 0) {
            formatter = formatValue;
            dirty |= composer.i(formatValue) ? 131072 : 65536;
        } else {
            formatter = formatValue;
        }
        if ((dirty & 0x5b6db) == 74898 && composer.G()) {
            composer.U();
        } else {
            if (formatterDefault != 0) {
                formatter = p1.l_2.x;
            }
            q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
            q1.a_2 colors = theme.a;
            composer.Z(-483455358);
            E_2 columnPolicy = u_2.a(r.i_2.c, N.a_2.p, composer);
            composer.Z(-1323940314);
            int columnKey = composer.P;
            s0_2 columnLocals = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 columnContent = S_2.i(modifier);
            boolean validApplier = composer.a instanceof B.d_2;
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            g0.h_2 setMeasurePolicy = g0.i_2.e;
            B.t_2.P(composer, setMeasurePolicy, columnPolicy);
            g0.h_2 setLocals = g0.i_2.d;
            B.t_2.P(composer, setLocals, columnLocals);
            g0.h_2 setKeyHash = g0.i_2.f;
            if (composer.O || !G1.h_2.a(composer.P(), columnKey)) {
                A.m_2.m(columnKey, composer, columnKey, setKeyHash);
            }
            A.m_2.n(0, columnContent, new J0_2(composer), composer, 2058660585);
            N.c_2 rowAlignment = N.a_2.o;
            composer.Z(693286680);
            N.i_2 modifierCompanion = N.i_2.b;
            E_2 rowPolicy = T_2.a(r.i_2.a, rowAlignment, composer);
            composer.Z(-1323940314);
            int rowKey = composer.P;
            s0_2 rowLocals = composer.p();
            J.a_2 rowContent = S_2.i(modifierCompanion);
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, rowPolicy);
            B.t_2.P(composer, setLocals, rowLocals);
            if (composer.O || !G1.h_2.a(composer.P(), rowKey)) {
                A.m_2.m(rowKey, composer, rowKey, setKeyHash);
            }
            A.m_2.n(0, rowContent, new J0_2(composer), composer, 2058660585);
            theme.b.getClass();
            z_2 numberStyle = q1.c_2.d;
            colors.getClass();
            long accentColor = q1.a_2.j;
            // Mask 0x7e00e passes value (bits 1–3), animationDuration and formatter (bits 13–18)
            // straight through, because they hold the same slots in o1.E_2.a.
            o1.E_2.a(value, numberStyle, accentColor, null, animationDuration, formatter, composer, dirty & 0x7e00e);
            m1.b_2.k(composer, androidx.compose.foundation.layout.a_2.r(4));
            z_2 unitBaseStyle = q1.c_2.f;
            G1.h_2.e(unitBaseStyle, "<this>");
            o0.u_2 spanStyle = unitBaseStyle.a;
            long fontSize = spanStyle.b;
            Z.c_2.n(fontSize);
            // The unit is drawn at 85% of the base style's sizes.
            long scaledFontSize = Z.c_2.T(fontSize & 0xff00000000L, A0.o_2.c(fontSize) * 0.85F);
            long lineHeight = unitBaseStyle.b.c;
            Z.c_2.n(lineHeight);
            // The mask keeps bits 32–39 of the packed unit and rebuilds the rest from the scaled
            // number. Example: 20 becomes 17.
            long scaledLineHeight = Z.c_2.T(lineHeight & 0xff00000000L, A0.o_2.c(lineHeight) * 0.85F);
            long spacing = spanStyle.h;
            Z.c_2.n(spacing);
            o1.r_2.d(unit, z_2.a(unitBaseStyle, 0L, scaledFontSize,
                    Z.c_2.T(0xff00000000L & spacing, A0.o_2.c(spacing) * 0.85F), 0, scaledLineHeight, 16646013),
                    androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 0.0F, 0.0F, 5, 7), accentColor, 0,
                    0, 0, composer, dirty >> 3 & 0xe | 0x180, 112);
            A.m_2.p(composer, false, true, false, false);
            o1.r_2.e(8, composer, 6);
            o1.r_2.d(label, q1.c_2.k, null, q1.a_2.h, 0, 2, 0, composer, dirty >> 6 & 0xe | 0x30000, 84);
            A.m_2.p(composer, false, true, false, false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new p1.x_2(value, unit, label, modifier, animationDuration, formatter, changed, defaults);
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32. Example: packRange(3, 7) =
     * 0x0000000300000007 = 12884901895.
     */
    public static final long packRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        int unused = y_2.c;
        // Negative values are rejected above because a negative end would set bits across the
        // whole long once it is sign-extended.
        return end & 0xffffffffL | (long) start << 32;
    }

    public static final void SelectableLabel(String text, boolean selected, F1.a_2 onClick, B.r_2 composer,
            int changed) {
        composer.a0(-1464908117);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.G()) {
            composer.U();
        } else {
            q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
            q1.a_2 colors = theme.a;
            x.d_2 shape = x.e_2.a(2);
            N.l_2 clipped = Z.c_2.p(N.i_2.b, shape);
            long background;
            // A selected label gets a 12% tint of q1.a_2.i and a border in the same color;
            // otherwise the background is T.q_2.e.
            if (selected) {
                colors.getClass();
                background = T.q_2.b(q1.a_2.i, 0.12F);
            } else {
                background = T.q_2.e;
            }
            N.l_2 filled = androidx.compose.foundation.a_2.b(clipped, background, T.m_2.a);
            colors.getClass();
            N.l_2 chipModifier = androidx.compose.foundation.layout.a_2.k(o1.r_2.h(withBorder(filled, 1,
                    selected ? q1.a_2.i : q1.a_2.l, shape), onClick), 10, 6);
            composer.Z(733328855);
            E_2 boxPolicy = r.o_2.c(N.a_2.i, false, composer);
            composer.Z(-1323940314);
            int boxKey = composer.P;
            s0_2 boxLocals = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 boxContent = S_2.i(chipModifier);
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
            B.t_2.P(composer, g0.i_2.e, boxPolicy);
            B.t_2.P(composer, g0.i_2.d, boxLocals);
            g0.h_2 setKeyHash = g0.i_2.f;
            if (composer.O || !G1.h_2.a(composer.P(), boxKey)) {
                A.m_2.m(boxKey, composer, boxKey, setKeyHash);
            }
            A.m_2.n(0, boxContent, new J0_2(composer), composer, 2058660585);
            theme.b.getClass();
            z_2 captionStyle = q1.c_2.k;
            colors.getClass();
            o1.r_2.d(text, captionStyle, null, selected ? q1.a_2.j : q1.a_2.g, 0, 0, 0, composer, dirty & 0xe, 116);
            A.m_2.p(composer, false, true, false, false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new A.g_2(text, selected, onClick, changed);
        }
    }

    /**
     * The focus requester and its effect block are remembered once, so recomposition reuses the
     * same instances.
     */
    public static final void SearchBar(String query, j1.h_2 onQueryChange, F1.a_2 onCancel, B.r_2 composer,
            int changed) {
        composer.a0(-461103254);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(onQueryChange) ? 32 : 16;
        }
        int flags = (changed & 0x380) == 0 ? dirty | (composer.i(onCancel) ? 256 : 128) : dirty;
        if ((flags & 0x2db) == 146 && composer.G()) {
            composer.U();
        } else {
            q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
            q1.a_2 colors = theme.a;
            x.d_2 shape = x.e_2.a(2);
            composer.Z(-633968180);
            Object focusRemembered = composer.P();
            b0_2 empty = B.l_2.a;
            if (focusRemembered == empty) {
                focusRemembered = new R.j_2();
                composer.l0(focusRemembered);
            }
            R.j_2 focusRequester = (R.j_2) focusRemembered;
            composer.t(false);
            s1.m_2 unit = s1.m_2.a;
            composer.Z(-633965408);
            Object effectRemembered = composer.P();
            if (effectRemembered == empty) {
                effectRemembered = new v_2(focusRequester, null);
                composer.l0(effectRemembered);
            }
            F1.e_2 requestFocus = (F1.e_2) effectRemembered;
            composer.t(false);
            B.t_2.d(composer, requestFocus, unit);
            N.i_2 modifierCompanion = N.i_2.b;
            N.l_2 rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F), 4, 0.0F, 2);
            N.c_2 centerVertically = N.a_2.n;
            composer.Z(693286680);
            E_2 rowPolicy = T_2.a(r.i_2.a, centerVertically, composer);
            composer.Z(-1323940314);
            int rowKey = composer.P;
            s0_2 rowLocals = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 rowContent = S_2.i(rowModifier);
            boolean validApplier = composer.a instanceof B.d_2;
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            g0.h_2 setMeasurePolicy = g0.i_2.e;
            B.t_2.P(composer, setMeasurePolicy, rowPolicy);
            g0.h_2 setLocals = g0.i_2.d;
            B.t_2.P(composer, setLocals, rowLocals);
            g0.h_2 setKeyHash = g0.i_2.f;
            if (composer.O || !G1.h_2.a(composer.P(), rowKey)) {
                A.m_2.m(rowKey, composer, rowKey, setKeyHash);
            }
            rowContent.j(new J0_2(composer), composer, 0);
            composer.Z(2058660585);
            N.l_2 fieldBase = Z.c_2.p(androidx.compose.foundation.layout.a_2.g(U_2.a(), 40), shape);
            colors.getClass();
            N.l_2 fieldModifier = androidx.compose.foundation.layout.a_2.l(withBorder(
                    androidx.compose.foundation.a_2.b(fieldBase, T.q_2.b(q1.a_2.c, 0.55F), T.m_2.a), 1, q1.a_2.l,
                    shape), 12, 0.0F, 2);
            N.d_2 centerStart = N.a_2.j;
            composer.Z(733328855);
            E_2 boxPolicy = r.o_2.c(centerStart, false, composer);
            composer.Z(-1323940314);
            int boxKey = composer.P;
            s0_2 boxLocals = composer.p();
            J.a_2 boxContent = S_2.i(fieldModifier);
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, boxPolicy);
            B.t_2.P(composer, setLocals, boxLocals);
            if (composer.O || !G1.h_2.a(composer.P(), boxKey)) {
                A.m_2.m(boxKey, composer, boxKey, setKeyHash);
            }
            A.m_2.n(0, boxContent, new J0_2(composer), composer, 2058660585);
            composer.Z(529644831);
            int length = query.length();
            q1.c_2 typography = theme.b;
            // The placeholder is drawn in the same box only while the query is empty, so it sits
            // under the field.
            if (length == 0) {
                typography.getClass();
                o1.r_2.d("搜索应用名或包名", q1.c_2.j, null, q1.a_2.h, 0, 0, 0, composer, 6, 116);
            }
            composer.t(false);
            typography.getClass();
            z_2 bodyStyle = q1.c_2.j;
            o0.u_2 spanStyle = bodyStyle.a;
            t0.n_2 fontWeight = spanStyle.f;
            long lineHeight = bodyStyle.b.c;
            long textColor = q1.a_2.f;
            z_2 fieldStyle = new z_2(textColor, spanStyle.b, null, fontWeight, 0L, lineHeight, null, 16646108);
            M_2 cursorBrush = new M_2(q1.a_2.i);
            y.N_2 keyboardOptions = new y.N_2(3, 23);
            L_2.b(query, onQueryChange, androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F), focusRequester), false, false,
                    fieldStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush, null, composer,
                    0x6180000 | flags & 0xe | flags & 0x70, 0);
            A.m_2.p(composer, false, true, false, false);
            o1.r_2.g("取消", bodyStyle, q1.a_2.h, onCancel, null, composer, flags << 3 & 0x1c00 | 6);
            A.m_2.p(composer, false, true, false, false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new A.a_2(query, onQueryChange, onCancel, changed, 5);
        }
    }

    /**
     * Nine parameter slots. The skip test needs every slot to read "same": 38347922 is 0b010 in
     * each three-bit slot and 0xb6db6db masks the checked bits.
     */
    public static final void SelectionBar(int selectedCount, boolean running, int done, int total,
            boolean allSelected, b.B_2 onSelectAll, b.B_2 onCancel, F1.a_2 onStop, D0.d_2 onFarewell,
            B.r_2 composer, int changed) {
        composer.a0(580954214);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.e(selectedCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(running) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(done) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.e(total) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(allSelected) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.i(onSelectAll) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.i(onCancel) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.i(onStop) ? 8388608 : 4194304;
        }
        int flags = (0xe000000 & changed) == 0 ? dirty | (composer.i(onFarewell) ? 67108864 : 33554432) : dirty;
        if ((flags & 0xb6db6db) == 38347922 && composer.G()) {
            composer.U();
        } else {
            q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
            q1.a_2 colors = theme.a;
            // total 0 gives 0 instead of dividing by zero. Example: done 3 of total 8 gives 0.375;
            // a done above total is clamped to 1.
            float progress = total > 0 ? Z.c_2.v((float) done / total, 0.0F, 1.0F) : 0.0F;
            N.i_2 modifierCompanion = N.i_2.b;
            N.l_2 outerModifier = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F);
            composer.Z(-483455358);
            r.b_2 topArrangement = r.i_2.c;
            N.b_2 startAlignment = N.a_2.p;
            E_2 outerPolicy = u_2.a(topArrangement, startAlignment, composer);
            composer.Z(-1323940314);
            int outerKey = composer.P;
            s0_2 outerLocals = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 outerContent = S_2.i(outerModifier);
            boolean validApplier = composer.a instanceof B.d_2;
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            g0.h_2 setMeasurePolicy = g0.i_2.e;
            B.t_2.P(composer, setMeasurePolicy, outerPolicy);
            g0.h_2 setLocals = g0.i_2.d;
            B.t_2.P(composer, setLocals, outerLocals);
            g0.h_2 setKeyHash = g0.i_2.f;
            if (composer.O || !G1.h_2.a(composer.P(), outerKey)) {
                A.m_2.m(outerKey, composer, outerKey, setKeyHash);
            }
            A.m_2.n(0, outerContent, new J0_2(composer), composer, 2058660585);
            N.l_2 fadeModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F), 64);
            colors.getClass();
            // A 64-high gradient from transparent to the background sits above the panel, so
            // content fades out under the bar.
            T.q_2[] gradientColors = new T.q_2[2];
            long background = q1.a_2.b;
            long transparent = T.q_2.b(background, 0.0F);
            gradientColors[0] = new T.q_2(transparent);
            gradientColors[1] = new T.q_2(background);
            r.o_2.a(androidx.compose.foundation.a_2.a(fadeModifier, A0.a_2.t(t1.n_2.c0(gradientColors), 0.0F, 0.0F,
                    14)), composer, 0);
            N.l_2 panelBase = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F);
            A0.a_2 rectangle = T.m_2.a;
            N.l_2 panelModifier = I1.a_2.s(androidx.compose.foundation.a_2.b(panelBase, background, rectangle),
                    new r.D_2(3, 12));
            composer.Z(-483455358);
            E_2 panelPolicy = u_2.a(topArrangement, startAlignment, composer);
            composer.Z(-1323940314);
            int panelKey = composer.P;
            s0_2 panelLocals = composer.p();
            J.a_2 panelContent = S_2.i(panelModifier);
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, panelPolicy);
            B.t_2.P(composer, setLocals, panelLocals);
            if (composer.O || !G1.h_2.a(composer.P(), panelKey)) {
                A.m_2.m(panelKey, composer, panelKey, setKeyHash);
            }
            A.m_2.n(0, panelContent, new J0_2(composer), composer, 2058660585);
            composer.Z(-1160377056);
            // The progress track and the "stop" row appear only while running. Otherwise the
            // selection controls are shown.
            if (running) {
                N.l_2 trackBase = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F);
                float trackHeight = 1;
                N.l_2 trackModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.g(trackBase, trackHeight), q1.a_2.l, rectangle);
                composer.Z(733328855);
                E_2 trackPolicy = r.o_2.c(N.a_2.i, false, composer);
                composer.Z(-1323940314);
                int trackKey = composer.P;
                s0_2 trackLocals = composer.p();
                J.a_2 trackContent = S_2.i(trackModifier);
                if (!validApplier) {
                    B.t_2.E();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.o0();
                }
                B.t_2.P(composer, setMeasurePolicy, trackPolicy);
                B.t_2.P(composer, setLocals, trackLocals);
                if (composer.O || !G1.h_2.a(composer.P(), trackKey)) {
                    A.m_2.m(trackKey, composer, trackKey, setKeyHash);
                }
                A.m_2.n(0, trackContent, new J0_2(composer), composer, 2058660585);
                r.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.a_2.d(modifierCompanion, progress), trackHeight), q1.a_2.i,
                        rectangle), composer, 0);
                composer.t(false);
                composer.t(true);
                composer.t(false);
                composer.t(false);
            }
            composer.t(false);
            N.l_2 rowBase = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F);
            float horizontalPadding = o1.r_2.a;
            N.l_2 rowModifier = androidx.compose.foundation.layout.a_2.n(rowBase, horizontalPadding, 0.0F,
                    horizontalPadding, 4, 2);
            N.c_2 centerVertically = N.a_2.n;
            composer.Z(693286680);
            E_2 rowPolicy = T_2.a(r.i_2.a, centerVertically, composer);
            composer.Z(-1323940314);
            int rowKey = composer.P;
            s0_2 rowLocals = composer.p();
            J.a_2 rowContent = S_2.i(rowModifier);
            if (!validApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, rowPolicy);
            B.t_2.P(composer, setLocals, rowLocals);
            if (composer.O || !G1.h_2.a(composer.P(), rowKey)) {
                A.m_2.m(rowKey, composer, rowKey, setKeyHash);
            }
            A.m_2.n(0, rowContent, new J0_2(composer), composer, 2058660585);
            q1.c_2 typography = theme.b;
            if (running) {
                composer.Z(769661040);
                String status = "正在送别 " + done + " / " + total;
                typography.getClass();
                o1.r_2.d(status, q1.c_2.h, null, q1.a_2.f, 0, 0, 0, composer, 0, 116);
                m1.b_2.k(composer, U_2.a());
                // onStop is parameter 8 (bits 22–24); >> 12 moves it to slot 4 (0x1c00) of
                // o1.r_2.a.
                o1.r_2.a("停下", null, q1.a_2.h, onStop, composer, flags >> 12 & 0x1c00 | 6, 2);
                composer.t(false);
            } else {
                composer.Z(770055422);
                String status = selectedCount == 0 ? "点选要送别的墓碑" : A.m_2.h("已选 ", selectedCount, " 座");
                typography.getClass();
                o1.r_2.d(status, q1.c_2.h, null, q1.a_2.f, 0, 0, 0, composer, 0, 116);
                composer.Z(-1499169464);
                // "Select all" appears only when something is selected and not everything is.
                if (!allSelected && selectedCount > 0) {
                    o1.r_2.g("全选", q1.c_2.k, q1.a_2.g, onSelectAll, null, composer, flags >> 6 & 0x1c00 | 6);
                }
                composer.t(false);
                m1.b_2.k(composer, U_2.a());
                o1.r_2.g("取消", q1.c_2.j, q1.a_2.h, onCancel, null, composer, flags >> 9 & 0x1c00 | 6);
                // The farewell button is disabled while nothing is selected. onFarewell moves from
                // slot 9 (bits 25–27) to slot 4 with >> 15.
                o1.r_2.b("送别", null, selectedCount > 0, onFarewell, composer, flags >> 15 & 0x1c00 | 6, 2);
                composer.t(false);
            }
            A.m_2.p(composer, false, true, false, false);
            A.m_2.p(composer, false, true, false, false);
            A.m_2.p(composer, false, true, false, false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new p1.w_2(selectedCount, running, done, total, allSelected, onSelectAll, onCancel, onStop,
                    onFarewell, changed);
        }
    }

    /**
     * Byte totals of 1,000,000,000 or more are shown in decimal GB, anything smaller in MB.
     * Example: 1,500,000,000 bytes shows 1.5 GB and 999,999,999 shows about 1000 MB.
     */
    public static final void StorageSummary(m1.c_2 result, int days, B.r_2 composer, int changed) {
        composer.a0(-399583978);
        q1.b_2 theme = (q1.b_2) composer.m(q1.e_2.c);
        q1.a_2 colors = theme.a;
        long totalBytes = result.c;
        boolean inGigabytes;
        if (totalBytes >= 1000000000L) {
            inGigabytes = true;
        } else {
            inGigabytes = false;
        }
        // The division is done in float, so large totals lose digits beyond float precision.
        float size = totalBytes / (inGigabytes ? 1E09F : 1E06F);
        String sizeUnit = inGigabytes ? "GB" : "MB";
        N.i_2 modifierCompanion = N.i_2.b;
        N.l_2 columnModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 4, 0.0F, 2);
        composer.Z(-483455358);
        E_2 columnPolicy = u_2.a(r.i_2.c, N.a_2.p, composer);
        composer.Z(-1323940314);
        int columnKey = composer.P;
        s0_2 columnLocals = composer.p();
        g0.j_2.f.getClass();
        g0.n_2 nodeFactory = g0.i_2.b;
        J.a_2 columnContent = S_2.i(columnModifier);
        boolean validApplier = composer.a instanceof B.d_2;
        if (!validApplier) {
            B.t_2.E();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        g0.h_2 setMeasurePolicy = g0.i_2.e;
        B.t_2.P(composer, setMeasurePolicy, columnPolicy);
        g0.h_2 setLocals = g0.i_2.d;
        B.t_2.P(composer, setLocals, columnLocals);
        g0.h_2 setKeyHash = g0.i_2.f;
        if (composer.O || !G1.h_2.a(composer.P(), columnKey)) {
            A.m_2.m(columnKey, composer, columnKey, setKeyHash);
        }
        A.m_2.n(0, columnContent, new J0_2(composer), composer, 2058660585);
        N.l_2 rowModifier = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F);
        float spacing = 12;
        r.f_2 spacedBy = new r.f_2(spacing);
        composer.Z(693286680);
        E_2 rowPolicy = T_2.a(spacedBy, N.a_2.m, composer);
        composer.Z(-1323940314);
        int rowKey = composer.P;
        s0_2 rowLocals = composer.p();
        J.a_2 rowContent = S_2.i(rowModifier);
        if (!validApplier) {
            B.t_2.E();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        B.t_2.P(composer, setMeasurePolicy, rowPolicy);
        B.t_2.P(composer, setLocals, rowLocals);
        if (composer.O || !G1.h_2.a(composer.P(), rowKey)) {
            A.m_2.m(rowKey, composer, rowKey, setKeyHash);
        }
        rowContent.j(new J0_2(composer), composer, 0);
        composer.Z(2058660585);
        N.l_2 countModifier = U_2.a();
        // defaults 32 sets bit 5, so StatRow substitutes its own formatter for the null passed
        // here. The 0x6000 part of 24624 flags the constant duration, and 0x30 flags the constant
        // unit.
        StatRow(result.b, "个", A.m_2.h("超过 ", days, " 天没打开"), countModifier, 1700, null, composer, 24624, 32);
        N.l_2 sizeModifier = U_2.a();
        int unknownCount = result.d;
        // The unknown count is added to the label only when some sizes could not be read.
        StatRow(size, sizeUnit, unknownCount > 0 ? A.m_2.h("占用的空间（", unknownCount, " 个未知）") : "占用的空间",
                sizeModifier, 1900, new p1.y_2(inGigabytes, result), composer, 24576, 0);
        N.l_2 permissionModifier = U_2.a();
        StatRow(result.e, "个", "仍握着敏感权限", permissionModifier, 2100, null, composer, 25008, 32);
        A.m_2.p(composer, false, true, false, false);
        o1.r_2.e(spacing, composer, 6);
        theme.b.getClass();
        z_2 captionStyle = q1.c_2.k;
        colors.getClass();
        o1.r_2.d("含数据与缓存；系统查不到的，记为未知。", captionStyle, null, q1.a_2.h, 0, 0, 0, composer, 6, 116);
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new p1.z_2(result, days, changed);
        }
    }

    public static final N.l_2 withBorder(N.l_2 modifier, float width, long color, T.K_2 shape) {
        M_2 brush = new M_2(color);
        return modifier.d(new BorderModifierNodeElement(width, brush, shape));
    }

    /**
     * null sorts before any value, and identical references, including two nulls, compare equal.
     * Only a null first argument is handled here; a null second one is passed to compareTo.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        return first.compareTo(second);
    }

    /**
     * Centers the run of (text, paint) pairs about x = 540 on baseline 624, each piece in its own
     * paint. Example: widths 100 and 60 start at 460, and the second piece starts at 560.
     */
    public static void drawCenteredTexts(Canvas canvas, List list) {
        Iterator iterator = list.iterator();
        double totalWidth = 0.0;
        while (iterator.hasNext()) {
            s1.g_2 pair = (s1.g_2) iterator.next();
            String text = (String) pair.i;
            totalWidth += (double) ((Paint) pair.j).measureText(text);
        }
        // The total width must be measured before drawing, because the start position depends on
        // the whole run.
        float x = 540.0F - (float) totalWidth / 2.0F;
        for (s1.g_2 pair : (List<s1.g_2>) list) {
            String text = (String) pair.i;
            Paint paint = (Paint) pair.j;
            canvas.drawText(text, x, 624.0F, paint);
            x += paint.measureText(text);
        }
    }

    /**
     * Plain equality, kept as a named helper for the toString tables.
     */
    public static final boolean isFlagEqual(int value, int other) {
        return value == other;
    }

    public static final boolean isOptionEqual(int value, int other) {
        return value == other;
    }
}
