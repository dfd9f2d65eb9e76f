// Stands in for kotlin.jvm.functions.Function2.
package unnamed;

public interface Function2Lambda {
    Object invoke(Object a, Object b);
}
