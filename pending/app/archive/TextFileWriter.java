package app.archive;

import I1.a_2;

import O1.Charsets;

import P1.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import app.cleanup.ui.AppCleanupUi;

import G1.Intrinsics;

import s1.Unit;

import w1.Continuation;
import y1.SuspendLambda;
import F1.Function2;

/**
 * Writes content to uri as UTF-8 bytes. Failures while opening or writing are passed to asFailure
 * and not rethrown.
 */
public final class TextFileWriter extends SuspendLambda implements Function2 {
    public Object result;
    public final Context context;
    public final Uri uri;
    public final String content;

    public TextFileWriter(Context context, Uri uri, String content, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.content = content;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Uri uri = this.uri;
        String content = this.content;
        TextFileWriter writer = new TextFileWriter(context, uri, content, continuation);
        // The receiver scope is kept in result and read back at the start of invokeSuspend.
        writer.result = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        TextFileWriter writer = (TextFileWriter) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppCleanupUi.throwIfFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        Context context = this.context;
        Uri uri = this.uri;
        String content = this.content;
        try {
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            // A null stream from the content resolver means nothing is written and no error is
            // reported.
            if (out != null) {
                try {
                    byte[] bytes = content.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    out.write(bytes);
                } catch (Throwable e) {
                    // close the stream while keeping the write failure as the primary error
                    a_2.r(out, e);
                    throw e;
                }
                // On the success path, the same a_2.r call runs with no error, so the stream goes
                // through a_2.r on both paths.
                a_2.r(out, null);
            }
        } catch (Throwable e) {
            // This covers the write failure rethrown above as well as failures from
            // openOutputStream itself. None leave this method.
            AppCleanupUi.asFailure(e);
        }
        return Unit.INSTANCE;
    }
}
