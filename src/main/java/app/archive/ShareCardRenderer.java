/*
 * Renders a shareable tombstone image for one app. The layers are a dark background with a radial
 * glow, a header, an arched stone, a tiled grain overlay, the greyed icon, the app name, a date
 * span with a day count, an optional epitaph from the review text, and a footer ornament. The
 * coroutine wrapper only captures the context, app and review and hands them to the static
 * createBitmap, which can also be called directly. Two process-wide caches on GraveyardUtils, the
 * loaded card font and the grain shader, are shared across calls. Most elements are centred on x =
 * 540; the header sits at the left margin x = 96.
 */
package app.archive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.format.DateUtils;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.cleanup.ui.AppRecord;
import app.cleanup.ui.UsageStats2;
import app.graveyard.ui.GraveyardUtils;

import app.reviews.dao.AppReview;

import app.theme.ColorPalette;

import com.lovefc.appgraveyard.R;

import support.ComposeCalls;

/**
 * Coroutine body that draws a 1080×1440 share card for one app and its optional review, then
 * returns the Bitmap. It has no suspension points, so it finishes in one invokeSuspend call.
 * createBitmap is the drawing itself.
 */
public final class ShareCardRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured inputs; create copies them into each new instance, so every run draws from the same
     * values.
     */
    public final Context context;
    public final AppRecord app;
    /**
     * May be null, in which case the epitaph section is skipped.
     */
    public final AppReview review;

    public ShareCardRenderer(Context context, AppRecord app, AppReview review, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.app = app;
        this.review = review;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance bound to the new continuation; the value argument is ignored
        // because all inputs come from the captured fields.
        return new ShareCardRenderer(this.context, this.app, this.review, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a new instance; since nothing suspends, the Bitmap itself is
        // returned.
        return ((ShareCardRenderer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any drawing starts.
        ResultKt.throwOnFailure(result);
        return createBitmap(this.context, this.app, this.review);
    }

    public static Bitmap createBitmap(Context context, AppRecord app, AppReview review) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(app, "app");
        // Fixed 1080×1440 canvas; every coordinate below is an absolute pixel in this space.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // The four palette colors below are converted once and reused by several paints.
        canvas.drawColor(ComposeCalls.toArgb(ColorPalette.background));
        int accentColor = ComposeCalls.toArgb(ColorPalette.accent);
        int textColor = ComposeCalls.toArgb(ColorPalette.primaryText);
        int secondaryColor = ComposeCalls.toArgb(ColorPalette.secondaryText);
        int mutedColor = ComposeCalls.toArgb(ColorPalette.mutedText);
        // The font is loaded from resources only while the shared cache is empty. A load failure
        // is captured as a Result.Failure and stored as null, so the next call tries again.
        if (GraveyardUtils.cachedTypeface == null) {
            Object font;
            try {
                font = context.getResources().getFont(R.font.share_card_font);
            } catch (Throwable e) {
                font = ResultKt.createFailure(e);
            }
            GraveyardUtils.cachedTypeface = (Typeface) (font instanceof Result.Failure ? null : font);
        }
        Typeface cachedFont = GraveyardUtils.cachedTypeface;
        // Without the resource font, display text uses the platform serif and the epitaph uses the
        // fallback chosen below; with it, both use the same font.
        Typeface displayFont = cachedFont == null ? Typeface.create(Typeface.SERIF, Typeface.NORMAL) : cachedFont;
        if (cachedFont == null) {
            cachedFont = Typeface.create("kai", Typeface.NORMAL);
            // When the kai lookup returns Typeface.DEFAULT, the cursive family is used instead,
            // with no further check.
            if (cachedFont != Typeface.DEFAULT) {
                Intrinsics.checkNotNull(cachedFont);
            } else {
                cachedFont = Typeface.create("cursive", Typeface.NORMAL);
                Intrinsics.checkNotNullExpressionValue(cachedFont, "create(...)");
            }
        }
        Typeface scriptFont = cachedFont;
        Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setDither(true);
        // Glow centred at (540, 680) with radius 680, fading from opaque grey to the same grey at
        // zero alpha. CLAMP keeps everything outside the radius transparent, so filling the whole
        // card only lightens a circle around the stone.
        glowPaint.setShader(new RadialGradient(540.0f, 680.0f, 680.0f, new int[]{Color.rgb(42, 42, 44), Color.argb(0, 42, 42, 44)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, 1080.0f, 1440.0f, glowPaint);
        Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(accentColor);
        titlePaint.setTextSize(28.0f);
        titlePaint.setLetterSpacing(0.35f);
        titlePaint.setTypeface(displayFont);
        canvas.drawText("应用墓园", 96.0f, 120.0f, titlePaint);
        Paint subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subtitlePaint.setColor(mutedColor);
        subtitlePaint.setTextSize(19.0f);
        subtitlePaint.setLetterSpacing(0.25f);
        // The subtitle paint sets no typeface, so it uses the default rather than the display
        // font.
        canvas.drawText("APP GRAVEYARD", 96.0f, 156.0f, subtitlePaint);
        Path stonePath = new Path();
        // Outline runs up the left side at x = 280, over the top half of the oval spanning 280–800
        // by 200–580, and down the right side at x = 800. The oval's centre is at y = 390, so the
        // arc starts 10 px below the side's end at 380. With forceMoveTo false, arcTo joins the
        // two with a short line, and the arc peaks at y = 200.
        stonePath.moveTo(280.0f, 1160.0f);
        stonePath.lineTo(280.0f, 380.0f);
        stonePath.arcTo(new RectF(280.0f, 200.0f, 800.0f, 580.0f), 180.0f, 180.0f, false);
        stonePath.lineTo(800.0f, 1160.0f);
        stonePath.close();
        Paint stonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stonePaint.setDither(true);
        // Vertical gradient from the stone's top (200) to its base (1160), darker toward the
        // bottom.
        stonePaint.setShader(new LinearGradient(0.0f, 200.0f, 0.0f, 1160.0f, Color.rgb(42, 42, 48), Color.rgb(30, 30, 34), Shader.TileMode.CLAMP));
        canvas.drawPath(stonePath, stonePaint);
        Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setColor(Color.argb(35, 255, 255, 255));
        edgePaint.setStrokeWidth(2.0f);
        edgePaint.setStyle(Paint.Style.STROKE);
        // Highlight lines sit 1 px inside each side and stop 1 px short of the base; the arc
        // reuses the outline's oval.
        canvas.drawLine(281.0f, 382.0f, 281.0f, 1159.0f, edgePaint);
        canvas.drawLine(799.0f, 382.0f, 799.0f, 1159.0f, edgePaint);
        canvas.drawArc(new RectF(280.0f, 200.0f, 800.0f, 580.0f), 180.0f, 180.0f, false, edgePaint);
        Paint grainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader grainShader = GraveyardUtils.cachedShader;
        // The grain texture is built only once per process, then reused from
        // GraveyardUtils.cachedShader.
        if (grainShader == null) {
            // 噪点底纹，固定种子保证每次生成相同
            int[] pixels = new int[16384];
            Random random = new Random(20260520L);
            // 16384 = 128 × 128, one entry per tile pixel. Each pixel is pure white or pure black
            // at alpha 16, so the overlay shifts brightness only slightly.
            for (int index = 0; index < 16384; index++) {
                int shade = random.nextBoolean() ? 255 : 0;
                pixels[index] = Color.argb(16, shade, shade, shade);
            }
            // REPEAT on both axes tiles the 128-px square across the full-card rect drawn next.
            grainShader = new BitmapShader(Bitmap.createBitmap(pixels, 128, 128, Bitmap.Config.ARGB_8888), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            GraveyardUtils.cachedShader = grainShader;
        }
        grainPaint.setShader(grainShader);
        canvas.drawRect(0.0f, 0.0f, 1080.0f, 1440.0f, grainPaint);
        ImageBitmap icon = app.icon;
        // Without an icon the frame, icon and border are all skipped; nothing else in the layout
        // moves.
        Bitmap iconBitmap = icon != null ? AndroidImageBitmap_androidKt.asAndroidBitmap(icon) : null;
        if (iconBitmap != null) {
            int top = 200;
            // A 132-px square from x 474 to 606 and y 240 to 372, centred because (474 + 606) / 2
            // = 540.
            Rect rect = new Rect(474, top + 40, 606, top + 172);
            RectF frameRect = new RectF(rect);
            // A negative inset grows the rect by 12 px per side, giving a 156-px dark backing
            // plate.
            frameRect.inset(-12.0f, -12.0f);
            Paint iconFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            iconFramePaint.setColor(Color.rgb(34, 34, 38));
            canvas.drawRoundRect(frameRect, 26.0f, 26.0f, iconFramePaint);
            Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Saturation 0 turns the icon grey, and alpha 180 dims it before it is drawn into the
            // 132-px rect.
            iconPaint.setAlpha(180);
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0.0f);
            iconPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            canvas.drawBitmap(iconBitmap, null, rect, iconPaint);
            RectF borderRect = new RectF(rect);
            // The thin border sits 6 px outside the icon, within the 12-px plate.
            borderRect.inset(-6.0f, -6.0f);
            Paint iconBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            iconBorderPaint.setStyle(Paint.Style.STROKE);
            iconBorderPaint.setStrokeWidth(1.5f);
            iconBorderPaint.setColor(Color.argb(64, 184, 165, 124));
            canvas.drawRoundRect(borderRect, 22.0f, 22.0f, iconBorderPaint);
        }
        Paint namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        namePaint.setColor(textColor);
        namePaint.setTextSize(64.0f);
        namePaint.setTypeface(displayFont);
        namePaint.setTextAlign(Paint.Align.CENTER);
        namePaint.setLetterSpacing(0.08f);
        namePaint.setFakeBoldText(true);
        // Shrinks the text 3 px at a time until the name fits 468 px or the floor of 40 is
        // reached; from 64 that takes at most eight steps (64, 61, …, 43, 40). 468 is 52 px less
        // than the stone's 520-px width.
        while (namePaint.getTextSize() > 40.0f && namePaint.measureText(app.appName) > 468.0f) {
            namePaint.setTextSize(RangesKt.coerceAtLeast(namePaint.getTextSize() - 3.0f, 40.0f));
        }
        String name = app.appName;
        String label;
        // A name that still overflows at size 40 loses one character at a time until it fits with
        // the ellipsis. The loop stops at two characters, so the ellipsis is added even if the
        // result still exceeds 468 px.
        if (namePaint.measureText(name) <= 468.0f) {
            label = name;
        } else {
            while (name.length() > 2 && namePaint.measureText(name + "…") > 468.0f) {
                name = StringsKt.dropLast(name, 1);
            }
            label = name.concat("…");
        }
        canvas.drawText(label, 540.0f, 496.0f, namePaint);
        // 早于 2010-01-01 的时间戳视为无效，依次回退
        long since = app.firstInstallTime;
        UsageStats2 usage = app.usage;
        if (since < 1262304000000L) {
            since = usage.lastTimeUsed;
            if (since < 1262304000000L) {
                since = app.lastUpdateTime;
                if (since < 1262304000000L) {
                    // 0 means no usable date: the date block below is skipped and the divider
                    // stays at y = 640.
                    since = 0;
                }
            }
        }
        float dividerY = 640.0f;
        if (since >= 1262304000000L) {
            // Dates use Locale.CHINA and the default time zone of SimpleDateFormat.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            String startDate = dateFormat.format(new Date(since));
            long lastUsed = usage.lastTimeUsed;
            // A last-used time before the cutoff switches to the single-date layout with a
            // one-segment label.
            boolean hasLastUsed = lastUsed >= 1262304000000L;
            Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            datePaint.setColor(mutedColor);
            datePaint.setTextSize(28.0f);
            datePaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            datePaint.setFontFeatureSettings("tnum");
            datePaint.setLetterSpacing(0.06f);
            datePaint.setTextAlign(Paint.Align.CENTER);
            Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(secondaryColor);
            labelPaint.setTextSize(26.0f);
            labelPaint.setTypeface(displayFont);
            labelPaint.setLetterSpacing(0.1f);
            // Starts as a copy of labelPaint, so it inherits the secondary color, then gets its
            // own light typeface, larger size and tabular figures.
            Paint numberPaint = new Paint(labelPaint);
            numberPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            numberPaint.setTextSize(30.0f);
            numberPaint.setFontFeatureSettings("tnum");
            numberPaint.setLetterSpacing(0.04f);
            if (hasLastUsed) {
                String endDate = dateFormat.format(new Date(lastUsed));
                // Whole days from the first date to the last use, truncated by integer division
                // and clamped at 0; for example, 10.5 days apart gives 10. When since itself came
                // from lastTimeUsed, both dates match and the count is 0.
                long days = RangesKt.coerceAtLeast((lastUsed - since) / DateUtils.DAY_IN_MILLIS, 0L);
                canvas.drawText(startDate + " – " + endDate, 540.0f, 566.0f, datePaint);
                Pair[] segments = {new Pair("相伴 ", labelPaint), new Pair(String.valueOf(days), numberPaint), new Pair(" 天", labelPaint)};
                // Each of the three segments keeps its own paint. No y coordinate is passed, so
                // the line's vertical position comes from drawCenteredTexts.
                GraveyardUtils.drawCenteredTexts(canvas, CollectionsKt.listOf(segments));
            } else {
                canvas.drawText(startDate, 540.0f, 566.0f, datePaint);
                GraveyardUtils.drawCenteredTexts(canvas, CollectionsKt.listOf(new Pair("从未打开", labelPaint)));
            }
            // Moves the divider down 24 px to make room for the date lines.
            dividerY = 664.0f;
        }
        Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(accentColor);
        dividerPaint.setStrokeWidth(1.5f);
        // A 140-px divider from x 470 to 610, centred on x = 540.
        canvas.drawLine(470.0f, dividerY, 610.0f, dividerY, dividerPaint);
        String text = review != null ? review.review : null;
        // A null review and blank text both become an empty string, so the epitaph block below
        // runs only for non-blank text.
        if (text == null || StringsKt.isBlank(text)) {
            text = "";
        }
        if (!StringsKt.isBlank(text)) {
            Paint epitaphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            epitaphPaint.setColor(textColor);
            epitaphPaint.setTextSize(34.0f);
            epitaphPaint.setTypeface(scriptFont);
            epitaphPaint.setTextAlign(Paint.Align.CENTER);
            epitaphPaint.setLetterSpacing(0.08f);
            List<String> lines = GraveyardUtils.wrapTextToWidth(epitaphPaint, text);
            float lineHeight = 56.0f;
            // More than six lines at 34 px triggers one retry at 30 px, with newlines removed and
            // a 50-px line height.
            if (lines.size() > 6) {
                epitaphPaint = new Paint(epitaphPaint);
                epitaphPaint.setTextSize(30.0f);
                lines = GraveyardUtils.wrapTextToWidth(epitaphPaint, StringsKt.replace(text, "\n", "", false));
                lineHeight = 50.0f;
            }
            // If the retry still gives more than six lines, the first six are kept and the last
            // character of the sixth is replaced with an ellipsis.
            if (lines.size() > 6) {
                lines = CollectionsKt.toMutableList(CollectionsKt.take(lines, 6));
                lines.set(5, StringsKt.dropLast(lines.get(5), 1).concat("…"));
            }
            // The shadow copies every epitaph setting except color (black at alpha 150). It is
            // drawn 2 px higher before each line, so the main text lands on top of it.
            Paint shadowPaint = new Paint(epitaphPaint);
            shadowPaint.setColor(Color.argb(150, 0, 0, 0));
            // 在分隔线与 1020 之间垂直居中
            float top = dividerY + 16.0f;
            // Worked example: divider 664 gives top 680, and three 56-px lines take 168, so (1020
            // − 680 − 168) / 2 = 86 and the first baseline is 86 + 680 + 40.32 = 806.32. The 0.72
            // × lineHeight term offsets from a line's top to its baseline.
            float baselineY = (((1020.0f - top) - (lines.size() * lineHeight)) / 2.0f) + top + (lineHeight * 0.72f);
            for (String line : lines) {
                canvas.drawText(line, 540.0f, baselineY - 2.0f, shadowPaint);
                canvas.drawText(line, 540.0f, baselineY, epitaphPaint);
                baselineY += lineHeight;
            }
        }
        Paint ornamentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ornamentPaint.setColor(accentColor);
        ornamentPaint.setStrokeWidth(1.5f);
        // Two 100-px rules leave a 60-px gap around x = 540 for the diamond drawn next.
        canvas.drawLine(410.0f, 1082.0f, 510.0f, 1082.0f, ornamentPaint);
        canvas.drawLine(570.0f, 1082.0f, 670.0f, 1082.0f, ornamentPaint);
        Path diamondPath = new Path();
        // Diamond with corners 13 px from (540, 1082), 26 px across, so it fits inside that gap.
        diamondPath.moveTo(540.0f, 1069.0f);
        diamondPath.lineTo(553.0f, 1082.0f);
        diamondPath.lineTo(540.0f, 1095.0f);
        diamondPath.lineTo(527.0f, 1082.0f);
        diamondPath.close();
        Paint diamondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        diamondPaint.setColor(accentColor);
        canvas.drawPath(diamondPath, diamondPaint);
        Path groundPath = new Path();
        groundPath.moveTo(190.0f, 1190.0f);
        // Quadratic curve from x 190 to 890 with its control point at y 1216. Its midpoint lies at
        // 0.25·1190 + 0.5·1216 + 0.25·1190 = 1203, a shallow dip below the stone's base at 1160.
        groundPath.quadTo(540.0f, 1216.0f, 890.0f, 1190.0f);
        Paint groundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        groundPaint.setStyle(Paint.Style.STROKE);
        groundPaint.setStrokeWidth(2.5f);
        // The horizontal gradient fades the curve from zero alpha at both ends to alpha 110 at the
        // centre.
        groundPaint.setShader(new LinearGradient(190.0f, 0.0f, 890.0f, 0.0f, new int[]{Color.argb(0, 154, 150, 142), Color.argb(110, 154, 150, 142), Color.argb(0, 154, 150, 142)}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
        canvas.drawPath(groundPath, groundPaint);
        Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        footerPaint.setColor(mutedColor);
        footerPaint.setTextSize(26.0f);
        footerPaint.setLetterSpacing(0.2f);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        // The footer uses the default typeface, centred on x = 540 with its baseline at 1360.
        canvas.drawText("应用墓园 · 每个被遗忘的应用，都值得好好告别", 540.0f, 1360.0f, footerPaint);
        return bitmap;
    }
}
