/*
 * Drives the home screen's question block from a question response. Ordinal 2 shows a shimmer
 * placeholder. Ordinal 0 hides the placeholder and shows the block seeded with the first question.
 * Ordinals 1, 3 and 4 hide both the placeholder and the block.
 */
package app.patient.dashboard;

import android.view.View;

import app.network.Resource;

import com.alsatix.doctime.patienthome.model.response.ModelQuestion;
import com.alsatix.doctime.patienthome.model.response.ModelQuestionResponse;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuestionsObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public QuestionsObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelQuestionResponse> resource) {
        Resource<ModelQuestionResponse> resource2 = resource;
        int ordinal = resource2.getStatus().ordinal();
        if (ordinal == 0) {
            this.fragment.getBinding().smileyShimmer.getRoot().setVisibility(View.GONE);
            List<ModelQuestion> list = resource2.getData() == null ? null : resource2.getData().getQuestions();
            // A null body, a null list or an empty list hides the block. Only index 0 is ever
            // passed to initSmileyBlock, so any further questions are ignored.
            if (list == null || list.isEmpty()) {
                this.fragment.getBinding().smileyGroup.setVisibility(View.GONE);
            } else {
                this.fragment.getBinding().smileyGroup.setVisibility(View.VISIBLE);
                // The list was already found non-empty, so the body is non-null here and get(0)
                // cannot hit an empty list.
                this.fragment.initSmileyBlock(resource2.getData() == null ? null : resource2.getData().getQuestions().get(0));
            }
        } else if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
            this.fragment.getBinding().smileyShimmer.getRoot().setVisibility(View.GONE);
            this.fragment.getBinding().smileyGroup.setVisibility(View.GONE);
        } else if (ordinal == 2) {
            this.fragment.getBinding().smileyShimmer.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
