/*
 * Fans a package list out into one AppInfoLoader coroutine per package. Each loader is launched on
 * the given dispatcher as a child of this coroutine's scope and is told its position in the list.
 * All loaders share the same results array, completion counter, usage maps and progress callback,
 * so the array fills in list order no matter which loader finishes first.
 */
package app.scan;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.archive.ProgressUpdater;
import app.cleanup.ui.AppRecord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppScanLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final List packages;
    public final CoroutineDispatcher dispatcher;
    public final AppScanner scanner;
    public final Map usageStats;
    public final Map fallbackUsage;
    public final AppRecord[] results;
    public final AtomicInteger counter;
    public final Function1 onProgress;

    public AppScanLoop(ArrayList packages, CoroutineDispatcher dispatcher, AppScanner scanner, Map usageStats, Map fallbackUsage,
            AppRecord[] results, AtomicInteger counter, ProgressUpdater onProgress, Continuation continuation) {
        super(2, continuation);
        this.packages = packages;
        this.dispatcher = dispatcher;
        this.scanner = scanner;
        this.usageStats = usageStats;
        this.fallbackUsage = fallbackUsage;
        this.results = results;
        this.counter = counter;
        this.onProgress = onProgress;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ArrayList list = (ArrayList) this.packages;
        ProgressUpdater onProgress = (ProgressUpdater) this.onProgress;
        AppScanLoop loop = new AppScanLoop(list, this.dispatcher, this.scanner, this.usageStats, this.fallbackUsage, this.results, this.counter, onProgress, continuation);
        loop.scope = scope;
        return loop;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        AppScanLoop loop = (AppScanLoop) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Iterable collection = this.packages;
        int i = 0;
        // i is the list position handed to each loader as its results index. The negative check
        // catches int overflow once the position passes Integer.MAX_VALUE.
        for (Object element : collection) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PackageInfo info = (PackageInfo) element;
            // packages is read again on each pass and given to every loader, which uses its size
            // as the progress total.
            ArrayList list = (ArrayList) this.packages;
            ProgressUpdater onProgress = (ProgressUpdater) this.onProgress;
            AppScanner scanner = this.scanner;
            Map usageStats = this.usageStats;
            Map fallbackUsage = this.fallbackUsage;
            AppRecord[] results = this.results;
            AtomicInteger counter = this.counter;
            // A null completion is passed because launch supplies the real continuation when it
            // calls create to start the lambda.
            final AppInfoLoader loader = new AppInfoLoader(info, scanner, usageStats, fallbackUsage, results, i, counter, list, onProgress, null);
            // launch returns without waiting, so the loaders run concurrently on the dispatcher.
            // Because they are children of scope, that scope's job completes only after all of
            // them finish.
            BuildersKt.launch(scope, this.dispatcher, CoroutineStart.DEFAULT, loader);
            i = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
