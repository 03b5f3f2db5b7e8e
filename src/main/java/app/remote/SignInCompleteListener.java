package app.remote;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import login.LoginResult;
import login.SocialSignInManager;
import social.SocialProfile;

/**
 * Completion of the Firebase sign-in with a Google or Facebook credential: the signed-in user's uid
 * and profile go to the sign-in manager's result callback, a failure goes there as an error of the
 * same provider. The email the provider gave (Google) stands in when the Firebase user has none.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final SocialSignInManager manager;
    public final LoginResult.Provider provider;
    public final String uid;
    public final int kind;

    public SignInCompleteListener(SocialSignInManager manager, LoginResult.Provider provider, String uid, int kind) {
        this.manager = manager;
        this.provider = provider;
        this.uid = uid;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser user = task.getResult() != null ? task.getResult().getUser() : null;
            if (user == null) {
                user = manager.firebaseAuth.getCurrentUser();
            }
            if (user != null) {
                String email = user.getEmail() != null ? user.getEmail() : uid;
                String photo = user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : null;
                SocialProfile profile = new SocialProfile(user.getDisplayName(), email, photo);
                manager.getAuthResult().invoke(new LoginResult.Success(user.getUid(), profile, provider));
            } else {
                manager.getAuthResult().invoke(new LoginResult.Error("User not found", provider));
            }
        } else {
            Exception e = task.getException();
            manager.getAuthResult().invoke(new LoginResult.Error(
                    e != null && e.getMessage() != null ? e.getMessage() : "Authentication failed", provider));
        }
    }
}
