// Stands in for the string concatenation Kotlin's templates compile to.
package unnamed;

public final class Concat {
    public static String ofInt(String a, int b) {
        return a + b;
    }

    public static String ofThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String ofFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
