package unnamed;

/** String joins. */
public final class g91 {
    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
