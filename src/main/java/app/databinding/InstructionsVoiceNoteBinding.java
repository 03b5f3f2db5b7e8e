/*
 * Abstract data binding for the voice-note instructions layout, with static helpers that attach it
 * to a view that is already inflated. Both bind overloads end in ViewDataBinding.bind with the
 * instructions layout id, and the one-argument form supplies the default DataBindingUtil
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Abstract binding that holds the mic button and the three text views of the voice-note instructions layout.
 */
public abstract class InstructionsVoiceNoteBinding extends ViewDataBinding {
    public final ImageView micButton;
    public final TextView instructionTitle;
    public final TextView instructionBody;
    public final TextView instructionNote;

    public InstructionsVoiceNoteBinding(Object component, View root, int localFieldCount, ImageView micButton, TextView instructionTitle, TextView instructionBody, TextView instructionNote) {
        super(component, root, localFieldCount);
        this.micButton = micButton;
        this.instructionTitle = instructionTitle;
        this.instructionBody = instructionBody;
        this.instructionNote = instructionNote;
    }

    public static InstructionsVoiceNoteBinding bind(View view) {
        // Uses whatever default component DataBindingUtil holds, which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstructionsVoiceNoteBinding bind(View root, Object component) {
        // The result is cast to this type, so the view must come from the voice-note instructions
        // layout.
        return (InstructionsVoiceNoteBinding) ViewDataBinding.bind(component, root, LayoutIds.layout_problem_voice_note_instructions);
    }
}
