/*
 * Categories a search can target: services offered or symptoms.
 */
package app.constants;

public enum SearchCategory {
    OUR_SERVICE,
    SYMPTOM;
}
