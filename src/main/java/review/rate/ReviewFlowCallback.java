/*
 * Notified when the review prompt flow ends or is skipped.
 */
package review.rate;

public  interface ReviewFlowCallback {
    void onReviewFlowCompleted();
}
