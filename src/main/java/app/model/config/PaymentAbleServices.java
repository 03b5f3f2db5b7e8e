/*
 * Models a Room entity in the PaymentAbleServices table that pairs a service name with a nullable
 * max_wallet_usable_percentage read by Gson. Its generated id is part of equals and hashCode,
 * unlike the name-and-value entities beside it. Identity therefore depends on the stored key as
 * well as the content.
 */
package app.model.config;

import app.util.StringHelpers;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "PaymentAbleServices")
public final class PaymentAbleServices {
    /**
     * The id is final and set only by the constructor; passing 0 lets Room generate the key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;

    @SerializedName("max_wallet_usable_percentage")
    private Integer maxWalletUsablePercentage;

    @SerializedName("name")
    private String name;

    public PaymentAbleServices(int id, Integer maxWalletUsablePercentage, String name) {
        this.id = id;
        this.maxWalletUsablePercentage = maxWalletUsablePercentage;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentAbleServices)) {
            return false;
        }
        PaymentAbleServices paymentAbleServices = (PaymentAbleServices) obj;
        // The primitive id is compared with != first, then the boxed percentage and the name with
        // null-safe equality.
        if (this.id != paymentAbleServices.id || !Intrinsics.areEqual(this.maxWalletUsablePercentage, paymentAbleServices.maxWalletUsablePercentage) || !Intrinsics.areEqual(this.name, paymentAbleServices.name)) {
            return false;
        }
        return true;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getMaxWalletUsablePercentage() {
        return this.maxWalletUsablePercentage;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int percentageHash;
        // With id 2, percentage 50 and a null name the hash is (2 * 31 + 50) * 31 + 0 = 3472.
        int partial = this.id * 31;
        Integer maxWalletUsablePercentage = this.maxWalletUsablePercentage;
        int nameHash = 0;
        if (maxWalletUsablePercentage == null) {
            percentageHash = 0;
        } else {
            percentageHash = maxWalletUsablePercentage.hashCode();
        }
        int combined = (partial + percentageHash) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return combined + nameHash;
    }

    @Override
    public String toString() {
        int serviceId = this.id;
        Integer maxWalletUsablePercentage = this.maxWalletUsablePercentage;
        String name = this.name;
        StringBuilder sb = new StringBuilder("PaymentAbleServices(id=");
        sb.append(serviceId);
        sb.append(", maxWalletUsablePercentage=");
        sb.append(maxWalletUsablePercentage);
        sb.append(", name=");
        // The builder, the name and the closing parenthesis go to StringHelpers.appendTwoStrings,
        // and its returned string is the result.
        return StringHelpers.appendTwoStrings(sb, name, ")");
    }
}
