/*
 * Sets the weekly schedule mapper on an info fragment by assigning the field directly.
 */
package app.doctor.profile;

import app.schedule.WeekScheduleMapper;

public final class ScheduleUseCaseInjector {
    public static void injectScheduleUseCase(DoctorInfoFragment fragment, WeekScheduleMapper scheduleUseCase) {
        fragment.scheduleUseCase = scheduleUseCase;
    }
}
