package app.ehr.editpersonal;

/**
 * Fills the injected fields of an EditPersonalInfoFragment instance.
 */
public interface EditPersonalInfoFragmentInjector {

    void injectEHREditPersonalInfoFragment(EditPersonalInfoFragment fragment);

}
