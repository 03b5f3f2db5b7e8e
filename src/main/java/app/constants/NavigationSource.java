/*
 * Marks whether navigation started from an activity or a fragment.
 */
package app.constants;

public enum NavigationSource { FROM_ACTIVITY, FROM_FRAGMENT }
