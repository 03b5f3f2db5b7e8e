/*
 * Turns a tap on a subscription plan row into a DETAILS action on the owning adapter's listener
 * for the plan captured at construction. Type 0, type 1 and every other value take the same path,
 * so the type does not change what is reported.
 */
package app.subscription;

public final class PlanClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final SubscriptionPlanAdapter adapter;
    public final com.alsatix.doctime.models.b2c.ModelSubPlan plan;

    @Override
    public final void onClick(android.view.View view) {
        switch(this.type) {
            case 0: {
            SubscriptionPlanAdapter tmp = this.adapter;
            com.alsatix.doctime.models.b2c.ModelSubPlan tmp2 = this.plan;
            // The plan is the object fixed when this listener was built, not one looked up by
            // position at tap time.
            tmp.listener.onClick(tmp2, SubscriptionPlanAdapter.PlanAction.DETAILS);
            break;
            }
        case 1: {
            SubscriptionPlanAdapter tmp = this.adapter;
            com.alsatix.doctime.models.b2c.ModelSubPlan tmp2 = this.plan;
            tmp.listener.onClick(tmp2, SubscriptionPlanAdapter.PlanAction.DETAILS);
            break;
            }
        default: {
            SubscriptionPlanAdapter tmp = this.adapter;
            com.alsatix.doctime.models.b2c.ModelSubPlan tmp2 = this.plan;
            tmp.listener.onClick(tmp2, SubscriptionPlanAdapter.PlanAction.DETAILS);
            break;
            }
    }
    }

    /**
     * Stores references to the adapter and plan; neither is copied.
     */
    public PlanClickListener(SubscriptionPlanAdapter adapter, com.alsatix.doctime.models.b2c.ModelSubPlan plan, int type) {

        this.adapter = adapter;
        this.plan = plan;
        this.type = type;
    }

}
