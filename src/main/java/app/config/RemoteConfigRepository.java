/*
 * Watches three documents in one Firestore configuration collection: an onboarding special-fee
 * offer, a new-user campaign and the medicine service. Each method builds the document reference
 * on the default Firestore instance. It then attaches a FireStoreEventListener that receives this
 * repository and a distinct code, 0, 1 or 2, which tells the documents apart.
 */
package app.config;

import android.content.Context;

import com.google.firebase.firestore.DocumentReference;

import com.google.firebase.firestore.FirestoreKt;

import com.google.firebase.Firebase;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class RemoteConfigRepository implements ConfigActions {

    public final Context context;
    public final String configCollection;
    public final String onboardingOfferDocument;
    public final String newUserCampaignDocument;
    public final String medicineServiceDocument;
    public final String isVisibleKey;

    public RemoteConfigRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Collection and document names are fixed here, so every instance reads the same
        // documents.
        this.configCollection = "doctime-configuration";
        this.onboardingOfferDocument = "onboarding_special_fee_offer";
        this.newUserCampaignDocument = "newly_registered_user_campaign";
        this.medicineServiceDocument = "medicine_service";
        this.isVisibleKey = "is_visible";
    }

    @Override
    public void onBoardingSpecialFeeOffer() {
        DocumentReference configDocRef = FirestoreKt.getFirestore(Firebase.INSTANCE).collection(configCollection)
                .document(onboardingOfferDocument);
        Intrinsics.checkNotNullExpressionValue(configDocRef, "db.collection(COLLECTION…ARDING_SPECIAL_FEE_OFFER)");
        // Firestore calls the listener with the current document and again after each change.
        // Every call of this method attaches one more listener.
        configDocRef.addSnapshotListener(new FireStoreEventListener(this, 0));
    }

    @Override
    public void newUserCampaign() {
        Timber.Forest.d("newUserCampaign.");
        DocumentReference configDocRef = FirestoreKt.getFirestore(Firebase.INSTANCE).collection(configCollection)
                .document(newUserCampaignDocument);
        Intrinsics.checkNotNullExpressionValue(configDocRef, "db.collection(COLLECTION…CUMENT_NEW_USER_CAMPAIGN)");
        // Code 1 marks the new-user campaign document for the shared listener class.
        configDocRef.addSnapshotListener(new FireStoreEventListener(this, 1));
    }

    @Override
    public void checkAndStoreEcommerceAvailability() {
        DocumentReference configDocRef = FirestoreKt.getFirestore(Firebase.INSTANCE).collection(configCollection)
                .document(medicineServiceDocument);
        Intrinsics.checkNotNullExpressionValue(configDocRef, "db.collection(COLLECTION…OCUMENT_MEDICINE_SERVICE)");
        configDocRef.addSnapshotListener(new FireStoreEventListener(this, 2));
    }
}
