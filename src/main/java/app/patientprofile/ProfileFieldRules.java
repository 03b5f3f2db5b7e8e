/*
 * Turns one ModelPatient and a ProfileAction into a list of ProfileInputField flags, one per entry
 * in a shared value map. invoke first copies the patient's values into profileValues as strings.
 * It then walks the map and, for each key, picks the editable and visible flags through two
 * switches on the key's ordinal, asks isFieldRequired for the required flag, and checks whether
 * the stored value counts as filled. isFieldRequired reads profileValues as well as the patient,
 * so its answers fit a patient only after invoke has filled the map for that same patient. Each
 * rule branches on which of five singleton ProfileAction instances was passed, and many branches
 * throw NoWhenBranchMatchedException for any other action.
 */
package app.patientprofile;

import javax.inject.Inject;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ehr.config.Profession;
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.IdNamePair;
import app.model.District2;

import timber.log.Timber;

/**
 * Builds the patient profile input fields for a given action, deciding for each field whether it is
 * editable, required and visible, and whether it already holds a value.
 */
public final class ProfileFieldRules {
    /**
     * Shared between invoke and isFieldRequired. invoke overwrites its entries on every call and
     * never clears it, so isFieldRequired sees the values of the last patient passed to invoke.
     * Values are strings or null, and numeric values are stored as decimal text that later checks
     * parse back.
     */
    public final HashMap<ProfileFieldName, String> profileValues = new HashMap<>();

    /**
     * No-argument constructor marked for injection; the only state is the value map, which starts
     * empty with each instance.
     */
    @Inject
    public ProfileFieldRules() {
    }

