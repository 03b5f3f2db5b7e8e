package app.bmi.history;

/**
 * BaseHiltFragment.inject casts its generated component to this type, so the component must
 * implement it.
 */
public interface BmiHistoryAllFragmentInjector {

   void injectBmiHistoryAllFragment(BmiHistoryAllFragment fragment);
}
