/*
 * Reports wall-clock time in microseconds, scaled from milliseconds (1500 ms gives 1500000), and
 * time since boot, including deep sleep, as a Duration.
 */
package sessions

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * System implementation of time source.
 */
class SystemTimeSource : TimeSource {
    override fun currentTimeUs(): Long = System.currentTimeMillis() * 1000

    override fun elapsedRealtime(): Duration =
        SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)

    companion object
}
