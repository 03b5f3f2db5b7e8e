/*
 * Returns the repository's flow of user location status wrapped in Resource values, passing it
 * through unchanged; each invoke call asks the repository again.
 */
package app.login.input;

import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus;

import org.jetbrains.annotations.NotNull;

import app.login.social.AuthRepository;
import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class UserLocationStatusUseCase {

    @NotNull
    public final AuthRepository socialLoginRepository;

    @Inject
    public UserLocationStatusUseCase(@NotNull final AuthRepository socialLoginRepository) {
        // A null repository is rejected at construction rather than failing later inside invoke.
        Intrinsics.checkNotNullParameter(socialLoginRepository, "socialLoginRepository");

        this.socialLoginRepository = socialLoginRepository;
    }

    @NotNull
    public final Flow<Resource<UserLocationStatus>> invoke() {
        return socialLoginRepository.fetchUserLocationStatusRepository();
    }
}
