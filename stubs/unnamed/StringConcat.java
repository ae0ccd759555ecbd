// Stands in for the outlined string concatenations.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
