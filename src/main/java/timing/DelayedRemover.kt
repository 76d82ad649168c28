package timing

import android.os.Handler

/** Holds the handler on which a delayed task was posted, so that the task can be taken off it again. */
class DelayedRemover(@JvmField val handler: Handler)
