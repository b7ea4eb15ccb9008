package app.motion

import app.coroutines.InputPriority

internal class SubmitInputJob(private val host: MotionHost, private val kind: Long) {
  suspend operator fun invoke() {
    // Runs submitInput through the scheduler at UserInput priority.
    host.scheduler.mutate(InputPriority.UserInput) { submitInput(host, kind) }
  }
}
