/*
 * Supplies the relationship list as a Flow by delegating to the repository. Unlike the FlowUseCase
 * classes beside it, it takes no dispatcher and is called directly through invoke.
 */
package app.bmi;

import javax.inject.Inject;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import java.util.List;

import bmicalculator.repository.RelationshipsRepository;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class RelationshipsUseCase {
    
    public final RelationshipsRepository repository;
    
    @Inject
    public RelationshipsUseCase(@NotNull RelationshipsRepository repository) {
        this.repository = repository;
    }
    
    @NotNull
    public Flow<List<Relationship>> invoke() {
        // Returns the repository's Flow as is, without suspending.
        return repository.fetchRelationships();
    }
    
}
