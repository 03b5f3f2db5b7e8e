/*
 * Runs Google and Facebook sign-in for a fragment and turns either into a Firebase credential
 * sign-in, reporting results through the authResult callback. The constructor sets everything up
 * at once: the Facebook callback manager and its handlers, a Google client that requests an ID
 * token for the web client and the email, and an activity-result launcher for the Google intent.
 * Facebook success converts the access token to a credential, calls signInWithCredential with no
 * uid, then logs out of Facebook; cancel and error become LoginResult.Error values.
 */
package login;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.remote.SignInCompleteListener;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import io.ListenerDispatcher;

import java.util.Collection;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SocialSignInManager {

    public final Fragment fragment;
    public final GoogleSignInClient googleSignInClient;
    public final LoginManager facebookLoginManager;
    public final ActivityResultLauncher<Intent> googleSignInLauncher;
    public final CallbackManager callbackManager;
    public final FirebaseAuth firebaseAuth;
    public final Function1<LoginResult, Unit> authResultCallback;

    public SocialSignInManager(Fragment fragment, String webClient, Function1<? super LoginResult, Unit> authResult) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(webClient, "webClient");
        Intrinsics.checkNotNullParameter(authResult, "authResult");

        this.fragment = fragment;
        this.authResultCallback = (Function1<LoginResult, Unit>) authResult;

        // Initialize CallbackManager
        callbackManager = CallbackManager.Factory.create();

        // Configure Google Sign-In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClient)
                .requestEmail()
                .build();
        // requireActivity throws IllegalStateException if the fragment is not attached, so
        // construction needs an attached fragment.
        googleSignInClient = GoogleSignIn.getClient(fragment.requireActivity(), gso);

        // LoginManager is a process-wide instance; the callback below binds it to this object's
        // callbackManager.
        facebookLoginManager = LoginManager.Companion.getInstance();
        firebaseAuth = AuthKt.getAuth(Firebase.INSTANCE);

        // facebookSignIn passes the same callbackManager, which links that login to these
        // handlers.
        facebookLoginManager.registerCallback(callbackManager, new FacebookCallback<com.facebook.login.LoginResult>() {

            @Override
            public void onSuccess(com.facebook.login.LoginResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                AuthCredential credential = FacebookAuthProvider.getCredential(result.getAccessToken().getToken());
                Intrinsics.checkNotNullExpressionValue(credential, "getCredential(result.accessToken.token)");
                // Facebook sign-in passes no uid.
                signInWithCredential(credential, LoginResult.Provider.FACEBOOK, null);

                // Logs out right after starting the asynchronous Firebase sign-in, so the Facebook
                // session is not kept.
                facebookLoginManager.logOut();
            }

            @Override
            public void onCancel() {
                getAuthResult().invoke(
                        new LoginResult.Error("Facebook authentication canceled", LoginResult.Provider.FACEBOOK)
                );
            }

            @Override
            public void onError(FacebookException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                getAuthResult().invoke(
                        new LoginResult.Error(error.getMessage() == null ? "Facebook init error" : error.getMessage(), LoginResult.Provider.FACEBOOK)
                );
            }
        });

        // registerForActivityResult must run before the fragment is started, which is one more
        // reason to build this object early.
        googleSignInLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ListenerDispatcher(this, 1)
        );
    }

    public final void signInWithCredential(AuthCredential credential, LoginResult.Provider provider, String uid) {
        timber.log.Timber.Forest.d("provider = " + DoctimeUtilsKt.objectToString(provider));

        // The completion listener is scoped to the activity and is removed when that activity
        // stops.
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(fragment.requireActivity(), new SignInCompleteListener(this, provider, uid, 2));
    }

    public final void facebookSignIn() {
        LoginManager instance = LoginManager.Companion.getInstance();
        FragmentActivity activity = fragment.requireActivity();
        // Asks only for the public profile and email read permissions.
        Collection<String> permissions = CollectionsKt.listOf(new String[]{"public_profile", "email"});
        instance.logInWithReadPermissions(activity, callbackManager, permissions);
    }

    public final Function1<LoginResult, Unit> getAuthResult() {
        return authResultCallback;
    }

    public final void googleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The result of this intent goes to the ListenerDispatcher registered in the constructor.
        googleSignInLauncher.launch(signInIntent);
    }
}
