// Stands in for kotlin.jvm.functions.Function3.
package unnamed;

public interface Function3Lambda {
    Object invoke(Object a, Object b, Object c);
}
