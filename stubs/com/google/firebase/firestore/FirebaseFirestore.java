// Stand-in for Firebase Cloud Firestore, for running the app under Robolectric.
// One in-memory store of documents (path -> fields); bean mapping and value ordering live here.
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    // document path -> fields, in key order (segment by segment); a stored map is replaced, never changed
    final TreeMap<String, Map<String, Object>> docs = new TreeMap<>((a, b) -> a.replace('/', '\0').compareTo(b.replace('/', '\0')));
    final List<Query.Watch> watches = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public Query collectionGroup(String collectionId) {
        return new Query(this, null, collectionId);
    }

    synchronized void write(String path, Map<String, Object> data) {
        docs.put(path, data);
        // Every watch refreshes at once, on the writing thread, while the lock is held; Firestore
        // delivers snapshot events later, on the main thread by default.
        for (Query.Watch w : watches) w.refresh();
    }

    // bean or value -> stored value: integral numbers as Long, others as Double, beans as maps
    static Object encode(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof GeoPoint || v instanceof FieldValue) return v;
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        // Dates stay Date values, so snapshots give back a Date where Firestore returns a
        // Timestamp.
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object o : (Collection<?>) v) l.add(encode(o));
            return l;
        }
        Map<String, Object> m = new HashMap<>();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put((String) e.getKey(), encode(e.getValue()));
            return m;
        }
        try {
            // Only getters are read; Firestore's mapping also writes public fields.
            for (Method g : v.getClass().getMethods()) {
                String n = g.getName();
                if (g.getParameterCount() == 0 && g.getReturnType() != void.class && g.getDeclaringClass() != Object.class
                        && !Modifier.isStatic(g.getModifiers()) && (n.startsWith("get") && n.length() > 3 || n.startsWith("is") && n.length() > 2))
                    m.put(property(n), encode(g.invoke(v)));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return m;
    }

    // getPRODUCT_NAME / setPRODUCT_NAME -> product_NAME, isVeg -> veg
    static String property(String method) {
        char[] c = method.substring(method.startsWith("is") ? 2 : 3).toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    static <T> T toBean(Map<?, ?> m, Class<T> c) {
        try {
            T o = c.getDeclaredConstructor().newInstance();
            // Only setters are filled; Firestore's mapping also sets public fields.
            for (Method s : c.getMethods()) {
                String p = s.getName().length() > 3 ? property(s.getName()) : null;
                if (s.getName().startsWith("set") && s.getParameterCount() == 1 && !Modifier.isStatic(s.getModifiers()) && m.containsKey(p)) {
                    Object v = decode(m.get(p), s.getGenericParameterTypes()[0], p);
                    if (v != null || !s.getParameterTypes()[0].isPrimitive()) s.invoke(o, v);
                }
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // stored value -> value of the setter's parameter type
    static Object decode(Object v, Type t, String field) {
        Type[] args = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments() : null;
        Class<?> c = args != null ? (Class<?>) ((ParameterizedType) t).getRawType() : t instanceof Class ? (Class<?>) t : Object.class;
        if (v == null) return null;
        if (v instanceof Number) {
            Number n = (Number) v;
            // A Long outside the int range wraps here through intValue, where Firestore's mapping
            // throws.
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == long.class || c == Long.class) return n.longValue();
            if (c == double.class || c == Double.class) return n.doubleValue();
            if (c == float.class || c == Float.class) return n.floatValue();
        }
        if (c == boolean.class) c = Boolean.class;
        if (v instanceof Date && c == Date.class) return new Date(((Date) v).getTime());
        if (v instanceof String && c.isEnum()) return enumValue(c, (String) v);
        if (v instanceof List && c.isAssignableFrom(ArrayList.class)) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) l.add(decode(o, args != null ? args[0] : Object.class, field));
            return l;
        }
        if (v instanceof Map && c.isAssignableFrom(HashMap.class)) {
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put((String) e.getKey(), decode(e.getValue(), args != null ? args[1] : Object.class, field));
            return m;
        }
        if (c.isInstance(v)) return v;
        if (v instanceof Map) return toBean((Map<?, ?>) v, c);
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type " + v.getClass().getName()
                + " to " + c.getSimpleName() + " (found in field '" + field + "')");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class c, String name) {
        return Enum.valueOf(c, name);
    }

    // Firestore's order of values: null < boolean < number < date < string < geopoint < array
    static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof Date ? 3
                : v instanceof String ? 4 : v instanceof GeoPoint ? 5 : v instanceof List ? 6 : 7;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int r = rank(a) - rank(b);
        if (r != 0 || a == null) return r;
        if (a instanceof Long && b instanceof Long) return ((Long) a).compareTo((Long) b);
        // Double.compare puts NaN above every number, where Firestore orders NaN before all
        // numbers.
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Boolean || a instanceof Date || a instanceof String) return ((Comparable) a).compareTo(b);
        if (a instanceof GeoPoint) {
            GeoPoint x = (GeoPoint) a, y = (GeoPoint) b;
            r = Double.compare(x.getLatitude(), y.getLatitude());
            return r != 0 ? r : Double.compare(x.getLongitude(), y.getLongitude());
        }
        if (a instanceof List) {
            List<?> x = (List<?>) a, y = (List<?>) b;
            for (int i = 0; i < x.size() && i < y.size(); i++) if ((r = compare(x.get(i), y.get(i))) != 0) return r;
            return x.size() - y.size();
        }
        // Two maps always compare equal here; Firestore orders maps by their entries.
        return 0;
    }
}
