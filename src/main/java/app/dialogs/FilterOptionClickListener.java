/*
 * Click handler for FilterFragment's filter controls, with the control chosen by the action code
 * given at construction. Toggle codes flip one field on the fragment, show or hide the matching
 * tick image, and report the new value through the fragment's listener. Code 0 resets all of these
 * fields and re-applies them. Code 7 only closes the sheet, and codes outside 0–12 close it and
 * then apply the filter. The fragment's fields are the shared state: this class writes them, and
 * the listener receives copies of the values as they change.
 */
package app.dialogs;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionClickListener implements View.OnClickListener {
    // Selects which filter control this listener handles
    public final int action;

    public final FilterFragment owner;

    public FilterOptionClickListener(FilterFragment owner, int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Fee bounds go back to null, integer toggles go back to 0 and string filters go
                // back to empty strings.
                this.owner.selectedMinFee = (Integer)null;
                this.owner.selectedMaxFee = (Integer)null;
                this.owner.onlineNow = 0;
                this.owner.availableInTwoHours = 0;
                this.owner.availableToday = 0;
                this.owner.femaleOnly = "";
                this.owner.freeOnly = 0;
                this.owner.rating = 0;
                this.owner.doctorTitle = "";
                this.owner.doctor = "";
                this.owner.professor = "";
                this.owner.assistantProfessor = "";
                this.owner.associateProfessor = "";
                this.owner.ratingLabel = "";
                // The listener is cleared first, and then applyFilterValues runs against the reset
                // fields.
                this.owner.listener.clearFilter();
                this.owner.applyFilterValues();
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                String previous = this.owner.doctorTitle;
                // Toggles by content: a null or empty value becomes the title string and any other
                // value becomes empty, e.g. "" -> "Dr." -> "". The field is therefore never null
                // after this line, which the checkNotNull below relies on.
                this.owner.doctorTitle = (previous == null || previous.length() == 0) ? "Dr." : "";
                ImageView tick = this.owner.getBinding().imgTickTitleDr;
                String current = this.owner.doctorTitle;
                // The tick is visible exactly when the field is non-empty, so it always matches
                // the value just set.
                tick.setVisibility(current != null && current.length() != 0 ? View.VISIBLE : View.GONE);
                String selected = this.owner.doctorTitle;
                Intrinsics.checkNotNull(selected);
                this.owner.listener.onTitleDocSelected(selected);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                String previous = this.owner.doctor;
                // The doctor field stores the "Prof. Dr." title, using the same empty/non-empty
                // toggle.
                this.owner.doctor = (previous == null || previous.length() == 0) ? "Prof. Dr." : "";
                ImageView tick = this.owner.getBinding().imgTickTitleProfDoc;
                String current = this.owner.doctor;
                tick.setVisibility(current != null && current.length() != 0 ? View.VISIBLE : View.GONE);
                String selected = this.owner.doctor;
                Intrinsics.checkNotNull(selected);
                this.owner.listener.onTitleProfDocSelected(selected);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                String previous = this.owner.professor;
                // The professor field stores the "Assoc. Prof. Dr." title.
                this.owner.professor = (previous == null || previous.length() == 0) ? "Assoc. Prof. Dr." : "";
                ImageView tick = this.owner.getBinding().imgTickTitleAssProfDoc;
                String current = this.owner.professor;
                tick.setVisibility(current != null && current.length() != 0 ? View.VISIBLE : View.GONE);
                String selected = this.owner.professor;
                Intrinsics.checkNotNull(selected);
                this.owner.listener.onTitleAssocProfDocSelected(selected);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                String previous = this.owner.assistantProfessor;
                // The assistantProfessor field stores the "Asst. Prof. Dr." title.
                this.owner.assistantProfessor = (previous == null || previous.length() == 0) ? "Asst. Prof. Dr." : "";
                ImageView tick = this.owner.getBinding().imgTickTitleAsstProfDoc;
                String current = this.owner.assistantProfessor;
                tick.setVisibility(current != null && current.length() != 0 ? View.VISIBLE : View.GONE);
                String selected = this.owner.assistantProfessor;
                Intrinsics.checkNotNull(selected);
                this.owner.listener.onTitleAsstProfDocSelected(selected);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                String previous = this.owner.associateProfessor;
                // The associateProfessor field holds the "instant-virtual" consultation value,
                // which is reported through onInstantVirtualSelected.
                this.owner.associateProfessor = (previous == null || previous.length() == 0) ? "instant-virtual" : "";
                ImageView tick = this.owner.getBinding().imgTickInstantConsultation;
                String current = this.owner.associateProfessor;
                tick.setVisibility(current != null && current.length() != 0 ? View.VISIBLE : View.GONE);
                String selected = this.owner.associateProfessor;
                Intrinsics.checkNotNull(selected);
                this.owner.listener.onInstantVirtualSelected(selected);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                String previous = this.owner.ratingLabel;
                // The ratingLabel field holds "scheduled-virtual", which is reported through
                // onScheduledVirtualSelected.
                this.owner.ratingLabel = (previous == null || previous.length() == 0) ? "scheduled-virtual" : "";
                ImageView tick = this.owner.getBinding().imgTickOnlineAppointments;
                String current = this.owner.ratingLabel;
                tick.setVisibility(current != null && current.length() != 0 ? View.VISIBLE : View.GONE);
                String selected = this.owner.ratingLabel;
                Intrinsics.checkNotNull(selected);
                this.owner.listener.onScheduledVirtualSelected(selected);
                return;
            }
            case 7:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Closes the sheet without calling applyFilter. Values already sent to the
                // listener by earlier toggles are not undone.
                this.owner.dismissAllowingStateLoss();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Integer flags use 1 for on and 0 for off, and any value other than 1 toggles to
                // 1; e.g. 0 -> 1 -> 0.
                this.owner.onlineNow = this.owner.onlineNow == 1 ? 0 : 1;
                this.owner.getBinding().imgTickOnlineNow.setVisibility(this.owner.onlineNow == 1 ? View.VISIBLE : View.GONE);
                this.owner.listener.isOnlineOptionChecked(this.owner.onlineNow);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.availableInTwoHours = this.owner.availableInTwoHours == 1 ? 0 : 1;
                this.owner.getBinding().imgTickAvailableIn.setVisibility(this.owner.availableInTwoHours == 1 ? View.VISIBLE : View.GONE);
                this.owner.listener.isAvailableInNextTwoHrChecked(this.owner.availableInTwoHours);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.availableToday = this.owner.availableToday == 1 ? 0 : 1;
                this.owner.getBinding().imgTickAvailableToday.setVisibility(this.owner.availableToday == 1 ? View.VISIBLE : View.GONE);
                this.owner.listener.isAvailableTodayChecked(this.owner.availableToday);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // femaleOnly is dereferenced with no null check, so it must hold a string; the
                // reset in case 0 sets it to "".
                this.owner.femaleOnly = this.owner.femaleOnly.length() == 0 ? "female" : "";
                this.owner.getBinding().imgTickFemaleDoctor.setVisibility(this.owner.femaleOnly.length() != 0 ? View.VISIBLE : View.GONE);
                this.owner.listener.isFemaleOnlyChecked(this.owner.femaleOnly);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.freeOnly = this.owner.freeOnly == 1 ? 0 : 1;
                this.owner.getBinding().imgTickFreeDoctorsOnly.setVisibility(this.owner.freeOnly == 1 ? View.VISIBLE : View.GONE);
                this.owner.listener.isFreeOnlyChecked(this.owner.freeOnly);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The sheet is dismissed before applyFilter asks the listener to act on the values
                // it has collected.
                this.owner.dismissAllowingStateLoss();
                this.owner.listener.applyFilter();
                return;
        }
    }
}
