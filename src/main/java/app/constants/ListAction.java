/*
 * Actions on a list item: expand it, add it or remove it.
 */
package app.constants;

public enum ListAction { Expand, ADD, REMOVE }
