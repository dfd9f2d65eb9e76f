package unnamed;

/** A text in English, with an Italian version that may be empty. */
public final class LocalizedText {
    public final String text;
    public final String italian;

    public LocalizedText(String text, String italian) {
        this.text = text;
        this.italian = italian;
    }

    /** The Italian text for the language "it" when there is one, else the English. */
    public String resolve(String languageTag) {
        return languageTag.equals("it") && !italian.isEmpty() ? italian : text;
    }
}
