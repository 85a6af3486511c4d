/*
 * Stores the array-class-by-kind map and the element-class-by-array-class map that ClassMapFactory
 * builds.
 */
package app.builtins;

import java.util.EnumMap;
import java.util.HashMap;

public final class ClassMapping {
    public final EnumMap arrayTypesByKind;

    public final HashMap elementTypesByArrayType;

    public ClassMapping(EnumMap enumMap, HashMap forward, HashMap reverse) {
        this.arrayTypesByKind = enumMap;
        this.elementTypesByArrayType = reverse;
    }
}
