/*
 * Tests whether a value is null or an empty string, array, collection, map or Android sparse
 * array; every other value counts as not empty.
 */
package com.obrevia.util;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    // 不允许实例化该工具类
    private EmptyUtils() {
        // Throwing here also stops an instance from being made by reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public static boolean isEmpty(Object obj){
        if(obj==null)              return true;
        // Only String is tested for length, and whitespace counts as content: " " returns false,
        // and a non-String CharSequence of length 0 falls through to false.
        if(obj instanceof String && obj.toString().length()==0)             return true;
        // Covers arrays of any element type through reflection, so new int[0] and new String[0]
        // both return true.
        if(obj.getClass().isArray() && Array.getLength(obj)==0)             return true;
        if (obj instanceof Collection && ((Collection) obj).isEmpty())      return true;
        if (obj instanceof Map && ((Map) obj).isEmpty())                    return true;
        if (obj instanceof SparseArray && ((SparseArray) obj).size()==0)    return true;
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size()==0)  return true;
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size()==0)          return true;
        // SparseLongArray only exists from API 18, so on older devices the version test
        // short-circuits before the class is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && obj instanceof SparseLongArray && ((SparseLongArray) obj).size()==0) return true;
        // Any other value is reported as not empty, including Integer 0 or Boolean false.
        return false;
    }


    public static boolean isNotEmpty(Object obj){
        return !isEmpty(obj);
    }

}
