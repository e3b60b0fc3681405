/*
 * Handles clicks for an AnnadataPullDocActivity, choosing behavior by the action code given at
 * construction. Action 0 reads the text currently shown in the binding's speech text view and
 * speaks it through the activity's TextToSpeech; every other action finishes the activity.
 */
package app.support;

import android.speech.tts.TextToSpeech;
import android.view.View;

import in.gov.torvolin.views.pulldoc.AnnadataPullDocActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnnadataClickListener implements View.OnClickListener {
    public final int action;
    public final AnnadataPullDocActivity activity;

    public AnnadataClickListener(AnnadataPullDocActivity annadataPullDocActivity, int action) {
        this.action = action;
        this.activity = annadataPullDocActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    AnnadataPullDocBinding binding = this.activity.binding;
                    // A null binding or textToSpeech means the activity has not set it up yet; the
                    // Kotlin helper throws an exception naming the property, so the click fails
                    // instead of speaking.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text = binding.tvSpeechText.getText().toString();
                    TextToSpeech speech = this.activity.textToSpeech;
                    if (speech == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                        throw null;
                    }
                    // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so any speech still playing is
                    // dropped and replaced by this text.
                    speech.speak(text, 0, null);
                    return;
                }
            default:
                {
                    int stability = AnnadataPullDocActivity.defaultCode;
                    this.activity.finish();
                    return;
                }
        }
    }
}
