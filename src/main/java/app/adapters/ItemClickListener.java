/*
 * Callback receiving a clicked item's list type, model object and position.
 */
package app.adapters;

import app.constants.DoctorListType;

public interface ItemClickListener {
    void onItemClick(DoctorListType type,Object model,int position);
}
