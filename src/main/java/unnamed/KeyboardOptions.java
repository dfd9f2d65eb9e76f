/*
 * Keyboard options whose only varying field is the IME action, chosen from a mask. Equality and
 * hash depend on that field alone, and toString reports every other option as a fixed value.
 */
package unnamed;

public final class KeyboardOptions {
    public final int imeAction;

    // Bit 8 of the mask selects the unspecified IME action (-1) instead of 3.
    public KeyboardOptions(int mask) {
        // Only the bit with value 8 is tested. Example: mask 8 or 9 gives -1, while mask 7 gives
        // 3.
        this.imeAction = (mask & 8) != 0 ? -1 : 3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyboardOptions) {
                KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
                if (this.imeAction == keyboardOptions.imeAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return MiscUtils.hashMix(this.imeAction, -31 * 31 * 31, 29791);
    }

    public final String toString() {
        return Concat.ofFive("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=", KeyboardTypeNames.describe(0),
                ", imeAction=", ImeActionNames.describe(this.imeAction), ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
