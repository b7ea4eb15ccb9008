package app.archive;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes content to uri as UTF-8 bytes. Failures while opening or writing are passed to createFailure
 * and not rethrown.
 */
public final class TextFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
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
    public final Continuation create(Object scope, Continuation continuation) {
        Uri uri = this.uri;
        String content = this.content;
        TextFileWriter writer = new TextFileWriter(context, uri, content, continuation);
        // The receiver scope is kept in scope and read back at the start of invokeSuspend.
        writer.scope = scope;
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
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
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
                    CloseableKt.closeFinally(out, e);
                    throw e;
                }
                // On the success path, the same closeFinally call runs with no error, so the stream goes
                // through closeFinally on both paths.
                CloseableKt.closeFinally(out, null);
            }
        } catch (Throwable e) {
            // This covers the write failure rethrown above as well as failures from
            // openOutputStream itself. None leave this method.
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
