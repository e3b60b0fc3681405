/*
 * Edit command that sets the buffer's d and e fields to -1; all instances are interchangeable.
 */
package app.support;

import androidx.compose.ui.text.input.EditCommand;

import app.support.nb5;
import app.support.p42;

/**
 * Command that finishes the current composing text.
 */
public final class FinishComposingTextCommand implements EditCommand
{
    @Override
    public final void a(p42 buffer)
    {
        // Clear the composition range.
        buffer.d = -1;
        buffer.e = -1;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Equality depends only on the type, so any two instances are equal.
        return o instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode()
    {
        // The hash comes from the class alone, which keeps it consistent with equals.
        return nb5.a.b(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString()
    {
        return "FinishComposingTextCommand()";
    }
}
