/*
 * Static helpers that accept null: emptiness checks for lists, maps, sets, SparseArrays and
 * arrays, the largest value in an int array, and a deep copy of a list made by a Java
 * serialization round trip. Most methods are bracketed by AppMethodBeat.i and AppMethodBeat.o
 * trace calls with a number per method, and each i is matched by an o before the normal return.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.util.SparseArray;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtils {

    public static int maxValue(int[] array) {
        // A null or empty array gives 0, which looks the same as an array whose maximum really is
        // 0. For example, {3, -1, 7} starts at 3 and ends at 7.
        if (array == null || array.length == 0) {
            return 0;
        }
        int max = array[0];
        for (int i : array) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    public static boolean isEmpty(List list) {
        AppMethodBeat.i(700);
        boolean flag = list == null || list.isEmpty();
        AppMethodBeat.o(700);
        return flag;
    }

    public static boolean isEmpty(Map map) {
        AppMethodBeat.i(701);
        boolean flag = map == null || map.isEmpty();
        AppMethodBeat.o(701);
        return flag;
    }

    public static boolean isEmpty(Set set) {
        AppMethodBeat.i(702);
        boolean flag = set == null || set.isEmpty();
        AppMethodBeat.o(702);
        return flag;
    }

    public static boolean isEmpty(SparseArray sparseArray) {
        AppMethodBeat.i(703);
        boolean flag = sparseArray == null || sparseArray.size() == 0;
        AppMethodBeat.o(703);
        return flag;
    }

    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }

    /**
     * The list and each element must be Serializable, or writeObject throws
     * NotSerializableException, which is an IOException. The copy is rebuilt from bytes, so its
     * elements are new objects rather than shared references to src.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        AppMethodBeat.i(704);
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        List<T> cloned = (List<T>) in.readObject();
        AppMethodBeat.o(704);
        return cloned;
    }

    /**
     * Same result as isEmpty(Object[]).
     */
    public static boolean isEmptyArray(Object[] objects) {
        return isEmpty(objects);
    }
}