    /**
     * Decides whether one field must be filled for the given action. Age flags come from the
     * patient's own int fields, while value checks read profileValues, so both should describe the
     * same patient. Every branch that breaks out of the switch ends in false. It throws
     * NoWhenBranchMatchedException when the ordinal is above 16 or when a branch meets an action
     * that is none of the five singletons. A null patient or field fails at the first dereference.
     */
    public final boolean isFieldRequired(ModelPatient patient, ProfileFieldName field, boolean isSomeoneElse,
            boolean isFreeTrial, boolean isPremiumUser, boolean isBenefitedMember, ProfileAction profileAction) {
        // An age counts as known only when strictly positive, so a zero or negative age or month
        // is treated as missing.
        boolean isAgeAvailable = patient.age > 0;
        boolean isAgeMonthAvailable = patient.ageMonth > 0;
        // The five singletons are compared with Intrinsics.areEqual, which calls equals and
        // tolerates null, so a null or unknown action matches none of them.
        ProfileAction.EditProfile editProfile = ProfileAction.EditProfile.INSTANCE;
        ProfileAction.Subscription subscription = ProfileAction.Subscription.INSTANCE;
        ProfileAction.Consultation consultation = ProfileAction.Consultation.INSTANCE;
        ProfileAction.AddPatient addPatient = ProfileAction.AddPatient.INSTANCE;
        ProfileAction.NewProfile newProfile = ProfileAction.NewProfile.INSTANCE;
        // A null or empty entry in this map is read as a missing value throughout the switch.
        HashMap<ProfileFieldName, String> profileValues = this.profileValues;
        // Branches on the field's declaration position rather than its name, so reordering the
        // ProfileFieldName constants changes which rule each field gets.
        switch (field.ordinal()) {
            // Ordinal 0 is required for AddPatient and Subscription, for NewProfile and
            // EditProfile only while its value is empty, and never for Consultation.
            case 0: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        // Every break in this switch falls through to the final return false,
                        // meaning the field is optional.
                        break;
                    }
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, addPatient) || Intrinsics.areEqual(profileAction, subscription)) {
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, consultation)) {
                    break;
                }
                if (!Intrinsics.areEqual(profileAction, editProfile)) {
                    // Only the five known actions get a rule here; anything else, including null,
                    // throws instead of falling back to a default.
                    throw new NoWhenBranchMatchedException();
                }
                CharSequence value = profileValues.get(field);
                if (value != null && value.length() != 0) {
                    break;
                }
                return true;
            }
            // Ordinal 1 follows the same rule as ordinal 0, except that Consultation also requires
            // it.
            case 1: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        break;
                    }
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, addPatient) || Intrinsics.areEqual(profileAction, subscription)
                        || Intrinsics.areEqual(profileAction, consultation)) {
                    return true;
                }
                if (!Intrinsics.areEqual(profileAction, editProfile)) {
                    throw new NoWhenBranchMatchedException();
                }
                CharSequence value = profileValues.get(field);
                if (value != null && value.length() != 0) {
                    break;
                }
                return true;
            }
            // Ordinal 2 is required while empty for NewProfile, depends on the free-trial and
            // someone-else flags for AddPatient, Subscription and EditProfile, and is never
            // required for Consultation.
            case 2: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        break;
                    }
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, addPatient) || Intrinsics.areEqual(profileAction, subscription)) {
                    // It stays optional only for someone else's profile outside a free trial:
                    // isFreeTrial false with isSomeoneElse true gives false, and every other
                    // combination gives true.
                    if (isFreeTrial || !isSomeoneElse) {
                        return true;
                    }
                    break;
                }
                // EditProfile requires it only during a free trial and only while the stored value
                // is still empty.
                if (Intrinsics.areEqual(profileAction, editProfile)) {
                    if (isFreeTrial) {
                        CharSequence value = profileValues.get(field);
                        if (value == null || value.length() == 0) {
                            return true;
                        }
                    }
                    break;
                }
                if (!Intrinsics.areEqual(profileAction, consultation)) {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            // Ordinal 3 is required for AddPatient, and for Subscription only on the user's own
            // profile. NewProfile, Consultation and EditProfile never require it.
            case 3: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    break;
                }
                if (Intrinsics.areEqual(profileAction, addPatient)) {
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, consultation)) {
                    break;
                }
                if (Intrinsics.areEqual(profileAction, subscription)) {
                    if (!isSomeoneElse) {
                        return true;
                    }
                    break;
                }
                if (!Intrinsics.areEqual(profileAction, editProfile)) {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            // Ordinals 4 and 5 share one rule. A generated date of birth counts only when
            // isGeneratedDob() returns exactly 1 and the date string is non-empty.
            case 4:
            case 5: {
                boolean hasGeneratedDob = false;
                if (patient.isGeneratedDob() == 1) {
                    CharSequence dateOfBirth = patient.getDateOfBirth();
                    hasGeneratedDob = dateOfBirth != null && dateOfBirth.length() != 0;
                }
                // Debug logging only: it prints the whole patient and its date fields and does not
                // affect the result.
                Timber.Forest logger = Timber.Forest;
                logger.d("patient.= " + patient + "  ");
                logger.d("patient.isGeneratedDob = " + patient.isGeneratedDob() + " patient.dateOfBirth = "
                        + patient.getDateOfBirth() + " ");
                // NewProfile, AddPatient and EditProfile never require these fields. Subscription
                // requires them exactly when a generated date of birth exists. Consultation does
                // the same, unless the user is premium, a benefited member or on a free trial, in
                // which case the requirement is cleared.
                if (!Intrinsics.areEqual(profileAction, newProfile) && !Intrinsics.areEqual(profileAction, addPatient)) {
                    if (!Intrinsics.areEqual(profileAction, subscription)) {
                        if (!Intrinsics.areEqual(profileAction, consultation)) {
                            if (!Intrinsics.areEqual(profileAction, editProfile)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            return false;
                        }
                        if (isPremiumUser || isBenefitedMember || isFreeTrial) {
                            return false;
                        }
                    }
                    // Reached by Subscription directly, and by Consultation for users who hold
                    // none of the three privileges.
                    return hasGeneratedDob;
                }
                return false;
            }
            // Ordinal 6 depends on how the age is known. isDobMissing means there is no date
            // string and neither age nor month is positive. hasGeneratedDob already implies a
            // non-empty date, so whenever it is true, isDobMissing is false.
            case 6: {
                boolean hasGeneratedDob = false;
                if (patient.isGeneratedDob() == 1) {
                    CharSequence dateOfBirth = patient.getDateOfBirth();
                    hasGeneratedDob = dateOfBirth != null && dateOfBirth.length() != 0;
                }
                CharSequence dateOfBirth = patient.getDateOfBirth();
                boolean isDobMissing = (dateOfBirth == null || dateOfBirth.length() == 0) && !isAgeAvailable
                        && !isAgeMonthAvailable;
                // NewProfile requires it only when age and month are both unset and the date is
                // not flagged as generated. For example, age 0, ageMonth 0 and isGeneratedDob 0
                // give true, while ageMonth 3 gives false.
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    boolean isGeneratedDob = patient.isGeneratedDob() == 1;
                    if (!isAgeAvailable && !isAgeMonthAvailable && !isGeneratedDob) {
                        return true;
                    }
                    break;
                }
                // AddPatient always requires the field, whatever the patient already holds.
                if (Intrinsics.areEqual(profileAction, addPatient)) {
                    return true;
                }
                // Subscription requires it unless a generated, non-empty date of birth is present.
                if (Intrinsics.areEqual(profileAction, subscription)) {
                    if (!hasGeneratedDob) {
                        return true;
                    }
                    break;
                }
                // Consultation exempts premium, benefited and free-trial users, and patients with
                // a generated date. For example, a plain user with isGeneratedDob 1 and a date
                // string set gets false, while the same user with isGeneratedDob 0 gets true.
                if (Intrinsics.areEqual(profileAction, consultation)) {
                    if (isPremiumUser || isBenefitedMember || isFreeTrial || hasGeneratedDob && !isDobMissing) {
                        break;
                    }
                    return true;
                }
                if (!Intrinsics.areEqual(profileAction, editProfile)) {
                    throw new NoWhenBranchMatchedException();
                }
                // EditProfile needs both a date string and a positive age or month to skip the
                // requirement, so a date with age 0 and ageMonth 0 still returns true.
                CharSequence dateOfBirthValue = patient.getDateOfBirth();
                if (dateOfBirthValue != null && dateOfBirthValue.length() != 0
                        && (isAgeAvailable || isAgeMonthAvailable)) {
                    break;
                }
                return true;
            }
            // Ordinal 7 reads its own value together with the UNION and SUB_DISTRICT entries. This
            // case never throws for an unrecognised action: anything other than NewProfile,
            // AddPatient and Consultation drops to the generic rule at the end.
            case 7: {
                // For NewProfile the field is optional only when its own value, UNION and
                // SUB_DISTRICT are all non-empty; if any one of the three is empty, the field is
                // required.
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        CharSequence unionName = profileValues.get(ProfileFieldName.UNION);
                        if (unionName != null && unionName.length() != 0) {
                            CharSequence subDistrictName = profileValues.get(ProfileFieldName.SUB_DISTRICT);
                            if (subDistrictName == null || subDistrictName.length() == 0) {
                                return true;
                            }
                            break;
                        }
                    }
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, addPatient)) {
                    return true;
                }
                // Consultation requires it on the user's own profile and never on someone else's,
                // whatever is stored.
                if (Intrinsics.areEqual(profileAction, consultation)) {
                    if (!isSomeoneElse) {
                        return true;
                    }
                    break;
                }
                // Subscription, EditProfile and any other action fall here. The field is required
                // on the user's own profile unless its value, UNION and SUB_DISTRICT are all
                // filled, and it is never required on someone else's profile.
                if (!isSomeoneElse) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        CharSequence unionName = profileValues.get(ProfileFieldName.UNION);
                        if (unionName != null && unionName.length() != 0) {
                            CharSequence subDistrictName = profileValues.get(ProfileFieldName.SUB_DISTRICT);
                            if (subDistrictName == null || subDistrictName.length() == 0) {
                                return true;
                            }
                            break;
                        }
                    }
                    return true;
                }
                break;
            }
            // Ordinal 8 follows the shape of ordinal 7, but its NewProfile check pairs UNION with
            // DISTRICT, while the generic branch checks UNION and SUB_DISTRICT.
            case 8: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        CharSequence unionName = profileValues.get(ProfileFieldName.UNION);
                        if (unionName != null && unionName.length() != 0) {
                            CharSequence districtName = profileValues.get(ProfileFieldName.DISTRICT);
                            if (districtName == null || districtName.length() == 0) {
                                return true;
                            }
                            break;
                        }
                    }
                    return true;
                }
                // AddPatient always requires it, and the Consultation rule below matches ordinal
                // 7.
                if (Intrinsics.areEqual(profileAction, addPatient)) {
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, consultation)) {
                    if (!isSomeoneElse) {
                        return true;
                    }
                    break;
                }
                // Applies the same three-value test as the generic branch of ordinal 7, again
                // without throwing for unknown actions.
                if (!isSomeoneElse) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        CharSequence unionName = profileValues.get(ProfileFieldName.UNION);
                        if (unionName != null && unionName.length() != 0) {
                            CharSequence subDistrictName = profileValues.get(ProfileFieldName.SUB_DISTRICT);
                            if (subDistrictName == null || subDistrictName.length() == 0) {
                                return true;
                            }
                            break;
                        }
                    }
                    return true;
                }
                break;
            }
            // Ordinal 9 also follows ordinal 7. Its NewProfile check uses DISTRICT and
            // SUB_DISTRICT, and its generic branch uses UNION and SUB_DISTRICT.
            case 9: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        CharSequence districtName = profileValues.get(ProfileFieldName.DISTRICT);
                        if (districtName != null && districtName.length() != 0) {
                            CharSequence subDistrictName = profileValues.get(ProfileFieldName.SUB_DISTRICT);
                            if (subDistrictName == null || subDistrictName.length() == 0) {
                                return true;
                            }
                            break;
                        }
                    }
                    return true;
                }
                // AddPatient always requires it, and Consultation requires it only on the user's
                // own profile.
                if (Intrinsics.areEqual(profileAction, addPatient)) {
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, consultation)) {
                    if (!isSomeoneElse) {
                        return true;
                    }
                    break;
                }
                if (!isSomeoneElse) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        CharSequence unionName = profileValues.get(ProfileFieldName.UNION);
                        if (unionName != null && unionName.length() != 0) {
                            CharSequence subDistrictName = profileValues.get(ProfileFieldName.SUB_DISTRICT);
                            if (subDistrictName == null || subDistrictName.length() == 0) {
                                return true;
                            }
                            break;
                        }
                    }
                    return true;
                }
                break;
            }
            // Ordinal 10 is required by NewProfile while empty and by AddPatient always.
            // Consultation and Subscription require it only on the user's own profile, and
            // EditProfile only on the user's own profile while empty.
            case 10: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        break;
                    }
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, addPatient)) {
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, consultation)) {
                    if (!isSomeoneElse) {
                        return true;
                    }
                    break;
                }
                if (Intrinsics.areEqual(profileAction, subscription)) {
                    if (!isSomeoneElse) {
                        return true;
                    }
                    break;
                }
                if (!Intrinsics.areEqual(profileAction, editProfile)) {
                    throw new NoWhenBranchMatchedException();
                }
                // For EditProfile, someone else's profile never needs this field, and the user's
                // own profile needs it only while its stored text is empty.
                if (!isSomeoneElse) {
                    CharSequence value = profileValues.get(field);
                    if (value != null && value.length() != 0) {
                        break;
                    }
                    return true;
                }
                break;
            }
            // Ordinals 11, 12 and 14 are required only for AddPatient and Subscription.
            case 11:
            case 12:
            case 14: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    break;
                }
                if (Intrinsics.areEqual(profileAction, addPatient)) {
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, consultation)) {
                    break;
                }
                if (Intrinsics.areEqual(profileAction, subscription)) {
                    return true;
                }
                if (!Intrinsics.areEqual(profileAction, editProfile)) {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            // Ordinal 13 is required for every recognised action except NewProfile, and any other
            // action throws.
            case 13: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    break;
                }
                if (!Intrinsics.areEqual(profileAction, addPatient) && !Intrinsics.areEqual(profileAction, subscription)
                        && !Intrinsics.areEqual(profileAction, consultation)
                        && !Intrinsics.areEqual(profileAction, editProfile)) {
                    throw new NoWhenBranchMatchedException();
                }
                return true;
            }
            // Ordinal 15 is never required for NewProfile and always for AddPatient. For
            // Subscription or Consultation it is required exactly when the profile belongs to
            // someone else.
            case 15: {
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    break;
                }
                if (Intrinsics.areEqual(profileAction, addPatient)) {
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, subscription) || Intrinsics.areEqual(profileAction, consultation)) {
                    return isSomeoneElse;
                }
                if (!Intrinsics.areEqual(profileAction, editProfile)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Logs the stored RELATIONSHIP value for debugging and has no effect on the
                // result.
                Timber.Forest logger = Timber.Forest;
                logger.d("userProfileMap[RELATIONSHIP] = " + profileValues.get(ProfileFieldName.RELATIONSHIP));
                CharSequence relationship = profileValues.get(ProfileFieldName.RELATIONSHIP);
                // Since && binds tighter than ||, the field is optional when the user edits their
                // own profile or when RELATIONSHIP holds a value other than the literal
                // unmentioned. For example, someone else's profile with RELATIONSHIP empty or set
                // to unmentioned returns true.
                if (relationship != null && relationship.length() != 0
                        && !Intrinsics.areEqual(profileValues.get(ProfileFieldName.RELATIONSHIP), "unmentioned")
                        || !isSomeoneElse) {
                    break;
                }
                return true;
            }
            // Ordinal 16 uses the same hasGeneratedDob and isDobMissing flags as ordinal 6, but
            // its Consultation test goes the other way on the generated date.
            case 16: {
                boolean hasGeneratedDob = false;
                if (patient.isGeneratedDob() == 1) {
                    CharSequence dateOfBirth = patient.getDateOfBirth();
                    hasGeneratedDob = dateOfBirth != null && dateOfBirth.length() != 0;
                }
                CharSequence dateOfBirth = patient.getDateOfBirth();
                boolean isDobMissing = (dateOfBirth == null || dateOfBirth.length() == 0) && !isAgeAvailable
                        && !isAgeMonthAvailable;
                // NewProfile, Subscription and EditProfile share one test: the field is optional
                // only when a date string exists and age or month is positive.
                if (Intrinsics.areEqual(profileAction, newProfile)) {
                    CharSequence dateOfBirthValue = patient.getDateOfBirth();
                    if (dateOfBirthValue != null && dateOfBirthValue.length() != 0
                            && (isAgeAvailable || isAgeMonthAvailable)) {
                        break;
                    }
                    return true;
                }
                // AddPatient always requires this field regardless of date or age.
                if (Intrinsics.areEqual(profileAction, addPatient)) {
                    return true;
                }
                if (Intrinsics.areEqual(profileAction, subscription)) {
                    CharSequence dateOfBirthValue = patient.getDateOfBirth();
                    if (dateOfBirthValue != null && dateOfBirthValue.length() != 0
                            && (isAgeAvailable || isAgeMonthAvailable)) {
                        break;
                    }
                    return true;
                }
                // Consultation exempts premium, benefited and free-trial users. For anyone else
                // the field is optional only when no generated date string is present and some
                // date, age or month is known. For example, a plain user with a generated date
                // string returns true, and so does one with no date, age 0 and ageMonth 0.
                if (Intrinsics.areEqual(profileAction, consultation)) {
                    if (isPremiumUser || isBenefitedMember || isFreeTrial || !hasGeneratedDob && !isDobMissing) {
                        break;
                    }
                    return true;
                }
                if (!Intrinsics.areEqual(profileAction, editProfile)) {
                    throw new NoWhenBranchMatchedException();
                }
                CharSequence dateOfBirthValue = patient.getDateOfBirth();
                if (dateOfBirthValue != null && dateOfBirthValue.length() != 0
                        && (isAgeAvailable || isAgeMonthAvailable)) {
                    break;
                }
                return true;
            }
            // Any ordinal above 16 has no rule and throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Reached by every break above, meaning the field is optional.
        return false;
    }

    /**
     * Refreshes the shared map from user and then builds one ProfileInputField per map entry. The
     * result follows the map's iteration order, which HashMap does not tie to ordinal or insertion
     * order.
     */
    public final List<ProfileInputField> invoke(ModelPatient user, boolean isFreeTrial, ProfileAction profileAction) {
        // Both arguments are checked before the map is touched, so a null user or action fails
        // here; the message labels the second argument as action.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(profileAction, "action");
        HashMap<ProfileFieldName, String> profileValues = this.profileValues;
        // Each call overwrites these keys with the current user's values. A null from the user is
        // stored as a null entry, which every later check treats the same as empty text.
        profileValues.put(ProfileFieldName.PHONE, user.phone);
        profileValues.put(ProfileFieldName.NAME, user.name);
        profileValues.put(ProfileFieldName.GENDER, user.gender);
        profileValues.put(ProfileFieldName.DOB, user.getDateOfBirth());
        // Ints are stored as decimal strings so the map holds one type. The rules below read AGE
        // and AGE_MONTH back with Integer.parseInt, so these entries must stay integer text or
        // null.
        profileValues.put(ProfileFieldName.AGE, String.valueOf(user.age));
        profileValues.put(ProfileFieldName.AGE_MONTH, String.valueOf(user.ageMonth));
        profileValues.put(ProfileFieldName.WEIGHT, user.weight);
        profileValues.put(ProfileFieldName.HEIGHT_IN_FEET, String.valueOf(user.getHeightInFeet()));
        profileValues.put(ProfileFieldName.HEIGHT_IN_INCH, String.valueOf(user.getHeightInInch()));
        // Location and profession objects are reduced to their names. A missing object stores null
        // instead of removing the key, so its entry still yields a field.
        IdNamePair district = user.getDistrict();
        profileValues.put(ProfileFieldName.DISTRICT, district != null ? district.getName() : null);
        District2 subDistrict = user.getSubDistrict();
        profileValues.put(ProfileFieldName.SUB_DISTRICT, subDistrict != null ? subDistrict.getName() : null);
        Union union = user.getUnion();
        profileValues.put(ProfileFieldName.UNION, union != null ? union.getName() : null);
        Profession profession = user.getProfession();
        profileValues.put(ProfileFieldName.PROFESSION, profession != null ? profession.getName() : null);
        profileValues.put(ProfileFieldName.RELATIONSHIP, user.relationship);
        // This key is always stored as null, so its field never counts as filled, whichever test
        // below applies to it.
        profileValues.put(ProfileFieldName.DONT_KNOW_DOB, null);
        // Debug log of the whole patient serialised to JSON.
        Timber.Forest.d("PATIENT = " + DoctimeUtilsKt.toJson(user));
        ArrayList<ProfileInputField> fields = new ArrayList<>();
        // One pass per map entry; a key that was never put into the map produces no
        // ProfileInputField.
        for (Map.Entry<ProfileFieldName, String> entry : profileValues.entrySet()) {
            ProfileFieldName key = entry.getKey();
            // Read from user on each pass; the action singletons below are the same objects on
            // every pass.
            boolean isSomeoneElse = user.isSomeoneElse();
            ProfileAction.Consultation consultation = ProfileAction.Consultation.INSTANCE;
            ProfileAction.Subscription subscription = ProfileAction.Subscription.INSTANCE;
            ProfileAction.EditProfile editProfile = ProfileAction.EditProfile.INSTANCE;
            ProfileAction.AddPatient addPatient = ProfileAction.AddPatient.INSTANCE;
            ProfileAction.NewProfile newProfile = ProfileAction.NewProfile.INSTANCE;

            // Whether the field can be edited
            boolean isEditable;
            // Editability depends only on the action, the user flags and the stored values, with
            // the same ordinal numbering as isFieldRequired.
            switch (key.ordinal()) {
                // Ordinal 0 is editable under NewProfile only while empty, always under
                // AddPatient, EditProfile and Subscription, and never under Consultation.
                case 0: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence value = profileValues.get(key);
                        isEditable = value == null || value.length() == 0;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient) || Intrinsics.areEqual(profileAction, editProfile)
                            || Intrinsics.areEqual(profileAction, subscription)) {
                        isEditable = true;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, consultation)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isEditable = false;
                    break;
                }
                // Ordinal 1 is editable for all five actions; only an unrecognised action throws.
                case 1: {
                    if (!Intrinsics.areEqual(profileAction, newProfile) && !Intrinsics.areEqual(profileAction, addPatient)
                            && !Intrinsics.areEqual(profileAction, editProfile)
                            && !Intrinsics.areEqual(profileAction, subscription)
                            && !Intrinsics.areEqual(profileAction, consultation)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isEditable = true;
                    break;
                }
                // Ordinal 2 is always editable under NewProfile and only in a free trial under
                // AddPatient. Under EditProfile and Subscription it is editable in a free trial or
                // on the user's own profile, and under Consultation never.
                case 2: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        isEditable = true;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient)) {
                        isEditable = isFreeTrial;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, editProfile)) {
                        isEditable = isFreeTrial || !isSomeoneElse;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, subscription)) {
                        isEditable = isFreeTrial || !isSomeoneElse;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, consultation)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isEditable = false;
                    break;
                }
                // These ordinals are read-only for every action, and unrecognised actions do not
                // throw here.
                case 3:
                case 4:
                case 5:
                case 9:
                case 11:
                case 12:
                case 14:
                case 16:
                    isEditable = false;
                    break;
                // Ordinal 6 is editable only when its own value is empty and the parsed AGE and
                // AGE_MONTH are both zero or below; a null entry parses as 0. For example, AGE
                // "0", AGE_MONTH "0" and no value give true, while AGE "4" gives false.
                // Non-numeric text would make Integer.parseInt throw NumberFormatException.
                case 6: {
                    String age = profileValues.get(ProfileFieldName.AGE);
                    boolean isAgeAvailable = (age != null ? Integer.parseInt(age) : 0) > 0;
                    String ageMonth = profileValues.get(ProfileFieldName.AGE_MONTH);
                    boolean isAgeMonthAvailable = (ageMonth != null ? Integer.parseInt(ageMonth) : 0) > 0;
                    CharSequence value = profileValues.get(key);
                    isEditable = (value == null || value.length() == 0) && !isAgeAvailable && !isAgeMonthAvailable;
                    break;
                }
                // Ordinals 7, 8 and 10 are editable only on the user's own profile, whatever the
                // action.
                case 7:
                case 8:
                    isEditable = !isSomeoneElse;
                    break;
                case 10:
                    isEditable = !isSomeoneElse;
                    break;
                // Ordinal 13 is editable for AddPatient, EditProfile and Subscription, but not for
                // NewProfile or Consultation.
                case 13: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        isEditable = false;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient) || Intrinsics.areEqual(profileAction, editProfile)
                            || Intrinsics.areEqual(profileAction, subscription)) {
                        isEditable = true;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, consultation)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isEditable = false;
                    break;
                }
                // Ordinal 15 is editable only on someone else's profile, for any action.
                case 15:
                    isEditable = isSomeoneElse;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The premium and benefited flags affect visibility only for ordinals 0 and 1 in the
            // switch below; isFieldRequired reads them from user again.
            boolean isPremiumUser = user.isPremiumUser();
            boolean isBenefitedMember = user.isBenefitedMember;
            boolean isVisible;
            // Visibility uses the same ordinal numbering. For several fields, NewProfile and
            // EditProfile show a field only while it is still empty, so filled values are not
            // asked for again.
            switch (key.ordinal()) {
                case 0: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence value = profileValues.get(key);
                        isVisible = value == null || value.length() == 0;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient)) {
                        isVisible = true;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, consultation)) {
                        isVisible = false;
                        break;
                    }
                    // Under Subscription, a premium user on their own profile sees the field only
                    // while it is empty; otherwise it is hidden only for a premium benefited
                    // member. For example, premium, benefited and someone else gives false, while
                    // any non-premium user gives true.
                    if (Intrinsics.areEqual(profileAction, subscription)) {
                        if (isPremiumUser && !isSomeoneElse) {
                            CharSequence value = profileValues.get(key);
                            isVisible = value == null || value.length() == 0;
                            break;
                        }
                        isVisible = !(isPremiumUser && isBenefitedMember);
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CharSequence value = profileValues.get(key);
                    isVisible = value == null || value.length() == 0;
                    break;
                }
                case 1: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence value = profileValues.get(key);
                        isVisible = value == null || value.length() == 0;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient) || Intrinsics.areEqual(profileAction, consultation)) {
                        isVisible = true;
                        break;
                    }
                    // Under Subscription, a premium user on their own profile sees it only while
                    // empty, and a premium benefited member on someone else's profile stops seeing
                    // it once it is filled. Every other case shows it.
                    if (Intrinsics.areEqual(profileAction, subscription)) {
                        if (isPremiumUser && !isSomeoneElse) {
                            CharSequence value = profileValues.get(key);
                            isVisible = value == null || value.length() == 0;
                            break;
                        }
                        if (isPremiumUser && isBenefitedMember) {
                            CharSequence value = profileValues.get(key);
                            if (value != null && value.length() != 0) {
                                isVisible = false;
                                break;
                            }
                        }
                        isVisible = true;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CharSequence value = profileValues.get(key);
                    isVisible = value == null || value.length() == 0;
                    break;
                }
                case 2: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence value = profileValues.get(key);
                        isVisible = value == null || value.length() == 0;
                        break;
                    }
                    // AddPatient and Subscription show ordinal 2 only for someone else during a
                    // free trial; for example, isFreeTrial true with isSomeoneElse false gives
                    // false.
                    if (Intrinsics.areEqual(profileAction, addPatient) || Intrinsics.areEqual(profileAction, subscription)) {
                        isVisible = isFreeTrial && isSomeoneElse;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, editProfile)) {
                        CharSequence value = profileValues.get(key);
                        isVisible = value == null || value.length() == 0;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, consultation)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isVisible = false;
                    break;
                }
                // Ordinal 3 is shown for AddPatient, and for Subscription only on the user's own
                // profile.
                case 3: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        isVisible = false;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient)) {
                        isVisible = true;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, consultation)) {
                        isVisible = false;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, subscription)) {
                        isVisible = !isSomeoneElse;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isVisible = false;
                    break;
                }
                // Ordinals 4 and 5 are shown for NewProfile, Subscription and Consultation once
                // the parsed AGE or AGE_MONTH is positive, and hidden for AddPatient and
                // EditProfile. For example, AGE "0" with AGE_MONTH "7" makes them visible.
                case 4:
                case 5: {
                    String age = profileValues.get(ProfileFieldName.AGE);
                    boolean isAgeAvailable = (age != null ? Integer.parseInt(age) : 0) > 0;
                    String ageMonth = profileValues.get(ProfileFieldName.AGE_MONTH);
                    boolean isAgeMonthAvailable = (ageMonth != null ? Integer.parseInt(ageMonth) : 0) > 0;
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        isVisible = isAgeAvailable || isAgeMonthAvailable;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient)) {
                        isVisible = false;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, subscription)) {
                        isVisible = isAgeAvailable || isAgeMonthAvailable;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, consultation)) {
                        isVisible = isAgeAvailable || isAgeMonthAvailable;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isVisible = false;
                    break;
                }
                // Ordinal 6 under NewProfile is hidden only when a DOB string exists and age or
                // month is positive, while AddPatient always shows it.
                case 6: {
                    String age = profileValues.get(ProfileFieldName.AGE);
                    boolean isAgeAvailable = (age != null ? Integer.parseInt(age) : 0) > 0;
                    String ageMonth = profileValues.get(ProfileFieldName.AGE_MONTH);
                    boolean isAgeMonthAvailable = (ageMonth != null ? Integer.parseInt(ageMonth) : 0) > 0;
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence dateOfBirth = profileValues.get(ProfileFieldName.DOB);
                        isVisible = !(dateOfBirth != null && dateOfBirth.length() != 0
                                && (isAgeAvailable || isAgeMonthAvailable));
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient)) {
                        isVisible = true;
                        break;
                    }
                    // Subscription uses &&, so it hides the field only when both AGE and AGE_MONTH
                    // are positive; AGE "30" with AGE_MONTH "0" still shows it.
                    if (Intrinsics.areEqual(profileAction, subscription)) {
                        isVisible = !(isAgeAvailable && isAgeMonthAvailable);
                        break;
                    }
                    // Consultation and EditProfile show it only when there is no DOB string and
                    // neither age nor month is positive.
                    if (Intrinsics.areEqual(profileAction, consultation)) {
                        CharSequence dateOfBirth = profileValues.get(ProfileFieldName.DOB);
                        isVisible = (dateOfBirth == null || dateOfBirth.length() == 0) && !isAgeAvailable
                                && !isAgeMonthAvailable;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CharSequence dateOfBirth = profileValues.get(ProfileFieldName.DOB);
                    isVisible = (dateOfBirth == null || dateOfBirth.length() == 0) && !isAgeAvailable
                            && !isAgeMonthAvailable;
                    break;
                }
                // Under NewProfile, when its own value and SUB_DISTRICT are both filled, ordinal 7
                // shows only while UNION is empty; otherwise it shows. Every other action, known
                // or not, shows it only on the user's own profile.
                case 7: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence value = profileValues.get(key);
                        if (value != null && value.length() != 0) {
                            CharSequence subDistrictName = profileValues.get(ProfileFieldName.SUB_DISTRICT);
                            if (subDistrictName != null && subDistrictName.length() != 0) {
                                CharSequence unionName = profileValues.get(ProfileFieldName.UNION);
                                isVisible = unionName == null || unionName.length() == 0;
                                break;
                            }
                        }
                        isVisible = true;
                        break;
                    }
                    isVisible = !isSomeoneElse;
                    break;
                }
                // Ordinal 8 mirrors ordinal 7, with DISTRICT as the second filled value and UNION
                // still deciding.
                case 8: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence value = profileValues.get(key);
                        if (value != null && value.length() != 0) {
                            CharSequence districtName = profileValues.get(ProfileFieldName.DISTRICT);
                            if (districtName != null && districtName.length() != 0) {
                                CharSequence unionName = profileValues.get(ProfileFieldName.UNION);
                                isVisible = unionName == null || unionName.length() == 0;
                                break;
                            }
                        }
                        isVisible = true;
                        break;
                    }
                    isVisible = !isSomeoneElse;
                    break;
                }
                // Ordinal 9 mirrors ordinal 7, with DISTRICT as the second filled value and
                // SUB_DISTRICT deciding.
                case 9: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence value = profileValues.get(key);
                        if (value != null && value.length() != 0) {
                            CharSequence districtName = profileValues.get(ProfileFieldName.DISTRICT);
                            if (districtName != null && districtName.length() != 0) {
                                CharSequence subDistrictName = profileValues.get(ProfileFieldName.SUB_DISTRICT);
                                isVisible = subDistrictName == null || subDistrictName.length() == 0;
                                break;
                            }
                        }
                        isVisible = true;
                        break;
                    }
                    isVisible = !isSomeoneElse;
                    break;
                }
                // Ordinal 10 is shown under NewProfile while empty, hidden for AddPatient and
                // always shown for Consultation. Subscription shows it only on the user's own
                // profile, and EditProfile only on the user's own profile while empty.
                case 10: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence value = profileValues.get(key);
                        isVisible = value == null || value.length() == 0;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient)) {
                        isVisible = false;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, consultation)) {
                        isVisible = true;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, subscription)) {
                        isVisible = !isSomeoneElse;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (!isSomeoneElse) {
                        CharSequence value = profileValues.get(key);
                        if (value == null || value.length() == 0) {
                            isVisible = true;
                            break;
                        }
                    }
                    isVisible = false;
                    break;
                }
                // Ordinals 11, 12 and 14 are shown only for AddPatient and Subscription.
                case 11:
                case 12:
                case 14: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        isVisible = false;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient)) {
                        isVisible = true;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, consultation)) {
                        isVisible = false;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, subscription)) {
                        isVisible = true;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isVisible = false;
                    break;
                }
                // Ordinal 13 is shown for AddPatient, Subscription and EditProfile, and hidden for
                // NewProfile and Consultation.
                case 13: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        isVisible = false;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient) || Intrinsics.areEqual(profileAction, subscription)) {
                        isVisible = true;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, consultation)) {
                        isVisible = false;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isVisible = true;
                    break;
                }
                // Ordinal 15 is hidden for NewProfile, shown for AddPatient and Subscription, and
                // shown in Consultation only for someone else.
                case 15: {
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        isVisible = false;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient) || Intrinsics.areEqual(profileAction, subscription)) {
                        isVisible = true;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, consultation)) {
                        isVisible = isSomeoneElse;
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // EditProfile uses the same relationship test as isFieldRequired, so the field
                    // is visible exactly when it is required there: on someone else's profile with
                    // RELATIONSHIP empty or equal to unmentioned.
                    CharSequence relationship = profileValues.get(ProfileFieldName.RELATIONSHIP);
                    if (relationship != null && relationship.length() != 0
                            && !Intrinsics.areEqual(profileValues.get(ProfileFieldName.RELATIONSHIP), "unmentioned")
                            || !isSomeoneElse) {
                        isVisible = false;
                        break;
                    }
                    isVisible = true;
                    break;
                }
                // Ordinal 16 under NewProfile matches ordinal 6. AddPatient always shows it, and
                // Subscription shows it once AGE or AGE_MONTH is positive.
                case 16: {
                    String age = profileValues.get(ProfileFieldName.AGE);
                    boolean isAgeAvailable = (age != null ? Integer.parseInt(age) : 0) > 0;
                    String ageMonth = profileValues.get(ProfileFieldName.AGE_MONTH);
                    boolean isAgeMonthAvailable = (ageMonth != null ? Integer.parseInt(ageMonth) : 0) > 0;
                    if (Intrinsics.areEqual(profileAction, newProfile)) {
                        CharSequence dateOfBirth = profileValues.get(ProfileFieldName.DOB);
                        isVisible = !(dateOfBirth != null && dateOfBirth.length() != 0
                                && (isAgeAvailable || isAgeMonthAvailable));
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, addPatient)) {
                        isVisible = true;
                        break;
                    }
                    if (Intrinsics.areEqual(profileAction, subscription)) {
                        isVisible = isAgeAvailable || isAgeMonthAvailable;
                        break;
                    }
                    // Consultation and EditProfile hide it only when a DOB string exists while age
                    // and month are both zero or below. For example, a DOB with AGE "0" and
                    // AGE_MONTH "0" gives false, while AGE "5" gives true.
                    if (Intrinsics.areEqual(profileAction, consultation)) {
                        CharSequence dateOfBirth = profileValues.get(ProfileFieldName.DOB);
                        isVisible = !(dateOfBirth != null && dateOfBirth.length() != 0 && !isAgeAvailable
                                && !isAgeMonthAvailable);
                        break;
                    }
                    if (!Intrinsics.areEqual(profileAction, editProfile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CharSequence dateOfBirth = profileValues.get(ProfileFieldName.DOB);
                    isVisible = !(dateOfBirth != null && dateOfBirth.length() != 0 && !isAgeAvailable
                            && !isAgeMonthAvailable);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Starts false and is set only by the two checks below.
            boolean hasValue = false;
            // Flags are re-read from user, and the shared map is already filled for this user, so
            // the required rule sees the same values as the two switches above.
            boolean isFieldRequired = isFieldRequired(user, entry.getKey(), user.isSomeoneElse(), isFreeTrial,
                    user.isPremiumUser(), user.isBenefitedMember, profileAction);
            int ordinal = entry.getKey().ordinal();
            // Numeric fields count as filled only when greater than zero
            if (ordinal != 4 && ordinal != 5 && ordinal != 11 && ordinal != 12) {
                CharSequence value = entry.getValue();
                if (value != null && value.length() != 0) {
                    hasValue = true;
                }
            } else {
                String value = entry.getValue();
                if ((value != null ? Integer.parseInt(value) : 0) > 0) {
                    hasValue = true;
                }
            }
            // Each entry yields exactly one field, carrying its key and the four computed flags.
            fields.add(new ProfileInputField(key, isEditable, isFieldRequired, isVisible, hasValue));
        }
        // Returns the collected fields through Kotlin's toList; the puts above always leave
        // entries, so the result is never empty.
        return CollectionsKt.toList(fields);
    }
}
