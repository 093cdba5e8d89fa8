/*
 * Converts durations between Kotlin and java.time in both directions, through whole seconds plus
 * nanoseconds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package time

import java.time.Duration as JavaDuration
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * ofSeconds folds the nanosecond adjustment into the seconds, whatever its sign.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
public fun Duration.toJavaDuration(): JavaDuration = toComponents{  seconds, nanoseconds ->
	JavaDuration.ofSeconds(seconds, nanoseconds.toLong())
}

/**
 * java.time keeps nano between 0 and 999,999,999, so -1.5 s arrives as -2 s plus 500,000,000 ns
 * and sums back to -1.5 s.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
public fun JavaDuration.toKotlinDuration(): Duration =
	seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
