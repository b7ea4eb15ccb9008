package lazy;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The settings sheet's export action (id 23): asks the file picker for a Markdown file to create. */
public final class IndexedAction extends Lambda implements Function0 {
    public final ActivityResultLauncher launcher;

    public IndexedAction(int id, ActivityResultLauncher launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        launcher.launch("应用墓园碑文.md");
        return Unit.INSTANCE;
    }
}
