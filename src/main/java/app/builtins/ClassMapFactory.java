/*
 * Produces, on demand, one of two values from a BuiltInsBase, chosen by an integer variant.
 * Variant 0 gives a list of four module lookups, one per built-in package name. Any other variant
 * builds a ClassMapping that links each IconPainters kind with its element and array classes. As a
 * Function0 it can be passed wherever a deferred producer is expected. The constructor only stores
 * its arguments, and all work happens in invoke.
 */
package app.builtins;

import Ai.J_2;

import Lh.L;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class ClassMapFactory implements Function0 {
    /**
     * Selects the branch in invoke: exactly 0 gives the package list, and every other value gives
     * the class mapping.
     */
    public final int variant;
    public final BuiltInsBase builtIns;

    public ClassMapFactory(BuiltInsBase builtInsBase, int i) {
        this.variant = i;
        this.builtIns = builtInsBase;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        BuiltInsBase builtIns = this.builtIns;
        switch (i) {
            case 0:
                // The order is fixed: root package, then the first, second and third subpackage.
                return Arrays.asList(new L[]{builtIns.getModule().C(BuiltInNames.rootPackage), builtIns.getModule().C(BuiltInNames.firstSubpackage), builtIns.getModule().C(BuiltInNames.secondSubpackage), builtIns.getModule().C(BuiltInNames.thirdSubpackage)});
            default:
                EnumMap enumMap = new EnumMap(IconPainters.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                for (IconPainters iconPainters : IconPainters.values()) {
                    String b = iconPainters.getTypeName().b();
                    // Type names and looked-up classes may not be null; a null name reports code
                    // 47 and a null class reports code 48 through BuiltInsBase.reportNull before
                    // throw null raises a NullPointerException.
                    if (b == null) {
                        BuiltInsBase.reportNull(47);
                        throw null;
                    }
                    J_2 classType = builtIns.findClassByName(b).p();
                    if (classType == null) {
                        BuiltInsBase.reportNull(48);
                        throw null;
                    }
                    String b2 = iconPainters.getArrayTypeName().b();
                    if (b2 == null) {
                        BuiltInsBase.reportNull(47);
                        throw null;
                    }
                    J_2 arrayType = builtIns.findClassByName(b2).p();
                    if (arrayType == null) {
                        BuiltInsBase.reportNull(48);
                        throw null;
                    }
                    // Each kind adds one entry to every map; a class shared by two kinds would
                    // overwrite the earlier entry in the hash maps.
                    enumMap.put(iconPainters, arrayType);
                    hashMap.put(classType, arrayType);
                    hashMap2.put(arrayType, classType);
                }
                return new ClassMapping(enumMap, hashMap, hashMap2);
        }
    }
}
