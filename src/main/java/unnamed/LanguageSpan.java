/*
 * A StringAttribute of Type.LANGUAGE over start to end that adds only the tag; the tag is stored
 * without any check.
 */
package unnamed;

/** A language span: its text is in the language of the BCP 47 languageTag. */
public final class LanguageSpan extends StringAttribute {
    public final String languageTag;

    public LanguageSpan(int start, int end, String languageTag) {
        super(start, end, Type.LANGUAGE);
        this.languageTag = languageTag;
    }
}
