/*
 * Holds the subscription and the people collected during insurance activation, as one mutable
 * object that the activity creates and the steps read and write. Every slot starts as an empty
 * model, so none of the getters returns null.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.subscription.models.ModelSub

@Keep
class InsuranceModelHelper {
    private var modelSub = ModelSub()
    private var policyholderUser = ModelUser()
    private var policyHolderPatient = ModelPatient()
    private var nomineePatient = ModelPatient()
    private var spousePatient = ModelPatient()
    /**
     * Children accumulate here: setChildPatient appends, so calling it twice with the same patient
     * stores it twice, and getChildPatient() hands out this live list rather than a copy.
     */
    private val childPatient =  ArrayList<ModelPatient>()

    fun setModelSub( modelSub: ModelSub){
        this.modelSub = modelSub
    }

    val modelSubPlan: ModelSub get() {
        return modelSub
    }

    fun setPolicyholderUser(user: ModelUser) {
        this.policyholderUser = user
    }

    fun getPolicyholderUser(): ModelUser {
        return policyholderUser
    }

    fun setPolicyholderPatient(patient: ModelPatient) {
        this.policyHolderPatient = patient
    }

    fun getPolicyholderPatient(): ModelPatient {
        return policyHolderPatient
    }

    fun setNomineePatient(patient: ModelPatient) {
        this.nomineePatient = patient
    }

    fun getNomineePatient(): ModelPatient {
        return nomineePatient
    }

    fun setSpousePatient(patient: ModelPatient) {
        this.spousePatient = patient
    }

    fun getSpousePatient(): ModelPatient {
        return spousePatient
    }

    fun setChildPatient(patient: ModelPatient) {
        this.childPatient.add(patient)
    }

    fun getChildPatient(): ArrayList<ModelPatient>{
        return childPatient
    }

    // Returns null when no child exists at the given index
    fun getChildPatient(index: Int): ModelPatient? {
        // Any failed lookup, such as index 2 when two children are stored or a negative index, is
        // caught and returned as null.
        return try {
            this.childPatient[index]
        }catch (e: Exception){
            null
        }
    }
}
