/*
 * Two priority levels: primary and secondary, in that order.
 */
package app.constants;

public enum PriorityLevel { PRIMARY, SECONDARY }
