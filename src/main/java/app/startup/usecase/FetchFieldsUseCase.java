/*
 * A flow use case with no input that returns the FieldsRepository's flow of Resource<Fields>.
 * FlowUseCase receives the dispatcher, and execute forwards only the continuation to the
 * repository.
 */
package app.startup.usecase;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Fields;

import app.network.Resource;
import app.splash.repository.FieldsRepository;
import app.usecase.FlowUseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class FetchFieldsUseCase extends FlowUseCase<Unit, Fields> {
    public final FieldsRepository fieldsRepository;

    @Inject
    public FetchFieldsUseCase(CoroutineDispatcher coroutineDispatcher,
        FieldsRepository fieldsRepository
    ) {
        // The dispatcher reaches the base constructor before the null checks below run.
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(fieldsRepository, "repository");
        this.fieldsRepository = fieldsRepository;

    }

    /**
     * The Unit argument is ignored. The repository's Object result, a flow or the suspension
     * marker, is returned as it is so the coroutine can resume.
     */
    @Override
    public Object execute(
        Unit unit,
        Continuation<? super Flow<? extends Resource<? extends Fields>>> continuation
    ) {
        return fieldsRepository.fetchData(continuation);
    }
}
