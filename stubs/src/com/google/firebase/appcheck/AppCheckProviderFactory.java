// Stand-in for the Firebase App Check SDK (not served): an attestation provider factory.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
