/*
 * Exposes the repository's country-code list as a flow and adds no logic of its own; what the list
 * contains and when it is emitted depend entirely on the injected repository.
 */
package app.login.input;

import com.alsatix.doctime.models.ModelCountryCode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.login.social.AuthRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class CountryCodeUseCase {
    public final AuthRepository socialLoginRepository;
    @Inject
    public CountryCodeUseCase(@NotNull final AuthRepository socialLoginRepository) {
        // A null repository is rejected at construction rather than failing later inside invoke.
        Intrinsics.checkNotNullParameter(socialLoginRepository, "socialLoginRepository");
        this.socialLoginRepository = socialLoginRepository;
    }
    @NotNull
    public final Flow<List<ModelCountryCode>> invoke() {
        return socialLoginRepository.getCountryCodes();
    }
}
