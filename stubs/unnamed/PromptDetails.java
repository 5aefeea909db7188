/*
 * Stand-in for androidx.biometric's prompt info: the description shown and the prompt's flags.
 */
package unnamed;

public class PromptDetails {
    public final CharSequence description;
    public final int flags;

    public PromptDetails(CharSequence description, int flags) {
        this.description = description;
        this.flags = flags;
    }
}
