/*
 * Four states, and their declaration order fixes each constant's ordinal, from 0 to 3.
 */
package app.network.response;

public enum Status2 {
    SUCCESS,
    ERROR,
    LOADING,
    NOTHING
}
