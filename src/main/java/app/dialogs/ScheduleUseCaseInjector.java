/*
 * Field-injection helper that stores the given WeekScheduleMapper in the scheduleUseCase field of
 * a FollowUpDialog, assigning it directly with no checks.
 */
package app.dialogs;

import app.schedule.WeekScheduleMapper;

public final class ScheduleUseCaseInjector {
    public static void injectScheduleUseCase(FollowUpDialog followUpDialog, WeekScheduleMapper scheduleUseCase) {
        followUpDialog.scheduleUseCase = scheduleUseCase;
    }
}
