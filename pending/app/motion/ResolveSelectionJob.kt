package app.motion

import app.pointer.Candidate
import app.pointer.Candidates
import app.pointer.Ids
import app.pointer.Session
import app.pointer.Stage
import app.pointer.Snapshot
import kotlin.jvm.internal.Ref

internal class ResolveSelectionJob(
    private val first: Ref.ObjectRef<Candidate>,
    private val second: Ref.ObjectRef<Candidate?>,
) {
  suspend operator fun invoke(session: Session) {
    var committed = false
    var primary: Snapshot = session.snapshot(Stage.Main)
    // all() is true on an empty list, so a snapshot with no candidates commits at once.
    if (primary.candidates.all { Candidates.isLocked(it) }) {
      committed = true
    }
    if (
        primary.candidates.any {
            it.isPinned() ||
                Candidates.overlaps(it, session.config.threshold, session.visibleEntries())
        }
    ) {
      committed = true
    }
    // The loop body always runs at least once, even when already committed.
    var fallback: Snapshot = session.snapshot(Stage.Final)
    // Polls the Main and Final passes until one of the stop conditions sets committed.
    while (true) {
      if (fallback.candidates.any { it.isPinned() }) {
        committed = true
      }
      val tied = first.element
      // If the Main pass still holds the tied id, its default candidate replaces both refs; with
      // no default the choice is committed as is.
      if (Snapshots.holds(primary, tied.id)) {
        val winner = primary.candidates.firstOrNull { it.isDefault }
        if (winner != null) {
          first.element = winner
          second.element = winner
        } else {
          committed = true
        }
      } else {
        // Otherwise second becomes the candidate matching first's id, or null if none matches.
        second.element = primary.candidates.firstOrNull { Ids.same(it.id, first.element.id) }
      }
      // Not yet committed: re-check the stop conditions on fresh Main and Final snapshots, then
      // poll again.
      if (!committed) {
        primary = session.snapshot(Stage.Main)
        if (primary.candidates.all { Candidates.isLocked(it) }) {
          committed = true
        }
        if (
            primary.candidates.any {
                it.isPinned() ||
                    Candidates.overlaps(
                        it,
                        session.config.threshold,
                        session.visibleEntries(),
                    )
            }
        ) {
          committed = true
        }
        fallback = session.snapshot(Stage.Final)
        continue
      }
      break
    }
  }
}
