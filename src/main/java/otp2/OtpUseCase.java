/*
 * Bundles the five OTP-related use cases into one immutable holder so that callers can depend on a
 * single object. It holds no logic of its own beyond getters and value semantics. Equality, hash
 * code and string form are all built from the five fields in declaration order. Two holders are
 * therefore equal exactly when each pair of corresponding use cases compares equal.
 */
package otp2;

import app.login.input.AbroadUserUseCase;
import app.login.input.UserLocationStatusUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class OtpUseCase {
    /**
     * Fields are both public and exposed through getters; all are final and assigned once in the
     * constructor.
     */
    @org.jetbrains.annotations.NotNull()
    public final UserLocationStatusUseCase userLocationStatusUseCase;
    @org.jetbrains.annotations.NotNull()
    public final AbroadUserUseCase abroadUserUseCase;
    @org.jetbrains.annotations.NotNull()
    public final OtpRequestPayloadUseCase otpRequestPayloadUseCase;
    @org.jetbrains.annotations.NotNull()
    public final RequestOtpUseCase requestOtpUseCase;
    @org.jetbrains.annotations.NotNull()
    public final OtpVerificationUseCase otpVerificationUseCase;
    
    public OtpUseCase(@org.jetbrains.annotations.NotNull()
    UserLocationStatusUseCase userLocationStatusUseCase, @org.jetbrains.annotations.NotNull()
    AbroadUserUseCase abroadUserUseCase, @org.jetbrains.annotations.NotNull()
    OtpRequestPayloadUseCase otpRequestPayloadUseCase, @org.jetbrains.annotations.NotNull()
    RequestOtpUseCase requestOtpUseCase, @org.jetbrains.annotations.NotNull()
    OtpVerificationUseCase otpVerificationUseCase) {
        super();
        // Plain assignment with no null checks; the NotNull annotations document the contract but
        // do not enforce it at runtime.
        this.userLocationStatusUseCase = userLocationStatusUseCase;
        this.abroadUserUseCase = abroadUserUseCase;
        this.otpRequestPayloadUseCase = otpRequestPayloadUseCase;
        this.requestOtpUseCase = requestOtpUseCase;
        this.otpVerificationUseCase = otpVerificationUseCase;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final UserLocationStatusUseCase getUserLocationStatusUseCase() {
        return userLocationStatusUseCase;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final AbroadUserUseCase getAbroadUserUseCase() {
        return abroadUserUseCase;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final OtpRequestPayloadUseCase getOtpRequestPayloadUseCase() {
        return otpRequestPayloadUseCase;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final RequestOtpUseCase getRequestOtpUseCase() {
        return requestOtpUseCase;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final OtpVerificationUseCase getOtpVerificationUseCase() {
        return otpVerificationUseCase;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object o) {
        // Identity shortcut that avoids five field comparisons when an object is compared with
        // itself.
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(o instanceof OtpUseCase)) {
            return false;
        }
        OtpUseCase other = (OtpUseCase) o;
        // Intrinsics.areEqual is a null-tolerant equals; the comparisons stop at the first field
        // that differs.
        if (!Intrinsics.areEqual(userLocationStatusUseCase, other.userLocationStatusUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(abroadUserUseCase, other.abroadUserUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(otpRequestPayloadUseCase, other.otpRequestPayloadUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestOtpUseCase, other.requestOtpUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(otpVerificationUseCase, other.otpVerificationUseCase)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the field hashes with multiplier 31 in the same order equals compares them, and
        // int overflow wraps silently. For example, with hashes 1,2,3,4,5: 1*31=31,
        // (2+31)*31=1023, (3+1023)*31=31806, (4+31806)*31=986110, then 986110+5=986115.
        int result = userLocationStatusUseCase.hashCode() * 31;
        result = (abroadUserUseCase.hashCode() + result) * 31;
        result = (otpRequestPayloadUseCase.hashCode() + result) * 31;
        result = (requestOtpUseCase.hashCode() + result) * 31;
        return otpVerificationUseCase.hashCode() + result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // Produces data-class style text such as OtpUseCase(userLocationStatusUseCase=…, …), using
        // each field's own toString.
        return "OtpUseCase(userLocationStatusUseCase=" + userLocationStatusUseCase + ", abroadUserUseCase="
                + abroadUserUseCase + ", otpRequestPayloadUseCase=" + otpRequestPayloadUseCase
                + ", requestOtpUseCase=" + requestOtpUseCase + ", otpVerificationUseCase="
                + otpVerificationUseCase + ")";
    }
}
