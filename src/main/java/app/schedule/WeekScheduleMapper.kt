/*
 * Turns a list of schedule entries into display rows of day label and time text. Each entry is
 * matched to a WeekDay by its day value, and unmatched entries are dropped. The slots are sorted
 * with DaySlotComparator and grouped so each day has one joined time string. Neighbouring days
 * whose WeekDay index rises by one and whose time strings are equal are then merged into runs. A
 * run of several days becomes a "first - last" label and a single day keeps its own name.
 */
package app.schedule

import app.consultation2.ConsultationTime
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.localizeAsWeekDay
import timber.log.Timber
import javax.inject.Inject

class WeekScheduleMapper @Inject constructor() {
        operator fun invoke(schedules: List<ModelSchedule>): List<ConsultationTime> {

            // Result accumulator. An empty schedules list leaves it empty.
            val cTimeList = mutableListOf<ConsultationTime>()

                        // Schedules whose day matches no WeekDay become null entries here; they
                        // are dropped before grouping.
                        schedules?.map { s ->

                val weekDay = WeekDay.values().firstOrNull {
                    // The first WeekDay whose day equals the schedule's day wins.
                    it.day == s.day
                }

                when (weekDay != null) {
                    true -> {

                        weekDay?.let {
                            DaySlot(
                                weekDay = it, fromTime = s.fromTime, toTime = s.toTime
                            )
                        }
                    }
                    else -> {
                        null
                    }
                }


            }?.sortedWith(DaySlotComparator())?.also {
                Timber.d("mapDaysIndex = $it")

            }?.let { mapDaysIndex ->

                var group: MutableList<WeekDaySlot> = mutableListOf<WeekDaySlot>()
                // grouping holds the runs of days. group always points at the last run, so
                // group.add extends that run in place.
                var grouping = mutableListOf<MutableList<WeekDaySlot>>()

                // groupBy keeps the first-seen order of the sorted list. Adjacency below is
                // therefore judged on neighbours in that order, yielding one WeekDaySlot per day.
                mapDaysIndex.filterNotNull().groupBy {
                    it?.weekDay
                }.map {
                    val weekDay = it.key
                    val daySlots = it.value
                    // Several slots on one day are joined. For example, display texts "A" and "B"
                    // give "A and B" when the locale is "en", and use the other separator
                    // otherwise.
                    var timeSlot = daySlots.joinToString(
                        separator = if (AppConfig.locale == "en") " and " else " এবং "
                    ) {
                        it?.displayText.toString()
                    }

                    WeekDaySlot(weekDay!!, timeSlot)
                }.let { weekDaySlots ->
                    // Consecutive days that share the same time slots are merged into one group
                    weekDaySlots.forEachIndexed { index, weekDaySlot ->

                    when (
                        index != 0 && (
                                weekDaySlot.weekDay.index == weekDaySlots.get(index - 1).weekDay.index.plus(
                                    1
                                ) && weekDaySlot?.timeSlot == group?.lastOrNull()?.timeSlot
                                )
                    ) {
                        // Example: days with index 3, 4 and 5 and time strings X, X and Y give the
                        // runs [3, 4] and [5]. Day 4 joins because its index is 3 + 1 and its
                        // string equals that of day 3, the last item in group.
                        true -> {
                            group.add(weekDaySlot)
                        }

                        false -> {
                            // The first day, a day with a gap in index, or a changed time string
                            // each start a new run.
                            grouping.add(mutableListOf(weekDaySlot))
                            group = grouping.last()
                        }
                    }



                    }
                }

                // Example: the run [3, 4] becomes the label "<day 3> - <day 4>" with time X, and
                // [5] becomes its own localized day with time Y. The first item's time string
                // stands for the whole run, since every member shares it.
                grouping?.forEach {
                    when (it.size > 1) {
                        true -> {
                            cTimeList.add(
                                ConsultationTime(

                                            it?.first()?.weekDay?.day?.let { wd ->
                                                wd.localizeAsWeekDay()
                                            } + " - " +

                                            it.last()?.weekDay?.day?.let { wd ->
                                                wd.localizeAsWeekDay()
                                            }
                                    , it.first()?.timeSlot ?: "")
                            )
                        }
                        false -> {
                            cTimeList.add(
                                ConsultationTime(
                                            it.first()?.weekDay?.day?.let { wd ->
                                                wd.localizeAsWeekDay()
                                            } ?: "", it.first()?.timeSlot ?: ""))
                        }
                    }
                }

            }

            // Rows come out in run order, one per run.
            return cTimeList
        }


    }
