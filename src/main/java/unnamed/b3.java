package unnamed;

/** A language span: its text is in the language of the BCP 47 tag d. */
public final class b3 extends StringAttribute {
    public final String d;

    public b3(int start, int end, String languageTag) {
        super(start, end, Type.LANGUAGE);
        d = languageTag;
    }
}
